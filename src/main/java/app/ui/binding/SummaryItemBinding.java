/*
 * Binds one StoreData row: its name, with a tick when both its id and its code match what
 * DeviceUtils reports for the context; a nested list shown while the row is selected; and an arrow
 * icon and start padding that depend on whether the row has stores. setState registers the object
 * in slot 0 and marks bit 1, and a property change with id 0 marks the same bit through
 * onFieldChange and onChangeState. executeBindings takes and clears the flags, recomputes from
 * state when bit 1 or bit 2 is set, and picks the arrow only on a full refresh.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.data.StoreData;
import app.util.DeviceUtils;
import app.util.ImageBinder;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryItemBinding extends ImageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new or changed state and bit 2 a full refresh. The initial -1 keeps
     * hasPendingBindings true until invalidateAll writes 2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView2;
    public final AppCompatTextView mboundView3;

    public SummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 3 is the name text; the superclass takes the
        // list, container and icon from slots 1, 2 and 4.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (LinearLayoutCompat) bindings[2], (AppCompatImageView) bindings[4]);
        this.mboundView2 = (RelativeLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.listView.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setState(@Nullable StoreData state) {
        this.updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only property id 0 counts as a change. Any other id returns false and schedules no rebind.
     */
    public final boolean onChangeState(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                StoreData changedState = (StoreData) object;
                return this.onChangeState(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreData state = this.state;
        // stateDirty is non-zero for either a state change or a full refresh, so both cases
        // recompute every value derived from state.
        long stateDirty = dirtyFlags & 3L;
        String name;
        int listVisibility;
        boolean isDefaultId;
        float paddingStart;
        int iconVisibility;
        if (stateDirty != 0L) {
            boolean selected;
            ArrayList<StoreData> stores;
            String id;
            if (state != null) {
                selected = state.getSelected();
                stores = state.getStores();
                name = state.getName();
                id = state.getId();
            } else {
                selected = false;
                id = null;
                stores = null;
                name = null;
            }

            if (stateDirty != 0L) {
                if (selected) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            listVisibility = selected ? View.VISIBLE : View.GONE;
            int storeCount;
            // A null or empty store list counts as zero stores, which hides the icon and selects
            // the larger spacing.
            if (stores != null) {
                storeCount = stores.size();
            } else {
                storeCount = 0;
            }

            // A null id never matches, so such a row never gets the tick.
            if (id != null) {
                Context context = this.getRoot().getContext();
                isDefaultId = id.equals(DeviceUtils.Companion.getStoreId(context));
            } else {
                isDefaultId = false;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isDefaultId) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            boolean hasStores;
            if (storeCount > 0) {
                hasStores = true;
            } else {
                hasStores = false;
            }

            if ((dirtyFlags & 3L) != 0L) {
                long extraFlag;
                if (hasStores) {
                    dirtyFlags |= 8L;
                    extraFlag = 512L;
                } else {
                    dirtyFlags |= 4L;
                    extraFlag = 256L;
                }

                dirtyFlags |= extraFlag;
            }

            // Rows with stores use spacing_small and show the icon; rows without stores use
            // spacing_huge and hide it.
            paddingStart = this.container.getResources()
                    .getDimension(hasStores ? in.sahit.R.dimen.spacing_small : in.sahit.R.dimen.spacing_huge);
            iconVisibility = hasStores ? View.VISIBLE : View.GONE;
        } else {
            isDefaultId = false;
            listVisibility = 0;
            iconVisibility = 0;
            paddingStart = 0.0F;
            name = null;
        }

        if ((dirtyFlags & 2L) != 0L) {
            if (TextHelpers.matchesContextValue(this.getRoot(), "ar")) {
                dirtyFlags |= 128L;
            } else {
                dirtyFlags |= 64L;
            }
        }

        boolean isCurrentCode;
        // Bit 32 is set above only when the id matches, so the store code is read only for that
        // row, and the code must also match for the tick to appear.
        if ((dirtyFlags & 32L) != 0L) {
            String code;
            if (state != null) {
                code = state.getCode();
            } else {
                code = null;
            }

            if (code != null) {
                isCurrentCode = code.equals(DeviceUtils.getStoreCode(this.getRoot().getContext()));
            } else {
                isCurrentCode = false;
            }
        } else {
            isCurrentCode = false;
        }

        Drawable tickDrawable;
        if ((dirtyFlags & 3L) != 0L) {
            // Example: an id that differs from the device store id leaves isDefaultId false, so
            // isCurrentCode becomes false and tickDrawable stays null, whatever the code is.
            if (!isDefaultId) {
                isCurrentCode = false;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isCurrentCode) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if (isCurrentCode) {
                tickDrawable = ViewDataBinding.getDrawableFromResource(this.mboundView3, in.sahit.R.drawable.ic_tick_accent);
            } else {
                tickDrawable = null;
            }
        } else {
            tickDrawable = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // A null drawable removes any tick left by an earlier pass.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView3, tickDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, name);
            this.listView.setVisibility(listVisibility);
            // Round the dimension to pixels, keeping at least one pixel for non-zero values
            int paddingPixels = (int) (0.5F + paddingStart);
            // Example: 0.3 gives (int) 0.8 = 0, which becomes 1; -0.3 gives (int) 0.2 = 0, which
            // becomes -1; 8.6 gives 9 and skips this branch.
            if (paddingPixels == 0) {
                if (paddingStart == 0.0F) {
                    paddingPixels = 0;
                } else if (paddingStart > 0.0F) {
                    paddingPixels = 1;
                } else {
                    paddingPixels = -1;
                }
            }

            // Only the start padding changes; top, end and bottom are read back from the container
            // so that they are kept.
            this.container.setPaddingRelative(paddingPixels, this.container.getPaddingTop(), this.container.getPaddingEnd(), this.container.getPaddingBottom());
            this.iconView.setVisibility(iconVisibility);
        }

        // The arrow is chosen only on a full refresh, so a state change never swaps it. A match
        // for "ar" from matchesContextValue gives the left arrow; otherwise the right arrow is
        // used.
        if ((dirtyFlags & 2L) != 0L) {
            ImageBinder.BindingAdapters.setImageDrawable(this.iconView, TextHelpers.matchesContextValue(this.getRoot(), "ar") ? ViewDataBinding.getDrawableFromResource(this.iconView, in.sahit.R.drawable.ic_left_arrow_grey) : ViewDataBinding.getDrawableFromResource(this.iconView, in.sahit.R.drawable.ic_right_arrow_grey));
        }

    }
}
