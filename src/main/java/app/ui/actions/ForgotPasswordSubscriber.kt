package app.ui.actions

import android.content.Context
import app.home.ResponseBase
import app.network.ApiSubscriber
import app.util.Toasts

class ForgotPasswordSubscriber(val holder: ForgotPasswordHolder, context: Context, showProgress: Boolean) : ApiSubscriber<ResponseBase>(context, showProgress) {
    override fun onNext(t: ResponseBase) {
        super.onNext(t)
        holder.forgotPasswordFragment.mContentViewBinding.loading = false
        Toasts.show(holder.forgotPasswordFragment.context!!, t.message)
        if (t.success){
            holder.forgotPasswordFragment.updateView(false,false)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        holder.forgotPasswordFragment.mContentViewBinding.loading = false
        Toasts.show(holder.forgotPasswordFragment.context!!, holder.forgotPasswordFragment.getString(`in`.sahit.R.string.something_went_wrong))
    }
}
