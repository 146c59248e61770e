/*
 * Binds a clickable row that shows one term: the superclass holds the name text view and this
 * class adds the container layout. Setting the term item or the navigator records a dirty bit and
 * requests a rebind. executeBindings then writes the term text and a text size derived from the
 * item's ratio. A click on the container goes to onClick, which opens a search for the term when
 * both the navigator and the item are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.SearchNavigator;
import app.catalog.model.TermItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBinding2 extends ProfileBinding implements app.ui.callback.ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits are 0x1 for the navigator, 0x2 for the term item and 0x4 for a full rebind. Only
     * 0x2 and 0x4 change views, because the navigator is read at click time.
     */
    public long mDirtyFlags = -1;
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final android.view.View.OnClickListener clickListener;

    public ItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new app.ui.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setProfileData(TermItem ProfileData) {
        this.mProfileData = ProfileData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(SearchNavigator ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDataTerm = null;
        float nameTextAndroidTextSizeBase1 = 0f;
        app.catalog.model.TermItem profileData = this.mProfileData;

        if ((dirtyFlags & 0x6L) != 0) {

                // With no item, the text is set to null and the size stays 0f.
                if (profileData != null) {
                    // read profileData.term
                    profileDataTerm = profileData.getTerm();
                    // read profileData.ratio
                    nameTextAndroidTextSizeBase1 = profileData.getRatio();


                    // read profileData.ratio / 2.5f
                    nameTextAndroidTextSizeBase1 = nameTextAndroidTextSizeBase1 / 2.5f;


                    // text size is at least 25
                    nameTextAndroidTextSizeBase1 = (nameTextAndroidTextSizeBase1 < 25 ? 25 : nameTextAndroidTextSizeBase1);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind. It reads the current item when
            // clicked, so a later item change needs no reattach.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, profileDataTerm);
            // The size is in pixels. For example, ratio 100 gives 100 / 2.5 = 40px, while ratio 50
            // gives 20, which is raised to the 25px floor.
            this.nameText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, nameTextAndroidTextSizeBase1);
        }
    }


    @Override
    public final void onClick(int sourceId, View view) {
        SearchNavigator profileViewModel1 = this.mProfileViewModel;
        TermItem profileData1 = this.mProfileData;
        boolean profileViewModelJavaLangObjectNull = false;

        profileViewModelJavaLangObjectNull = (profileViewModel1) != (null);
        boolean profileDataJavaLangObjectNull = false;

        profileDataJavaLangObjectNull = (profileData1) != (null);
        // Clicks are ignored until both the navigator and the item are set.
        if (profileViewModelJavaLangObjectNull && profileDataJavaLangObjectNull) {

            profileViewModel1.openSearch(view, profileData1.getTerm());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing here triggers a rebind.
        return false;
    }
}
