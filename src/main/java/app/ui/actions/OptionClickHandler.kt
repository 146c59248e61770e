/*
 * A drawer tap closes the drawer at once, then fetches the CMS page with the given id on an I/O
 * thread, with progress shown. The answer is handled on the main thread. A successful answer's
 * HTML is rendered in a WebView inside an AlertDialog; a failed answer toasts the store's message,
 * and a network error toasts a readable error.
 */
package app.ui.actions

import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import app.catalog.model.TitledContent
import app.catalog.sort.HomeFragment
import app.network.ApiClient
import app.network.ApiSubscriber
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The store's information pages in the drawer: a tap loads the page and shows it over the home screen.
 */
class OptionClickHandler(val fragment: HomeFragment) {

    fun onItemClick(id: String, title: String) {
        // The fragment must be attached to a HomeActivity, or this cast fails.
        val activity = fragment.context as HomeActivity
        activity.mContentViewBinding.drawerLayout.closeDrawers()
        ApiClient.getCmsPage(activity, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<TitledContent>(activity, true) {
                    override fun onNext(responseModel: TitledContent) {
                        super.onNext(responseModel)
                        if (responseModel.success) {
                            val content = WebView(activity)
                            // With a null base URL the page loads as about:blank, so relative
                            // links and resources in the HTML have nothing to resolve against.
                            content.loadDataWithBaseURL(null, responseModel.content, "text/html", "UTF-8", null)
                            // The drawer item's title is used when the store sends an empty page
                            // title.
                            AlertDialog.Builder(activity)
                                    .setTitle(if (responseModel.title.isEmpty()) title else responseModel.title)
                                    .setView(content)
                                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                                    .show()
                        } else {
                            Toasts.show(activity, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Toasts.show(activity, NetworkUtils.getErrorMessage(activity, e))
                    }
                })
    }
}
