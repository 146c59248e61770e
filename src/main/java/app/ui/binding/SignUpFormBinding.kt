/*
 * Binds a sign-up form layout to a CustomerFormConfig model, a ContactModel click listener and a
 * Boolean loading flag, on top of FormBinding2, which receives most of the views by slot index.
 * Setters record what changed as a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock, derives texts and visibilities from the model, and
 * writes only the groups of views whose bits were set. Text typed into the fields flows back to
 * the model through the InverseBindingListener properties, and clicks reach onClick through
 * ClickHandler objects that carry ids 1 to 4.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import app.order.model2.CustomerFormConfig
import app.ui.actions.ContactModel
import app.util.AppUtils
import app.util.ImageBinder.BindingAdapters
import app.ui.callback.ClickHandler
import `in`.sahit.R

/**
 * Data binding implementation of the sign-up form layout
 */
class SignUpFormBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FormBinding2(
    component, view, 1,
    bindings[28] as TextInputLayout?,
    bindings[16] as TextInputLayout?,
    bindings[22] as TextInputLayout?,
    bindings[6] as TextInputLayout?,
    bindings[20] as AppCompatTextView?,
    bindings[35] as AppCompatTextView?,
    bindings[21] as AppCompatSpinner?,
    bindings[31] as LinearLayoutCompat?,
    bindings[39] as View?,
    bindings[10] as TextInputLayout?,
    bindings[8] as TextInputLayout?,
    bindings[24] as TextInputLayout?,
    bindings[38] as AppCompatTextView?,
    bindings[37] as AppCompatImageView?,
    bindings[36] as LinearLayout?,
    bindings[26] as TextInputLayout?,
    bindings[4] as TextInputLayout?,
    bindings[33] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[3] as AppCompatSpinner?,
    bindings[0] as RelativeLayout?,
    bindings[14] as TextInputLayout?,
    bindings[34] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[13] as AppCompatSpinner?,
    bindings[18] as TextInputLayout?
), ClickHandler.Listener {

    /**
     * mapBindings walks the inflated view tree and fills a 40-slot array (indices 0 to 39), using
     * sViewsWithIds to place views that carry only an id. The private constructor then casts those
     * slots into typed views, so each cast's index must match the slot mapBindings assigns.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 40, includes, sViewsWithIds))

    companion object {
        // Null tells mapBindings that this layout has no included layouts.
        private val includes: ViewDataBinding.IncludedLayouts? = null

        // Maps view ids to slots 33 to 39, the views found by id rather than by binding tag;
        // changing a slot number here requires changing the cast that reads the same index.
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.prefix_error, 33)
            put(R.id.suffix_error, 34)
            put(R.id.gender_error, 35)
            put(R.id.pass_validation_layout, 36)
            put(R.id.pass_valid_image, 37)
            put(R.id.pass_length_valid_text, 38)
            put(R.id.keyboard_height_layout, 39)
        }
    }

    /**
     * These properties are cast to non-null types, so a slot that mapBindings left null throws
     * while the binding is being constructed.
     */
    val backButton: AppCompatImageView = bindings[1] as AppCompatImageView
    val prefixEdit: TextInputEditText = bindings[11] as TextInputEditText
    val suffixEdit: TextInputEditText = bindings[15] as TextInputEditText
    val genderEdit: TextInputEditText = bindings[17] as TextInputEditText
    val firstNameEdit: TextInputEditText = bindings[19] as TextInputEditText
    val middleNameEdit: TextInputEditText = bindings[23] as TextInputEditText
    val lastNameEdit: TextInputEditText = bindings[25] as TextInputEditText
    val emailEdit: TextInputEditText = bindings[27] as TextInputEditText
    val mobileEdit: TextInputEditText = bindings[29] as TextInputEditText
    val submitButton: Button = bindings[30] as Button
    val progressBar: ProgressBar = bindings[32] as ProgressBar
    val passwordEdit: TextInputEditText = bindings[5] as TextInputEditText
    val confirmPasswordEdit: TextInputEditText = bindings[7] as TextInputEditText
    val taxVatEdit: TextInputEditText = bindings[9] as TextInputEditText
    /**
     * Assigned in init with ids 1 to 4; onClick switches on that id, so each id here and its
     * branch there must stay paired.
     */
    val mCallback1: View.OnClickListener
    val mCallback4: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener

    // Two-way binding listeners that write the edited text back into the model
    val prefixEditTextAttrChanged = InverseBindingListener {
        // Copies the field's current text into one model property; when no model is bound, the
        // edit is dropped rather than stored anywhere.
        val text = TextViewBindingAdapter.getTextString(prefixEdit)
        val model = this.model
        if (model != null) {
            model.lastName = text
        }
    }
    /**
     * Each of these listeners is attached only in the bit-8 block of executeBindings, so it starts
     * receiving edits after the first full bind.
     */
    val suffixEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(suffixEdit)
        val model = this.model
        if (model != null) {
            model.suffix = text
        }
    }
    val genderEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(genderEdit)
        val model = this.model
        if (model != null) {
            model.dob = text
        }
    }
    val firstNameEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(firstNameEdit)
        val model = this.model
        if (model != null) {
            model.taxVat = text
        }
    }
    val middleNameEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(middleNameEdit)
        val model = this.model
        if (model != null) {
            model.email = text
        }
    }
    val lastNameEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(lastNameEdit)
        val model = this.model
        if (model != null) {
            model.mobile = text
        }
    }
    val emailEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(emailEdit)
        val model = this.model
        if (model != null) {
            model.password = text
        }
    }
    val mobileEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(mobileEdit)
        val model = this.model
        if (model != null) {
            model.confirmPassword = text
        }
    }
    val passwordEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(passwordEdit)
        val model = this.model
        if (model != null) {
            model.prefix = text
        }
    }
    val confirmPasswordEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(confirmPasswordEdit)
        val model = this.model
        if (model != null) {
            model.firstName = text
        }
    }
    val taxVatEditTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(taxVatEdit)
        val model = this.model
        if (model != null) {
            model.middleName = text
        }
    }

    /**
     * Bits: 1 model, 2 contact, 4 loading flag, 8 full invalidate. It starts at -1 (all bits)
     * until init calls invalidateAll, which replaces it with 8. It is only changed inside
     * synchronized(this) because setters and executeBindings both read-modify-write it. It is
     * declared before init, so Kotlin has initialized it and the listeners above by the time init
     * runs.
     */
    var mDirtyFlags = (-1).toLong()

    init {
        // Clears the tags that mapBindings used to locate views, now that every view is held in a
        // property.
        nameLayout.setTag(null)
        emailLayout.setTag(null)
        this.phoneLayout.setTag(null)
        addressLayout.setTag(null)
        this.countryField.setTag(null)
        this.countrySpinner.setTag(null)
        this.formRow.setTag(null)
        this.cityLayout.setTag(null)
        backButton.setTag(null)
        this.prefixEdit.setTag(null)
        this.suffixEdit.setTag(null)
        this.genderEdit.setTag(null)
        this.firstNameEdit.setTag(null)
        this.middleNameEdit.setTag(null)
        this.lastNameEdit.setTag(null)
        this.emailEdit.setTag(null)
        this.mobileEdit.setTag(null)
        submitButton.setTag(null)
        this.progressBar.setTag(null)
        this.passwordEdit.setTag(null)
        this.confirmPasswordEdit.setTag(null)
        this.taxVatEdit.setTag(null)
        this.zipLayout.setTag(null)
        this.companyLayout.setTag(null)
        this.faxLayout.setTag(null)
        this.mobileLayout.setTag(null)
        this.valueText.setTag(null)
        this.regionSpinner.setTag(null)
        this.rootLayout.setTag(null)
        this.notesLayout.setTag(null)
        this.errorText.setTag(null)
        this.typeSpinner.setTag(null)
        optionalLayout.setTag(null)
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callbacks are created before invalidateAll, so the first executeBindings, which
        // attaches them, never reads an unassigned property.
        mCallback1 = ClickHandler(this, 1)
        mCallback4 = ClickHandler(this, 4)
        mCallback2 = ClickHandler(this, 2)
        mCallback3 = ClickHandler(this, 3)
        // Sets only bit 8. Because masks 9 and 12 both include 8, the first pass runs the static
        // setup, the model group and the progress group with whatever model and flag are set by
        // then.
        invalidateAll()
    }

    override fun setContact(contact: ContactModel?) {
        this.contact = contact
        // The contact is read at click time in onClick, not pushed into views. This bit only keeps
        // hasPendingBindings true until the next executeBindings clears it.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setDefault(_default: Boolean?) {
        // mParent holds the loading flag; bit 4 joins bit 8 in the mask 12 that gates the progress
        // bar update.
        mParent = _default
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4L }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Mark as view model dirty
     */
    fun markViewModelDirty(localFieldId: Int): Boolean {
        // Only id 0 sets the model bit. Any other id leaves the flags unchanged and reports no
        // change to the caller.
        if (localFieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Whether any dirty flag is still set
     */
    public override fun hasPendingBindings(): Boolean {
        // True while any bit remains, including bit 2 from setContact, which executeBindings
        // clears without touching any view.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        return false
    }

    /**
     * Mark every binding as dirty and request a rebind
     */
    public override fun invalidateAll() {
        // Assigns rather than ORs, so earlier bits are replaced by 8. This still covers every view
        // group, since the model and progress masks both include 8.
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    override fun setAddress(address: CustomerFormConfig?) {
        // Registers the model in observation slot 0, so its property changes arrive at
        // onFieldChange with fieldId 0.
        updateRegistration(0, address)
        this.model = address
        // Bit 1 selects the model group (mask 9) in executeBindings; markViewModelDirty sets the
        // same bit when the observed model reports a change.
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Field change
     */
    public override fun onFieldChange(fieldId: Int, data: Any?, listenerId: Int): Boolean {
        // Slot 0, the model registered by setAddress, is the only observed slot; other slots are
        // ignored.
        if (fieldId != 0) {
            return false
        }
        // This cast throws ClassCastException if slot 0 ever holds something other than a
        // CustomerFormConfig or null.
        data as CustomerFormConfig?
        return markViewModelDirty(listenerId)
    }

    /**
     * Push the current model values into the views
     */
    public override fun executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits that schedule another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Both inputs are read once here, and every later step uses these copies.
        val showProgress = mParent
        val customerFormConfig = model
        // Mask 12 is bit 4 (loading flag changed) or bit 8 (full invalidate).
        val progressDirty = dirtyFlags and 12L
        val progressVisibility: Int
        if (progressDirty != 0L) {
            // safeUnbox turns a null flag into false, so with no flag set the bar is hidden.
            val isLoading = ViewDataBinding.safeUnbox(showProgress)
            if (progressDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isLoading) 134217728L else 67108864L)
            }
            // 0 and 8 are View.VISIBLE and View.GONE: mParent = true gives 0 and the bar shows,
            // while false or null gives 8.
            progressVisibility = if (!isLoading) 8 else 0
        } else {
            // This default never reaches the view, because the progress bar is written only under
            // the same mask 12.
            progressVisibility = 0
        }

        // Mask 9 is bit 1 (model set or changed) or bit 8 (full invalidate).
        val modelDirty = dirtyFlags and 9L
        val middleName: String?
        val confirmPassword: String?
        val suffix: String?
        val prefix: String?
        val firstName: String?
        val mobile: String?
        val password: String?
        val dob: String?
        val email: String?
        val taxVat: String?
        val lastName: String?
        val prefixVisible: Boolean
        val suffixVisible: Boolean
        val taxVatVisibility: Int
        val dobVisibility: Int
        val mobileVisibility: Int
        val middleNameVisibility: Int
        val genderVisibility: Int
        if (modelDirty != 0L) {
            val taxVisible: Boolean
            val dobVisible: Boolean
            val mobileVisible: Boolean
            val middleNameVisible: Boolean
            val genderVisible: Boolean
            // A non-null model supplies every text and visibility flag in one pass; the views
            // receive them together further down.
            if (customerFormConfig != null) {
                middleName = customerFormConfig.middleName
                taxVisible = customerFormConfig.taxVisible
                suffixVisible = customerFormConfig.suffixVisible
                dobVisible = customerFormConfig.dobVisible
                confirmPassword = customerFormConfig.confirmPassword
                mobileVisible = customerFormConfig.mobileVisible
                suffix = customerFormConfig.suffix
                prefix = customerFormConfig.prefix
                prefixVisible = customerFormConfig.prefixVisible
                firstName = customerFormConfig.firstName
                middleNameVisible = customerFormConfig.middleNameVisible
                mobile = customerFormConfig.mobile
                password = customerFormConfig.password
                dob = customerFormConfig.dob
                genderVisible = customerFormConfig.genderVisible
                email = customerFormConfig.email
                taxVat = customerFormConfig.taxVat
                lastName = customerFormConfig.lastName
            } else {
                middleName = null
                prefixVisible = false
                taxVisible = false
                lastName = null
                mobileVisible = false
                suffix = null
                dobVisible = false
                suffixVisible = false
                confirmPassword = null
                prefix = null
                firstName = null
                middleNameVisible = false
                mobile = null
                password = null
                dob = null
                genderVisible = false
                email = null
                taxVat = null
            }
            if (modelDirty != 0L) {
                // These higher bits exist only in the local copy. The ones set for the suffix
                // (0x200, 0x800) and the prefix (0x2000, 0x80000) decide below whether the options
                // flags are read from the model.
                dirtyFlags = dirtyFlags or (if (taxVisible) 2147483648L else 1073741824L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                // A visible suffix sets 0x200 and 0x800, which later causes suffixHasOptions to be
                // read; a hidden one sets 0x100 and 0x400 instead.
                dirtyFlags = if (suffixVisible) {
                    dirtyFlags or 0x200L or 2048L
                } else {
                    dirtyFlags or 0x100L or 1024L
                }
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (dobVisible) 2097152L else 1048576L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (mobileVisible) 8388608L else 4194304L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                // A visible prefix sets 0x2000 and 0x80000, which later causes prefixHasOptions to
                // be read; a hidden one sets 0x1000 and 0x40000.
                dirtyFlags = if (prefixVisible) {
                    dirtyFlags or 0x2000L or 524288L
                } else {
                    dirtyFlags or 0x1000L or 262144L
                }
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (middleNameVisible) 32768L else 16384L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (genderVisible) 33554432L else 16777216L)
            }
            // A false flag maps to View.GONE; for example, taxVisible = false hides
            // optionalLayout.
            taxVatVisibility = if (taxVisible) 0 else 8
            dobVisibility = if (dobVisible) 0 else 8
            mobileVisibility = if (mobileVisible) 0 else 8
            middleNameVisibility = if (middleNameVisible) 0 else 8
            genderVisibility = if (genderVisible) 0 else 8
        } else {
            // Placeholders for when the model bits are clear; the view updates that would use them
            // are skipped under the same mask 9.
            dobVisibility = 0
            confirmPassword = null
            prefixVisible = false
            lastName = null
            password = null
            email = null
            suffix = null
            mobile = null
            suffixVisible = false
            taxVat = null
            genderVisibility = 0
            dob = null
            taxVatVisibility = 0
            middleNameVisibility = 0
            middleName = null
            firstName = null
            prefix = null
            mobileVisibility = 0
        }

        // The suffix options are only read when the suffix is visible
        var suffixHasOptions: Boolean
        var suffixWithoutOptions: Boolean
        // 0xa00 is 0x200 | 0x800, which is set only when suffixVisible is true. So
        // suffixHasOptions is read from the model only for a visible suffix.
        if ((dirtyFlags and 0xa00L) != 0L) {
            suffixHasOptions = if (customerFormConfig != null) customerFormConfig.suffixHasOptions else false
            // 0x800 is always set together with 0x200, so for a visible suffix this is simply the
            // inverse of suffixHasOptions.
            suffixWithoutOptions = if ((dirtyFlags and 0x800L) != 0L) !suffixHasOptions else false
        } else {
            suffixHasOptions = false
            suffixWithoutOptions = false
        }
        // The prefix options are only read when the prefix is visible
        var prefixHasOptions: Boolean
        var prefixWithoutOptions: Boolean
        // 0x82000 is 0x2000 | 0x80000, which is set only when prefixVisible is true; otherwise
        // both prefix flags stay false.
        if ((dirtyFlags and 0x82000L) != 0L) {
            prefixHasOptions = if (customerFormConfig != null) customerFormConfig.prefixHasOptions else false
            prefixWithoutOptions = if ((dirtyFlags and 0x2000L) != 0L) !prefixHasOptions else false
        } else {
            prefixHasOptions = false
            prefixWithoutOptions = false
        }

        // The options visibilities are recomputed only with the model group, using the flags read
        // just above.
        val optionsDirty = dirtyFlags and 9L
        val prefixLayoutVisibility: Int
        val suffixLayoutVisibility: Int
        val prefixOptionsVisibility: Int
        val suffixOptionsVisibility: Int
        if (optionsDirty != 0L) {
            // Hiding the suffix hides both its text field and its options, whatever the model says
            // about options.
            if (!suffixVisible) {
                suffixHasOptions = false
            }
            if (!suffixVisible) {
                suffixWithoutOptions = false
            }
            if (!prefixVisible) {
                prefixWithoutOptions = false
            }
            if (!prefixVisible) {
                prefixHasOptions = false
            }
            if (optionsDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (suffixHasOptions) 131072L else 65536L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (suffixWithoutOptions) 128L else 64L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (prefixWithoutOptions) 536870912L else 268435456L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (prefixHasOptions) 32L else 16L)
            }
            // Worked case: a visible suffix with no options makes suffixWithoutOptions true, so
            // notesLayout shows (0) while errorText and typeSpinner are hidden (8). With options,
            // the two groups swap. A hidden suffix hides all three.
            suffixOptionsVisibility = if (suffixHasOptions) 0 else 8
            // The prefix follows the same rule: mobileLayout shows for a visible prefix without
            // options, and valueText with regionSpinner show for one that has options.
            prefixLayoutVisibility = if (prefixWithoutOptions) 0 else 8
            suffixLayoutVisibility = if (suffixWithoutOptions) 0 else 8
            prefixOptionsVisibility = if (prefixHasOptions) 0 else 8
        } else {
            prefixOptionsVisibility = 0
            prefixLayoutVisibility = 0
            suffixLayoutVisibility = 0
            suffixOptionsVisibility = 0
        }

        // Runs only on a full invalidate (bit 8). Hints, click listeners and text watchers are set
        // up once per invalidateAll, not on each model change.
        if ((dirtyFlags and 8L) != 0L) {
            val nameHint = nameLayout.resources.getString(R.string.confirm_password)
            BindingAdapters.setHint(nameLayout, nameHint)
            val emailHint = emailLayout.resources.getString(R.string.date_of_birth)
            BindingAdapters.setHint(emailLayout, emailHint)
            val phoneHint = phoneLayout.resources.getString(R.string.email)
            BindingAdapters.setHint(phoneLayout, phoneHint)
            val addressHint = addressLayout.resources.getString(R.string.first_name)
            BindingAdapters.setHint(addressLayout, addressHint)
            // formRow sends id 4, backButton id 1, genderEdit id 2 and submitButton id 3 to
            // onClick through these ClickHandler objects.
            this.formRow.setOnClickListener(mCallback4)
            val cityHint = cityLayout.resources.getString(R.string.last_name)
            BindingAdapters.setHint(cityLayout, cityHint)
            backButton.setOnClickListener(mCallback1)
            // The watcher calls the paired InverseBindingListener on each text change, and that
            // listener copies the text into the model.
            TextViewBindingAdapter.setTextWatcher(prefixEdit, null, null, null, prefixEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(suffixEdit, null, null, null, suffixEditTextAttrChanged)
            genderEdit.setOnClickListener(mCallback2)
            TextViewBindingAdapter.setTextWatcher(genderEdit, null, null, null, genderEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(firstNameEdit, null, null, null, firstNameEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(middleNameEdit, null, null, null, middleNameEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(lastNameEdit, null, null, null, lastNameEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, emailEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mobileEdit, null, null, null, mobileEditTextAttrChanged)
            submitButton.setOnClickListener(mCallback3)
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(confirmPasswordEdit, null, null, null, confirmPasswordEditTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(taxVatEdit, null, null, null, taxVatEditTextAttrChanged)
            val taxVat2Hint = zipLayout.resources.getString(R.string.middle_name)
            BindingAdapters.setHint(zipLayout, taxVat2Hint)
            val company1Hint =  companyLayout.resources.getString(R.string.mobile)
            BindingAdapters.setHint(companyLayout, company1Hint)
            val company2Hint =  faxLayout.resources.getString(R.string.password)
            BindingAdapters.setHint(faxLayout, company2Hint)
            val mobileHint1 =      mobileLayout.resources.getString(R.string.name_prefix)
            BindingAdapters.setHint(mobileLayout, mobileHint1)
            val displayHeight = AppUtils.screenHeight
            // Sizes rootLayout to the screen height that AppUtils reports at bind time; the size
            // is not recomputed unless the binding is invalidated again.
            BindingAdapters.setLayoutHeight(rootLayout, displayHeight)
            val notesHint =  notesLayout.resources.getString(R.string.name_suffix)
            BindingAdapters.setHint(notesLayout, notesHint)
            val optionalHint = optionalLayout.resources.getString(R.string.tax_vat_number)
            BindingAdapters.setHint(optionalLayout, optionalHint)
        }
        // Model group: pushes the texts and visibilities computed above into the views.
        if ((dirtyFlags and 9L) != 0L) {
            emailLayout.visibility = dobVisibility
            countryField.visibility = genderVisibility
            countrySpinner.visibility = genderVisibility
            // Setting text here may fire the watchers attached above, which copy the same value
            // back into the model.
            TextViewBindingAdapter.setText(prefixEdit, lastName)
            TextViewBindingAdapter.setText(suffixEdit, suffix)
            TextViewBindingAdapter.setText(genderEdit, dob)
            TextViewBindingAdapter.setText(firstNameEdit, taxVat)
            TextViewBindingAdapter.setText(middleNameEdit, email)
            TextViewBindingAdapter.setText(lastNameEdit, mobile)
            TextViewBindingAdapter.setText(emailEdit, password)
            TextViewBindingAdapter.setText(mobileEdit, confirmPassword)
            TextViewBindingAdapter.setText(passwordEdit, prefix)
            TextViewBindingAdapter.setText(confirmPasswordEdit, firstName)
            TextViewBindingAdapter.setText(taxVatEdit, middleName)
            zipLayout.visibility = middleNameVisibility
            companyLayout.visibility = mobileVisibility
            mobileLayout.visibility = prefixLayoutVisibility
            valueText.visibility = prefixOptionsVisibility
            regionSpinner.visibility = prefixOptionsVisibility
            notesLayout.visibility = suffixLayoutVisibility
            errorText.visibility = suffixOptionsVisibility
            typeSpinner.visibility = suffixOptionsVisibility
            optionalLayout.visibility = taxVatVisibility
        }
        // Updated only when the loading flag changed or on a full invalidate; a model change alone
        // leaves the bar as it is.
        if ((dirtyFlags and 12L) != 0L) {
            progressBar.visibility = progressVisibility
        }
    }

    /**
     * Dispatch the clicks of the bound views to the contact model
     */
    override fun onClick(clickedView: Int, mContactModelAndAddressModel: View?) {
        // Each branch reads the current contact and model at click time, so a click that arrives
        // before setContact does nothing.
        val mAddress: CustomerFormConfig?
        val listener: ContactModel?
        when (clickedView) {
            1 -> {
                listener = contact
                listener?.onClickBack()
            }
            // The date path needs both a listener and a model, because it passes the model's dob
            // and dateFormat along with the clicked view.
            2 -> {
                listener = contact
                mAddress = model
                if (listener != null && mAddress != null) {
                    listener.onClickDob(mContactModelAndAddressModel, mAddress.dob,
                        mAddress.dateFormat)
                }
            }
            3 -> {
                listener = contact
                mAddress = model
                // Unlike the date branch, sign-up still fires when there is no model, and it
                // passes null to onClickSignUp.
                if (listener != null) {
                    listener.onClickSignUp(mAddress)
                }
            }
            4 -> {
                listener = contact
                if (listener != null) {
                    // Dismisses the contact's fragment first, then reads that fragment's context
                    // to reach the activity's handler.
                    listener.fragment.dismiss()
                    val context = listener.fragment.context
                    // The cast and the !! require the context to be a LoginAndSignUpActivity whose
                    // binding has mHandler set; otherwise this throws before showLoginFragment is
                    // reached.
                    val handler = (context as LoginAndSignUpActivity).mContentViewBinding.mHandler!!
                    handler.showLoginFragment()
                }
            }
        }
    }
}
