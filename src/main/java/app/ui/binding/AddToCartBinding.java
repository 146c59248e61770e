/*
 * Binds a five-view add-to-cart layout to a title, an enabled Boolean and a CartActions item. Each
 * setter stores its value, sets one bit in dirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * matched. The button's click goes through a ClickHandler back to onClick, which reads the item
 * and title at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.actions.CartActions;
import app.ui.callback.ClickHandler;
public class AddToCartBinding extends BaseDetailBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayoutCompat cartBar;
    @NonNull
    public final Button addButton;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Bit 0x1 is enabled, 0x2 item, 0x4 title and 0x8 a full rebind; the initial -1 keeps every
     * bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener clickListener;

    public AddToCartBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array; with both lookup tables null, only views tagged for
        // binding are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddToCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                 );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.cartBar = (LinearLayoutCompat) bindings[1];
        this.cartBar.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.addButton = (Button) bindings[3];
        this.addButton.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as sourceId in onClick, which does not read it.
        this.clickListener = new ClickHandler(this, 1);
        // Schedules the first full pass, so title, visibility and the click listener are all
        // applied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: 0x8 alone passes every mask tested in
            // executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Setters change only the field and one bit; the views update later, when the library runs
     * executeBindings.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CartActions Item) {
        // No view shows the item, so this bit drives no view work; onClick picks up the new item
        // on the next tap.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass marks a bit for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        String title = this.title;
        {
            int cartBarVISIBLECartBarGONE = 0;
            int progressVISIBLEProgressGONE = 0;
            // Mask 0x9 matches an enabled change or a full rebind; after setEnabled(true) the
            // flags are 0x1 and 0x1 & 0x9 is nonzero.
            long enabledjavalangBoolean0x9L = (dirtyFlags & 0x9L);
            if (enabledjavalangBoolean0x9L != 0) {
                // safeUnbox turns a null Boolean into false, so a null enabled shows the cart bar
                // and hides the progress.
                boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                if (enabledjavalangBoolean0x9L != 0) {
                    dirtyFlags |= enabledBoolean ? 0x20L : 0x10L;
                    dirtyFlags |= enabledBoolean ? 0x80L : 0x40L;
                }
                // while enabled is true the cart bar hides and the progress shows
                cartBarVISIBLECartBarGONE = enabledBoolean ? View.GONE : View.VISIBLE;
                progressVISIBLEProgressGONE = enabledBoolean ? View.VISIBLE : View.GONE;
            }

            // Mask 0xc matches a title change or a full rebind; with flags 0x1 the result is 0 and
            // the title is left untouched.
            long titlejavalangStringnullx00xcL = (dirtyFlags & 0xcL);
            if (enabledjavalangBoolean0x9L != 0) {
                this.cartBar.setVisibility(cartBarVISIBLECartBarGONE);
                this.progress.setVisibility(progressVISIBLEProgressGONE);
            }
            if (titlejavalangStringnullx00xcL != 0) {
                TextViewBindingAdapter.setText(this.titleText, title);
            }
        }
        // clickListener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CartActions item = this.item;
        String title = this.title;
        // With a null item the tap does nothing.
        boolean itemNotNull = (item) != (null);
        if (itemNotNull) {
            item.onButtonClick(title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
