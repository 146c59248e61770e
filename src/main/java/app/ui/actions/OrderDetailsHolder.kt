package app.ui.actions

import com.lorvilia.mobikul.activities.OrderDetailsActivity

internal class OrderDetailsHolder(val activity: OrderDetailsActivity)
