package app.ui.actions

import com.lorvilia.mobikul.activities.CatalogActivity

/**
 * The handler of the catalog screen's sort, filter and grid/list buttons (their work is in the
 * screen's binding, which reaches the screen through [mContext]).
 */
class ProductListPresenter(@JvmField val mContext: CatalogActivity)
