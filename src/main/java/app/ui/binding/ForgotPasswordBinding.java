/*
 * Binds a forgot-password dialog made of an email field, submit and cancel buttons and a progress
 * bar. The setters for enabled, presenter and model each set a bit in dirtyFlags, notify the
 * property and request a rebind. executeBindings then shows the progress bar from enabled and
 * writes presenter.email into the field. On a full rebind it also installs the click listeners and
 * a text watcher that copies edits back into the presenter. Submit checks the email and, when the
 * fragment binding's enabled flag is false, sets that flag and sends the request on an IO thread,
 * with the result observed on the main thread. Cancel dismisses only when that flag is false.
 */
package app.ui.binding;

import android.content.Context;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.home.ResponseBase;
import app.network.ApiClient;
import app.order.model2.ItemPresenter;
import app.ui.actions.ForgotPasswordHolder;
import app.ui.actions.ForgotPasswordSubscriber;
import app.util.Toasts;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ForgotPasswordBinding extends EditTextBinding implements ClickHandler.Listener  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // copies the typed text back into the presenter's email
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            ItemPresenter presenterValue = presenter;
            //         is presenter != null
            boolean presenterJavaLangObjectNull1 = false;

            presenterJavaLangObjectNull1 = (presenterValue) != (null);
            if (presenterJavaLangObjectNull1) {
                presenterValue.setEmail(textString);
            }
        }
    };
    /**
     * Bit meanings: 0x1 enabled, 0x2 model, 0x4 presenter, 0x8 full rebind. Bits 0x20 and 0x10 are
     * set only locally, for the true and false branches of enabled. The field starts at -1 until
     * invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout root;
    public final TextView submitButton;
    public final TextView cancelButton;
    public final ProgressBar progressBar;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener submitClickListener;


    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1, the email EditText, goes to the EditTextBinding base as inputField. Indexes 0,
        // 2, 3 and 4 are the root, submit, cancel and progress views.
        super(bindingComponent, root, 0, (EditText) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.submitButton = (TextView) bindings[2];
        this.submitButton.setTag(null);
        this.cancelButton = (TextView) bindings[3];
        this.cancelButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.inputField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids for onClick: 2 is cancel, 1 is submit.
        this.cancelClickListener = new ClickHandler(this, 2);
        this.submitClickListener = new ClickHandler(this, 1);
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
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x1 alone triggers only the progress-bar step (0x1 & 0x9 is nonzero). It does
            // not rewrite the email text, because 0x1 & 0xc is zero.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ItemPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x4 makes the next pass read presenter.email again and rewrite the field,
            // through mask 0xc.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setModel(ForgotPasswordHolder model) {
        this.model = model;
        synchronized(this) {
            // The model is not bound to any view; onClick reads it at click time, so this bit only
            // requests a pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so setter calls made after this point
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        int visibleGoneEnabled0 = 0;
        ItemPresenter presenter = this.presenter;
        java.lang.String presenterEmail = null;

        // Mask 0x9 is enabled (0x1) or full rebind (0x8). safeUnbox turns a null enabled into
        // false, which hides the progress bar.
        if ((dirtyFlags & 0x9L) != 0) {

                boolean enabledBoolean = false;
                enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x9L) != 0) {
                if (enabledBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // True shows the progress bar; false uses GONE, so the bar takes no layout space.
                visibleGoneEnabled0 = ((enabledBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc is presenter (0x4) or full rebind (0x8). With no presenter, the field is set to
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

                // read presenter.email
                presenterEmail = presenter != null ? presenter.getEmail() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            // The watcher is attached once, on a full rebind. The three nulls leave the before, on
            // and after text-changed hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, emailWatcher);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(visibleGoneEnabled0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter's setText skips the write when the text is unchanged, which stops the
            // watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.inputField, presenterEmail);
        }
    }
        @Override
        public final void onClick(int sourceId, View callbackArg_0) {
            switch(sourceId) {
                // Submit does anything only when both model and presenter are set.
                case 1: {
                        ForgotPasswordHolder that = model;
                        // presenter
                        ItemPresenter presenter1 = presenter;
                        //         is model != null
                        boolean modelJavaLangObjectNull = false;
                        //         is presenter != null
                        boolean presenterJavaLangObjectNull1 = false;

                        modelJavaLangObjectNull = (that) != (null);
                        presenterJavaLangObjectNull1 = (presenter1) != (null);
                        if ((modelJavaLangObjectNull) && (presenterJavaLangObjectNull1)) {
                            String email = presenter1.getEmail();
                            // The fragment binding's enabled flag is read here as the in-flight
                            // marker.
                            Boolean loading = that.getForgotPasswordFragment().getBinding().enabled;
                            // nothing is sent while a request is still running
                            if (!loading) {
                                // For example, an empty string, or text with no @, fails the
                                // platform email pattern. A toast with the enter-valid-email
                                // message is shown and no request is made.
                                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                    Toasts.Companion toasts = Toasts.Companion;
                                    Context context = that.getForgotPasswordFragment().getContext();
                                    String message = that.getForgotPasswordFragment().getString(in.sahit.R.string.enter_valid_email);
                                    Toasts.show(context, message);
                                } else {
                                    // The flag is set before sending, so a second tap sees it and
                                    // returns early, and the progress bar becomes due to show.
                                    that.getForgotPasswordFragment().getBinding().setEnabled(Boolean.valueOf(true));
                                    ApiClient.Companion apiClient = ApiClient.Companion;
                                    Context context = that.getForgotPasswordFragment().getContext();
                                    // subscribeOn runs the network call on the IO scheduler, while
                                    // observeOn delivers results to the subscriber on the main
                                    // thread, where views may be touched.
                                    io.reactivex.Observable<ResponseBase> request = apiClient.forgotPassword(context, email)
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                                    Context subscriberContext = that.getForgotPasswordFragment().getContext();
                                    request.subscribe(new ForgotPasswordSubscriber(that, subscriberContext, true));
                                }
                            }
                        }
                        break;
                    }
                case 2: {
                        ForgotPasswordHolder that = model;
                        // model != null
                        boolean modelJavaLangObjectNull = false;

                        modelJavaLangObjectNull = (that) != (null);
                        if (modelJavaLangObjectNull) {
                            // While the fragment binding's enabled flag is true, cancel is ignored
                            // and the dialog stays open.
                            Boolean loading = that.getForgotPasswordFragment().getBinding().enabled;
                            if (!loading) {
                                that.getForgotPasswordFragment().dismiss();
                            }
                        }
                        break;
                    }
            }
    }
}
