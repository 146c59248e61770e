package com.lorvilia.mobikul.activities

import android.content.Intent
import app.ui.binding.LoginBinding
import app.util.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Issue 9, jobs 1-3: login and sign-up, logout, dashboard and account info, address book. */
class AccountJobsTest : AppTest() {

    private fun otpLogin(mobile: String, otp: String): CustomLoginActivity {
        val login = Robolectric.buildActivity(CustomLoginActivity::class.java, Intent(context, CustomLoginActivity::class.java)).setup().get()
        val binding = login.mContentViewBinding as LoginBinding
        binding.titleInput.setText(mobile)
        binding.mSendOtpButton.performClick()
        waitFor("the OTP sent") { binding.loading == false }
        binding.descriptionInput.setText(otp)
        binding.mVerifyButton.performClick()
        waitFor("the OTP checked") { binding.loading == false }
        return login
    }

    @Test
    fun rightOtpLogsInAndWrongOneIsRefused() {
        val wrong = otpLogin("9876543210", "000000")
        assertFalse(DeviceUtils.isLoggedIn(context))
        assertFalse(wrong.isFinishing)

        val login = otpLogin("9876543210", "123456")
        assertTrue(login.isFinishing)
        assertTrue(DeviceUtils.isLoggedIn(context))
        assertEquals("Asha Verma", DeviceUtils.getCustomerName(context))
        assertEquals("Welcome, Asha!", ShadowToast.getTextOfLatestToast())
    }
}
