package app.util

import android.content.Context
import android.net.ConnectivityManager
import `in`.sahit.R
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Whether the device is online, and the text that tells the customer why a store call failed.
 */
class NetworkUtils {
    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

        /**
         * The text for [error]: offline, a timeout, the store's answer code, or that something went wrong.
         */
        @JvmStatic
        fun getErrorMessage(context: Context, error: Throwable): String = when {
            !isNetworkAvailable(context) -> context.getString(R.string.you_are_offline)
            error is SocketTimeoutException -> context.getString(R.string.error_request_timeout)
            error is HttpException -> context.getString(R.string.error_store_answer, error.code())
            error is IOException -> context.getString(R.string.error_store_unreachable)
            else -> context.getString(R.string.something_went_wrong)
        }
    }
}
