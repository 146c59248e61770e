/*
 * Binds a bank-details form. Eleven views are mapped into a bindings array: the eight text inputs
 * and their layouts go to the CartFormBinding superclass, and this class keeps the root, save
 * button and progress bar. Setters store the presenter or the loading flag, mark a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits to attach
 * the save listener and to show or hide the progress bar. A save click reaches onClick, which
 * validates four inputs reached through the presenter's context and its content binding, then
 * checks that the account number and its confirmation match. If everything passes, it shows
 * loading and submits through ApiClient, with the result handled by BankUpdateSubscriber.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.network.ApiClient;
import app.ui.actions.BankDetailsPresenter;
import app.ui.actions.BankUpdateSubscriber;
import app.util.AppUtils;
import app.util2.TextHelpers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.sahit.R;

public class BankDetailsBinding extends CartFormBinding implements app.ui.callback.ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each text field id and each field layout id to its slot in the bindings array. Slots 0
     * to 2 hold the root, save button and progress bar, so these run from 3 to 10 and mapBindings
     * is asked for 11 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bank_account_number_til, 3);
        sViewsWithIds.put(R.id.bank_account_number, 4);
        sViewsWithIds.put(R.id.bank_account_number_confirm_til, 5);
        sViewsWithIds.put(R.id.bank_account_number_confirm, 6);
        sViewsWithIds.put(R.id.bank_account_name_til, 7);
        sViewsWithIds.put(R.id.bank_account_name, 8);
        sViewsWithIds.put(R.id.bank_account_ifsc_til, 9);
        sViewsWithIds.put(R.id.bank_account_ifsc, 10);
    }

    /**
     * Dirty bits are 0x1 for a loading change, 0x2 for a presenter change and 0x4 for a full
     * rebind requested by invalidateAll. The field starts with all bits set, but the constructor's
     * invalidateAll call replaces that with 0x4 before any binding runs.
     */
    public long mDirtyFlags = -1;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final android.widget.ProgressBar progressBar;
    /**
     * Forwards clicks on the save button to onClick with source id 1. It is attached to the button
     * only during a full rebind.
     */
    public final android.view.View.OnClickListener saveClickListener;

    public BankDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass slots in order are the IFSC input and layout (10, 9), the name input and
        // layout (8, 7), the number input (4), the confirm input and layout (6, 5) and the number
        // layout (3), following the id map above.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.saveButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so it can be looked
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        saveClickListener = new app.ui.callback.ClickHandler(this, 1);
        // Marks everything dirty, so the first pass attaches the click listener and applies the
        // progress bar state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone covers every binding: both checks in
            // executeBindings test it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2, until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCartViewModel(BankDetailsPresenter CartViewModel) {
        this.mCartViewModel = CartViewModel;
        synchronized (this) {
            // The 0x2 bit is not tested in executeBindings. The presenter is only read at click
            // time, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // Bit 0x1 is part of the 0x5 mask that drives progress bar visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter called while bindings run then
            // sets fresh bits and requests another pass, instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        boolean loadingGetValue = false;
        int loadingProgressBarVISIBLEProgressBarGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null loading value unboxes to false, so the progress bar stays hidden until
            // loading is set to true.
            loadingGetValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x5L) != 0) {
                if (loadingGetValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Loading true gives View.VISIBLE; false or null gives View.GONE, so a hidden bar
            // takes no layout space.
            loadingProgressBarVISIBLEProgressBarGONE = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind (0x4) reattaches the listener. For example, after setLoading(true)
        // the flags are 0x1, so only the progress bar is updated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
        }
        // Runs for either a loading change or a full rebind. A presenter change alone (0x2) leaves
        // the bar as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(loadingProgressBarVISIBLEProgressBarGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View viewIds) {
        // The presenter is read on each click, so the one set last is used. With no presenter the
        // click does nothing.
        BankDetailsPresenter cartViewModel1 = this.mCartViewModel;
        boolean cartViewModelJavaLangObjectNull = false;

        cartViewModelJavaLangObjectNull = (cartViewModel1) != (null);
        if (cartViewModelJavaLangObjectNull) {

            boolean bankAccountIfscTextJavaLangStringIsEmpty = false;
            // The first check reads nameInput and reports against nameLayout with the IFSC label.
            // The four checks run in this order: IFSC, account name, confirmation, account number.
            androidx.appcompat.widget.AppCompatEditText mContextMContentViewBindingBankAccountIfsc = cartViewModel1.getMContext().getMContentViewBinding().nameInput;
            Editable mContextMContentViewBindingBankAccountIfscText = mContextMContentViewBindingBankAccountIfsc.getText();
            if (mContextMContentViewBindingBankAccountIfscText != null) {
                bankAccountIfscTextJavaLangStringIsEmpty = TextHelpers.isBlankEditable(mContextMContentViewBindingBankAccountIfscText, "mContext.mContentViewBin\u2026ng.bankAccountIfsc.text!!", mContextMContentViewBindingBankAccountIfscText);
            } else {
                // Intrinsics.throwNpe throws a NullPointerException when the editor has no text.
                // The throw null after it only tells the compiler that the branch ends.
                Intrinsics.throwNpe();
                throw null;
            }
            boolean bankAccountIfscTextJavaLangStringIsEmptyC = bankAccountIfscTextJavaLangStringIsEmpty;
            boolean isValid = false;
            // A true result is treated as a missing value. The layout gets an error made of the
            // field label, a space and the required text; the layout is then shaken and its input
            // takes focus.
            if (bankAccountIfscTextJavaLangStringIsEmptyC) {

                TextInputLayout mContextMContentViewBindingBankAccountIfscTil = cartViewModel1.getMContext().getMContentViewBinding().nameLayout;
                String checkedBuilder = TextHelpers.newCheckedBuilder(mContextMContentViewBindingBankAccountIfscTil, "mContext.mContentViewBinding.bankAccountIfscTil")
                        .append(cartViewModel1.getMContext().getString(R.string.bank_account_ifsc)).append(" ")
                        .append(cartViewModel1.getMContext().getString(R.string.is_required))
                        .toString();
                mContextMContentViewBindingBankAccountIfscTil.setError(checkedBuilder);
                AppUtils.Helpers.shakeView(cartViewModel1.getMContext(), cartViewModel1.getMContext().getMContentViewBinding().nameLayout);
                cartViewModel1.getMContext().getMContentViewBinding().nameInput.requestFocus();
            } else {

                // Clears an error left from an earlier failed click. Only this first check sets
                // isValid to true; the three later checks can only set it back to false.
                cartViewModel1.getMContext().getMContentViewBinding().nameLayout.setErrorEnabled(false);
                cartViewModel1.getMContext().getMContentViewBinding().nameLayout.setError(null);
                isValid = true;
            }
            boolean bankAccountTextNameJavaLangStringIsEmpty = false;
            androidx.appcompat.widget.AppCompatEditText mContextMContentViewBindingBankAccountName = cartViewModel1.getMContext().getMContentViewBinding().emailInput;
            Editable mContextMContentViewBindingBankAccountNameText = mContextMContentViewBindingBankAccountName.getText();
            if (mContextMContentViewBindingBankAccountNameText != null) {
                bankAccountTextNameJavaLangStringIsEmpty = TextHelpers.isBlankEditable(mContextMContentViewBindingBankAccountNameText, "mContext.mContentViewBin\u2026ng.bankAccountName.text!!", mContextMContentViewBindingBankAccountNameText);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean bankAccountTextNameJavaLangStringIsEmptyC = bankAccountTextNameJavaLangStringIsEmpty;
            if (bankAccountTextNameJavaLangStringIsEmptyC) {

                TextInputLayout mContextMContentViewBindingBankAccountNameTil = cartViewModel1.getMContext().getMContentViewBinding().emailLayout;
                String checkedBuilder2 = TextHelpers.newCheckedBuilder(mContextMContentViewBindingBankAccountNameTil, "mContext.mContentViewBinding.bankAccountNameTil")
                        .append(cartViewModel1.getMContext().getString(R.string.bank_account_name)).append(" ")
                        .append(cartViewModel1.getMContext().getString(R.string.is_required))
                        .toString();
                mContextMContentViewBindingBankAccountNameTil.setError(checkedBuilder2);
                AppUtils.Helpers.shakeView(cartViewModel1.getMContext(), cartViewModel1.getMContext().getMContentViewBinding().emailLayout);
                // All four checks run in turn, so every empty field shows its error and focus ends
                // on the last empty one checked. For example, with emailInput and phoneInput both
                // blank, emailInput gets focus first and phoneInput then takes it.
                cartViewModel1.getMContext().getMContentViewBinding().emailInput.requestFocus();
                isValid = false;
            } else {

                cartViewModel1.getMContext().getMContentViewBinding().emailLayout.setErrorEnabled(false);
                cartViewModel1.getMContext().getMContentViewBinding().emailLayout.setError(null);
            }
            boolean bankAccountNumberConfirmTextJavaLangStringIsEmpty = false;
            androidx.appcompat.widget.AppCompatEditText mContextMContentViewBindingBankAccountNumberConfirm = cartViewModel1.getMContext().getMContentViewBinding().addressInput;
            Editable mContextMContentViewBindingBankAccountNumberConfirmText = mContextMContentViewBindingBankAccountNumberConfirm.getText();
            if (mContextMContentViewBindingBankAccountNumberConfirmText != null) {
                bankAccountNumberConfirmTextJavaLangStringIsEmpty = TextHelpers.isBlankEditable(mContextMContentViewBindingBankAccountNumberConfirmText, "mContext.mContentViewBin\u2026countNumberConfirm.text!!", mContextMContentViewBindingBankAccountNumberConfirmText);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean bankAccountNumberConfirmTextJavaLangStringIsEmptyC = bankAccountNumberConfirmTextJavaLangStringIsEmpty;
            if (bankAccountNumberConfirmTextJavaLangStringIsEmptyC) {

                // The confirmation is read from addressInput and reported on addressLayout, the
                // same layout used for a mismatch below.
                TextInputLayout mContextMContentViewBindingBankAccountNumberConfirmTil = cartViewModel1.getMContext().getMContentViewBinding().addressLayout;
                String checkedBuilder3 = TextHelpers.newCheckedBuilder(mContextMContentViewBindingBankAccountNumberConfirmTil, "mContext.mContentViewBin\u2026nkAccountNumberConfirmTil")
                        .append(cartViewModel1.getMContext().getString(R.string.bank_account_number_confirm)).append(" ")
                        .append(cartViewModel1.getMContext().getString(R.string.is_required))
                        .toString();
                mContextMContentViewBindingBankAccountNumberConfirmTil.setError(checkedBuilder3);
                AppUtils.Helpers.shakeView(cartViewModel1.getMContext(), cartViewModel1.getMContext().getMContentViewBinding().addressLayout);
                cartViewModel1.getMContext().getMContentViewBinding().addressInput.requestFocus();
                isValid = false;
            } else {

                cartViewModel1.getMContext().getMContentViewBinding().addressLayout.setErrorEnabled(false);
                cartViewModel1.getMContext().getMContentViewBinding().addressLayout.setError(null);
            }
            boolean bankAccountNumberTextJavaLangStringIsEmpty = false;
            androidx.appcompat.widget.AppCompatEditText mContextMContentViewBindingBankAccountNumber = cartViewModel1.getMContext().getMContentViewBinding().phoneInput;
            Editable mContextMContentViewBindingBankAccountNumberText = mContextMContentViewBindingBankAccountNumber.getText();
            if (mContextMContentViewBindingBankAccountNumberText != null) {
                bankAccountNumberTextJavaLangStringIsEmpty = TextHelpers.isBlankEditable(mContextMContentViewBindingBankAccountNumberText, "mContext.mContentViewBin\u2026.bankAccountNumber.text!!", mContextMContentViewBindingBankAccountNumberText);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean bankAccountNumberTextJavaLangStringIsEmptyC = bankAccountNumberTextJavaLangStringIsEmpty;
            if (bankAccountNumberTextJavaLangStringIsEmptyC) {

                // The account number is read from phoneInput, but its error goes on zipLayout.
                TextInputLayout mContextMContentViewBindingBankAccountNumberTil = cartViewModel1.getMContext().getMContentViewBinding().zipLayout;
                String checkedBuilder4 = TextHelpers.newCheckedBuilder(mContextMContentViewBindingBankAccountNumberTil, "mContext.mContentViewBinding.bankAccountNumberTil")
                        .append(cartViewModel1.getMContext().getString(R.string.bank_account_number)).append(" ")
                        .append(cartViewModel1.getMContext().getString(R.string.is_required))
                        .toString();
                mContextMContentViewBindingBankAccountNumberTil.setError(checkedBuilder4);
                AppUtils.Helpers.shakeView(cartViewModel1.getMContext(), cartViewModel1.getMContext().getMContentViewBinding().zipLayout);
                cartViewModel1.getMContext().getMContentViewBinding().phoneInput.requestFocus();
                isValid = false;
            } else {

                cartViewModel1.getMContext().getMContentViewBinding().zipLayout.setErrorEnabled(false);
                cartViewModel1.getMContext().getMContentViewBinding().zipLayout.setError(null);
            }
            // The match check runs only when all four fields are filled, so a mismatch error never
            // replaces a missing-field error.
            if (isValid) {

                Editable bankAccountNumberConfirmText = cartViewModel1.getMContext().getMContentViewBinding().addressInput.getText();
                if (bankAccountNumberConfirmText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Both values are trimmed before comparing, so " 1234" and "1234 " count as equal.
                // The comparison is otherwise exact and case sensitive.
                String bankAccountNumberConfirmTextGetText2 = StringsKt.trim(bankAccountNumberConfirmText).toString();

                Editable bankAccountNumberText = cartViewModel1.getMContext().getMContentViewBinding().phoneInput.getText();
                if (bankAccountNumberText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String bankAccountNumberTextTrim12 = StringsKt.trim(bankAccountNumberText).toString();
                boolean bankAccountNumberConfirmTextGetTextEqualsBankAccountNumberTextTrim12 = bankAccountNumberConfirmTextGetText2.equals(bankAccountNumberTextTrim12);
                // On a mismatch only the confirmation layout gets an error; the number layout
                // keeps whatever state the checks above left.
                if (!bankAccountNumberConfirmTextGetTextEqualsBankAccountNumberTextTrim12) {
                    // Account number and its confirmation differ
                    cartViewModel1.getMContext().getMContentViewBinding().addressLayout.setError(cartViewModel1.getMContext().getString(R.string.account_number_not_matching));
                    AppUtils.Helpers.shakeView(cartViewModel1.getMContext(), cartViewModel1.getMContext().getMContentViewBinding().addressLayout);
                    cartViewModel1.getMContext().getMContentViewBinding().addressInput.requestFocus();
                    isValid = false;
                }
            }
            if (isValid) {
                // Show progress and submit the bank details
                cartViewModel1.getMContext().getMContentViewBinding().setLoading(true);
                // Arguments are the trimmed texts of phoneInput (number), emailInput (account
                // name) and nameInput (IFSC). String.valueOf turns a null text into the word null
                // instead of throwing, though the checks above already required all three. Results
                // are observed on the Android main thread, and subscribeOn runs the subscription
                // on the RxJava IO scheduler.
                ApiClient.saveBankDetails(cartViewModel1.getMContext(),
                        StringsKt.trim((CharSequence) String.valueOf(cartViewModel1.getMContext().getMContentViewBinding().phoneInput.getText())).toString(),
                        StringsKt.trim((CharSequence) String.valueOf(cartViewModel1.getMContext().getMContentViewBinding().emailInput.getText())).toString(),
                        StringsKt.trim((CharSequence) String.valueOf(cartViewModel1.getMContext().getMContentViewBinding().nameInput.getText())).toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BankUpdateSubscriber(cartViewModel1, cartViewModel1.getMContext(), true));
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
