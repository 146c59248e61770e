/*
 * Shows a drawer page's header: a back icon that pops the fragment back stack, and the customer's
 * name, hidden when it is missing or empty. cardItem supplies the name and is read during binding;
 * productItem is read only when the back icon is clicked. Setters mark bits of mDirtyFlags and
 * request a rebind. executeBindings writes only the views those bits cover and attaches the back
 * listener on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.home.data.StoreSettings;
import app.ui.actions.FragmentContextWrapper;
import app.ui.callback.ClickHandler;

/**
 * Binding of fragment_nav_drawer_start_children_categories: the drawer page listing a category's
 * children, under a header with a back arrow (back to the parent page) and the customer's name.
 */
public class FragmentNavDrawerStartChildrenCategoriesBinding extends ProductCardBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The category list is the one id-only view (slot 3); slots 0 to 2 are the root, the back
        // icon and the name text.
        sViewsWithIds.put(R.id.nav_drawer_category_rv, 3);
    }

    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatTextView customerNameText;

    @NonNull
    public final View.OnClickListener backClickListener;

    /**
     * Bit 0x1 marks productItem, 0x2 cardItem and 0x4 a full refresh. 0x1 meets no mask below, so
     * a new productItem writes no view.
     */
    public long mDirtyFlags = -1L;

    public FragmentNavDrawerStartChildrenCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNavDrawerStartChildrenCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets only the category list. The 0 means no observed objects, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.backIcon = (AppCompatImageView) bindings[1];
        this.backIcon.setTag(null);
        this.customerNameText = (AppCompatTextView) bindings[2];
        this.customerNameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setProductItem(@Nullable FragmentContextWrapper productItem) {
        this.mProductItem = productItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCardItem(@Nullable StoreSettings cardItem) {
        this.mCardItem = cardItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter that runs mid-pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreSettings cardItem = mCardItem;
        String customerName = null;
        int customerNameVisibility = 0;
        // 0x6 means cardItem or a full refresh. A null cardItem leaves the name null, which gives
        // GONE; an empty string also gives GONE, and any non-empty name gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (cardItem != null) {
                // read cardItem.customerName
                customerName = cardItem.getCustomerName();
            }
            // a guest has no name to greet
            customerNameVisibility = (customerName == null || customerName.isEmpty()) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is set even when it is hidden, so a null name clears any earlier text.
            TextViewBindingAdapter.setText(this.customerNameText, customerName);
            this.customerNameText.setVisibility(customerNameVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // productItem.fragmentContext.fragmentManager.popBackStack()
        FragmentContextWrapper productItem = mProductItem;
        // Does nothing until productItem is set, or when the fragment context has no fragment
        // manager.
        if (productItem != null) {
            FragmentManager fragmentManager = productItem.getFragmentContext().getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }
}
