/*
 * Opens a video player screen or a full-screen image gallery for a tapped media item, using the
 * list the launcher holds.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.catalog.model2.MediaItem
import com.lorvilia.mobikul.activities.FullScreenImageScrollActivity
import com.lorvilia.mobikul.activities.MediaPlayerWebviewActivity

class ImageGalleryLauncher(val mListData: ArrayList<MediaItem>) {

    fun openGallery(view: View, productName: String, position: Int, isVideo: Boolean, videoUrl: String) {
        // The video branch ignores position and the held list, and forwards only videoUrl.
        if (isVideo) {
            val intent = Intent(view.context, MediaPlayerWebviewActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            view.context.startActivity(intent)
        } else {

            try {

                val urlsLarge = ArrayList<String>()
                val urlsSmall = ArrayList<String>()

                // Builds two parallel lists in list order, so index i in each matches mListData[i]
                // and the passed position.
                mListData.forEach {
                    urlsLarge.add(it.largeImage)
                    urlsSmall.add(it.smallImage)
                }

                val intent = Intent(view.context, FullScreenImageScrollActivity::class.java)
                intent.putExtra("position", position)
                intent.putParcelableArrayListExtra("imageGalleryData", mListData)
                intent.putStringArrayListExtra("smallImageGalleryData", urlsSmall)
                intent.putStringArrayListExtra("largeImageGalleryData", urlsLarge)
                view.context.startActivity(intent)

            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }
}
