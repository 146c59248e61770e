/*
 * Binds an invoice view: a card with logo, title, item count and progress bar, plus two recycler
 * views handed to DualListBinding. Each setter stores its value, ORs a bit into mDirtyFlags under
 * a lock and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose bits were set. Changes inside the registered CartSummary arrive
 * through onFieldChange and mark the same bit as setDetail. Clicks come back through two
 * ClickHandler instances into onClick, which either dismisses the fragment or asks for storage and
 * camera permissions.
 */
package app.ui.binding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import `in`.sahit.R
import app.order.model2.CartSummary
import app.ui.actions.FragmentContextHolder3
import app.ui.callback.ClickHandler
import app.util.ImageBinder
import app.util.AppUtils

class InvoiceDetailBinding : DualListBinding, ClickHandler.Listener {
    // fields
    var mDirtyFlags: Long = -1

    // views
    val root: RelativeLayout
    val invoiceLogo: AppCompatImageView
    val invoiceTitle: AppCompatTextView
    val itemCountText: AppCompatTextView
    val invoiceCard: MaterialCardView
    val loadingBar: ProgressBar

    val imageClickListener: View.OnClickListener
    val cardClickListener: View.OnClickListener

    // constructor
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds)
    )

    /**
     * os holds the nine mapped views. Indices 7 and 8 are the recycler views found through
     * sViewsWithIds; the others are found by their binding tags. Those tags are cleared
     * afterwards, and the binding is stored on the root view under the dataBinding id.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : super(
        bindingComponent, view, 1
        , os[1] as LinearLayoutCompat
        , os[7] as RecyclerView
        , os[8] as RecyclerView
    ) {
        root = os[0] as RelativeLayout
        invoiceLogo = os[2] as AppCompatImageView
        invoiceTitle = os[3] as AppCompatTextView
        itemCountText = os[4] as AppCompatTextView
        invoiceCard = os[5] as MaterialCardView
        loadingBar = os[6] as ProgressBar
        root.tag = null
        invoiceLogo.tag = null
        invoiceTitle.tag = null
        itemCountText.tag = null
        invoiceCard.tag = null
        loadingBar.tag = null
        headerContainer.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The numbers 1 and 2 come back as sourceIndex in onClick, so the logo takes branch 1 and
        // the card takes branch 2.
        imageClickListener = ClickHandler(this,1)
        cardClickListener = ClickHandler(this,2)
        invalidateAll()
    }

    // variables
    override fun setCallback(callback: FragmentContextHolder3?) {
        // Only bit 0x4 is set, and no mask in executeBindings includes it, so the callback is read
        // at click time rather than bound to any view.
        this.callback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setExpanded(isExpanded: Boolean?) {
        this.isExpanded = isExpanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Field id 0 means the whole registered object changed, so it re-marks the detail bit and the
     * item count is recomputed on the next pass. Any other field id is ignored and reports false.
     */
    fun onChangeLoading(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x12,
            // 0x18, 0x11, 0x10), so all views refresh, including the click listeners and the
            // header height.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun setDetail(detail: CartSummary?) {
        // Registering under local id 0 routes later property changes of this CartSummary to
        // onFieldChange.
        updateRegistration(0, detail)
        this.detail = detail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLoading(fieldId)
        }
        return false
    }

    public override fun executeBindings() {
        var stringOfTitle: String? = null
        var stringOfProductCount: String? = null
        var loadingVisibility = 0
        val isExpanded: Boolean?
        val title: String?
        val currentDetail: CartSummary?
        var dirtyFlags: Long
        // Flags are read and zeroed in one locked block, so a setter that runs during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        isExpanded = this.isExpanded
        title = this.title
        currentDetail = this.detail
        // Example: calling setTitle and setExpanded(true) before a pass gives 0x8 or 0x2 = 0xA.
        // Since 0xA and 0x12 is nonzero, visibility is recomputed, and 0xA and 0x18 updates the
        // title. Both 0x11 and 0x10 give zero, so the count and the listeners are left alone.
        if (dirtyFlags and 0x12L != 0L) {
            // A null isExpanded unboxes to false, so the progress bar stays GONE until expanded is
            // set to true.
            val expanded = ViewDataBinding.safeUnbox(isExpanded)
            if (dirtyFlags and 0x12L != 0L) {
                dirtyFlags = dirtyFlags or (if (expanded) 0x40L else 0x20L)
            }
            loadingVisibility = if (!expanded) View.GONE else View.VISIBLE
        }
        if (dirtyFlags and 0x18L != 0L) {
            stringOfTitle = invoiceTitle.resources.getString(R.string.invoice_x, title)
        }
        if (dirtyFlags and 0x11L != 0L) {
            val items = currentDetail?.items
            // A null detail or a null item list counts as 0 items.
            val itemCount = items?.size ?: 0
            stringOfProductCount = itemCountText.resources.getString(R.string.x_items, itemCount)
        }
        // This bit is set only by invalidateAll or the initial -1. Listeners and the header height
        // (set to the screen height) are therefore applied only on a full invalidation.
        if (dirtyFlags and 0x10L != 0L) {
            invoiceLogo.setOnClickListener(imageClickListener)
            invoiceCard.setOnClickListener(cardClickListener)

            ImageBinder.BindingAdapters.setLayoutHeight(headerContainer, AppUtils.screenHeight)
        }
        if (dirtyFlags and 0x18L != 0L) {
            TextViewBindingAdapter.setText(invoiceTitle, stringOfTitle)
        }
        if (dirtyFlags and 0x11L != 0L) {
            TextViewBindingAdapter.setText(itemCountText, stringOfProductCount)
        }
        if (dirtyFlags and 0x12L != 0L) {
            loadingBar.visibility = loadingVisibility
        }
    }

    override fun onClick(sourceIndex: Int, view: View?) {
        when (sourceIndex) {
            1 -> {
                // The field is read once into a local, so the null check and the call see the same
                // callback.
                val currentCallback = callback
                if (currentCallback != null) {
                    currentCallback.mFragmentContext.dismiss()
                }
            }
            2 -> {
                val currentCallback = callback
                if (currentCallback != null) {
                    val context = currentCallback.mFragmentContext.context
                    // Returns early only when the context exists and all three permissions are
                    // already granted; otherwise it falls through to the request below.
                    if (context != null
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(currentCallback.mFragmentContext.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(currentCallback.mFragmentContext.context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    // Runtime permission requests exist from API level 23, so nothing is requested
                    // below that level. Request code 1003 identifies this request in the
                    // activity's result callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (currentCallback.mFragmentContext.context as BaseActivity).requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            , 1003
                        )
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes = null
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.order_items_rv, 7)
            sViewsWithIds.put(R.id.order_totals_rv, 8)
        }
    }
}
