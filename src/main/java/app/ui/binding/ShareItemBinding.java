/*
 * Shows one Coupon as a clickable row, with the code in the title and the label in the subtitle.
 * An icon appears only when the code equals DeviceUtils.getCurrencyCode for the row's context.
 * Clicks on the container reach onClick through a ClickHandler built with id 1, which passes the
 * view and the current coupon to the CouponHandler if one is set. The dirty mask uses bit 0 for
 * the handler, bit 1 for the coupon and bit 2 for a full invalidation.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.CouponHandler;
import app.home.data.Coupon;
import app.ui.callback.ClickHandler;
import app.util.DeviceUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShareItemBinding extends CouponBinding2 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView iconView;
    /**
     * Created once in the constructor and attached to the container only on passes that carry bit
     * 2, that is, after invalidateAll.
     */
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public ShareItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, ShareItemBinding.sIncludes, ShareItemBinding.sViewsWithIds));
    }

    private ShareItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) mapBindings[0]);
        this.container.setTag((Object) null);
        this.titleView = (AppCompatTextView) mapBindings[1];
        this.titleView.setTag((Object) null);
        this.subtitleView = (AppCompatTextView) mapBindings[2];
        this.subtitleView.setTag((Object) null);
        this.iconView = (AppCompatImageView) mapBindings[3];
        this.iconView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Built after the views are assigned and before invalidateAll, so the first pass has a
        // listener to attach.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies both checks in executeBindings (4 & 0x6 and 4 & 0x4), so the
            // texts, the icon and the listener are all set.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setCoupon(final Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(final CouponHandler handler) {
        this.couponHandler = handler;
        synchronized (this) {
            // Bit 0 falls outside both masks in executeBindings, so a new handler rewrites no
            // view; onClick reads couponHandler at click time instead.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Coupon coupon = this.coupon;
        // 0x6 selects coupon changes and full invalidations; for example, a mask of 1 from
        // setHandler alone gives 0 and leaves the texts and icon untouched.
        final long n = mDirtyFlags & 0x6L;
        String code = null;
        int visibility = 0;
        String description;
        if (n != 0L) {
            if (coupon != null) {
                description = coupon.getLabel();
                code = coupon.getCode();
            } else {
                description = null;
            }
            boolean equals;
            // A null code, including the case of a null coupon, counts as no match and so hides
            // the icon.
            if (code != null) {
                final Context context = this.container.getContext();
                equals = code.equals(DeviceUtils.getCurrencyCode(context));
            } else {
                equals = false;
            }
            if (n != 0L) {
                if (equals) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            // The icon is shown only for the item whose code matches the saved one
            if (!equals) {
                // 8 is View.GONE, so a hidden icon takes no space; the initial 0 is View.VISIBLE.
                visibility = 8;
            }
        } else {
            description = null;
        }
        // Bit 4 is present only after invalidateAll, so the listener is not reattached on ordinary
        // coupon changes.
        if ((mDirtyFlags & 0x4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((mDirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, code);
            TextViewBindingAdapter.setText(this.subtitleView, description);
            this.iconView.setVisibility(visibility);
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        final CouponHandler couponHandler = this.couponHandler;
        final Coupon coupon = this.coupon;
        // A null handler makes the click do nothing; the coupon is passed on even when it is null.
        if (couponHandler != null) {
            couponHandler.switchCurrency(view, coupon);
        }
    }
}
