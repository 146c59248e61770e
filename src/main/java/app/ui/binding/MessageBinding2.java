/*
 * Concrete binding for a message input bar built on SearchBarBinding. The loading flag shows or
 * hides the progress bar, the query is bound both ways to the edit field, and a button tap passes
 * the current query to the item model's sendMessage. Each setter stores its value, sets a dirty
 * bit (0x1 item model, 0x2 query, 0x4 loading, 0x8 full bind) and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ClickHandler;
import app.ui.actions.DeliveryChatSender;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class MessageBinding2 extends SearchBarBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to slots 4 to 6 of the array mapBindings
     * fills; slots 0 to 3 hold the tagged views the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        MessageBinding2.sViewsWithIds.put(R.id.msg_rv, 4);
        MessageBinding2.sViewsWithIds.put(R.id.send_message_card_view, 5);
        MessageBinding2.sViewsWithIds.put(R.id.send_message_button_container, 6);
    }

    public final FrameLayout rootLayout;
    public final View.OnClickListener sendClickListener;
    public androidx.databinding.InverseBindingListener textChangedCallback;
    // Bit flags of the bindings that still have to be applied
    public long mDirtyFlags;

    public MessageBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, MessageBinding2.sIncludes, MessageBinding2.sViewsWithIds));
    }

    private MessageBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ProgressBar) bindings[3], (ImageButton) bindings[2], (LinearLayout) bindings[6], (CardView) bindings[5], (EditText) bindings[1]);
        // Runs when the user edits the field: it reads the current text and stores it through
        // setContentText, so the model side follows the view.
        this.textChangedCallback = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final String searchEditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MessageBinding2.this.searchEdit);
                final String contentText;
                contentText = MessageBinding2.this.query;
                if (MessageBinding2.this != null) {
                    MessageBinding2.this.setContentText(searchEditTextString);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.clearButton.setTag(null);
        this.searchEdit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Clicks from this listener reach onClick with id 1.
        this.sendClickListener = new ClickHandler(this, 1);
        // Replaces the all-ones flags with the full-bind bit 0x8 and requests the first bind,
        // which wires the click listener and text watcher.
        this.invalidateAll();
    }

    @Override
    public void setItemModel(final DeliveryChatSender itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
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
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Both this setter and the text watcher end in executeBindings, where
     * TextViewBindingAdapter.setText leaves the field alone when the text is already equal, so an
     * edit does not loop back into the watcher.
     */
    public void setContentText(final String query) {
        this.query = query;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        Boolean loading;
        String query;
        int visibility;
        boolean safeUnbox;
        // Flags are copied and cleared under the lock so setters called during the bind queue a
        // fresh rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        query = this.query;
        loading = this.loading;
        // A loading change or full bind (0x4 | 0x8) recomputes the bar: true shows it, while false
        // or null (safeUnbox gives false) gives GONE, 8. For example, setLoading(null) sets 0x4
        // and hides the bar.
        final long mDirtyFlags2 = (mDirtyFlags & 0xCL);
        visibility = 0;
        if (mDirtyFlags2 != 0L) {
            safeUnbox = ViewDataBinding.safeUnbox(loading);
            if (mDirtyFlags2 != 0L) {
                if (safeUnbox) {
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            if (!safeUnbox) {
                visibility = 8;
            }
        }
        if ((0xCL & mDirtyFlags) != 0x0L) {
            this.progressBar.setVisibility(visibility);
        }
        // Only on a full bind; the listener and watcher stay attached for the life of the binding.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.clearButton.setOnClickListener(this.sendClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.textChangedCallback);
        }
        // The query is pushed into the field when it changed (0x2) or on a full bind (0x8).
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, query);
        }
    }

    /**
     * The click id is ignored; with no item model set the tap does nothing, otherwise the stored
     * query, which may be null, is sent.
     */
    @Override
    public final void onClick(final int value, final View view) {
        final boolean b = false;
        final DeliveryChatSender listener = this.itemModel;
        final String query = this.query;
        boolean b2 = b;
        if (listener != null) {
            b2 = true;
        }
        if (b2) {
            listener.sendMessage(query);
        }
    }

}
