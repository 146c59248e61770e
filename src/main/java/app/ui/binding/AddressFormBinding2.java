package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.order.model2.Address;
import app.order.model2.AddressModel;
import app.ui.actions.AddressFormPresenter;
import app.ui.callback.ClickHandler;
import app.util.DeviceUtils;

import in.sahit.R;

import java.util.ArrayList;
import java.util.List;

public class AddressFormBinding2 extends FormBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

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

    public long pendingFlags = -1L;

    public AddressFormBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root));
    }

    // Receives the views mapped once from the layout.
    private AddressFormBinding2(DataBindingComponent component, View root, Object[] bindings) {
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

        this.actionButton.setTag(null);
        this.addressInputLayout.setTag(null);
        this.cityInputLayout.setTag(null);
        this.stateInputLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailInputLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.extraInputLayout.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        this.phoneEdit = (TextInputEditText) bindings[5];
        this.phoneEdit.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[6];
        this.emailEdit.setTag(null);
        this.faxEdit = (TextInputEditText) bindings[8];
        this.faxEdit.setTag(null);
        this.websiteEdit = (TextInputEditText) bindings[9];
        this.websiteEdit.setTag(null);
        this.footerContainer.setTag(null);
        this.secondChoiceInputLayout.setTag(null);
        this.secondChoiceLabel.setTag(null);
        this.secondChoiceSpinner.setTag(null);
        this.saveButton.setTag(null);
        this.requiredNotice.setTag(null);
        this.regionInputLayout.setTag(null);
        this.regionSpinner.setTag(null);
        this.regionLabel.setTag(null);
        this.streetLine1Layout.setTag(null);
        this.streetLine1Edit.setTag(null);
        this.streetLine2Layout.setTag(null);
        this.streetLine2Edit.setTag(null);
        this.streetLine3Layout.setTag(null);
        this.streetLine3Edit.setTag(null);
        this.streetLine4Layout.setTag(null);
        this.streetLine4Edit.setTag(null);
        this.firstChoiceInputLayout.setTag(null);
        this.firstChoiceLabel.setTag(null);
        this.firstChoiceSpinner.setTag(null);
        this.optionalSection.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 58, INCLUDES, SPARSE_VIEW_IDS);
    }

    public static void setFirstStreetLine(List list, int index, Object value) {
        ViewDataBinding.setTo(list, index, value);
    }

    public static void setSecondStreetLine(List list, int index, Object value) {
        ViewDataBinding.setTo(list, index, value);
    }

    public static void setThirdStreetLine(List list, int index, Object value) {
        ViewDataBinding.setTo(list, index, value);
    }

    public static void setFourthStreetLine(List list, int index, Object value) {
        ViewDataBinding.setTo(list, index, value);
    }

    @Override
    public void setViewModel(AddressFormPresenter viewModel) {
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
            pendingFlags = 0x0100L;
        }
        requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            pendingFlags |= 0x0008L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setRequired(Boolean required) {
        this.required = required;
        synchronized (this) {
            pendingFlags |= 0x0010L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public final boolean onAddressFieldChange(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x0001L;
            }
            return true;
        }

        if (localFieldId == 37) {
            synchronized (this) {
                pendingFlags |= 0x0020L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void setItem(AddressModel item) {
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            pendingFlags |= 0x0002L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onModelFieldChange(int localFieldId) {

        if (localFieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x0002L;
            }
            return true;
        }

        if (localFieldId == 58) {
            synchronized (this) {
                pendingFlags |= 0x0040L;
            }
            return true;
        }

        if (localFieldId == 4) {
            synchronized (this) {
                pendingFlags |= 0x0080L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onAddressFieldChange(fieldId);
            }
            case 1: {
                return onModelFieldChange(fieldId);
            }

            default: {
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyAddress;
        synchronized (this) {
            dirtyAddress = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean editable = this.editable;
        Boolean required = this.required;
        AddressModel item = this.item;
        long tabletFlags = dirtyAddress & 0x100L;
        if (tabletFlags != 0L && tabletFlags != 0L) {
            dirtyAddress |= DeviceUtils.isTablet(getRoot().getContext()) ? 4503599627370496L : 2251799813685248L;
        }
        long editableFlags = dirtyAddress & 0x108L;
        int progressVisibility;
        if (editableFlags != 0L) {
            boolean isEditable = ViewDataBinding.safeUnbox(editable);
            if (editableFlags != 0L) {
                dirtyAddress |= isEditable ? 18014398509481984L : 9007199254740992L;
            }
            if (!isEditable) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        long requiredFlags = dirtyAddress & 0x110L;
        int requiredNoticeVisibility;
        if (requiredFlags != 0L) {
            boolean isRequired = ViewDataBinding.safeUnbox(required);
            if (requiredFlags != 0L) {
                dirtyAddress |= isRequired ? 1125899906842624L : 562949953421312L;
            }
            boolean showRequiredNotice;
            if (isRequired) {
                showRequiredNotice = DeviceUtils.isTablet(getRoot().getContext());
            } else {
                showRequiredNotice = false;
            }
            if ((dirtyAddress & 0x110L) != 0L) {
                dirtyAddress |= showRequiredNotice ? 68719476736L : 34359738368L;
            }
            if (!showRequiredNotice) {
                requiredNoticeVisibility = 8;
            } else {
                requiredNoticeVisibility = 0;
            }
        } else {
            requiredNoticeVisibility = 0;
        }
        boolean showFirstChoice;
        boolean showSecondChoice;
        int addressInputVisibility;
        String streetLine3;
        String region;
        String postcode;
        int extraInputVisibility;
        int actionButtonVisibility;
        int streetLine1Visibility;
        String streetLine1;
        String streetLine4;
        String streetLine2;
        int regionInputVisibility;
        int countryLayoutVisibility;
        String email;
        boolean defaultShipping;
        String fax;
        String city;
        String street;
        String description;
        String suffix;
        String website;
        boolean modified;
        String phone;
        boolean defaultBilling;
        int streetLine3Visibility;
        int footerVisibility;
        int streetLine4Visibility;
        int optionalSectionVisibility;
        int streetLine2Visibility;
        String lastName;
        String firstName;
        int regionSpinnerVisibility;
        if ((dirtyAddress & 0x1e3L) != 0L) {
            long itemFlags = dirtyAddress & 0x102L;
            if (itemFlags != 0L) {
                boolean itemShowActionButton;
                boolean itemShowOptionalSection;
                int lineCount;
                boolean itemShowExtraInput;
                boolean itemShowFooter;
                if (item != null) {
                    showFirstChoice = item.showFirstChoice;
                    itemShowActionButton = item.showActionButton;
                    showSecondChoice = item.showSecondChoice;
                    itemShowOptionalSection = item.showOptionalSection;
                    lineCount = item.streetLineCount;
                    itemShowExtraInput = item.showExtraInput;
                    itemShowFooter = item.showFooter;
                } else {
                    showSecondChoice = false;
                    itemShowOptionalSection = false;
                    itemShowExtraInput = false;
                    showFirstChoice = false;
                    itemShowFooter = false;
                    itemShowActionButton = false;
                    lineCount = 0;
                }
                if (itemFlags != 0L) {
                    if (showFirstChoice) {
                        dirtyAddress = dirtyAddress | 0x4000L | 0x40000L;
                    } else {
                        dirtyAddress = dirtyAddress | 0x2000L | 0x20000L;
                    }
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= itemShowActionButton ? 4294967296L : 2147483648L;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    long withSecondChoiceFlags;
                    long secondChoiceFlag;
                    if (showSecondChoice) {
                        withSecondChoiceFlags = dirtyAddress | 0x4000000L;
                        secondChoiceFlag = 1073741824L;
                    } else {
                        withSecondChoiceFlags = dirtyAddress | 0x2000000L;
                        secondChoiceFlag = 536870912L;
                    }
                    dirtyAddress = withSecondChoiceFlags | secondChoiceFlag;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= itemShowOptionalSection ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= itemShowExtraInput ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= itemShowFooter ? 17179869184L : 8589934592L;
                }
                int itemMissing;
                if (item == null) {
                    itemMissing = 1;
                } else {
                    itemMissing = 0;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= itemMissing != 0 ? 1048576L : 524288L;
                }
                if (itemShowActionButton) {
                    actionButtonVisibility = 0;
                } else {
                    actionButtonVisibility = 8;
                }
                optionalSectionVisibility = itemShowOptionalSection ? 0 : 8;
                int hasSecondLine;
                if (lineCount > 1) {
                    hasSecondLine = 1;
                } else {
                    hasSecondLine = 0;
                }
                int hasThirdLine;
                if (lineCount > 2) {
                    hasThirdLine = 1;
                } else {
                    hasThirdLine = 0;
                }
                int hasFirstLine;
                if (lineCount > 0) {
                    hasFirstLine = 1;
                } else {
                    hasFirstLine = 0;
                }
                int hasFourthLine;
                if (lineCount > 3) {
                    hasFourthLine = 1;
                } else {
                    hasFourthLine = 0;
                }
                extraInputVisibility = itemShowExtraInput ? 0 : 8;
                footerVisibility = itemShowFooter ? 0 : 8;
                addressInputVisibility = itemMissing != 0 ? 8 : 0;
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= hasSecondLine != 0 ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= hasThirdLine != 0 ? 4194304L : 2097152L;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= hasFirstLine != 0 ? 16777216L : 8388608L;
                }
                if ((dirtyAddress & 0x102L) != 0L) {
                    dirtyAddress |= hasFourthLine != 0 ? 1099511627776L : 549755813888L;
                }
                streetLine2Visibility = hasSecondLine != 0 ? 0 : 8;
                if (hasThirdLine != 0) {
                    streetLine3Visibility = 0;
                } else {
                    streetLine3Visibility = 8;
                }
                if (hasFirstLine != 0) {
                    streetLine1Visibility = 0;
                } else {
                    streetLine1Visibility = 8;
                }
                if (hasFourthLine != 0) {
                    streetLine4Visibility = 0;
                } else {
                    streetLine4Visibility = 8;
                }
            } else {
                streetLine4Visibility = 0;
                streetLine2Visibility = 0;
                showSecondChoice = false;
                optionalSectionVisibility = 0;
                footerVisibility = 0;
                streetLine3Visibility = 0;
                showFirstChoice = false;
                extraInputVisibility = 0;
                actionButtonVisibility = 0;
                addressInputVisibility = 0;
                streetLine1Visibility = 0;
            }
            long countryFlags = dirtyAddress & 0x142L;
            if (countryFlags != 0L) {
                boolean itemShowCountry;
                if (item != null) {
                    itemShowCountry = item.showCountryLayout;
                } else {
                    itemShowCountry = false;
                }
                if (countryFlags != 0L) {
                    dirtyAddress |= itemShowCountry ? 65536L : 32768L;
                }
                if (!itemShowCountry) {
                    countryLayoutVisibility = 8;
                } else {
                    countryLayoutVisibility = 0;
                }
            } else {
                countryLayoutVisibility = 0;
            }
            long regionFlags = dirtyAddress & 0x182L;
            if (regionFlags != 0L) {
                boolean itemHasRegionOptions;
                if (item != null) {
                    itemHasRegionOptions = item.hasRegionOptions;
                } else {
                    itemHasRegionOptions = false;
                }
                if (regionFlags != 0L) {
                    long withRegionFlags;
                    long regionFlag;
                    if (itemHasRegionOptions) {
                        withRegionFlags = dirtyAddress | 0x4000000000L;
                        regionFlag = 4398046511104L;
                    } else {
                        withRegionFlags = dirtyAddress | 0x2000000000L;
                        regionFlag = 2199023255552L;
                    }
                    dirtyAddress = withRegionFlags | regionFlag;
                }
                if (itemHasRegionOptions) {
                    regionInputVisibility = 8;
                } else {
                    regionInputVisibility = 0;
                }
                if (itemHasRegionOptions) {
                    regionSpinnerVisibility = 0;
                } else {
                    regionSpinnerVisibility = 8;
                }
            } else {
                regionSpinnerVisibility = 0;
                regionInputVisibility = 0;
            }
            if ((dirtyAddress & 0x123L) != 0L) {
                Address address;
                if (item != null) {
                    address = item.address;
                } else {
                    address = null;
                }
                updateRegistration(0, address);
                addressValues: {
                    if ((dirtyAddress & 0x103L) != 0L) {
                        ArrayList<String> streetLines;
                        if (address != null) {
                            postcode = address.getPostcode();
                            lastName = address.lastName;
                            defaultBilling = address.defaultBilling;
                            email = address.getEmail();
                            defaultShipping = address.defaultShipping;
                            streetLines = address.streetLines;
                            fax = address.getFax();
                            city = address.getCity();
                            street = address.street;
                            description = address.description;
                            suffix = address.suffix;
                            website = address.website;
                            modified = address.modified;
                            phone = address.phone;
                            firstName = address.firstName;
                        } else {
                            streetLines = null;
                            defaultBilling = false;
                            postcode = null;
                            lastName = null;
                            email = null;
                            defaultShipping = false;
                            firstName = null;
                            fax = null;
                            city = null;
                            street = null;
                            description = null;
                            suffix = null;
                            website = null;
                            modified = false;
                            phone = null;
                        }
                        if (streetLines != null) {
                            streetLine1 = ViewDataBinding.getFromList(streetLines, 0);
                            streetLine4 = ViewDataBinding.getFromList(streetLines, 3);
                            streetLine2 = ViewDataBinding.getFromList(streetLines, 1);
                            streetLine3 = ViewDataBinding.getFromList(streetLines, 2);
                            break addressValues;
                        }
                    } else {
                        postcode = null;
                        lastName = null;
                        email = null;
                        defaultShipping = false;
                        firstName = null;
                        fax = null;
                        city = null;
                        street = null;
                        description = null;
                        suffix = null;
                        website = null;
                        modified = false;
                        phone = null;
                        defaultBilling = false;
                    }
                    streetLine3 = null;
                    streetLine1 = null;
                    streetLine4 = null;
                    streetLine2 = null;
                }
                region = address != null ? address.getRegion() : null;
            } else {
                lastName = null;
                firstName = null;
                description = null;
                suffix = null;
                streetLine1 = null;
                fax = null;
                email = null;
                defaultShipping = false;
                defaultBilling = false;
                postcode = null;
                city = null;
                street = null;
                streetLine4 = null;
                region = null;
                website = null;
                streetLine2 = null;
                modified = false;
                phone = null;
                streetLine3 = null;
            }
        } else {
            streetLine3Visibility = 0;
            lastName = null;
            extraInputVisibility = 0;
            firstName = null;
            actionButtonVisibility = 0;
            optionalSectionVisibility = 0;
            showSecondChoice = false;
            streetLine2Visibility = 0;
            streetLine4Visibility = 0;
            footerVisibility = 0;
            showFirstChoice = false;
            streetLine1Visibility = 0;
            description = null;
            addressInputVisibility = 0;
            regionSpinnerVisibility = 0;
            suffix = null;
            countryLayoutVisibility = 0;
            streetLine1 = null;
            fax = null;
            email = null;
            defaultShipping = false;
            defaultBilling = false;
            postcode = null;
            city = null;
            street = null;
            streetLine4 = null;
            region = null;
            website = null;
            streetLine2 = null;
            modified = false;
            phone = null;
            regionInputVisibility = 0;
            streetLine3 = null;
        }
        boolean firstChoiceHasOptions;
        boolean firstChoiceWithoutOptions;
        if ((dirtyAddress & 0x44000L) != 0L) {
            if (item != null) {
                firstChoiceHasOptions = item.firstChoiceHasOptions;
            } else {
                firstChoiceHasOptions = false;
            }
            if ((dirtyAddress & 0x40000L) != 0L) {
                firstChoiceWithoutOptions = !firstChoiceHasOptions;
            } else {
                firstChoiceWithoutOptions = false;
            }
        } else {
            firstChoiceHasOptions = false;
            firstChoiceWithoutOptions = false;
        }
        boolean secondChoiceHasOptions;
        boolean secondChoiceWithoutOptions;
        if ((dirtyAddress & 0x44000000L) != 0L) {
            if (item != null) {
                secondChoiceHasOptions = item.secondChoiceHasOptions;
            } else {
                secondChoiceHasOptions = false;
            }
            if ((dirtyAddress & 0x4000000L) != 0L) {
                secondChoiceWithoutOptions = !secondChoiceHasOptions;
            } else {
                secondChoiceWithoutOptions = false;
            }
        } else {
            secondChoiceHasOptions = false;
            secondChoiceWithoutOptions = false;
        }
        long choiceFlags = dirtyAddress & 0x102L;
        int firstChoiceOptionsVisibility;
        int firstChoiceInputVisibility;
        int secondChoiceInputVisibility;
        int secondChoiceOptionsVisibility;
        if (choiceFlags != 0L) {
            if (!showFirstChoice) {
                firstChoiceHasOptions = false;
            }
            if (!showFirstChoice) {
                firstChoiceWithoutOptions = false;
            }
            if (!showSecondChoice) {
                secondChoiceWithoutOptions = false;
            }
            if (!showSecondChoice) {
                secondChoiceHasOptions = false;
            }
            if (choiceFlags != 0L) {
                dirtyAddress |= firstChoiceHasOptions ? 268435456L : 134217728L;
            }
            if ((dirtyAddress & 0x102L) != 0L) {
                dirtyAddress |= firstChoiceWithoutOptions ? 4096L : 2048L;
            }
            if ((dirtyAddress & 0x102L) != 0L) {
                dirtyAddress |= secondChoiceWithoutOptions ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyAddress & 0x102L) != 0L) {
                dirtyAddress |= secondChoiceHasOptions ? 1024L : 512L;
            }
            if (firstChoiceHasOptions) {
                firstChoiceOptionsVisibility = 0;
            } else {
                firstChoiceOptionsVisibility = 8;
            }
            firstChoiceInputVisibility = firstChoiceWithoutOptions ? 0 : 8;
            secondChoiceInputVisibility = secondChoiceWithoutOptions ? 0 : 8;
            if (secondChoiceHasOptions) {
                secondChoiceOptionsVisibility = 0;
            } else {
                secondChoiceOptionsVisibility = 8;
            }
        } else {
            firstChoiceOptionsVisibility = 0;
            secondChoiceOptionsVisibility = 0;
            firstChoiceInputVisibility = 0;
            secondChoiceInputVisibility = 0;
        }
        if ((dirtyAddress & 0x102L) != 0L) {
            actionButton.setVisibility(actionButtonVisibility);
            addressInputLayout.setVisibility(addressInputVisibility);
            extraInputLayout.setVisibility(extraInputVisibility);
            footerContainer.setVisibility(footerVisibility);
            secondChoiceInputLayout.setVisibility(secondChoiceInputVisibility);
            secondChoiceLabel.setVisibility(secondChoiceOptionsVisibility);
            secondChoiceSpinner.setVisibility(secondChoiceOptionsVisibility);
            streetLine1Layout.setVisibility(streetLine1Visibility);
            streetLine2Layout.setVisibility(streetLine2Visibility);
            streetLine3Layout.setVisibility(streetLine3Visibility);
            streetLine4Layout.setVisibility(streetLine4Visibility);
            firstChoiceInputLayout.setVisibility(firstChoiceInputVisibility);
            firstChoiceLabel.setVisibility(firstChoiceOptionsVisibility);
            firstChoiceSpinner.setVisibility(firstChoiceOptionsVisibility);
            optionalSection.setVisibility(optionalSectionVisibility);
        }
        if ((dirtyAddress & 0x100L) != 0L) {
            cityInputLayout.setOnClickListener(secondClickListener);
            stateInputLayout.setVisibility(8);
            phoneLayout.setVisibility(8);
            emailInputLayout.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? 8 : 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(descriptionInput, null, null, null, addressLine1Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(firstNameEdit, null, null, null, firstNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(lastNameEdit, null, null, null, lastNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(suffixEdit, null, null, null, suffixWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetEdit, null, null, null, streetAddressWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(cityEdit, 29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cityEdit, null, null, null, cityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(stateEdit, null, null, null, stateWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(zipEdit, null, null, null, postalWatcher);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(defaultSwitch, null, defaultSwitchWatcher);
            defaultLabel.setVisibility(8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(secondSwitch, null, secondSwitchWatcher);
            secondLabel.setVisibility(8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(thirdSwitch, null, thirdSwitchWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(faxEdit, null, null, null, faxWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(websiteEdit, null, null, null, websiteWatcher);
            saveButton.setOnClickListener(firstClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(streetLine1Edit, 79);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetLine1Edit, null, null, null, countryWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(streetLine2Edit, 79);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetLine2Edit, null, null, null, regionWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetLine3Edit, null, null, null, postalWatcher2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetLine4Edit, null, null, null, this.addressLine2Watcher);
        }
        if ((dirtyAddress & 0x103L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionInput, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstNameEdit, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lastNameEdit, lastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(suffixEdit, suffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(streetEdit, street);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cityEdit, city);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(zipEdit, postcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(defaultSwitch, defaultBilling);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondSwitch, defaultShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdSwitch, modified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneEdit, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailEdit, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(faxEdit, fax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(websiteEdit, website);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(streetLine1Edit, streetLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(streetLine2Edit, streetLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(streetLine3Edit, streetLine3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(streetLine4Edit, streetLine4);
        }
        if ((dirtyAddress & 0x142L) != 0L) {
            countryLayout2.setVisibility(countryLayoutVisibility);
        }
        if ((dirtyAddress & 0x123L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(stateEdit, region);
        }
        if ((dirtyAddress & 0x108L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyAddress & 0x110L) != 0L) {
            requiredNotice.setVisibility(requiredNoticeVisibility);
        }
        if ((dirtyAddress & 0x182L) != 0L) {
            regionInputLayout.setVisibility(regionInputVisibility);
            regionSpinner.setVisibility(regionSpinnerVisibility);
            regionLabel.setVisibility(regionSpinnerVisibility);
        }
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch (viewId) {
            case 2: {
                AddressFormPresenter presenter = viewModel;
                if (presenter != null) {
                    presenter.requestCurrentLocation();
                }
                break;
            }
            case 1: {
                AddressFormPresenter presenter = viewModel;
                AddressModel addressModel = item;

                if (presenter != null) {
                    presenter.validateAndSave(addressModel);
                }
                break;
            }
        }
    }

    public InverseBindingListener addressLine1Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.description = text;
            }
        }
    };

    public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String first = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.setFirstName(first);
            }
        }
    };

    public InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String last = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isCityPresent = (address == null) == false;
            if (isCityPresent) {
                address.lastName = last;
            }
        }
    };

    public InverseBindingListener suffixWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String suffix = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(suffixEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isSuffixPresent = (address == null) == false;
            if (isSuffixPresent) {
                address.suffix = suffix;
            }
        }
    };

    public InverseBindingListener streetAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String streetAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.street = streetAddress;
            }
        }
    };

    public InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String city = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isCityPresent = (address == null) == false;
            if (isCityPresent) {
                address.setCity(city);
            }
        }
    };

    public InverseBindingListener stateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String state = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.setRegion(state);
            }
        }
    };

    public InverseBindingListener postalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postalCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isPostCodePresent = (address == null) == false;
            if (isPostCodePresent) {
                address.setPostcode(postalCode);
            }
        }
    };

    public InverseBindingListener defaultSwitchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean def = defaultSwitch.isChecked();
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.defaultBilling = def;
            }
        }
    };

    public InverseBindingListener secondSwitchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean second = secondSwitch.isChecked();
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.defaultShipping = second;
            }
        }
    };

    public InverseBindingListener thirdSwitchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean third = thirdSwitch.isChecked();
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.modified = third;
            }
        }
    };

    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.setPhone(phone);
            }
        }
    };

    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.setEmail(email);
            }
        }
    };

    public InverseBindingListener faxWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fax = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(faxEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.setFax(fax);
            }
        }
    };

    public InverseBindingListener websiteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String website = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(websiteEdit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isStreetPresent = (address == null) == false;
            if (isStreetPresent) {
                address.setWebsite(website);
            }
        }
    };

    public InverseBindingListener addressLine2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String line2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetLine4Edit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isLines2Exist = (address == null) == false;
            if (isLines2Exist) {
                AddressFormBinding2.setFourthStreetLine(address.streetLines, 3, line2);
            }
        }
    };

    public InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String country = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetLine1Edit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isLines2Exist = (address == null) == false;
            if (isLines2Exist) {
                AddressFormBinding2.setFirstStreetLine(address.streetLines, 0, country);
            }
        }
    };

    public InverseBindingListener regionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String region = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetLine2Edit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isLines2Exist = (address == null) == false;
            if (isLines2Exist) {
                AddressFormBinding2.setSecondStreetLine(address.streetLines, 1, region);
            }
        }
    };

    public InverseBindingListener postalWatcher2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postCode2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetLine3Edit);
            AddressModel model = item;
            boolean isAddressPresent = (model != null) != false;
            Address address = null;
            if (isAddressPresent) {
                address = model.address;
            }
            boolean isLines2Exist = (address == null) == false;
            if (isLines2Exist) {
                AddressFormBinding2.setThirdStreetLine(address.streetLines, 2, postCode2);
            }
        }
    };
}
