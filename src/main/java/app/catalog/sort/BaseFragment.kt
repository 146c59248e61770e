package app.catalog.sort

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model.OrderInfo
import app.order.model2.CustomerFormConfig
import app.ui.actions.ContactModel
import app.ui.binding.SignUpFormBinding
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The sign-up form, a full-height sheet (layout fragment_signup_bottom_sheet): loads from the store which
 * fields it has, shows the password's strength as it is typed ([PasswordStrengthWatcher]) and hands the
 * form to [ContactModel], which creates the account.
 *
 * Opened from LoginAndSignUpActivity, and with [newInstance] from the order placed screen for the guest who
 * placed [orderInfo].
 */
class BaseFragment : BaseBottomSheetFragment2() {

    lateinit var binding: SignUpFormBinding

    /** The order a guest has just placed, when the account is created from the order placed screen. */
    var orderInfo: OrderInfo? = null

    companion object {

        @JvmStatic
        fun newInstance(orderInfo: OrderInfo): BaseFragment {
            val fragment = BaseFragment()
            val args = Bundle()
            args.putParcelable("orderInfo", orderInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /** The context of the screen the sheet is over. */
    fun getHostContext(): Context = context!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_bottom_sheet, container, false)
        orderInfo = arguments?.getParcelable("orderInfo")
        binding.setContact(ContactModel(this))
        binding.setDefault(false)
        binding.emailEdit.addTextChangedListener(PasswordStrengthWatcher(this))   // the password field (hint: Password)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadForm()
    }

    /** Loads the fields of the form. */
    private fun loadForm() {
        binding.setDefault(true)
        ApiClient.getSignUpForm(context!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(object : ApiSubscriber<CustomerFormConfig>(context!!, false) {
                override fun onNext(responseModel: CustomerFormConfig) {
                    super.onNext(responseModel)
                    binding.setDefault(false)
                    if (responseModel.success) {
                        showForm(responseModel)
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.setDefault(false)
                    Toasts.show(context!!, getString(R.string.something_went_wrong))
                    dismiss()
                }
            })
    }

    private fun showForm(formConfig: CustomerFormConfig) {
        binding.setAddress(formConfig)
        if (formConfig.prefixHasOptions) {
            binding.regionSpinner.adapter = ArrayAdapter(context!!, R.layout.support_simple_spinner_dropdown_item, formConfig.prefixOptions)
            binding.regionSpinner.onItemSelectedListener = OnSpinnerItemSelectedListener(this)
        }
        if (formConfig.suffixHasOptions) {
            binding.typeSpinner.adapter = ArrayAdapter(context!!, R.layout.support_simple_spinner_dropdown_item, formConfig.suffixOptions)
            binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    formConfig.labelSuffix = parent.selectedItem.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
    }
}
