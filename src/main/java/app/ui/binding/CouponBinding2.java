/*
 * Base binding for a coupon layout with one container view and two variables, a Coupon and a
 * CouponHandler, each with an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.home.data.Coupon;
import app.ui.actions.CouponHandler;

public abstract class CouponBinding2 extends ViewDataBinding {

    //Views
    @NonNull
    public final LinearLayoutCompat container;

    //Variables
    public Coupon coupon;
    public CouponHandler couponHandler;

    public abstract void setHandler(CouponHandler couponHandler);
    public abstract void setCoupon(Coupon item);

    /**
     * Only the container is passed in; a subclass supplies it from its mapped view array.
     */
    public CouponBinding2(Object bindingComponent, View rootView, int localFieldCount,
                          LinearLayoutCompat container) {
        super(bindingComponent, rootView, localFieldCount);
        this.container = container;
    }

}
