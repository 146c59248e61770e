package app.shared.base.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens files the store serves (a product's samples) in an app of the customer's choice.
 */
object FileOpener {

    /**
     * Opens the file at [url], named [fileName], of type [mimeType].
     */
    @JvmStatic
    fun open(context: Context, url: String, fileName: String, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), mimeType)
        context.startActivity(Intent.createChooser(intent, fileName))
    }
}
