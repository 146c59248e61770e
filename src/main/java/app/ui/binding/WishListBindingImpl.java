/*
 * Binds a WishList to a screen with a list, a progress bar, a container layout and title and
 * subtitle texts. The model, loading flag and presenter each have a setter that sets one dirty bit
 * and requests a rebind. executeBindings shows the container only when the list's total count is
 * above zero, and the progress bar only while loading. The model is observed in slot 0, so its
 * field changes set the model bit through onFieldChange. Taps on the title and subtitle go through
 * two listeners with ids 1 and 2, and onClick routes each one to the presenter that is current at
 * tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.order.model2.WishList;
import app.ui.actions.WishListHandler;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;

public class WishListBindingImpl extends RecentSearchBaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat containerLayout;
    /**
     * Bits: 1 is the model or its fields, 2 loading, 4 the presenter and 8 a full invalidate.
     */
    public long dirtyFlags;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ProgressBar progressBar;
    public final View.OnClickListener onPrimaryClickListener;
    /**
     * The two listeners carry ids 1 and 2, which onClick uses to tell a title tap from a subtitle
     * tap.
     */
    public final View.OnClickListener onSecondaryClickListener;

    static {
        includes = null;
        viewsWithIds.put(R.id.wish_list_rv, 5);
    }

    public WishListBindingImpl(DataBindingComponent booleanBindingComponent, View view) {
        // Six slots: 0 is the outer layout and 5 the RecyclerView mapped by id, both passed to the
        // base class, then 1 container, 2 title, 3 subtitle and 4 progress bar.
        this(booleanBindingComponent, view, mapBindings(booleanBindingComponent, view, 6, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private WishListBindingImpl(DataBindingComponent booleanBindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable slot, used by setModelBinding.
        super(booleanBindingComponent, view, 1,
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onPrimaryClickListener = new ClickHandler(this, 1);
        this.onSecondaryClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    //為WishListHandler 添加一些presenter繫結程式碼
    @Override
    public void setPresenterBinding(WishListHandler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 4 is in no mask that executeBindings checks; onClick reads the presenter when a
            // tap happens.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    //讓BR欄位的值綁定到WishListBindingImpl中
    @Override
    public void setLoading(Boolean loading) {
        mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    public final boolean markFieldDirty(int fieldId) {
        // Only field id 0 sets the model bit; other ids return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes masks 10, 9 and 8, so one pass sets both visibilities and both
            // listeners.
            this.dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    public void setModelBinding(WishList wishList) {
        //model run observer change
        this.updateRegistration(0, wishList);
        this.mModel = wishList;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            WishList wishList = (WishList) object;
            return this.markFieldDirty(fieldId);
        }

    }

    @Override
    public void executeBindings() {
        int dynamicStatus = 0;
        int count;
        long flags = 0L;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.mLoading;
        WishList wishList = this.mModel;
        int progressVisibility = 0;
        long loadingFlags = flags & 10L;
        // Mask 10 is loading or a full invalidate. A null loading value unboxes to false and hides
        // the bar.
        if (loadingFlags != 0L) {
            boolean loadingTemp = safeUnbox(loading);
            if (loadingFlags != 0L) {
                if (loadingTemp) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            if (loadingTemp) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
        }

        if ((flags & 9L) != 0L) {
            // A null model counts as 0 items. Worked example: a total count of 0 makes the
            // container GONE, and a count of 5 gives 0 (VISIBLE).
            if (wishList != null) {
                count = wishList.getTotalCount();
            } else {
                count = 0;
            }

            boolean hasItems = count > 0;
            if ((flags & 9L) != 0L) {
                if (hasItems) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }

            if (hasItems) {
                dynamicStatus = 0;
            } else {
                dynamicStatus = View.GONE;
            }
        }

        if ((9L & flags) != 0L) {
            this.containerLayout.setVisibility(dynamicStatus);
        }

        // The listeners never change, so they are attached only on a full invalidate.
        if ((8L & flags) != 0L) {
            this.titleText.setOnClickListener(this.onPrimaryClickListener);
            this.subtitleText.setOnClickListener(onSecondaryClickListener);
        }

        if ((flags & 10L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

    }

    @Override
    public final void onClick(int id, View view) {
        Object presenterSet = null;
        WishListHandler presenter;
        // Ids other than 1 and 2 are ignored, as is any tap when no presenter is set.
        switch (id) {
            case 1:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenterSet = 1;
                }

                if (presenterSet != null) {
                    presenter.onTitleClick();
                }
                break;
            case 2:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenterSet = 1;
                }

                if (presenterSet != null) {
                    presenter.onSubtitleClick();
                }
        }

    }
}
