package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.BaseFragment
import app.catalog.sort.BaseFragment3
import app.catalog.sort.ForgotPasswordDialog
import app.catalog.sort.HomeFragment
import app.catalog.sort.LoginDialog
import app.network.ApiClient
import app.ui.binding.AddressBookItemBinding
import app.ui.binding.AddressItemBinding
import app.ui.binding.AddressFormBinding2
import app.ui.binding.ForgotPasswordBinding
import app.ui.binding.LoginBinding
import app.ui.binding.LoginEmailBinding
import app.ui.binding.NavDrawerBinding
import app.ui.binding.SocialLoginBinding
import app.util.DeviceUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login and sign-up with logout, dashboard and account info, address book. */
class AccountJobsTest : AppTest() {

    /**
     * This reads the test server's stored customers; it returns null when no customer has that
     * email.
     */
    private fun customer(email: String): JsonObject? =
        server.store().data().getAsJsonArray("customers").map { it.asJsonObject }
            .firstOrNull { it.get("email").asString == email }

    private fun addresses(): List<JsonObject> =
        customer("asha@example.com")!!.getAsJsonArray("addresses").map { it.asJsonObject }

    /** Signs Asha in the way the app's sign-in does (ApiClient keeps the session). */

    private inline fun <reified T> shown(activity: FragmentActivity): T {
        // Idling first lets pending fragment transactions commit; the last match is the one added
        // most recently.
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    private fun clickDialogButton(which: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Idling after the press lets the button's handler and its follow-up work finish.
        dialog.getButton(which).press()
        idle()
    }

    // ---------------------------------------------------------------- login, sign-up, logout

    @Test
    fun rightOtpLogsInAndWrongOneIsRefused() {
        val wrong = otpLogin("9876543210", "000000")
        assertFalse(DeviceUtils.isLoggedIn(context))
        // A wrong code keeps the screen open and the customer signed out.
        assertFalse(wrong.isFinishing)

        val login = otpLogin("9876543210", "123456")
        assertTrue(login.isFinishing)
        assertTrue(DeviceUtils.isLoggedIn(context))
        assertEquals("Asha Verma", DeviceUtils.getCustomerName(context))
        assertEquals("Welcome, Asha!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyOrUnknownMobileGetsNoOtp() {
        val login = Robolectric.buildActivity(CustomLoginActivity::class.java).setup().get()
        val binding = login.mContentViewBinding as LoginBinding
        binding.mSendOtpButton.press()
        // Double spaces are collapsed and the error text is trimmed before comparing.
        assertEquals("Mobile Number is required", binding.titleLayout.error.toString().replace("  ", " ").trim())
        // With no code sent, the verify button stays hidden.
        assertEquals(View.GONE, binding.mVerifyButton.visibility)

        binding.titleInput.setText("9123456780")
        binding.mSendOtpButton.press()
        toastSays("No account is registered with this mobile number.")
        assertEquals(View.GONE, binding.mVerifyButton.visibility)
    }

    private fun openSignInScreen(): LoginAndSignUpActivity =
        Robolectric.buildActivity(LoginAndSignUpActivity::class.java).setup().get()

    @Test
    fun emailAndPasswordLogIn() {
        val screen = openSignInScreen()
        (screen.mContentViewBinding as SocialLoginBinding).loginButton.press()
        val sheet = shown<LoginDialog>(screen)
        val binding = sheet.mContentViewBinding as LoginEmailBinding
        binding.loginButton.press()
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast())
        binding.emailEditText.setText("asha@example.com")
        binding.passwordEditText.setText("wrong")
        binding.loginButton.press()
        toastSays("Invalid login or password.")
        assertFalse(DeviceUtils.isLoggedIn(context))

        binding.passwordEditText.setText("secret123")
        binding.loginButton.press()
        // Sign-in completes asynchronously, so the test waits for the screen to close.
        waitFor("the sign-in") { screen.isFinishing }
        assertEquals("Asha Verma", DeviceUtils.getCustomerName(context))
    }

    @Test
    fun signUpCreatesTheCustomer() {
        val screen = openSignInScreen()
        (screen.mContentViewBinding as SocialLoginBinding).signupButton.press()
        val sheet = shown<BaseFragment>(screen)
        // The form's model loads asynchronously; pressing before it arrives would test nothing.
        waitFor("the sign-up form") { sheet.binding.model != null }
        val form = sheet.binding
        form.submitButton.press()
        assertEquals("First Name is required", form.confirmPasswordEdit.error.toString())
        // Submitting the empty form reports the first missing field and sends nothing to the
        // server.
        assertNull(customer("ravi@example.com"))

        // each field by the hint a user reads on it (the binding's field names say otherwise)
        val field = { hint: String -> listOf(form.addressLayout, form.cityLayout, form.phoneLayout, form.companyLayout, form.faxLayout, form.nameLayout)
                .first { it.hint.toString() == hint }.editText!! }
        field("First Name").setText("Ravi")
        field("Last Name").setText("Kumar")
        field("Email").setText("ravi@example.com")
        field("Mobile").setText("9123456780")
        field("Password").setText("ravi1")
        val weak = form.titleText.currentTextColor
        field("Password").setText("ravi12345")
        // A stronger password must change the indicator's colour from the one shown for "ravi1".
        assertTrue(weak != form.titleText.currentTextColor)
        field("Confirm Password").setText("ravi12345")
        form.submitButton.press()
        waitFor("the account created") { screen.isFinishing }
        assertEquals("Ravi", customer("ravi@example.com")!!.get("firstname").asString)
        assertEquals("Ravi Kumar", DeviceUtils.getCustomerName(context))
        assertEquals("Thank you for registering with Sahit.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forgotPasswordSendsTheRequestButNotForAnEmptyEmail() {
        val screen = openSignInScreen()
        (screen.mContentViewBinding as SocialLoginBinding).loginButton.press()
        val login = shown<LoginDialog>(screen).mContentViewBinding as LoginEmailBinding
        login.caption.press()
        val dialog = shown<ForgotPasswordDialog>(screen)
        val binding = dialog.binding as ForgotPasswordBinding
        binding.submitButton.press()
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast())

        binding.inputField.setText("asha@example.com")
        binding.submitButton.press()
        toastSays("We sent a link to reset your password to asha@example.com.")
        // The server records the reset request under the email typed.
        assertEquals("asha@example.com", server.store().data().getAsJsonArray("passwordResets")[0].asJsonObject.get("email").asString)
    }

    @Test
    fun logoutClearsTheCustomerAndReturnsHome() {
        logIn()
        // The token is read before logout, which clears it, so the server session can still be
        // checked afterwards.
        val token = DeviceUtils.getCustomerToken(context)
        DeviceUtils.setFirstLaunch(context, false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var drawer: NavDrawerBinding? = null
        // The drawer fragment and its binding appear asynchronously.
        waitFor("the drawer") {
            drawer = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                ?.mContentViewBinding as NavDrawerBinding?
            drawer != null
        }
        openDrawer(home)
        assertTrue(visibleTexts(drawer!!.root).contains("Asha Verma"))

        drawer!!.buttonLogout.press()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(DeviceUtils.isLoggedIn(context))
        assertEquals("", DeviceUtils.getCustomerName(context))
        // Logging out restarts Home.
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        waitFor("the session ended on the store") {
            // An ended session makes the account page ask the customer to sign in.
            java.net.URL(server.url() + "customer/account?customerToken=" + token).readText().contains("Please sign in")
        }
    }

    // ---------------------------------------------------------------- dashboard, account info

    @Test
    fun dashboardShowsTheCustomer() {
        logIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor("the account") { dashboard.customerAccount != null }
        val texts = visibleTexts(dashboard.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Asha Verma", "asha@example.com")))

        val addresses = shown<BaseFragment3>(dashboard)
        waitFor("the addresses tab") { addresses.mContentViewBinding.viewModel != null }
        val tab = visibleTexts(addresses.mContentViewBinding.root).joinToString("\n")
        assertTrue(tab, tab.contains("Bengaluru"))
        (addresses.mContentViewBinding as AddressItemBinding).cardInShippingAddressBtn.press()
        val book = shadowOf(dashboard).nextStartedActivity
        assertEquals(AddressBookActivity::class.java.name, book.component!!.className)
        assertTrue(book.getBooleanExtra("skipAddressSelection", false))

        val orders = shown<DashboardActivity.RecentOrdersFragment>(dashboard)
        waitFor("the recent orders") { orders.mContentViewBinding.resultList.adapter != null }
        // The fixture has two orders for Asha.
        assertEquals(2, orders.mContentViewBinding.resultList.adapter!!.itemCount)
    }

    /** Asha's account information, loaded. */
    private fun openAccountInfo(): AccountInfoActivity {
        logIn()
        val screen = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        // mEnabled turns true once the account data has filled the form.
        waitFor("the form") { screen.mContentViewBinding.mEnabled == true }
        return screen
    }

    @Test
    fun accountInfoEditsAreSavedOnTheServer() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val drawer = { home.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.mContentViewBinding }
        waitFor("the drawer") { drawer() != null }
        // Home is left stopped so that restarting it later makes it read the customer name again.
        home.pause().stop()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor("the account") { dashboard.customerAccount != null }
        (dashboard.mContentViewBinding as app.ui.binding.MainActivityBinding2).tabTitle.press()
        val request = shadowOf(dashboard).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(AccountInfoActivity::class.java, request.intent).setup().get()
        waitFor("the form") { screen.mContentViewBinding.mEnabled == true }
        val binding = screen.mContentViewBinding
        assertEquals("Asha", binding.nameLayout.editText!!.text.toString())

        binding.nameLayout.editText!!.setText("")
        binding.submitButton.press()
        assertEquals("First Name is required", binding.nameLayout.error.toString())
        // An empty first name is refused on the device; the stored name is unchanged.
        assertEquals("Asha", customer("asha@example.com")!!.get("firstname").asString)

        binding.nameLayout.editText!!.setText("Asha Rani")
        binding.submitButton.press()
        waitFor("the save") { screen.isFinishing }
        assertEquals("Asha Rani", customer("asha@example.com")!!.get("firstname").asString)
        assertEquals("asha@example.com", customer("asha@example.com")!!.get("email").asString)

        // back on the dashboard, which reloads on the form's result, and on Home, whose drawer reads the kept name
        shadowOf(dashboard).receiveResult(request.intent, shadowOf(screen).resultCode, null)
        waitFor("the dashboard reloaded") { texts(dashboard).contains("Asha Rani Verma") }
        home.restart().resume()
        idle()
        assertTrue(visibleTexts(drawer()!!.root).contains("Asha Rani Verma"))
    }

    @Test
    fun aNewPasswordNeedsTheCurrentOne() {
        val screen = openAccountInfo()
        val binding = screen.mContentViewBinding
        binding.secondSwitch.isChecked = true
        binding.notesLayout.editText!!.setText("not-my-password")
        binding.codeLayout.editText!!.setText("newsecret1")
        binding.optionalLayout.editText!!.setText("newsecret1")
        binding.submitButton.press()
        // The refusal arrives asynchronously as a dialog, not a toast.
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals("The current password is not correct.", message.toString())
        // The stored password stays unchanged after the refusal.
        assertEquals("secret123", customer("asha@example.com")!!.get("password").asString)

        // The refusal dialog is dismissed before the corrected retry.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        binding.notesLayout.editText!!.setText("secret123")
        binding.submitButton.press()
        waitFor("the save") { screen.isFinishing }
        assertEquals("newsecret1", customer("asha@example.com")!!.get("password").asString)
    }

    // ---------------------------------------------------------------- address book

    private fun openAddressBook() =
        Robolectric.buildActivity(AddressBookActivity::class.java,
            Intent(context, AddressBookActivity::class.java).putExtra("skipAddressSelection", true)).setup().get()

    private fun rows(list: RecyclerView): List<AddressBookItemBinding> {
        // Without a measure and a layout pass the RecyclerView creates no children, and childCount
        // is 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Each row's binding is stored on its root view under the data binding tag.
        return (0 until list.childCount).map { list.getChildAt(it).getTag(androidx.databinding.library.R.id.dataBinding) as AddressBookItemBinding }
    }

    @Test
    fun addressBookListsAndDeletesAddresses() {
        logIn()
        val book = openAddressBook()
        waitFor("the addresses") { book.mContentViewBinding.dataModel != null }
        val texts = visibleTexts(book.window.decorView).joinToString("\n")
        assertTrue(texts, texts.contains("Bengaluru") && texts.contains("Pune"))

        val pune = rows(book.mContentViewBinding.recyclerView).first { it.tvInItemRadio.text.contains("Pune") }
        pune.rlInItemRadioDelete.press()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        toastSays("You deleted the address.")
        // Only the Pune address is removed.
        assertEquals(listOf("Bengaluru"), addresses().map { it.get("city").asString })
    }

    private fun openAddressForm(addressId: String): AddEditAddressActivity {
        val screen = Robolectric.buildActivity(AddEditAddressActivity::class.java,
            Intent(context, AddEditAddressActivity::class.java).putExtra("addressId", addressId).putExtra("addressCount", 2)).setup().get()
        waitFor("the address form") { screen.mContentViewBinding.item != null }
        return screen
    }

    /** Types a new address in Chennai with the PIN code [zip] (the form names its fields by other names). */
    private fun fillAddress(screen: AddEditAddressActivity, zip: String): AddressFormBinding2 {
        val form = screen.mContentViewBinding as AddressFormBinding2
        form.emailEdit.setText("Asha")
        form.websiteEdit.setText("Verma")
        form.addressInput.setText("12 Lake Road")
        form.cityEdit.setText("Chennai")
        form.zipEdit.setText(zip)
        form.suffixEdit.setText("9876543210")
        return form
    }

    @Test
    fun addressIsAddedAndEditedAsTheDefault() {
        logIn()
        val add = openAddressForm("")
        val form = fillAddress(add, "600001")
        form.regionSpinner.setSelection(3)
        idle()   // the state chosen rebinds the form: the street typed stays
        assertEquals("12 Lake Road", form.addressInput.text.toString())
        form.saveButton.press()
        waitFor("the new address saved") { add.isFinishing }
        val chennai = addresses().first { it.get("city").asString == "Chennai" }
        assertEquals("Tamil Nadu", chennai.get("region").asString)
        assertEquals("12 Lake Road", chennai.getAsJsonArray("street")[0].asString)

        val edit = openAddressForm(chennai.get("id").asString)
        val editForm = edit.mContentViewBinding as AddressFormBinding2
        assertEquals("Chennai", editForm.cityEdit.text.toString())
        editForm.cityEdit.setText("Madurai")
        editForm.defaultSwitch.isChecked = true
        editForm.saveButton.press()
        waitFor("the address changed") { edit.isFinishing }
        val madurai = addresses().first { it.get("id") == chennai.get("id") }
        assertEquals("Madurai", madurai.get("city").asString)
        // Saving as the default marks this address and leaves exactly one default billing address.
        assertTrue(madurai.get("defaultBilling").asBoolean)
        assertEquals(1, addresses().count { it.get("defaultBilling").asBoolean })
    }

    @Test
    fun anAddressWithoutItsZipIsRefused() {
        logIn()
        val add = openAddressForm("")
        val form = fillAddress(add, "")
        form.saveButton.press()
        idle()
        // A missing PIN code shows an error, keeps the form open and stores nothing; the count
        // stays at the fixture's 2.
        assertNotNull(form.extraLayout.error)
        assertFalse(add.isFinishing)
        assertEquals(2, addresses().size)
    }
}
