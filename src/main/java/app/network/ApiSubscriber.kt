/*
 * Base RxJava observer for API calls: on subscribe it registers the disposable with the
 * BaseActivity context and, if showProgress is set, enables the window flag; onNext, onError and
 * onComplete disable it again, and successful responses are cached as JSON under the activity's
 * hash identifier with their eTag.
 */
package app.network

import android.content.Context
import app.home.ResponseBase
import app.util.AppUtils
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class ApiSubscriber<R : ResponseBase>(
        val context: Context,
        val showProgress: Boolean
) : Observer<R> {
    @Override
    override fun onNext(responseModel: R) {
        try {
            AppUtils.disableWindowFlag(context)
            if (responseModel.success) {
                // Caching is skipped when mHashIdentifier is empty; any failure, including a
                // context that is not a BaseActivity, is only printed.
                if ((context as BaseActivity).mHashIdentifier.length > 0) {
                    BaseActivity.cacheHelper.insert(context.mHashIdentifier, responseModel.eTag, BaseActivity.gson.toJson(responseModel))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Override
    override fun onError(e: Throwable) {
        AppUtils.disableWindowFlag(context)
        e.printStackTrace()
    }

    @Override
    override fun onComplete() {
        AppUtils.disableWindowFlag(context)
    }

    @Override
    override fun onSubscribe(d: Disposable) {
        try {
            (context as BaseActivity).mCompositeDisposable.add(d)
            if (showProgress) {
                AppUtils.enableWindowFlag(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
