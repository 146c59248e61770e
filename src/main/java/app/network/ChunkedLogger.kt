package app.network

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** The OkHttp logger of [ApiClient]: writes each message to the log in chunks of at most 1000 chars. */
object ChunkedLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        var start = 0
        do {
            // For example, 2500 chars log as 1000, 1000 and 500, and an empty message logs one
            // empty line.
            val max = if (start + 1000 < message.length) start + 1000 else message.length // the max index
            Log.d("ApiClient", message.substring(start, max))
            start = max
        } while (start < message.length)
    }
}
