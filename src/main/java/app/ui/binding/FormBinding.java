/*
 * Abstract base for a large input-form binding. It keeps its text input layouts, edit texts,
 * spinners, containers, labels and buttons as final fields. It also holds four nullable bound
 * values, each with an abstract setter: an AddressModel item, a presenter, and editable and
 * required flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.order.model2.AddressModel;
import app.ui.actions.AddressFormPresenter;

public abstract class FormBinding extends ViewDataBinding {


    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    /**
     * The scroll view is the only view field marked nullable, so code that uses it must check it
     * for null first.
     */
    @Nullable

    public final NestedScrollView scrollView;

    public final AppCompatSpinner categorySpinner;

    public final FloatingActionButton saveButton;

    public final LinearLayout detailsContainer;

    public final LinearLayout optionsContainer;

    public final TextInputLayout titleLayout;

    public final TextInputEditText descriptionInput;

    public final TextInputLayout startDateLayout;

    public final TextInputLayout endDateLayout;

    public final TextInputLayout priceLayout;

    public final TextInputLayout quantityLayout;

    public final TextInputLayout taxLayout;

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView subtitleLabel;

    public final AppCompatSpinner unitSpinner;

    public final AppCompatButton actionButton;

    public final LinearLayout footerContainer;

    public final TextInputLayout nameLayout;

    public final TextInputLayout phoneLayout;

    public final AppCompatSpinner regionSpinner;

    public final TextInputLayout addressLayout;

    public final TextInputEditText addressInput;

    public final TextInputLayout cityLayout;

    public final TextInputEditText cityInput;

    public final TextInputLayout zipLayout;

    public final TextInputEditText stateInput;

    public final TextInputLayout countryLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout websiteLayout;

    public final AppCompatTextView helpLabel;

    public final AppCompatTextView errorLabel;

    public final AppCompatSpinner typeSpinner;

    public final TextInputLayout notesLayout;

    public final TextInputLayout extraLayout;
    /**
     * The bound values are public and start null, and the editable and required flags are boxed
     * Booleans, so null is a third state besides true and false.
     */
    @Nullable
    public AddressModel item;

    @Nullable
    public AddressFormPresenter viewModel;

    @Nullable
    public Boolean editable;

    @Nullable
    public Boolean required;

    /**
     * Several fields are filled from arguments with other names. title goes to descriptionInput,
     * label to titleLabel and titleHeader to subtitleLabel. spinner, spinner1 and spinner2 go to
     * categorySpinner, unitSpinner and typeSpinner, and footer goes to footerContainer. address,
     * city, state and phone go to addressInput, cityInput, stateInput and phoneInput. description
     * goes to helpLabel and error to errorLabel.
     */
    public FormBinding(Object bindingComponent, View view, int dirtyFlags,
                          TextInputLayout emailLayout,
                          TextInputLayout passwordLayout,
                          NestedScrollView scrollView,
                          AppCompatTextView subtitle,
                          AppCompatSpinner spinner,
                          FloatingActionButton saveButton,
                          LinearLayout detailsContainer,
                          LinearLayout optionsContainer,
                          TextInputLayout titleLayout,
                          TextInputEditText title,
                          TextInputLayout startDateLayout,
                          TextInputLayout endDateLayout,
                          TextInputLayout priceLayout,
                          TextInputLayout quantityLayout,
                          TextInputLayout taxLayout,
                          AppCompatTextView label,
                          AppCompatTextView titleHeader,
                          AppCompatSpinner spinner1,
                          AppCompatButton actionButton,
                          LinearLayout footer,
                          TextInputLayout nameLayout,
                          AppCompatTextView label1,
                          TextInputLayout phoneLayout,
                          AppCompatSpinner regionSpinner,
                          AppCompatTextView helpLabel,
                          TextInputLayout addressLayout,
                          TextInputEditText address,
                          TextInputLayout cityLayout,
                          TextInputEditText city,
                          TextInputLayout zipLayout,
                          TextInputEditText state,
                          TextInputLayout countryLayout,
                          TextInputEditText phone,
                          TextInputLayout websiteLayout,
                          AppCompatTextView description,
                          AppCompatTextView error,
                          AppCompatSpinner spinner2,
                          TextInputLayout notesLayout,
                          TextInputLayout extraLayout
                          ) {
        // Only the component, the root view and the initial dirty flags go to ViewDataBinding,
        // while the views are kept in the fields here.
        super(bindingComponent, view, dirtyFlags);

        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.categorySpinner = spinner;
        this.saveButton = saveButton;
        this.detailsContainer = detailsContainer;
        this.optionsContainer = optionsContainer;
        this.titleLayout = titleLayout;
        this.descriptionInput = title;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.priceLayout = priceLayout;
        this.quantityLayout = quantityLayout;
        this.taxLayout = taxLayout;
        this.titleLabel = label;
        this.subtitleLabel = titleHeader;
        this.unitSpinner = spinner1;
        this.actionButton = actionButton;
        this.footerContainer = footer;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.regionSpinner = regionSpinner;
        this.addressLayout = addressLayout;
        this.addressInput = address;
        this.cityLayout = cityLayout;
        this.cityInput = city;
        this.zipLayout = zipLayout;
        this.stateInput = state;
        this.countryLayout = countryLayout;
        this.phoneInput = phone;
        this.websiteLayout = websiteLayout;
        this.helpLabel = description;
        this.errorLabel = error;
        this.typeSpinner = spinner2;
        this.notesLayout = notesLayout;
        this.extraLayout = extraLayout;
    }

    public abstract void setItem(@Nullable AddressModel item);

    public abstract void setViewModel(@Nullable AddressFormPresenter viewModel);

    public abstract void setEditable(@Nullable Boolean editable);

    public abstract void setRequired(@Nullable Boolean required);

}
