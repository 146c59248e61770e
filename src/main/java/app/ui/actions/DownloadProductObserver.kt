package app.ui.actions

import android.content.Context
import app.network.ApiSubscriber
import app.order.model2.Download
import app.shared.base.helpers.FileOpener
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import retrofit2.HttpException

/**
 * The answer to a download: the file is fetched and opened. When the store answers that the download has
 * not changed (304), the answer kept from last time is used.
 */
class DownloadProductObserver(val listener: DownloadableProductOpenListener, context: Context, showProgress: Boolean) :
    ApiSubscriber<Download>(context, showProgress) {

    override fun onNext(responseModel: Download) {
        super.onNext(responseModel)
        listener.activity.mContentViewBinding.setIsLoading(false)
        if (responseModel.success) {
            openFile(responseModel)
        } else {
            listener.activity.onFailureResponse(responseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        listener.activity.mContentViewBinding.setIsLoading(false)
        val cached = if (e is HttpException && e.code() == 304) BaseActivity.cacheHelper.getCachedResponse(context) else ""
        if (cached.isNotBlank()) {
            openFile(BaseActivity.gson.fromJson(cached, Download::class.java))
        } else {
            Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
        }
    }

    private fun openFile(download: Download) {
        FileOpener.open(context, download.url ?: "", download.fileName ?: "", download.mimeType ?: "")
    }
}
