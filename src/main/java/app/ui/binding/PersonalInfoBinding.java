/*
 * Connects the account form's views to three variables: the form settings, the presenter that
 * saves them and an enabled flag. Each setter records a dirty bit (settings 0x1, presenter 0x2,
 * enabled 0x4, while invalidateAll uses 0x8) and asks for a rebind. executeBindings takes and
 * clears those bits, then pushes the settings' values and visibilities and the enabled state into
 * the views, and on the full pass it attaches the text watchers and the save listener. Text typed
 * into a field flows back through an InverseBindingListener into the settings object. A click on
 * save goes through ClickHandler to onClick, which passes the settings to the presenter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import in.sahit.R;

import app.order.model2.AccountFormConfig;
import app.ui.actions.PersonalInfoPresenter;
import app.ui.callback.ClickHandler;

/**
 * Binding of activity_account_info: the customer's account form. The store's form settings
 * ({@code userSettings}) say which fields show (prefix and suffix as a text field or, when they have
 * options, as a drop-down; middle name, date of birth, tax number, gender, mobile) and hold the values,
 * which the fields show and write back as the customer types. The switches open the email and password
 * parts; the save button hands the settings to {@code formData}.
 *
 * The base's fields hold these views: firstSwitch change_email_switch, secondSwitch
 * change_password_switch, nameLayout first_name_til, emailLayout email_til, phoneLayout mobile_til,
 * cityLayout middle_name_til, zipLayout last_name_til, titleText prefix_label, subtitleText
 * suffix_label, countrySpinner prefix_spinner, stateLayout prefix_til, streetLayout suffix_til,
 * houseLayout dob_til, apartmentLayout tax_til, notesLayout current_password_til, labelText
 * gender_label, hintText password_hint, regionSpinner suffix_spinner, submitButton save_btn,
 * codeLayout new_password_til, errorText email_heading, helperText password_heading, typeSpinner
 * gender_spinner, optionalLayout confirm_new_password_til.
 */
