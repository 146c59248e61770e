/*
 * Base binding for a list layout with a Lottie progress animation and a recycler, carrying a
 * MyOrdersNavigator listener, an OrderListResponse and a refreshing flag. All three setters are
 * abstract, so a subclass stores each value and redraws the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.order.model2.OrderListResponse;
import app.ui.actions.MyOrdersNavigator;

public abstract class LottieRecyclerBinding extends ViewDataBinding {

    public final LottieAnimationView progressAnimation;
    public final RecyclerView resultList;
    public MyOrdersNavigator listener;
    public OrderListResponse profile;
    public Boolean isRefreshing;

    public LottieRecyclerBinding(Object obj, View view, int i, LottieAnimationView progressAnimation, RecyclerView recyclerView) {

        super(obj, view, i);

        this.progressAnimation = progressAnimation;
        this.resultList = recyclerView;
    }

    public abstract void setListener(MyOrdersNavigator myOrdersNavigator);

    public abstract void setProfile(OrderListResponse orderListResponse);

    public abstract void setRefreshing(Boolean bool);
}
