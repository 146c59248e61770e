package app.network

import okhttp3.logging.HttpLoggingInterceptor

object ChunkedLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (message.length > 1000) {
            for (i in 0..(message.length / 1000)) {
                val max = if (1000 * i + 1000 < message.length) 1000 * i + 1000 else message.length;// the max index
                message.substring(1000 * i, max)// chunks of at most 1000 chars are built but not written anywhere
            }
        }
    }
}
