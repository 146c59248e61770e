/*
 * Non-cancelable dialog that inflates a data-bound forgot-password layout seeded with an email.
 * The Factory stores the email under the "email" key and onCreateView reads it back. The binding
 * starts disabled and receives a presenter built from the email, plus a holder that references
 * this dialog.
 */
package app.catalog.sort

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.order.model2.ItemPresenter
import app.ui.actions.ForgotPasswordHolder
import app.ui.binding.EditTextBinding

import `in`.sahit.R

/**
 *
 * A simple [Fragment] subclass.
 *
 */
class ForgotPasswordDialog : DialogFragment() {

    lateinit var binding: EditTextBinding

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_dialog, container, false)
        isCancelable = false
        binding.enabled = false
        // This throws if the dialog was created without arguments or without the "email" key, so
        // instances should come from newInstance.
        val email = arguments!!.getString("email")!!
        binding.presenter = ItemPresenter(email)
        binding.model = ForgotPasswordHolder(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object Factory {
        fun newInstance(email: String): ForgotPasswordDialog = ForgotPasswordDialog().apply {
            arguments = Bundle().apply {
                putString("email", email)
            }
        }
    }

}
