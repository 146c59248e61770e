/*
 * Fetches an image from a URL off the main thread with a blocking Glide request and wraps it as a
 * drawable. Back on the main thread, it places the image beside a radio button's text: on the left
 * when the device language is "ar" and on the right otherwise.
 */
package app.catalog.sort

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Looper
import android.widget.RadioButton
import app.util.DeviceUtils
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

class LanguageFlagTask(private val host: CheckoutDetailsFragment,
                       private val url: String,
                       private val button: RadioButton) : AsyncTask<Void, Void, Drawable>() {

    override fun doInBackground(vararg params: Void?): Drawable {
        var bmp:Bitmap?
        // Pool threads are reused, so a looper may already exist on this thread
        if (Looper.myLooper() == null) Looper.prepare()
        try {
            val requestItem = Glide.with(host.context!!).asBitmap()
            requestItem.load(url)
            // Blocking 50x50 request delivered on the calling thread
            val future = requestItem.submit(50, 50)
            bmp = future.get()
        } catch (e: ExecutionException) {
            bmp = null
            e.printStackTrace()
        } catch (e: InterruptedException) {
            bmp = null
            e.printStackTrace()
        }
        // Both catch branches leave bmp null, and a drawable is still built from it, so
        // onPostExecute runs even after a failed or interrupted load.
        return BitmapDrawable(host.resources, bmp)
    }

    override fun onPostExecute(img: Drawable) {
        // Skips the button update when the fragment no longer has a context.
        val ctx = host.context ?: return
        if (DeviceUtils.getLanguage(ctx) == "ar")
            button.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
        else
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
    }
}
