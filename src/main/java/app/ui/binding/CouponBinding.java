/*
 * Abstract base binding for a coupon view that holds a category and a sub-category navigator as
 * bound variables; subclasses implement both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.data.Category;
import app.ui.actions.SubCategoryNavigator;

public abstract class CouponBinding extends ViewDataBinding {

    public Category coupon;

    public SubCategoryNavigator couponState;

    public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCouponState(SubCategoryNavigator couponState);
    public abstract void setCoupon(Category coupon);

}
