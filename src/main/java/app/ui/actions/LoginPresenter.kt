package app.ui.actions

import com.lorvilia.mobikul.activities.CustomLoginActivity

/**
 * The presenter of the one-time-password sign-in (layout activity_custom_login): its buttons ask the store
 * for a password for the mobile number ([MobileLoginObserver]) and sign in with it ([OtpLoginObserver]).
 */
class LoginPresenter(@JvmField val activity: CustomLoginActivity)
