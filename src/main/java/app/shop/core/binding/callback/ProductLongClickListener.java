package app.shop.core.binding.callback;

import android.view.View;

/**
 * The bindings' long-click callback: a long click on a bound view reaches the binding's
 * {@link ProductLongClickHandler} with the id the binding gave that view.
 */
public final class ProductLongClickListener implements View.OnLongClickListener {

    final ProductLongClickHandler mListener;
    final int mSourceId;

    public ProductLongClickListener(ProductLongClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg) {
        return mListener.onCallbackLongClick(mSourceId, callbackArg);
    }

    public interface ProductLongClickHandler {
        boolean onCallbackLongClick(int sourceId, View callbackArg);
    }
}
