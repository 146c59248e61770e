package app.ui.actions

import app.catalog.model2.ProductViewModel
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class SwatchConfig(val mContext: ProductDetailsActivity, val index: Int, val enabled: Boolean, val mCatalogAttributeSwatchValuesDatas: ArrayList<ProductViewModel>)
