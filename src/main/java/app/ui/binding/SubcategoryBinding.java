/*
 * Shows a Category's name in a title view and turns taps on the second layout into openCategory
 * calls on the handler. The category is registered as observed field 0, so its change
 * notifications mark the binding dirty just as setViewModel does, and executeBindings then
 * rewrites the title. The handler is only read when a tap arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

import app.ui.actions.CategoryNavigator2;
import app.ui.callback.ClickHandler;
import app.home.data.Category;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubcategoryBinding extends BaseTitleBinding implements ClickHandler.Listener {

    public final View.OnClickListener mCallback3;
    public long mDirtyFlags;

    public final LinearLayoutCompat layoutFirst;

    public final LinearLayoutCompat layoutSecond;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subcategory_indicator, 3);
    }

    public SubcategoryBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root layoutFirst, 1 layoutSecond, 2 the title view and 3 the
        // indicator image registered by id above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the category registered in setViewModel; any other field id is not handled
        // and returns false.
        if (i == 0) {
            Category category = (Category) obj;
            return onFlagChanged(i2);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = null;
        Category category = this.viewModel;
        // Mask 5 covers a new or changed category (0x1) and a full refresh (0x4); a null category
        // sets the title to null.
        if ((5 & j) != 0) {
            if (category != null) {
                str = category.getName();
            }

        }
        if ((j & 4) != 0) {
            this.layoutSecond.setOnClickListener(this.mCallback3);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public void setHandler(CategoryNavigator2 categoryNavigator2) {
        this.handler = categoryNavigator2;
        synchronized (this) {
            // Bit 0x2 is in no mask of executeBindings, so a new handler updates no view; onClick
            // reads the field directly.
            this.mDirtyFlags = this.mDirtyFlags | 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        CategoryNavigator2 categoryNavigator2 = this.handler;
        Category category = this.viewModel;
        if (categoryNavigator2 != null) {
            z = true;
        }
        // Only the handler is checked here, so a null category is passed to openCategory as it is.
        if (z) {
            categoryNavigator2.openCategory(category);
        }
    }

    private SubcategoryBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, 
        (AppCompatTextView) objArr[2], 
        (AppCompatImageView) objArr[3]);
        this.mDirtyFlags = -1;
        this.layoutFirst = (LinearLayoutCompat) objArr[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayoutCompat) objArr[1];
        this.layoutSecond.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(Category category) {
        // Observes the new category in slot 0 in place of any earlier one, so changes to it reach
        // onFieldChange with id 0.
        updateRegistration(0, category);
        this.viewModel = category;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onFlagChanged(int i) {
        // Only property id 0 marks the category dirty and returns true; any other id returns false
        // and schedules nothing from here.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x1;
        }
        return true;
    }

}
