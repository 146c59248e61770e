/*
 * Binds an address-entry form's views to an AddressModel and its Address in both directions:
 * executeBindings pushes model values and visibility rules into the views, and the
 * InverseBindingListener fields push typed text and switch states back into the address. Setters
 * and observed-field callbacks record what changed as bits in pendingFlags under the object lock.
 * executeBindings takes those bits and reruns only the blocks whose mask matches; the 0x0100 bit
 * from invalidateAll selects the one-time setup of hints, lengths, watchers and click listeners.
 * Clicks on save and current location go through ClickHandler into onClick, which calls the
 * presenter given to setViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.order.model2.Address;
import app.order.model2.AddressModel;
import app.ui.actions.AddressFormPresenter;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import app.util.DeviceUtils;

import in.sahit.R;

import java.util.ArrayList;
import java.util.List;

public class AddressFormBinding2 extends FormBinding implements ClickHandler.Listener {

    /**
     * No included layouts, so mapBindings gets null here and fills only the flat bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids that carry no binding tag to fixed slots in the bindings array. For example,
     * R.id.city lands in slot 53, which the constructor casts to TextInputLayout and passes as the
     * first argument to the superclass.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.prefix_error, 48);
        SPARSE_VIEW_IDS.put(R.id.first_name, 49);
        SPARSE_VIEW_IDS.put(R.id.last_name, 50);
        SPARSE_VIEW_IDS.put(R.id.suffix_error, 51);
        SPARSE_VIEW_IDS.put(R.id.street_Address, 52);
        SPARSE_VIEW_IDS.put(R.id.city, 53);
        SPARSE_VIEW_IDS.put(R.id.state_error, 54);
        SPARSE_VIEW_IDS.put(R.id.zip, 55);
        SPARSE_VIEW_IDS.put(R.id.country_heading, 56);
        SPARSE_VIEW_IDS.put(R.id.country_sp, 57);
    }

    /**
     * Each listener is a ClickHandler carrying this binding and an id, 1 or 2, so a click arrives
     * in onClick with that id.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public final TextInputEditText firstNameEdit;
    public final TextInputEditText lastNameEdit;
    public final LinearLayoutCompat countryLayout2;
    public final TextInputEditText suffixEdit;
    public final TextInputEditText streetEdit;
    public final TextInputEditText cityEdit;
    public final TextInputEditText stateEdit;
    public final TextInputEditText zipEdit;
    public final Switch defaultSwitch;
    public final AppCompatTextView defaultLabel;
    public final Switch secondSwitch;
    public final AppCompatTextView secondLabel;
    public final Switch thirdSwitch;
    public final ProgressBar progressBar;
    public final TextInputEditText phoneEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText faxEdit;
    public final TextInputEditText websiteEdit;

    public final RelativeLayout rootLayout;

    /**
     * Holds one bit per pending change, always read and written under this object's lock. 0x0001
     * marks the address, 0x0002 the item, 0x0004 the view model, 0x0008 editable, 0x0010 required
     * and 0x0100 a full rebind. The initial -1 keeps every bit set until the constructor's
     * invalidateAll replaces it.
     */
    public long pendingFlags = -1L;

    /**
     * Maps the layout's views once and passes that array to the private constructor, so every view
     * is found in a single tree walk.
     */
    public AddressFormBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root));
    }

    // Receives the views mapped once from the layout.
    private AddressFormBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields: slot 0 watches the address and slot 1
        // the item, matching the indices handled in onFieldChange. The remaining arguments hand
        // the superclass its views by position in the bindings array.
        super(component, root, 2, (TextInputLayout) bindings[53], (TextInputLayout) bindings[14],
                (NestedScrollView) bindings[1], (AppCompatTextView) bindings[56], (AppCompatSpinner) bindings[57],
                (FloatingActionButton) bindings[46], (LinearLayout) bindings[37], (LinearLayout) bindings[40],
                (TextInputLayout) bindings[16], (TextInputEditText) bindings[17], (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[49], (TextInputLayout) bindings[50], (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[4], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[2],
                (AppCompatSpinner) bindings[3], (AppCompatButton) bindings[45], (LinearLayout) bindings[43],
                (TextInputLayout) bindings[34], (AppCompatTextView) bindings[54], (TextInputLayout) bindings[32],
                (AppCompatSpinner) bindings[33], (AppCompatTextView) bindings[52], (TextInputLayout) bindings[22],
                (TextInputEditText) bindings[23], (TextInputLayout) bindings[24], (TextInputEditText) bindings[25],
                (TextInputLayout) bindings[26], (TextInputEditText) bindings[27], (TextInputLayout) bindings[28],
                (TextInputEditText) bindings[29], (TextInputLayout) bindings[12], (AppCompatTextView) bindings[51],
                (AppCompatTextView) bindings[10], (AppCompatSpinner) bindings[11], (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[55]);
        // The form's views, by what they hold: prefix (label subtitleLabel, drop-down unitSpinner, field taxLayout /
        // phoneEdit, error titleLabel), first name (endDateLayout / emailEdit), middle name (quantityLayout /
        // faxEdit), last name (priceLayout / websiteEdit), suffix (label errorLabel, drop-down typeSpinner, field
        // websiteLayout / firstNameEdit, error helpLabel), e-mail (passwordLayout / lastNameEdit), company
        // (titleLayout / descriptionInput), telephone (notesLayout / suffixEdit), fax (startDateLayout / streetEdit),
        // the street lines (addressLayout / addressInput, cityLayout / cityInput, zipLayout / stateInput,
        // countryLayout / phoneInput), city (emailLayout / cityEdit), state (drop-down regionSpinner in
        // countryLayout2, field nameLayout / stateEdit), zip (extraLayout / zipEdit), country (categorySpinner),
        // default billing and shipping (defaultSwitch, secondSwitch), current location (actionButton), save
        // (saveButton).
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tags
        // cannot be confused with app data later.
        this.rootLayout.setTag(null);
        this.phoneEdit = (TextInputEditText) bindings[5];
        this.phoneEdit.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[6];
        this.emailEdit.setTag(null);
        this.faxEdit = (TextInputEditText) bindings[8];
        this.faxEdit.setTag(null);
        this.websiteEdit = (TextInputEditText) bindings[9];
        this.websiteEdit.setTag(null);
        this.firstNameEdit = (TextInputEditText) bindings[13];
        this.firstNameEdit.setTag(null);
        this.lastNameEdit = (TextInputEditText) bindings[15];
        this.lastNameEdit.setTag(null);
        this.suffixEdit = (TextInputEditText) bindings[19];
        this.suffixEdit.setTag(null);
        this.streetEdit = (TextInputEditText) bindings[21];
        this.streetEdit.setTag(null);
        this.cityEdit = (TextInputEditText) bindings[30];
        this.cityEdit.setTag(null);
        this.countryLayout2 = (LinearLayoutCompat) bindings[31];
        this.countryLayout2.setTag(null);
        this.stateEdit = (TextInputEditText) bindings[35];
        this.stateEdit.setTag(null);
        this.zipEdit = (TextInputEditText) bindings[36];
        this.zipEdit.setTag(null);
        this.defaultSwitch = (Switch) bindings[38];
        this.defaultSwitch.setTag(null);
        this.defaultLabel = (AppCompatTextView) bindings[39];
        this.defaultLabel.setTag(null);
        this.secondSwitch = (Switch) bindings[41];
        this.secondSwitch.setTag(null);
        this.secondLabel = (AppCompatTextView) bindings[42];
        this.secondLabel.setTag(null);
        this.thirdSwitch = (Switch) bindings[44];
        this.thirdSwitch.setTag(null);
        this.progressBar = (ProgressBar) bindings[47];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleLabel.setTag(null);
        this.unitSpinner.setTag(null);
        this.taxLayout.setTag(null);
        this.quantityLayout.setTag(null);
        this.errorLabel.setTag(null);
        this.typeSpinner.setTag(null);
        this.websiteLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.notesLayout.setTag(null);
        this.startDateLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.addressInput.setTag(null);
        this.cityLayout.setTag(null);
        this.cityInput.setTag(null);
        this.zipLayout.setTag(null);
        this.stateInput.setTag(null);
        this.countryLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.regionSpinner.setTag(null);
        this.nameLayout.setTag(null);
        this.detailsContainer.setTag(null);
        this.optionsContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.actionButton.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The listeners are created after every view field is set, and invalidateAll comes last,
        // so the first binding pass finds all views and listeners in place.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 58, INCLUDES, SPARSE_VIEW_IDS);
    }

    @Override
    public void setViewModel(AddressFormPresenter viewModel) {
        // Only onClick reads the view model, at click time, so a new presenter takes effect on the
        // next click.
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x0004L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so all earlier bits are replaced by the full-rebind bit,
            // which every mask in executeBindings includes.
            pendingFlags = 0x0100L;
        }
        requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        // Sets the 0x0008 bit, which selects the progress bar block in executeBindings.
        this.editable = editable;
        synchronized (this) {
            pendingFlags |= 0x0008L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setRequired(Boolean required) {
        // Sets the 0x0010 bit, which selects the block that enables the default switches and may
        // force both defaults on.
        this.required = required;
        synchronized (this) {
            pendingFlags |= 0x0010L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setItem(AddressModel item) {
        // Registers the item first in observed slot 1, so later changes inside the item come back
        // through onFieldChange index 1 and set the same 0x0002 bit as this setter.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            pendingFlags |= 0x0002L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or observed change.
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Returning true tells the data binding library to schedule a rebind. Any slot other than
        // 0 or 1 returns false and leaves the flags unchanged.
        switch (index) {
            case 0: {
                // the address (its region, property 37, included)
                synchronized (this) {
                    pendingFlags |= 0x0001L;
                }
                return true;
            }
            case 1: {
                // A change inside the item marks it like setItem does, so its visibility rules and
                // the address fields are bound again.
                synchronized (this) {
                    pendingFlags |= 0x0002L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking the bits and zeroing them under the lock lets changes that arrive during this
        // pass set fresh bits for the next pass, so none is lost.
        synchronized (this) {
            dirty = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Reads the item once so every block in this pass works on the same item and address, even
        // if setItem runs meanwhile.
        AddressModel item = this.item;
        Address address = item != null ? item.address : null;
        // Re-registers observed slot 0 whenever the item, the address or everything changed, so a
        // new address object is watched and the old one is released. For example, dirty 0x0002
        // gives 0x0002 & 0x0103 = 0x0002, so registration runs.
        if ((dirty & 0x0103L) != 0L) {
            updateRegistration(0, address);
        }
        if ((dirty & 0x0100L) != 0L) {
            // Runs only on a full pass, so hints, labels, length limits, watchers and click
            // listeners are set once and stay in place across later passes.
            ImageBinder.BindingAdapters.setHint(taxLayout, taxLayout.getResources().getString(R.string.name_prefix));
            ImageBinder.BindingAdapters.setHint(endDateLayout, endDateLayout.getResources().getString(R.string.first_name));
            ImageBinder.BindingAdapters.setHint(quantityLayout, quantityLayout.getResources().getString(R.string.middle_name));
            ImageBinder.BindingAdapters.setHint(priceLayout, priceLayout.getResources().getString(R.string.last_name));
            ImageBinder.BindingAdapters.setHint(websiteLayout, websiteLayout.getResources().getString(R.string.name_suffix));
            ImageBinder.BindingAdapters.setHint(passwordLayout, passwordLayout.getResources().getString(R.string.email));
            ImageBinder.BindingAdapters.setHint(titleLayout, titleLayout.getResources().getString(R.string.company));
            ImageBinder.BindingAdapters.setHint(notesLayout, notesLayout.getResources().getString(R.string.phone_number));
            ImageBinder.BindingAdapters.setHint(startDateLayout, startDateLayout.getResources().getString(R.string.fax));
            ImageBinder.BindingAdapters.setHint(addressLayout, addressLayout.getResources().getString(R.string.address_line_1));
            ImageBinder.BindingAdapters.setHint(cityLayout, cityLayout.getResources().getString(R.string.address_line_2));
            ImageBinder.BindingAdapters.setHint(emailLayout, emailLayout.getResources().getString(R.string.city));
            ImageBinder.BindingAdapters.setHint(nameLayout, nameLayout.getResources().getString(R.string.state_province));
            ImageBinder.BindingAdapters.setHint(extraLayout, extraLayout.getResources().getString(R.string.zip_postal_code));
            TextViewBindingAdapter.setText(subtitleLabel, subtitleLabel.getResources().getString(R.string.name_prefix));
            TextViewBindingAdapter.setText(errorLabel, errorLabel.getResources().getString(R.string.name_suffix));
            TextViewBindingAdapter.setText(defaultLabel, defaultLabel.getResources().getString(R.string.default_billing_address));
            TextViewBindingAdapter.setText(secondLabel, secondLabel.getResources().getString(R.string.default_shipping_address));
            titleLabel.setVisibility(View.GONE);
            helpLabel.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            footerContainer.setVisibility(View.GONE);
            // The field in passwordLayout, which holds the e-mail, is hidden when
            // DeviceUtils.isLoggedIn returns true and shown otherwise.
            passwordLayout.setVisibility(DeviceUtils.isLoggedIn(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            // Caps cityEdit at 29 characters and each of the four street-line inputs at 79.
            TextViewBindingAdapter.setMaxLength(cityEdit, 29);
            TextViewBindingAdapter.setMaxLength(addressInput, 79);
            TextViewBindingAdapter.setMaxLength(cityInput, 79);
            TextViewBindingAdapter.setMaxLength(stateInput, 79);
            TextViewBindingAdapter.setMaxLength(phoneInput, 79);
            // The last argument is the listener called on every text change, so each field writes
            // its text back into the address as the customer types.
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, prefixWatcher);
            TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(faxEdit, null, null, null, middleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(websiteEdit, null, null, null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(firstNameEdit, null, null, null, suffixWatcher);
            TextViewBindingAdapter.setTextWatcher(lastNameEdit, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(descriptionInput, null, null, null, companyWatcher);
            TextViewBindingAdapter.setTextWatcher(suffixEdit, null, null, null, telephoneWatcher);
            TextViewBindingAdapter.setTextWatcher(streetEdit, null, null, null, faxWatcher);
            TextViewBindingAdapter.setTextWatcher(cityEdit, null, null, null, cityWatcher);
            TextViewBindingAdapter.setTextWatcher(stateEdit, null, null, null, regionWatcher);
            TextViewBindingAdapter.setTextWatcher(zipEdit, null, null, null, postcodeWatcher);
            TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, streetLine0Watcher);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, streetLine1Watcher);
            TextViewBindingAdapter.setTextWatcher(stateInput, null, null, null, streetLine2Watcher);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, streetLine3Watcher);
            // The listener runs each time a switch's checked state changes, copying it into the
            // address's default billing or shipping flag.
            CompoundButtonBindingAdapter.setListeners(defaultSwitch, null, defaultBillingWatcher);
            CompoundButtonBindingAdapter.setListeners(secondSwitch, null, defaultShippingWatcher);
            saveButton.setOnClickListener(firstClickListener);
            actionButton.setOnClickListener(secondClickListener);
        }
        if ((dirty & 0x0108L) != 0L) {
            // Unboxing a null Boolean gives false, so the progress bar stays GONE until editable
            // is set to true.
            progressBar.setVisibility(ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE);
        }
        // The mask includes the item bit, so a new item under required=true also gets its defaults
        // forced. The switches' checked state is written only by the address block below, which
        // runs on item, address or full passes.
        if ((dirty & 0x0112L) != 0L) {
            // the customer's first address is the default one
            boolean isRequired = ViewDataBinding.safeUnbox(required);
            defaultSwitch.setEnabled(!isRequired);
            secondSwitch.setEnabled(!isRequired);
            if (isRequired && address != null) {
                address.setDefaultBilling(true);
                address.setDefaultShipping(true);
            }
        }
        // Each name part shows either its drop-down with its label or its text field, never both.
        // For example, prefixVisible=true with prefixIsSpinner=false gives subtitleLabel GONE,
        // unitSpinner GONE and taxLayout VISIBLE.
        if ((dirty & 0x0102L) != 0L && item != null) {
            int prefixVisibility = item.getPrefixVisible() ? View.VISIBLE : View.GONE;
            subtitleLabel.setVisibility(item.getPrefixIsSpinner() ? prefixVisibility : View.GONE);
            unitSpinner.setVisibility(item.getPrefixIsSpinner() ? prefixVisibility : View.GONE);
            taxLayout.setVisibility(item.getPrefixIsSpinner() ? View.GONE : prefixVisibility);
            int suffixVisibility = item.getSuffixVisible() ? View.VISIBLE : View.GONE;
            errorLabel.setVisibility(item.getSuffixIsSpinner() ? suffixVisibility : View.GONE);
            typeSpinner.setVisibility(item.getSuffixIsSpinner() ? suffixVisibility : View.GONE);
            websiteLayout.setVisibility(item.getSuffixIsSpinner() ? View.GONE : suffixVisibility);
            quantityLayout.setVisibility(item.getMiddleNameVisible() ? View.VISIBLE : View.GONE);
            titleLayout.setVisibility(item.getCompanyVisible() ? View.VISIBLE : View.GONE);
            notesLayout.setVisibility(item.getTelephoneVisible() ? View.VISIBLE : View.GONE);
            startDateLayout.setVisibility(item.getFaxVisible() ? View.VISIBLE : View.GONE);
            // Shows one street-line field per counted line, in order. For example, streetLineCount
            // 2 shows addressLayout and cityLayout and hides zipLayout and countryLayout; 0 or
            // less hides all four.
            int lines = item.streetLineCount;
            addressLayout.setVisibility(lines > 0 ? View.VISIBLE : View.GONE);
            cityLayout.setVisibility(lines > 1 ? View.VISIBLE : View.GONE);
            zipLayout.setVisibility(lines > 2 ? View.VISIBLE : View.GONE);
            countryLayout.setVisibility(lines > 3 ? View.VISIBLE : View.GONE);
            // With region options, the drop-down and its container show and the typed state field
            // hides; without them, the reverse.
            boolean regionOptions = item.hasRegionOptions();
            countryLayout2.setVisibility(regionOptions ? View.VISIBLE : View.GONE);
            regionSpinner.setVisibility(regionOptions ? View.VISIBLE : View.GONE);
            nameLayout.setVisibility(regionOptions ? View.GONE : View.VISIBLE);
            // The country drop-down shows only when there are at least two countries to choose
            // from.
            categorySpinner.setVisibility(item.getCountries().size() > 1 ? View.VISIBLE : View.GONE);
        }
        // Copies address values into the fields on an item, address or full pass. Text the
        // customer types goes back through the watchers, not through this block.
        if ((dirty & 0x0103L) != 0L && address != null) {
            TextViewBindingAdapter.setText(phoneEdit, address.prefix);
            TextViewBindingAdapter.setText(emailEdit, address.firstName);
            TextViewBindingAdapter.setText(faxEdit, address.getMiddleName());
            TextViewBindingAdapter.setText(websiteEdit, address.lastName);
            TextViewBindingAdapter.setText(firstNameEdit, address.suffix);
            TextViewBindingAdapter.setText(lastNameEdit, address.getEmail());
            TextViewBindingAdapter.setText(descriptionInput, address.getCompany());
            TextViewBindingAdapter.setText(suffixEdit, address.getTelephone());
            TextViewBindingAdapter.setText(streetEdit, address.getFax());
            List<String> street = address.street;
            // getFromList returns null for a null list or an index past its end. An address with
            // one street line therefore sends null to the three other line fields.
            TextViewBindingAdapter.setText(addressInput, (String) ViewDataBinding.getFromList(street, 0));
            TextViewBindingAdapter.setText(cityInput, (String) ViewDataBinding.getFromList(street, 1));
            TextViewBindingAdapter.setText(stateInput, (String) ViewDataBinding.getFromList(street, 2));
            TextViewBindingAdapter.setText(phoneInput, (String) ViewDataBinding.getFromList(street, 3));
            TextViewBindingAdapter.setText(cityEdit, address.getCity());
            TextViewBindingAdapter.setText(stateEdit, address.getRegion());
            TextViewBindingAdapter.setText(zipEdit, address.getPostcode());
            CompoundButtonBindingAdapter.setChecked(defaultSwitch, address.isDefaultBilling());
            CompoundButtonBindingAdapter.setChecked(secondSwitch, address.isDefaultShipping());
        }
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Reads the presenter once. A click before setViewModel, or after a null one, is ignored.
        AddressFormPresenter presenter = viewModel;
        if (presenter == null) {
            return;
        }
        // The ids match those given to the ClickHandlers in the constructor: 1 is the save button,
        // which validates and saves the whole item, and 2 is the current-location button.
        if (viewId == 1) {
            presenter.validateAndSave(item);
        } else if (viewId == 2) {
            presenter.requestCurrentLocation();
        }
    }

    /** The address edited, when there is one. */
    private Address editedAddress() {
        // Returns null when there is no item or the item has no address, and every watcher then
        // leaves the model untouched.
        AddressModel model = item;
        return model != null ? model.address : null;
    }

    // Each field writes what the customer types back into the address.
    public final InverseBindingListener prefixWatcher = () -> {
        // Reads the text from phoneEdit, the field bound to address.prefix in executeBindings, so
        // both directions use the same view.
        Address address = editedAddress();
        if (address != null) {
            address.setPrefix(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.phoneEdit));
        }
    };

    public final InverseBindingListener firstNameWatcher = () -> {
        // Text from emailEdit goes to the first name, mirroring the address.firstName binding
        // above.
        Address address = editedAddress();
        if (address != null) {
            address.setFirstName(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.emailEdit));
        }
    };

    public final InverseBindingListener middleNameWatcher = () -> {
        // Text from faxEdit goes to the middle name, mirroring getMiddleName in executeBindings.
        Address address = editedAddress();
        if (address != null) {
            address.setMiddleName(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.faxEdit));
        }
    };

    public final InverseBindingListener lastNameWatcher = () -> {
        // Text from websiteEdit goes to the last name.
        Address address = editedAddress();
        if (address != null) {
            address.setLastName(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.websiteEdit));
        }
    };

    public final InverseBindingListener suffixWatcher = () -> {
        // Text from firstNameEdit goes to the suffix, the same view executeBindings fills from
        // address.suffix.
        Address address = editedAddress();
        if (address != null) {
            address.setSuffix(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.firstNameEdit));
        }
    };

    public final InverseBindingListener emailWatcher = () -> {
        // Text from lastNameEdit goes to the e-mail.
        Address address = editedAddress();
        if (address != null) {
            address.setEmail(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.lastNameEdit));
        }
    };

    public final InverseBindingListener companyWatcher = () -> {
        // Text from descriptionInput goes to the company.
        Address address = editedAddress();
        if (address != null) {
            address.setCompany(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.descriptionInput));
        }
    };

    public final InverseBindingListener telephoneWatcher = () -> {
        // Text from suffixEdit goes to the telephone.
        Address address = editedAddress();
        if (address != null) {
            address.setTelephone(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.suffixEdit));
        }
    };

    public final InverseBindingListener faxWatcher = () -> {
        // Text from streetEdit goes to the fax.
        Address address = editedAddress();
        if (address != null) {
            address.setFax(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.streetEdit));
        }
    };

    // The street lines write what is typed into their place in the address's street list.
    public final InverseBindingListener streetLine0Watcher = () -> setStreetLine(0, addressInput);
    public final InverseBindingListener streetLine1Watcher = () -> setStreetLine(1, cityInput);
    public final InverseBindingListener streetLine2Watcher = () -> setStreetLine(2, stateInput);
    public final InverseBindingListener streetLine3Watcher = () -> setStreetLine(3, phoneInput);

    private void setStreetLine(int line, TextView field) {
        Address address = editedAddress();
        if (address != null) {
            while (address.street.size() <= line) {
                address.street.add("");
            }
            address.street.set(line, TextViewBindingAdapter.getTextString(field));
        }
    }

    public final InverseBindingListener cityWatcher = () -> {
        Address address = editedAddress();
        if (address != null) {
            // Text from cityEdit goes to the city.
            address.setCity(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.cityEdit));
        }
    };

    public final InverseBindingListener regionWatcher = () -> {
        Address address = editedAddress();
        // Writes the region only when the typed text differs from the stored one, so identical
        // text never calls setRegion.
        if (address != null && !TextViewBindingAdapter.getTextString(AddressFormBinding2.this.stateEdit).equals(address.getRegion())) {
            address.setRegion(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.stateEdit));
        }
    };

    public final InverseBindingListener postcodeWatcher = () -> {
        Address address = editedAddress();
        if (address != null) {
            // Text from zipEdit goes to the postcode.
            address.setPostcode(TextViewBindingAdapter.getTextString(AddressFormBinding2.this.zipEdit));
        }
    };

    public final InverseBindingListener defaultBillingWatcher = () -> {
        Address address = editedAddress();
        if (address != null) {
            // Copies the switch's current checked state, so the address and defaultSwitch agree
            // after every toggle.
            address.setDefaultBilling(AddressFormBinding2.this.defaultSwitch.isChecked());
        }
    };

    public final InverseBindingListener defaultShippingWatcher = () -> {
        Address address = editedAddress();
        if (address != null) {
            // Same as for billing, using secondSwitch for the default shipping flag.
            address.setDefaultShipping(AddressFormBinding2.this.secondSwitch.isChecked());
        }
    };
}
