/*
 * Abstract data binding for a layout holding a Lottie animation view and a RecyclerView, which the
 * concrete subclass passes in and this class keeps as final fields. Beside them sit three bindable
 * values: a MyReviewsNavigator presenter, an OrderDetails model and a nullable Boolean loading
 * flag. Each value is fed through an abstract setter that the subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.actions.MyReviewsNavigator;
import app.order.model2.OrderDetails;

public abstract class AnimatedBaseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public MyReviewsNavigator mPresenter;
    @Bindable
    public OrderDetails mModel;
    @Bindable
    public Boolean mLoading;

    public AnimatedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , RecyclerView recyclerView
    ) {
        // The local field count reserves that many observable slots in ViewDataBinding before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setPresenterBinding(@Nullable MyReviewsNavigator presenter);

    public abstract void setModelBinding(@Nullable OrderDetails model);

}
