/*
 * Opens the screen that matches a tapped notification, starting the activity from the tapped
 * view's context. The notification's type picks one of four targets, and the extras come from that
 * notification's own fields. The product and category cases use the same extra keys as
 * DeepLinkNavigator.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.catalog.model.NotificationItem
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.OtherNotificationActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class NotificationNavigator {
    fun navigate(view: View, notificationList: NotificationItem) {
        // Types are matched exactly; an unrecognised type starts no activity.
        when (notificationList.notificationType) {
            "product" -> {
                view.context.startActivity(
                    Intent(view.context, ProductDetailsActivity::class.java).apply {
                        putExtra("productDominantColor", notificationList.dominantColor)
                        putExtra("productName", notificationList.productName)
                        putExtra("productId", notificationList.productId)
                    }
                )
            }
            "category" -> {
                view.context.startActivity(
                    Intent(view.context, CatalogActivity::class.java).apply {
                        putExtra("catalogType", "category")
                        putExtra("catalogTitle", notificationList.categoryName)
                        putExtra("catalogId", notificationList.categoryId)
                    }
                )
            }
            "custom" -> {
                view.context.startActivity(
                    Intent(view.context, CatalogActivity::class.java).apply {
                        // Custom notifications reuse the catalog screen but mark it as a
                        // customCollection. They pass the notification's own title and id instead
                        // of category fields.
                        putExtra("catalogType", "customCollection")
                        putExtra("catalogTitle", notificationList.title)
                        putExtra("catalogId", notificationList.id)
                    }
                )
            }
            "others" -> {
                view.context.startActivity(
                    Intent(view.context, OtherNotificationActivity::class.java).apply {
                        // Only the notification id is passed to this screen.
                        putExtra("notificationId", notificationList.id)
                    }
                )
            }
        }
    }
}
