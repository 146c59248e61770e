/*
 * Binds a form with an e-mail field, a message field, a submit button and a progress bar to a
 * TextPair model, and copies edits back into that model. Setters set bits in dirtyFlags (1 for the
 * model, 2 for isEnabled, 4 for the listener) and request a rebind; invalidateAll sets bit 8.
 * executeBindings applies only the parts whose bits are set. Text flows from model to view through
 * getPrimary and getSecondary, and from view to model through the two inverse listeners, which the
 * first full bind attaches. A tap on submit goes through ClickHandler to onClick, which calls the
 * current listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.order.model2.TextPair;
import app.ui.actions.FormCallback;
import app.ui.callback.ClickHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class EmailFormBinding extends TextInputBinding2 implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Copies the e-mail field back into the model.
    public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of the e-mail field once executeBindings has attached it, and
            // reads the field's current text as a string.
            String emailInputemailInputget = TextViewBindingAdapter.getTextString(EmailFormBinding.this.emailInput);
            TextPair data = EmailFormBinding.this.model;
            boolean dataObjnull = data != null;
            // With no model set, the edit stays only in the view and nothing is written.
            if (dataObjnull) {
                if (emailInputemailInputget != null) {
                    data.setPrimary(emailInputemailInputget);
                } else {
                    // throw null raises a NullPointerException when the text read back is null.
                    throw null;
                }
            }
        }
    };
    // Copies the message field back into the model.
    public androidx.databinding.InverseBindingListener messageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the e-mail path, but the message text goes to setSecondary.
            String msgmsgget = TextViewBindingAdapter.getTextString(EmailFormBinding.this.msg);
            TextPair data = EmailFormBinding.this.model;
            boolean dataObjnull = data != null;
            if (dataObjnull) {
                if (msgmsgget != null) {
                    data.setSecondary(msgmsgget);
                } else {
                    throw null;
                }
            }
        }
    };
    public long dirtyFlags;
    public final RelativeLayout container;
    public final TextInputEditText emailInput;
    public final TextInputEditText msg;
    public final AppCompatButton submitButton;
    public final ProgressBar progress;
    public final View.OnClickListener submitClickListener;

    static {
        // Registers the two text-input layouts by id in slots 5 and 6, which the constructor
        // passes to the superclass.
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.msg, 6);
    }

    public EmailFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: 0 to 4 are the container, both edit texts, the button and
        // the progress bar, and 5 and 6 are the layouts found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextInputLayout) bindings[5], (TextInputLayout) bindings[6]);
        this.dirtyFlags = -1;
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.emailInput = (TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
        this.msg = (TextInputEditText) bindings[2];
        this.msg.setTag(null);
        this.submitButton = (AppCompatButton) bindings[3];
        this.submitButton.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A single handler with source id 1 serves the submit button; executeBindings attaches it
        // on the full refresh.
        this.submitClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(FormCallback listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings: onClick reads the listener at tap time, so a
            // new listener takes effect without rebinding any view.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
        synchronized (this) {
            // Bit 2 triggers the progress bar's visibility update; a true value shows the progress
            // bar.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public final boolean markDirty(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // Reports whether any dirty flags are still waiting to be bound.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 covers every part of executeBindings, including attaching the watchers and the
            // click listener, which no other bit does.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setModel(TextPair model) {
        // Registers the new model in local slot 0 so its change notifications reach onFieldChange
        // and set bit 1.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Called when an observed model changes.
    @Override
    public boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        if (localFieldId == 0) {
            TextPair data = (TextPair) model;
            // Only field id 0 marks the model dirty; other field ids return false and cause no
            // rebind.
            return markDirty(fieldId);
        }
        return false;
    }

    // Pushes the pending changes into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear under the lock, so bits set while binding get another pass.
            this.dirtyFlags = 0;
        }
        int progressVisibility = 0;
        Boolean isEnabled = this.isEnabled;
        String messageObjprimary = null;
        String messageObjsecondary = null;
        TextPair messageObj = this.model;
        // Bit 2 or 8: a null isEnabled unboxes to false, so the progress bar is GONE; TRUE makes
        // it VISIBLE.
        if ((dirtyFlags & 10) != 0) {
            boolean isEnabledValue = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 10) != 0) {
                if (isEnabledValue) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            progressVisibility = isEnabledValue ? View.VISIBLE : View.GONE;
        }
        // Bit 1 or 8: a null model leaves both strings null, so both fields are cleared.
        if ((9 & dirtyFlags) != 0 && messageObj != null) {
            messageObjprimary = messageObj.getPrimary();
            messageObjsecondary = messageObj.getSecondary();
        }
        if ((9 & dirtyFlags) != 0) {
            // setText skips a field whose text already matches, so a value the watcher just wrote
            // back does not reset that field.
            TextViewBindingAdapter.setText(this.emailInput, messageObjprimary);
            TextViewBindingAdapter.setText(this.msg, messageObjsecondary);
        }
        if ((8 & dirtyFlags) != 0) {
            // Attached only on the full refresh (bit 8); later model or flag changes do not add
            // them again.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.msg, null, null, null, this.messageWatcher);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((10 & dirtyFlags) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId and the view are not consulted; with a listener set, a tap calls its
        // shareWishList, and with none the tap does nothing.
        FormCallback listener = this.listener;
        boolean listenerObjnull = listener != null;
        if (listenerObjnull) {
            listener.shareWishList();
        }
    }
}
