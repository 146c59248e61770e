package app.ui.actions

import com.lorvilia.mobikul.activities.HomeActivity

internal class HomeActivityHolder(private val mContext: HomeActivity)
