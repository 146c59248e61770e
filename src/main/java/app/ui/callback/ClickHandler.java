package app.ui.callback;

import android.view.View;

/**
 * The bindings' click callback: a click on a bound view reaches the binding's {@link Listener} with the
 * id the binding gave that view.
 */
public final class ClickHandler implements View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        mListener.onClick(mSourceId, callbackArg);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg);
    }
}
