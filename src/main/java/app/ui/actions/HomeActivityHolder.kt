/*
 * Wraps a HomeActivity, exposed to Java callers as a public field.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.HomeActivity

internal class HomeActivityHolder(@JvmField val activity: HomeActivity)
