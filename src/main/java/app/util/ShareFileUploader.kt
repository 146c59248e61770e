package app.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

/**
 * Adds a downloaded [file] to the device's media (the gallery) and hands its content uri, for sharing, to
 * [uriQueue] once the media scanner has it.
 */
class ShareFileUploader(private val file: File, context: Context) : MediaScannerConnection.MediaScannerConnectionClient {

    /** Receives the file's content uri; `take()` waits for it. */
    val uriQueue = LinkedBlockingQueue<Uri>()

    private val connection = MediaScannerConnection(context, this)

    init {
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        connection.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        connection.disconnect()
        uriQueue.put(uri ?: Uri.fromFile(File(path)))
    }
}
