package app.ui.actions

import com.lorvilia.mobikul.activities.OrderDetailsActivity

/**
 * JvmField exposes the activity as a plain field without a getter.
 */
internal class OrderDetailsHolder(@JvmField val activity: OrderDetailsActivity)
