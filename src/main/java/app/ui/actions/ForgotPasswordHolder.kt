/*
 * Holds a reassignable reference to a ForgotPasswordDialog, which ForgotPasswordSubscriber uses to
 * reach that dialog's binding and context.
 */
package app.ui.actions

import app.catalog.sort.ForgotPasswordDialog

class ForgotPasswordHolder(var forgotPasswordFragment: ForgotPasswordDialog)
