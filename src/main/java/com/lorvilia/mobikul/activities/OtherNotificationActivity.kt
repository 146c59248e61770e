/*
 * Shows one notification by fetching the customer's whole notification list and picking the entry
 * whose id equals the notificationId extra. The matching entry is copied into a TitledContent for
 * the binding. Its title replaces the generic one set first. A failed answer goes to the base
 * activity's handler, and a thrown error to a toast.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.catalog.model.NotificationGroup
import app.catalog.model.TitledContent
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.binding.WebViewBinding2
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A notification that leads to no product or category (extra "notificationId"): its title and content,
 * taken from the customer's notifications.
 */
class OtherNotificationActivity : BaseActivity() {

    lateinit var mContentViewBinding: WebViewBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_notification)
        supportActionBar?.title = getString(R.string.activity_title_notification)
        // A missing extra becomes a non-null string so it can be compared with each entry's id.
        val notificationId = intent.getStringExtra("notificationId") ?: ""
        ApiClient.getNotifications(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<NotificationGroup>(this, false) {
                override fun onNext(responseModel: NotificationGroup) {
                    super.onNext(responseModel)
                    if (!responseModel.success) {
                        onFailureResponse(responseModel)
                        return
                    }
                    // If no entry matches, the callback ends quietly: the screen keeps the generic
                    // title and shows no content.
                    val notification = responseModel.notificationList.firstOrNull { it.id == notificationId } ?: return
                    // Only the title and content are copied, because the binding takes a
                    // TitledContent rather than the notification itself.
                    val content = TitledContent()
                    content.title = notification.title
                    content.content = notification.content
                    supportActionBar?.title = notification.title
                    mContentViewBinding.setItem(content)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Toasts.show(this@OtherNotificationActivity, NetworkUtils.getErrorMessage(this@OtherNotificationActivity, e))
                }
            })
    }
}
