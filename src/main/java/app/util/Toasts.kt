package app.util

import android.content.Context
import android.widget.Toast

/**
 * The app's toasts.
 */
class Toasts {
    companion object {

        /**
         * Shows [message] for [duration] ([Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]).
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, message: String?, duration: Int = Toast.LENGTH_SHORT) {
            Toast.makeText(context, message, duration).show()
        }
    }
}
