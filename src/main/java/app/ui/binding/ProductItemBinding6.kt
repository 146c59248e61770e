/*
 * Binds one order-item row. An OrderItem supplies the image, dominant color and name shown in the
 * card, while a StateModel is kept only for use on click. setState and setData store their value,
 * set a dirty bit under the lock and request a rebind. executeBindings takes and clears the bits,
 * then refreshes only the views tied to data or to a full rebind. A click on the card goes through
 * ClickHandler to onClick, which closes the state's fragment and opens a ReviewFragment for the
 * item's product.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorvilia.mobikul.activities.BaseActivity
import app.catalog.sort.ReviewFragment
import app.ui.callback.ClickHandler
import app.order.model2.OrderItem
import app.ui.actions.StateModel
import app.util.ImageBinder.BindingAdapters
import `in`.sahit.R
import androidx.databinding.DataBindingComponent

/**
 * Slot 3, filled through sViewsWithIds for the view with id product_image, is handed to the
 * superclass as its ShimmerFrameLayout; slots 0 to 2 become the card, image and name fields below.
 */
class ProductItemBinding6 private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : ShimmerBinding2(component, view, 0, bindings[3] as ShimmerFrameLayout?), ClickHandler.Listener {

    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

    // Dirty bits: 0x1 state, 0x2 data, 0x4 full rebind
    var mDirtyFlags = -1L

    val productCard: LinearLayoutCompat = bindings[0] as LinearLayoutCompat
    val productImage: AppCompatImageView = bindings[1] as AppCompatImageView
    val productName: AppCompatTextView = bindings[2] as AppCompatTextView

    val mCallback5: View.OnClickListener

    /**
     * Clears the tags that mapBindings used to locate views, registers this binding on the root
     * view, creates the card callback with source id 1 and schedules a first full bind.
     */
    init {
        this.productCard.setTag(null)
        this.productImage.setTag(null)
        this.productName.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback5 = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so a new state refreshes no view; the state is
     * read only when the card is clicked.
     */
    override fun setState(state: StateModel?) {
        this.state = state
        // The lock pairs with the read-and-clear in executeBindings, so a bit set while a bind
        // runs is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setData(data: OrderItem?) {
        this.data = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = this.data
        // Masks the data bit 0x2 and the full-rebind bit 0x4. After invalidateAll the flags are 4,
        // and 4 and 6 gives 4, so the image and name are bound even when data is still null; in
        // that case loadImage and setText receive nulls.
        val dataFlags = dirtyFlags and 6L
        var productImageUrlDominantColorString: String? = null
        var productImageUrlString: String? = null
        var dataNameString: String? = null

        if (dataFlags != 0L && data != null) {
            productImageUrlString = data.image
            dataNameString = data.name
            productImageUrlDominantColorString = data.dominantColor
        }

        // The listener is attached only on a full rebind; the same callback object is reused every
        // time.
        if ((dirtyFlags and 4L) != 0L) {
            this.productCard.setOnClickListener(mCallback5)
        }
        if (dataFlags != 0L) {
            BindingAdapters.loadImage(this.productImage, productImageUrlString, productImageUrlDominantColorString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataNameString)
        }
    }

    /**
     * Does nothing unless both state and data are set. The state's fragment is dismissed before
     * the review dialog is shown on the activity's fragment manager, and the host activity must be
     * a BaseActivity or the cast throws.
     */
    private fun handleClick(view: View) {
        val stateState = state
        val dataData = data
        if (stateState != null && dataData != null) {
            val dataProductId = dataData.productId
            val dataProductName = dataData.name
            val dataImage = dataData.image
            stateState.fragment.dismiss()
            val dialog = ReviewFragment.newInstance(dataProductId, dataProductName, dataImage)
            val activity = stateState.fragment.activity as BaseActivity
            dialog.show(activity.supportFragmentManager, ReviewFragment::class.java.simpleName)
        }
    }

    /**
     * Returns false because no observable fields are registered: the superclass is given a field
     * count of 0.
     */
    public override fun onFieldChange(i: Int, `object`: Any?, i1: Int): Boolean {
        return false
    }

    /**
     * sourceId is ignored because the card's callback, id 1, is the only one.
     */
    override fun onClick(sourceId: Int, view: View) {
        handleClick(view)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.product_image, 3)
        }
    }
}
