package app.network

import okhttp3.Dispatcher

/**
 * The queue of the store calls in flight: the dispatcher of [ApiClient]'s OkHttp client. A sheet that closes
 * cancels what it started with `requestQueue.cancelAll()`.
 */
class RequestManager private constructor() {

    val requestQueue = Dispatcher()

    companion object {
        private val instance = RequestManager()

        @JvmStatic
        fun getInstance(): RequestManager = instance
    }
}
