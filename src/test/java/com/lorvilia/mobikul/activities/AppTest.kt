package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.ApiClient
import app.util.DeviceUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import store.server.StoreServer

/**
 * Base of the app's tests: each test gets a fresh store server on a free port, and the app pointed at it
 * through the "storeUrl" preference, as a device would be set up.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: StoreServer
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStore() {
        // Port 0 lets the system pick a free port, so the server never clashes with one already
        // taken.
        server = StoreServer.start(0)
        // commit() writes before returning, so the first screen a test builds already reads this
        // URL.
        context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit()
                .putString("storeUrl", server.url()).commit()
    }

    @After
    fun stopStore() {
        server.stop()
    }

    /** Runs the main looper until [done] holds: the app's calls answer on a background thread. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Twenty seconds in all; past that, check() fails the test with the name of what it waited
        // for.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            // Runs the main-thread tasks the answers have posted; the sleep then gives the
            // background thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last pass runs whatever the final answer posted after done() turned true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until [activity] has started another screen, and returns the Intent it started it with. */
    fun next(activity: Activity, what: String): Intent {
        var intent: Intent? = null
        waitFor(what) {
            // Reading nextStartedActivity takes the Intent off the queue, so a later call sees the
            // screen started after it.
            intent = shadowOf(activity).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The texts a user sees under [view]. */
    fun visibleTexts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is read.
        view.visibility != View.VISIBLE -> emptyList()
        // EditTexts count too; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs the seed's customer Asha in, as the login screen does. */
    fun logIn() {
        assertTrue(ApiClient.loginByEmail(context, "asha@example.com", "secret123").blockingFirst().success)
        assertTrue(DeviceUtils.isLoggedIn(context))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs in on the OTP screen (started by [intent]) with [mobile] and [otp], as a user types them. */
    fun otpLogin(mobile: String, otp: String, intent: Intent = Intent(context, CustomLoginActivity::class.java)): CustomLoginActivity {
        val login: CustomLoginActivity = open(intent)
        val binding = login.mContentViewBinding as app.ui.binding.LoginBinding
        binding.titleInput.setText(mobile)
        binding.mSendOtpButton.press()
        waitFor("the OTP sent") { binding.loading == false }
        binding.descriptionInput.setText(otp)
        binding.mVerifyButton.press()
        waitFor("the OTP checked") { binding.loading == false }
        return login
    }

    /** Opens Home's drawer, as the toolbar's menu button does. */
    fun openDrawer(home: HomeActivity) {
        home.mContentViewBinding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false)
        idle()
    }

    /** Taps [this] as a user does: it shows on the screen, with a size, before it is clicked. */
    fun View.press(): Boolean {
        // A pending layout would leave width and height at 0; idling lays the view out first.
        if (isLayoutRequested) idle()
        assertTrue("$this is not shown", isShown)
        assertTrue("$this lays out with no size", width > 0 && height > 0)
        return performClick()
    }

    /** Starts the screen [intent] names and takes it to resumed, as the system does. */
    fun <T : Activity> open(intent: Intent): T {
        // Needs an explicit component in the Intent, or component!! throws.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    fun <T : Activity> open(type: Class<T>): T = open(Intent(context, type))

    fun texts(activity: Activity) = visibleTexts(activity.window.decorView)

    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.let { visibleTexts(it.window!!.decorView) } ?: emptyList()

    /**
     * Passes as soon as the latest toast has this text, even if that toast came from an earlier
     * step.
     */
    fun toastSays(text: String) = waitFor("the toast '$text'") { ShadowToast.getTextOfLatestToast() == text }
}
