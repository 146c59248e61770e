/*
 * A plain holder that exposes an activity, an index, an enabled flag and a product view model list
 * as JVM fields.
 */
package app.ui.actions

import app.catalog.model2.ProductViewModel
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class SwatchConfig(@JvmField val activity: ProductDetailsActivity, @JvmField val index: Int, @JvmField val enabled: Boolean, @JvmField val values: ArrayList<ProductViewModel>)
