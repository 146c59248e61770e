/*
 * Binds the OTP login form, which has a mobile number field and an OTP field held by
 * TitleFormBinding, a send-OTP button, a verify button and a progress bar. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings then reads those bits.
 * loading shows or hides the progress bar, and enabled swaps the send button for the verify button
 * and OTP layout and locks the number field. Both buttons route through ClickHandler ids 1 and 2
 * into onClick, which validates the input through the presenter's activity and then subscribes to
 * ApiClient.requestOtp or ApiClient.verifyOtp after turning loading on.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.activities.CustomLoginActivity;

import in.sahit.R;

import java.util.regex.Pattern;

import app.network.ApiClient;
import app.ui.actions.LoginPresenter;
import app.ui.actions.MobileLoginObserver;
import app.ui.actions.OtpLoginObserver;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;

public class LoginBinding extends TitleFormBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 6 and 7 are found by id. Slots 0 to 5 are filled by mapBindings from tagged
     * views, and the constructor resets their tags to null afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.sahit.R.id.mobile_number_til, 6);
        sViewsWithIds.put(in.sahit.R.id.otp, 7);
    }

    public final ProgressBar mProgress;
    public final AppCompatButton mSendOtpButton;
    public final AppCompatButton mVerifyButton;
    public final android.widget.RelativeLayout mRoot;
    public final android.view.View.OnClickListener mMobileClickListener;
    public final android.view.View.OnClickListener mOtpClickListener;
    /**
     * Dirty bits are 1 for loading, 2 for the presenter, 4 for enabled and 0x10 for a full
     * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // Slots go to the superclass out of numeric order (1, 6, 7, 2), so each cast must stay
        // paired with its position in the superclass constructor.
        super(bindingComponent, root, 0, (TextInputEditText) values[1], (TextInputLayout) values[6], (TextInputEditText) values[7], (TextInputLayout) values[2]);
        this.mRoot = (RelativeLayout) values[0];
        this.mRoot.setTag(null);
        this.mSendOtpButton = (AppCompatButton) values[3];
        this.mSendOtpButton.setTag(null);
        this.mVerifyButton = (AppCompatButton) values[4];
        this.mVerifyButton.setTag(null);
        this.mProgress = (ProgressBar) values[5];
        this.mProgress.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given to each ClickHandler are the case labels that onClick switches on.
        // The listeners are attached only in a pass that has bit 0x10 set.
        this.mMobileClickListener = new ClickHandler(this, 1);
        this.mOtpClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(LoginPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No view shows the presenter, so no mask in executeBindings tests bit 2. onClick
            // reads the field when the button is tapped instead.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 1 feeds the 0x11 mask, which controls the progress bar.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 4 feeds the 0x14 mask, which swaps the buttons, the OTP layout and the number
            // field's enabled state.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of both the 0x11 and 0x14 masks, so a full invalidation refreshes every
            // view and also attaches the click listeners.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean enabled = this.enabled;

        int progressVisibility = 0;
        int sendOtpVisibility = 0;
        boolean enabledNot = false;
        int verifyVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading value hides the
            // progress bar.
            boolean androidDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x11L) != 0L) {
                if (androidDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            progressVisibility = ((androidDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When enabled is true, the send button is GONE, the verify button and OTP layout are
        // VISIBLE and the number field is disabled. For example, a null enabled unboxes to false,
        // which shows the send button, hides the verify button and OTP layout, and leaves the
        // number field editable.
        if ((dirtyFlags & 0x14L) != 0L) {
            boolean androidDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x14L) != 0L) {
                if (androidDatabindingViewDataBindingSafeUnboxEnabled) {
                    dirtyFlags |= 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }
            sendOtpVisibility = ((androidDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            enabledNot = !androidDatabindingViewDataBindingSafeUnboxEnabled;
            verifyVisibility = ((androidDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mSendOtpButton.setOnClickListener(mMobileClickListener);
            this.mVerifyButton.setOnClickListener(mOtpClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.mSendOtpButton.setVisibility(sendOtpVisibility);
            this.mVerifyButton.setVisibility(verifyVisibility);
            // The number field stays editable only while the OTP stage is off.
            this.titleInput.setEnabled(enabledNot);
            // The OTP layout reuses the verify button's visibility, so the two always appear
            // together.
            this.descriptionLayout.setVisibility(verifyVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.mProgress.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // Each validation branch sets inputValid, and only a true value leads to a network
        // request.
        boolean inputValid = false;
        switch (id) {
            case 1: {
                LoginPresenter viewModel = this.viewModel;
                // With no presenter set, the click does nothing.
                if (viewModel != null) {
                    final CustomLoginActivity context = viewModel.activity;
                    // Input is read from the activity's content binding through the presenter, not
                    // from this binding's own fields.
                    AppCompatEditText mobileNumberField = context.getMContentViewBinding().titleInput;
                    Editable mobileNumberText = mobileNumberField.getText();
                    // Null text throws instead of being treated as an empty number.
                    if (mobileNumberText == null) {
                        throw new NullPointerException();
                    }
                    // Trimming means a number padded with spaces is validated without them.
                    CharSequence trimmedMobileNumber = kotlin.text.StringsKt.trim(mobileNumberText);
                    // A blank number shows a required error, shakes the layout and moves focus to
                    // it, and no request is sent.
                    if (kotlin.text.StringsKt.isBlank(trimmedMobileNumber)) {
                        TextInputLayout mobileNumberTil = context.getMContentViewBinding().titleLayout;
                        mobileNumberTil.setError(TextHelpers.newCheckedBuilder(mobileNumberTil, "context.mContentViewBinding.mobileNumberTil")
                                .append(context.getString(R.string.mobile_number)).append(" ")
                                .append(context.getString(R.string.is_required)).toString());
                        AppUtils.Helpers helpers = AppUtils.Helpers;
                        TextInputLayout mobileNumberTil1 = context.getMContentViewBinding().titleLayout;
                        helpers.shakeView(context, mobileNumberTil1);
                        context.getMContentViewBinding().titleLayout.requestFocus();
                    } else if (trimmedMobileNumber instanceof String
                            ? kotlin.text.StringsKt.startsWith((String) trimmedMobileNumber, "000", false)
                            : kotlin.text.StringsKt.startsWith(trimmedMobileNumber, "000", false)) {
                        // numbers starting with "000" are accepted without the format check
                        TextInputLayout mobileNumberTil = context.getMContentViewBinding().titleLayout;
                        mobileNumberTil.setErrorEnabled(false);
                        TextInputLayout mobileNumberTil1 = context.getMContentViewBinding().titleLayout;
                        mobileNumberTil1.setError(null);
                        inputValid = true;
                    } else if (!Pattern.compile("^[6-9]\\d{9}$").matcher(trimmedMobileNumber).matches() || trimmedMobileNumber.length() != 10) {
                        TextInputLayout mobileNumberTil = context.getMContentViewBinding().titleLayout;
                        mobileNumberTil.setError(TextHelpers.newCheckedBuilder(mobileNumberTil, "context.mContentViewBinding.mobileNumberTil")
                                .append(context.getString(R.string.enter_a_valid)).append(" ")
                                .append(context.getString(R.string.mobile_number)).toString());
                        AppUtils.Helpers helpers = AppUtils.Helpers;
                        TextInputLayout mobileNumberTil1 = context.getMContentViewBinding().titleLayout;
                        helpers.shakeView(context, mobileNumberTil1);
                        context.getMContentViewBinding().titleLayout.requestFocus();
                    } else {
                        TextInputLayout mobileNumberTil = context.getMContentViewBinding().titleLayout;
                        mobileNumberTil.setErrorEnabled(false);
                        TextInputLayout mobileNumberTil1 = context.getMContentViewBinding().titleLayout;
                        mobileNumberTil1.setError(null);
                        inputValid = true;
                    }
                    if (inputValid) {
                        // Loading is turned on before the request is built, so the progress bar
                        // shows while the request is running.
                        viewModel.activity.getMContentViewBinding().setLoading(Boolean.valueOf(true));
                        CustomLoginActivity activity = viewModel.activity;
                        AppCompatEditText mobileNumberField1 = activity.getMContentViewBinding().titleInput;
                        // The number is read again from the field and trimmed. subscribeOn runs
                        // the request on the io scheduler, and observeOn delivers the result to
                        // MobileLoginObserver on the main thread so it can touch views.
                        ApiClient.requestOtp(activity, kotlin.text.StringsKt.trim(String.valueOf(mobileNumberField1.getText())).toString())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new MobileLoginObserver(viewModel, viewModel.activity, true));
                    }
                }
                break;
            }
            case 2: {
                LoginPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    final CustomLoginActivity context = viewModel.activity;
                    AppCompatEditText otpField = context.getMContentViewBinding().descriptionInput;
                    Editable otpText = otpField.getText();
                    if (otpText == null) {
                        throw new NullPointerException();
                    }
                    // Only blankness is checked here, so an OTP of any length or content is sent
                    // as long as it is not blank.
                    if (TextHelpers.isBlankEditable(otpText, "mContext.mContentViewBinding.otp.text!!", otpText)) {
                        TextInputLayout otpTil = context.getMContentViewBinding().descriptionLayout;
                        otpTil.setError(TextHelpers.newCheckedBuilder(otpTil, "context.mContentViewBinding.otpTil")
                                .append(context.getString(R.string.otp)).append(" ")
                                .append(context.getString(R.string.is_required)).toString());
                        AppUtils.Helpers helpers = AppUtils.Helpers;
                        TextInputLayout otpTil1 = context.getMContentViewBinding().descriptionLayout;
                        helpers.shakeView(context, otpTil1);
                        context.getMContentViewBinding().descriptionLayout.requestFocus();
                    } else {
                        TextInputLayout otpTil = context.getMContentViewBinding().descriptionLayout;
                        otpTil.setErrorEnabled(false);
                        TextInputLayout otpTil1 = context.getMContentViewBinding().descriptionLayout;
                        otpTil1.setError(null);
                        inputValid = true;
                    }
                    if (inputValid) {
                        viewModel.activity.getMContentViewBinding().setLoading(Boolean.valueOf(true));
                        CustomLoginActivity activity = viewModel.activity;
                        AppCompatEditText mobileNumberField = activity.getMContentViewBinding().titleInput;
                        // The OTP is paired with whatever the number field holds now, trimmed the
                        // same way as in the send step.
                        String trimmedMobileNumber = kotlin.text.StringsKt.trim(String.valueOf(mobileNumberField.getText())).toString();
                        AppCompatEditText otpField1 = viewModel.activity.getMContentViewBinding().descriptionInput;
                        // Uses the same threading as the send step: the request runs on the io
                        // scheduler and OtpLoginObserver receives the result on the main thread.
                        ApiClient.verifyOtp(activity, trimmedMobileNumber, kotlin.text.StringsKt.trim(String.valueOf(otpField1.getText())).toString())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new OtpLoginObserver(viewModel, viewModel.activity, true));
                    }
                }
                break;
            }
        }
    }
}
