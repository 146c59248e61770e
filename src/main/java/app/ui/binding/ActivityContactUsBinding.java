package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.sahit.R;

import app.ui.actions.TextFieldItem;

/**
 * Binding of activity_contact_us: the contact form (name, email, telephone and comment), whose fields
 * show and write back the values of {@code item}; {@code enabled} locks the form and its submit button
 * while a message is being sent.
 *
 * commentTil holds the comment's layout.
 */
public class ActivityContactUsBinding extends TextFieldsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Lists the views that have an id but no expression, with their index in the bindings
        // array. Each index must match the cast of that slot in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_til, 2);
        sViewsWithIds.put(R.id.email_til, 4);
        sViewsWithIds.put(R.id.name_til, 6);
        sViewsWithIds.put(R.id.telephone_til, 8);
    }

    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final TextInputLayout commentTil;
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Dirty bits: 0x1 means item changed, 0x2 means enabled changed, 0x4 means a full rebind. The
     * starting value of -1 marks everything dirty until invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;

    public ActivityContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 9 (the container, four inputs and their
        // layouts, and the submit button).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[8]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.commentInput.setTag(null);
        this.commentTil = (TextInputLayout) bindings[2];
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.telephoneInput.setTag(null);
        this.submitButton = (AppCompatButton) bindings[9];
        this.submitButton.setTag(null);
        // This tag on the root lets DataBindingUtil.getBinding(root) find this binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Each field writes what the customer types back into the item.
    private final InverseBindingListener commentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The item is read once into a local. With no item set, typed text is written nowhere.
            TextFieldItem item = mItem;
            if (item != null) {
                item.setComment(TextViewBindingAdapter.getTextString(commentInput));
            }
        }
    };

    private final InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextFieldItem item = mItem;
            if (item != null) {
                item.setEmail(TextViewBindingAdapter.getTextString(emailInput));
            }
        }
    };

    private final InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextFieldItem item = mItem;
            if (item != null) {
                item.setName(TextViewBindingAdapter.getTextString(nameInput));
            }
        }
    };

    private final InverseBindingListener telephoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextFieldItem item = mItem;
            if (item != null) {
                item.setTelephone(TextViewBindingAdapter.getTextString(telephoneInput));
            }
        }
    };

    @Override
    public void setItem(@Nullable TextFieldItem item) {
        this.mItem = item;
        // Setters and executeBindings() may run on different threads, so the flags only change
        // under this lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Only 0x4 is set, but it passes both the 0x5 and the 0x6 masks. A full rebind
            // therefore refreshes the texts and the enabled state and attaches the watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Changes made inside the item are not observed; the fields show them only after setItem() or
     * invalidateAll().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called during the rebind marks
        // them again and asks for another rebind, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextFieldItem item = mItem;
        Boolean enabled = mEnabled;
        String comment = null;
        String email = null;
        String name = null;
        String telephone = null;
        boolean isEnabled = false;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.comment, item.email, item.name, item.telephone
                comment = item.getComment();
                email = item.getEmail();
                name = item.getName();
                telephone = item.getTelephone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null enabled into false, so a null locks the form and its button.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips a text equal to the one shown. A value the
            // watcher just wrote back therefore does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.commentInput, comment);
            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.nameInput, name);
            TextViewBindingAdapter.setText(this.telephoneInput, telephone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.commentInput.setEnabled(isEnabled);
            this.emailInput.setEnabled(isEnabled);
            this.nameInput.setEnabled(isEnabled);
            this.telephoneInput.setEnabled(isEnabled);
            this.submitButton.setEnabled(isEnabled);
        }
        // The watchers are attached only on a full rebind. Rebinds for item or enabled keep the
        // ones already set.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.telephoneInput, null, null, null, telephoneAttrChanged);
        }
    }
}
