package app.ui.actions

import app.catalog.sort.ForgotPasswordDialogFragment

class ForgotPasswordHolder(var forgotPasswordFragment: ForgotPasswordDialogFragment)