public class PersonalInfoBinding extends AddressFormBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only these nine views are found by resource id; every other slot of the 25 is filled
        // from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_email_switch, 1);
        sViewsWithIds.put(R.id.change_password_switch, 2);
        sViewsWithIds.put(R.id.email_til, 4);
        sViewsWithIds.put(R.id.current_password_til, 15);
        sViewsWithIds.put(R.id.password_hint, 17);
        sViewsWithIds.put(R.id.new_password_til, 20);
        sViewsWithIds.put(R.id.email_heading, 21);
        sViewsWithIds.put(R.id.password_heading, 22);
        sViewsWithIds.put(R.id.confirm_new_password_til, 24);
    }

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final View.OnClickListener saveClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, the full-pass
     * bit, before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot per view index from 0 (the scroll view
        // root) to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the settings, which setUserSettings
        // registers as field 0.
        super(bindingComponent, root, 1,
                (Switch) bindings[1],
                (Switch) bindings[2],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatSpinner) bindings[10],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17],
                (AppCompatSpinner) bindings[18],
                (AppCompatButton) bindings[19],
                (TextInputLayout) bindings[20],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (AppCompatSpinner) bindings[23],
                (TextInputLayout) bindings[24]);
        this.mainScrollView = (NestedScrollView) bindings[0];
        this.mainScrollView.setTag(null);
        // Clears the binding tags that mapBindings used to find these views; the views found by id
        // carried no such tag, so they are not cleared here.
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countrySpinner.setTag(null);
        this.stateLayout.setTag(null);
        this.streetLayout.setTag(null);
        this.houseLayout.setTag(null);
        this.apartmentLayout.setTag(null);
        this.labelText.setTag(null);
        this.regionSpinner.setTag(null);
        this.submitButton.setTag(null);
        this.typeSpinner.setTag(null);
        // Tags the root with this binding so data binding can return this object for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The save button's listener carries id 1, which onClick receives but does not use. It is
        // built before invalidateAll so the full pass can attach it.
        this.saveClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    // Each field writes what the customer types back into the form settings.
    private final InverseBindingListener firstNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field once so the null check and the setter see the same object; while no
            // settings are set, the typed text is stored nowhere.
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                // If the setter notifies the whole object (field id 0), onChangeUserSettings marks
                // 0x1 and the text is pushed back into this field. TextViewBindingAdapter.setText
                // leaves equal text alone, so the cursor is not reset.
                settings.setFirstName(TextViewBindingAdapter.getTextString(nameLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener middleNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setMiddleName(TextViewBindingAdapter.getTextString(cityLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener lastNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setLastName(TextViewBindingAdapter.getTextString(zipLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setEmail(TextViewBindingAdapter.getTextString(emailLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener mobileAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setMobile(TextViewBindingAdapter.getTextString(phoneLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener prefixAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setPrefixValue(TextViewBindingAdapter.getTextString(stateLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener suffixAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setSuffixValue(TextViewBindingAdapter.getTextString(streetLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener dobAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setDobValue(TextViewBindingAdapter.getTextString(houseLayout.getEditText()));
            }
        }
    };

    private final InverseBindingListener taxAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountFormConfig settings = mUserSettings;
            if (settings != null) {
                settings.setTaxValue(TextViewBindingAdapter.getTextString(apartmentLayout.getEditText()));
            }
        }
    };

    @Override
    public void setFormData(@Nullable PersonalInfoPresenter formData) {
        // The presenter is not registered for observation, and no block of executeBindings tests
        // its bit 0x2; it is read only when save is clicked.
        this.mFormData = formData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setUserSettings(@Nullable AccountFormConfig userSettings) {
        // Registers the new settings as observed field 0 so their change notifications reach
        // onFieldChange; this replaces the registration held for any previous object.
        updateRegistration(0, userSettings);
        this.mUserSettings = userSettings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // Bit 0x4 re-runs only the enabled block. For example, setEnabled(false) gives 0x4: 0x4 &
        // 0xc is nonzero while 0x4 & 0x9 is zero, so the field values stay as they are.
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Sets rather than ORs the full-pass bit. Because 0x8 falls inside both the 0x9 and
            // 0xc masks, the next executeBindings runs every block and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the settings, is observed; any other id is ignored and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUserSettings((AccountFormConfig) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserSettings(AccountFormConfig userSettings, int fieldId) {
        // Field id 0 is the whole-object notification; a change reported for a single property id
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass works with one settings object and one flag,
        // even if a setter runs meanwhile.
        AccountFormConfig settings = mUserSettings;
        Boolean enabled = mEnabled;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String email = null;
        String mobile = null;
        String prefixValue = null;
        String suffixValue = null;
        String dobValue = null;
        String taxValue = null;
        // Defaults to GONE, so with null settings every optional field, the prefix and suffix
        // parts and the gender row are hidden, and every field is given null text.
        int prefixTextVisibility = View.GONE;
        int prefixOptionsVisibility = View.GONE;
        int suffixTextVisibility = View.GONE;
        int suffixOptionsVisibility = View.GONE;
        int middleNameVisibility = View.GONE;
        int dobVisibility = View.GONE;
        int taxVisibility = View.GONE;
        int genderVisibility = View.GONE;
        int mobileVisibility = View.GONE;
        boolean isEnabled = false;
        // 0x9 covers the settings (0x1) and the full pass (0x8); a change to enabled alone (0x4)
        // skips reading the settings.
        if ((dirtyFlags & 0x9L) != 0) {
            if (settings != null) {
                firstName = settings.getFirstName();
                middleName = settings.getMiddleName();
                lastName = settings.getLastName();
                email = settings.getEmail();
                mobile = settings.getMobile();
                prefixValue = settings.getPrefixValue();
                suffixValue = settings.getSuffixValue();
                dobValue = settings.getDobValue();
                taxValue = settings.getTaxValue();
                // prefix and suffix: a drop-down when the store gives options, else a text field
                if (settings.getPrefixVisible()) {
                    // If the prefix is visible and has options, the label and spinner show and the
                    // text field hides. If it is visible without options, the reverse happens. If
                    // it is not visible, all three stay GONE.
                    prefixOptionsVisibility = settings.getPrefixHasOptions() ? View.VISIBLE : View.GONE;
                    prefixTextVisibility = settings.getPrefixHasOptions() ? View.GONE : View.VISIBLE;
                }
                if (settings.getSuffixVisible()) {
                    suffixOptionsVisibility = settings.getSuffixHasOptions() ? View.VISIBLE : View.GONE;
                    suffixTextVisibility = settings.getSuffixHasOptions() ? View.GONE : View.VISIBLE;
                }
                middleNameVisibility = settings.isMiddlenameVisible() ? View.VISIBLE : View.GONE;
                dobVisibility = settings.isDOBVisible() ? View.VISIBLE : View.GONE;
                taxVisibility = settings.isTaxVisible() ? View.VISIBLE : View.GONE;
                genderVisibility = settings.getGenderVisible() ? View.VISIBLE : View.GONE;
                mobileVisibility = settings.isMobileVisible() ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so with no enabled flag every field,
            // spinner and the save button listed below end up disabled.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        // Worked case: setUserSettings alone gives 0x1, so this block runs while the enabled block
        // (0xc) and the listener block (0x8) are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            setFieldText(this.nameLayout, firstName);
            setFieldText(this.cityLayout, middleName);
            setFieldText(this.zipLayout, lastName);
            setFieldText(this.emailLayout, email);
            setFieldText(this.phoneLayout, mobile);
            setFieldText(this.stateLayout, prefixValue);
            setFieldText(this.streetLayout, suffixValue);
            setFieldText(this.houseLayout, dobValue);
            setFieldText(this.apartmentLayout, taxValue);
            // Each label shares the visibility of its spinner: titleText goes with the prefix
            // spinner, subtitleText with the suffix one and labelText with the gender one.
            this.titleText.setVisibility(prefixOptionsVisibility);
            this.countrySpinner.setVisibility(prefixOptionsVisibility);
            this.stateLayout.setVisibility(prefixTextVisibility);
            this.subtitleText.setVisibility(suffixOptionsVisibility);
            this.regionSpinner.setVisibility(suffixOptionsVisibility);
            this.streetLayout.setVisibility(suffixTextVisibility);
            this.cityLayout.setVisibility(middleNameVisibility);
            this.houseLayout.setVisibility(dobVisibility);
            this.apartmentLayout.setVisibility(taxVisibility);
            this.labelText.setVisibility(genderVisibility);
            this.typeSpinner.setVisibility(genderVisibility);
            this.phoneLayout.setVisibility(mobileVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.nameLayout.setEnabled(isEnabled);
            this.cityLayout.setEnabled(isEnabled);
            this.zipLayout.setEnabled(isEnabled);
            this.phoneLayout.setEnabled(isEnabled);
            this.stateLayout.setEnabled(isEnabled);
            this.streetLayout.setEnabled(isEnabled);
            this.houseLayout.setEnabled(isEnabled);
            this.apartmentLayout.setEnabled(isEnabled);
            this.countrySpinner.setEnabled(isEnabled);
            this.regionSpinner.setEnabled(isEnabled);
            this.typeSpinner.setEnabled(isEnabled);
            this.submitButton.setEnabled(isEnabled);
        }
        // Runs only on the full pass; later settings or enabled changes leave the save listener
        // and the watchers in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(saveClickListener);
            // The three nulls mean no before, on or after callbacks; the last argument is called
            // when the text changes, and it writes the text into the settings.
            TextViewBindingAdapter.setTextWatcher(this.nameLayout.getEditText(), null, null, null, firstNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityLayout.getEditText(), null, null, null, middleNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipLayout.getEditText(), null, null, null, lastNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailLayout.getEditText(), null, null, null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneLayout.getEditText(), null, null, null, mobileAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.stateLayout.getEditText(), null, null, null, prefixAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.streetLayout.getEditText(), null, null, null, suffixAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.houseLayout.getEditText(), null, null, null, dobAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.apartmentLayout.getEditText(), null, null, null, taxAttrChanged);
        }
    }

    /** The text of the field inside {@code layout}. */
    private static void setFieldText(TextInputLayout layout, String text) {
        // A TextInputLayout without an inner EditText returns null here, and then the value is not
        // shown.
        EditText field = layout.getEditText();
        if (field != null) {
            TextViewBindingAdapter.setText(field, text);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // formData.validateAndSave(userSettings)
        PersonalInfoPresenter formData = mFormData;
        AccountFormConfig settings = mUserSettings;
        // Save does nothing until both a presenter and settings are set; the settings object,
        // already updated by the watchers, is passed as it is.
        if (formData != null && settings != null) {
            formData.validateAndSave(settings);
        }
    }
}
