/*
 * Binds the views of the email and password login screen to a FingerprintAuthenticator model, a
 * LoadingState and a visibility flag. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later swaps the flags for zero and refreshes only the views
 * whose bits are set. Bit 1 marks the model, 2 visibility, 4 state and 8 a full refresh that also
 * attaches listeners and hints. Edits in the two text fields flow back into the model through
 * inverse listeners, and button clicks return through ClickHandler to onClick, which forwards them
 * to the state.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.ui.callback.ClickHandler
import app.order.model2.FingerprintAuthenticator
import app.ui.actions.LoadingState
import app.util.AppUtils
import app.util.ImageBinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import `in`.sahit.R
import androidx.databinding.DataBindingComponent

/**
 * The private constructor takes the view array filled by mapBindings. Slots 0, 2, 4, 6, 10, 11 and
 * 12 go to the base class and the rest are cast into the fields below, so each index must match
 * the layout's binding order.
 */
@Suppress("UNUSED_PARAMETER")
class LoginEmailBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, os: Array<Any?>) :
        LottieDialogBinding(/* bindingComponent = */ bindingComponent,
                /* root = */ root,
                /* localFieldCount = */ 1,
                /* inputLayout = */ os[2] as TextInputLayout?,
                /* fingerprintIv = */ os[12] as LottieAnimationView?,
                /* errorTv = */ os[11] as TextView?,
                /* caption = */ os[6] as AppCompatTextView?,
                /* keyboardHeightLayout = */ os[10] as View?,
                /* container = */ os[0] as RelativeLayout?,
                /* secondaryInput = */ os[4] as TextInputLayout?),
        ClickHandler.Listener {
    // views
    val backButton: AppCompatImageView
    val emailEditText: TextInputEditText
    val passwordEditText: TextInputEditText
    val loginButton: Button
    val signUpButton: Button
    val progressBar: ProgressBar

    // click handlers
    val forgotPasswordClickListener: View.OnClickListener
    val loginClickListener: View.OnClickListener
    val onBackClickListener: View.OnClickListener
    val signUpClickListener: View.OnClickListener

    // dirty flags
    var mDirtyFlags: Long = -1

    /**
     * Reads the email field's current text and writes it to model.username; with no model the edit
     * is dropped. It is attached to the field only during a full refresh in executeBindings.
     */
    var emailTextListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText)
            model?.username = string
        }
    }

    /**
     * Works like emailTextListener but stores the password field's text in model.token.
     */
    var passwordTextListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText)
            model?.token = string
        }
    }

    init {
        inputLayout.setTag(null)
        caption.setTag(null)
        container.setTag(null)
        backButton = os[1] as AppCompatImageView
        backButton.setTag(null)
        emailEditText = os[3] as TextInputEditText
        emailEditText.setTag(null)
        passwordEditText = os[5] as TextInputEditText
        passwordEditText.setTag(null)
        loginButton = os[7] as Button
        loginButton.setTag(null)
        signUpButton = os[8] as Button
        signUpButton.setTag(null)
        progressBar = os[9] as ProgressBar
        progressBar.setTag(null)
        secondaryInput.setTag(null)
        // Stores this binding on the root view under the data binding tag; root must be non-null
        // here or the !! throws.
        root!!.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        forgotPasswordClickListener = ClickHandler(this, 2)
        loginClickListener = ClickHandler(this, 3)
        onBackClickListener = ClickHandler(this, 1)
        signUpClickListener = ClickHandler(this, 4)
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the root into a 13-slot array, using sViewsWithIds for
     * views that only have ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(/* bindingComponent = */ bindingComponent, /* root = */ root, /* numBindings = */ 13, /* includes = */ sIncludes, /* viewsWithIds = */ sViewsWithIds))

    /**
     * Any set bit, including ones from setters not yet executed, counts as a pending binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced by 8. Because 8 falls inside
            // both the 9 and 10 masks, the next pass still refreshes the texts and the progress
            // bar.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
            localFieldId: Int /* = kotlin.Int */,
            `object`: Any? /* = java.lang.Object */,
            fieldId: Int /* = kotlin.Int */
    ): Boolean {
        // Only local field 0, the model registered in setModel, is observed; other ids return
        // false and cause no rebind.
        when (localFieldId) {
            0 -> {
                `object` as FingerprintAuthenticator?
                return onFieldChanged(fieldId)
            }
        }
        return false
    }

    fun onFieldChanged(fieldId: Int): Boolean {
        // Only fieldId 0 sets the model bit; any other property id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setModel(model: FingerprintAuthenticator?) {
        // Registers the new model under local field 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, model)
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setState(state: LoadingState?) {
        this.state = state
        synchronized(this) {
            // Bit 4 is not tested in executeBindings; the state is read only when a click arrives
            // in onClick.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setVisible(visible: Boolean?) {
        this.visible = visible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val visible = visible
        val model = model
        var progressBarBindingAdapterVisible0 = false
        var modelToken: String? = null
        var modelUsername: String? = null
        // Worked example: after only setVisible(true), dirtyFlags is 2. Then 2 and 10 is 2, so the
        // progress bar updates, while 2 and 9 and 2 and 8 are both 0, leaving the texts and
        // listeners alone.
        val dirtyFlagsAndVisible10 = dirtyFlags and 10L
        if (dirtyFlagsAndVisible10 != 0L) {
            // read visible
            progressBarBindingAdapterVisible0 = ViewDataBinding.safeUnbox(visible)
            if (dirtyFlagsAndVisible10 != 0L) {
                if (progressBarBindingAdapterVisible0) {
                    // Bits 32 and 16 record which visibility branch was taken; no later check in
                    // this method reads them.
                    dirtyFlags = dirtyFlags or 32
                } else {
                    dirtyFlags = dirtyFlags or 16
                }
            }
        }
        val dirtyFlagsAndModel9 = dirtyFlags and 9
        // With a null model both strings stay null, so the fields are set to null text when the
        // model bit is set.
        if (dirtyFlagsAndModel9 != 0L && model != null) {
            // read model.token
            modelToken = model.token
            // read model.username
            modelUsername = model.username
        }
        val dirtyFlags8 = dirtyFlags and 8

        // Runs only on a full refresh: the hints, the container height from AppUtils.screenHeight
        // and all listeners are set here rather than on every model change.
        if (dirtyFlags8 != 0L) {
            ImageBinder.BindingAdapters.setHint(/* pView = */ inputLayout, /* value = */ inputLayout.resources.getString(R.string.email_id_or_mobile))
            // event binding
            caption.setOnClickListener(forgotPasswordClickListener)
            ImageBinder.BindingAdapters.setLayoutHeight(/* pView = */ container, /* value = */ AppUtils.screenHeight)
            // event binding
            backButton.setOnClickListener(onBackClickListener)
            // event binding and inverse set methods
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, null, emailTextListener)
            // event binding and inverse set methods
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordTextListener)
            // event binding
            loginButton.setOnClickListener(loginClickListener)
            // event binding
            signUpButton.setOnClickListener(signUpClickListener)
            ImageBinder.BindingAdapters.setHint(/* pView = */ secondaryInput, /* value = */ secondaryInput.resources.getString(R.string.password))
        }
        if (dirtyFlagsAndModel9 != 0L) {
            // Runs for bit 1 or 8, copying model.username and model.token into the two fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailEditText, modelUsername)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordEditText, modelToken)
        }
        if (dirtyFlagsAndVisible10 != 0L) {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            progressBar.visibility = if (progressBarBindingAdapterVisible0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the number given to each ClickHandler in init and routes the click to the matching
     * LoadingState action; a null state makes the click do nothing.
     */
    override fun onClick(sourceId: Int /* = kotlin.Int */, view: View) {
        when (sourceId) {
            1 -> {
                val state = state
                if (state != null) {
                    state.back()
                    return
                }
            }

            2 -> {
                val state = state
                val model = model
                // Forgot password needs both the state and the model; if either is null the click
                // is ignored.
                if (state != null && model != null) {
                    state.forgotPassword(model.username)
                    return
                }
            }

            3 -> {
                val state = state
                val model = model
                if (state != null) {
                    // Login goes ahead with only a state, passing a model that may be null.
                    state.login(model)
                    return
                }
            }

            4 -> {
                val state = state
                if (state != null) {
                    // Dismisses the state's fragment, then asks the host activity's handler to
                    // show sign up. The fragment's context must be a LoginAndSignUpActivity and
                    // mHandler non-null, or the cast or the !! throws.
                    state.fragment.dismiss()
                    with((state.fragment.context as LoginAndSignUpActivity).
                            mContentViewBinding.mHandler!!) {
                        showSignUpFragment()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.keyboard_height_layout, 10)
            put(R.id.fingerprint_error_tv, 11)
            put(R.id.finger_print_iv, 12)
        }
    }
}
