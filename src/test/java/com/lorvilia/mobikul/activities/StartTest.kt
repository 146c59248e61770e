package com.lorvilia.mobikul.activities

import android.content.Intent
import app.util.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The start: the launcher loads the home page from the store and opens the next screen. */
class StartTest : AppTest() {

    /**
     * This returns the intent the splash starts next, without opening that screen.
     */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        return next(splash, "the screen after the splash")
    }

    @Test
    fun firstLaunchShowsTheWelcomePages() {
        // A fresh install counts as a first launch.
        assertEquals(WelcomeActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun laterLaunchesOpenHomeWithTheStoresSections() {
        // Clearing the first-launch flag sends the splash straight to home.
        DeviceUtils.setFirstLaunch(context, false)
        val intent = launch()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        var texts = emptyList<String>()
        // Sections arrive asynchronously, so the wait is for the "Offers for you" section text.
        waitFor("the home sections") {
            texts = visibleTexts(home.window.decorView)
            texts.contains("Offers for you")
        }
        println("Home screen shows: $texts")
        assertTrue(texts.contains("Shirts from ₹999"))
    }
}
