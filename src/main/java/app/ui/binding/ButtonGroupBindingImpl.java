/*
 * Binds a layout of three buttons and sets the second button's visibility from mSelected. Each
 * button gets its own ClickHandler carrying an id of 1, 2 or 3, and that handler sends clicks back
 * to onClick. Pending work is tracked in the dirtyFlags bitmask under the instance lock.
 * invalidateAll sets the full-rebind bit and requests a rebind, and executeBindings takes and
 * clears the mask, then applies only the parts whose bits are set. The constructor assigns the
 * listeners before calling invalidateAll, so they exist when the first rebind installs them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.ui.actions.EmptyPlaceholderA;
import androidx.databinding.DataBindingComponent;


public class ButtonGroupBindingImpl extends ButtonGroupBinding implements ClickHandler.Listener  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with every bit set, so the object counts as dirty from creation; invalidateAll
     * in the constructor then replaces it with 0x4. Bit 0x4 means full rebind, and 0x2 is tested
     * together with it for the visibility step. Bits 0x8 and 0x10 are set only on the local copy
     * inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat buttonLayout;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;


    public ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views, and the constructor casts index 0 to the layout and
        // indexes 1 to 3 to the three buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable objects are registered and onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0);
        this.buttonLayout = (LinearLayoutCompat) bindings[0];
        // Each view's lookup tag is cleared once it is mapped, which leaves the tag free for other
        // use.
        this.buttonLayout.setTag(null);
        this.firstButton = (AppCompatButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (AppCompatButton) bindings[3];
        this.thirdButton.setTag(null);
        // Stores this binding on the root view under the data-binding id, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onClick switches on: 2 is the second button, 3
        // the third, 1 the first.
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    // whether any binding is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks all bindings as pending
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by another thread after
        // this point schedules a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        int visibleGoneSelected0 = 0;

        // Mask 0x6 covers the full-rebind bit 0x4 and bit 0x2. After invalidateAll, 0x4 & 0x6 =
        // 0x4, so visibility is computed on the first bind.
        if ((dirtyFlags & 0x6L) != 0) {

                boolean selectedBoolean = false;
                selectedBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(selected));
            // Records the branch taken on the local flags: 0x10 when selected, 0x8 when not.
            if ((dirtyFlags & 0x6L) != 0) {
                if (selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // When selected, the second button is shown; otherwise GONE removes it from the
                // layout so it takes no space.
                visibleGoneSelected0 = ((selectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind, because the fields holding them are final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondButton.setVisibility(visibleGoneSelected0);
        }
    }
        // no click action is bound; a set handler ends in a NullPointerException
        @Override
        public final void onClick(int sourceId, View callbackArg_0) {
            // The cases match the ids given to the ClickHandler instances in the constructor; any
            // other id matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                        EmptyPlaceholderA that = viewModel;
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (that) != (null);
                        if (viewModelJavaLangObjectNull) {
                            throw null;
                        }
                        break;
                    }
                case 2: {
                        EmptyPlaceholderA that = viewModel;
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (that) != (null);
                        if (viewModelJavaLangObjectNull) {
                            throw null;
                        }
                        break;
                    }
                case 3: {
                        EmptyPlaceholderA that = viewModel;
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (that) != (null);
                        if (viewModelJavaLangObjectNull) {
                            throw null;
                        }
                        break;
                    }
            }
    }
}
