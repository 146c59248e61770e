/*
 * Base binding for a scratch-card layout that stores a coordinator root, a content layout and a
 * scratch text view, and declares a ScratchCardPresenter and a ScratchCard variable with abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.ScratchTextView;

import app.catalog.model2.ScratchCard;
import app.ui.actions.ScratchCardPresenter;

public abstract class CartSummaryBinding2 extends ViewDataBinding {

    //Views
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ScratchTextView scratchText;

    //Variables
    public ScratchCardPresenter offerHandler;
    public ScratchCard offer;


    public abstract void setHandler(ScratchCardPresenter handler);
    public abstract void setOffer(ScratchCard offer);

    public CartSummaryBinding2(Object bindingComponent, View rootView, int localFieldCount,
                               CoordinatorLayout root,
                               RelativeLayout content,
                               ScratchTextView scratchText) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.content = content;
        this.scratchText = scratchText;
    }

}
