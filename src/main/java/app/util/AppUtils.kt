/*
 * Static helpers, reached through the companion object, that handle soft keyboard display, the
 * clipboard, sharing, logout, push-token upload, menu badges, MD5 hashing and dp-to-pixel
 * conversion. Screen width, height and density are read once from the system resources when the
 * companion first loads. The other helpers keep no state of their own and work through the given
 * Context. Preferences are read and written through DeviceUtils under the customerPreference,
 * configurationPreference and settingsPreference names.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.speech.RecognizerIntent
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner
import android.widget.TextView
import app.network.ApiClient
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.util2.TextHelpers
import com.freshchat.consumer.sdk.Freshchat
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.NoSuchAlgorithmException

class AppUtils {
    companion object Helpers {

        /**
         * Taken from the system resources, not the app's, and fixed at the values present when the
         * companion was first loaded.
         */
        @JvmField
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

        @JvmField
        val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

        @JvmField
        val density: Float = Resources.getSystem().displayMetrics.density

        fun hasSpeechRecognizer(context: Context): Boolean {
            // Flag 0 applies no query filter, so any installed activity that handles the
            // speech-recognition intent counts.
            val activities = context.packageManager
                    .queryIntentActivities(
                            Intent(
                                    RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0)
            return activities.size > 0
        }

        fun logout(context: Context) {
            // The customer preferences are cleared before the chat user is reset and the home
            // screen restarted, so no customer data survives into the new task. apply() writes
            // them to disk in the background.
            val editor = DeviceUtils.getEditor(context, "customerPreference")
            editor.clear()
            editor.apply()

            Freshchat.resetUser(context);

            val intent = Intent(context, HomeActivity::class.java)
            // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK drops the
            // whole back stack, so Back cannot return to a logged-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        fun enableWindowFlag(context: Context) {
            // FLAG_NOT_TOUCHABLE makes the window ignore all touches until disableWindowFlag
            // clears it. If the context is not a BaseActivity, the cast throws and the call does
            // nothing.
            try {
                (context as BaseActivity).window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } catch (e: Exception) {
            }

        }

        fun disableWindowFlag(context: Context) {
            try {
                (context as BaseActivity).window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } catch (e: Exception) {
            }

        }

        @SuppressLint("NewApi")
        @Suppress("DEPRECATION")
        fun getClipboardText(context: Context): CharSequence {
            val clipboard: ClipboardManager
            var cs: CharSequence = ""

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Returns "" when there is no clip or the clip has no items. Only the first item
                // is read, and coerceToText turns a URI or intent item into text.
                if (clipboard.hasPrimaryClip() && clipboard.primaryClip.itemCount > 0) {
                    cs = clipboard.primaryClip.getItemAt(0).coerceToText(context)
                }

            } else {
                clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cs = clipboard.text
            }

            return cs
        }

        fun saveFcmToken(context: Context, fcmToken: String?) {
            // The token is saved locally before the upload starts. The request runs on the io
            // scheduler and its result is delivered on the main thread.
            TextHelpers.putPreference(DeviceUtils, context, "configurationPreference", "fcmToken", fcmToken)
            ApiClient.uploadFcmToken(context, fcmToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(TokenSubscriber(context, context, false))
        }

        /**
         * Only appContext and showErrorSnackBar are handed to ApiSubscriber, which handles the
         * upload response.
         */
        class TokenSubscriber(context: Context?, appContext: Context, showErrorSnackBar: Boolean) :
                ApiSubscriber<ResponseBase>(appContext, showErrorSnackBar)

        fun showKeyboard(view: View) {
            /**
             * Focus is requested first so the view is the input target when the keyboard opens.
             */
            view.requestFocus()
            // Only bring up the soft keyboard when there is no hardware keyboard
            if (view.context.resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS) {
                val imm = view.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
        }

        fun shareText(context: Context, url: String) {

            val sharingIntent = Intent()

            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
            sharingIntent.type = "text/plain"

            // From API 22 the share intent is wrapped in a chooser titled by choose_an_action,
            // with no callback sender. Older versions start the send intent directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.choose_an_action), null)) else
                context.startActivity(sharingIntent)
        }

        fun hideKeyboard(activity: Activity) {
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                var view = activity.currentFocus
                //If no view currently has focus, there is nothing to hide
                if (view == null) {
                    return
                }
                // A view with no window token is not attached to a window, so there is nothing to
                // hide. HIDE_NOT_ALWAYS leaves a keyboard open if it was forced open.
                if (view.windowToken != null)
                    imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Works from any attached view, for when the activity's current focus is not known.
         */
        fun hideKeyboardFromView(view: View) {

            try {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (view.windowToken != null)
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun md5(stringToConvert: String): String {
            try {
                val digest = java.security.MessageDigest
                        .getInstance("MD5")
                // toByteArray() encodes as UTF-8, so the same text always gives the same
                // 32-character lowercase hex digest.
                digest.update(stringToConvert.toByteArray())
                val messageDigest = digest.digest()

                val hexString = StringBuilder()
                // Convert it to hexidecimal format.
                for (aMessageDigest in messageDigest) {
                    var h = Integer
                            .toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2)
                        h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()

            } catch (nsae: NoSuchAlgorithmException) {
                nsae.printStackTrace()
            }

            // Reached only when the MD5 algorithm is unavailable.
            return ""
        }

        fun shakeView(context: Context, viewToAnimate: View) {
            val shakeAnimation: android.view.animation.Animation
            try {
                // load the animation
                shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_error)

                // start the animation
                viewToAnimate.startAnimation(shakeAnimation)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

        }

        fun dpToPixels(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // The result is a float with no rounding. For example, densityDpi 480 gives a factor
            // of 480/160 = 3, so 10 dp becomes 30.0 px.
            val px = dp * (metrics.densityDpi / 160f)
            return px
        }


        fun showSpinnerError(spinner: Spinner, errorString: String) {
            val view = spinner.selectedView
            // Nothing happens when the adapter has no selected view or the item view is not a
            // TextView. Otherwise the error text replaces the selected item's text and the
            // dropdown is opened.
            if (view != null && view is TextView) {
                spinner.requestFocus()
                view.setTextColor(Color.RED)
                view.text = errorString
                spinner.performClick()
            }
        }

        fun setBadgeCount(context: Context, icon: LayerDrawable, count: Int) {
            val badge: BadgeDrawable

            // Reuse drawable if possible
            val reuse = icon.findDrawableByLayerId(R.id.ic_menu_badge)
            // Reusing the badge already in layer ic_menu_badge avoids creating a new drawable on
            // every update.
            if (reuse != null && reuse is BadgeDrawable)
                badge = reuse
            else
                badge = BadgeDrawable(context)

            val cnt = count.toString()
            badge.setCount(cnt)
            // Only a count of exactly 0 hides the badge. Any other value, including a negative
            // one, is drawn as text.
            badge.visible = !cnt.equals("0", ignoreCase = true)
            badge.invalidateSelf()
            // mutate() gives this icon its own drawable state, so replacing the layer does not
            // change other users of the same drawable.
            icon.mutate()
            icon.setDrawableByLayerId(R.id.ic_menu_badge, badge)
        }


        fun copyToClipboard(context: Context, text: String, toastMessage: String) {
            val clipboard: ClipboardManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = text
            } else {
                clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = android.content.ClipData.newPlainText("Copied Text", text)
                clipboard.primaryClip = clip
            }
            // The toast is shown on both branches, after the clip has been set.
            Toasts.show(context, toastMessage)
        }

        fun dipToPx(activity: Activity, dip: Float): Int {
            // Unlike dpToPixels, this truncates toward zero. For example, 10 dip at density 2.625
            // gives 26.25, which becomes 26.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.resources.displayMetrics).toInt()
        }

        // Returns true when the perceived luminance is at most half of the maximum
        fun isColorDark(color: Int): Boolean {
            val red = Color.red(color).toDouble()
            val green = Color.green(color).toDouble()
            val blue = Color.blue(color).toDouble()
            val lum = 0.299 * red + 0.587 * green + 0.114 * blue
            // A luminance of 127 or below counts as dark. For example, gray 128 gives 1 - 128/255
            // ≈ 0.498, which returns false, while black gives 1.0, which returns true.
            return (1 - lum / 255) >= .5
        }

        // Returns whether the products the customer views are kept as recently viewed (a setting)
        fun isTrackingEnabled(context: Context): Boolean =
                DeviceUtils.getSharedPreferences(context, "settingsPreference").getBoolean("recentlyViewedProducts", true)
    }
}
