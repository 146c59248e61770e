package app.ui.actions

import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

/**
 * The orders-and-returns search form, as its binding sees it: the screen whose fields it checks and whose
 * search ([OrderSubscriber]) it starts.
 */
class FormModel(val activity: OrdersAndReturnsActivity)
