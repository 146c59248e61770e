/*
 * Binds a review-creation form. A ReviewData (overview) fills the title, rating image and three
 * text inputs, and a Boolean flag toggles a progress bar. A ReviewResultPresenter (header) and a
 * message string are read only when a button is clicked. Setters record dirty bits and request a
 * rebind; executeBindings reads and clears the bits, then updates only the view groups whose bits
 * are set. Inverse listeners copy typed text back into the ReviewData, so on submit it holds the
 * current input. Submitting checks the ratings and the three fields, then posts them through
 * ApiClient on the IO scheduler and observes the result on the main thread.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.network.ApiClient
import app.ui.callback.ClickHandler
import app.model.review.ReviewData
import app.ui.actions.ReviewResultPresenter
import app.ui.actions.ReviewSaveObserver
import app.ui.adapters.ReviewRatingAdapter
import app.util.AppUtils
import app.util.ImageBinder.BindingAdapters
import app.util.Toasts
import `in`.sahit.R
import org.json.JSONException
import org.json.JSONObject
import androidx.databinding.DataBindingComponent

/**
 * Slots 10 to 15 come from sViewsWithIds and go to the superclass as the input layouts,
 * keyboard-height view, rating list and header card; slot 0 becomes the container.
 */
class ReviewCreateBinding private constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : ProfileFormBinding(component, root, 0,
        bindings[14] as TextInputLayout?,
        bindings[0] as RelativeLayout?,
        bindings[15] as View?,
        bindings[12] as TextInputLayout?,
        bindings[11] as RecyclerView?,
        bindings[10] as MaterialCardView?,
        bindings[13] as TextInputLayout?), ClickHandler.Listener {

    /**
     * Sixteen slots cover indices 0 to 15, the highest index used by the constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root,
            ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds))

    // Listeners
    var nicknameWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        // Runs whenever the nickname field's text changes, once executeBindings has attached it on
        // a full rebind. It copies the text into overview.nickname and does nothing while overview
        // is null.
        override fun onChange() {
            val nicknameEditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEdit)
            val oldValue = overview
            if (oldValue != null) {
                oldValue.nickname = nicknameEditTextString
            }
        }
    }
    /**
     * Same pattern as the nickname listener, writing the summary field into overview.summary.
     */
    var summaryWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val summaryEditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryEdit)
            val oldValue = overview
            if (oldValue != null) {
                oldValue.summary = summaryEditTextString
            }
        }
    }
    /**
     * Same pattern again, writing the comment field into overview.comment.
     */
    var commentWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val commentEditstring = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEdit)
            val oldValue = overview
            if (oldValue != null) {
                oldValue.comment = commentEditstring
            }
        }
    }

    // Dirty bits: 0x1 flag, 0x2 message, 0x4 overview, 0x8 header, 0x10 full rebind
    var mDirtyFlags = -1L

    /**
     * Slots 1 to 9 are the tagged views of the layout; slot 0 is passed to the superclass.
     */
    val backButton: AppCompatImageView = bindings[1] as AppCompatImageView
    val contentScroll: NestedScrollView = bindings[2] as NestedScrollView
    val ratingImage: AppCompatImageView = bindings[3] as AppCompatImageView
    val titleText: AppCompatTextView = bindings[4] as AppCompatTextView
    val nicknameEdit: TextInputEditText = bindings[5] as TextInputEditText
    val summaryEdit: TextInputEditText = bindings[6] as TextInputEditText
    val commentEdit: TextInputEditText = bindings[7] as TextInputEditText
    val submitButton: AppCompatButton = bindings[8] as AppCompatButton
    val progressBar: ProgressBar = bindings[9] as ProgressBar

    /**
     * Source ids 1 and 2 are routed by onClick to the back and submit handlers.
     */
    val mCallback3: View.OnClickListener = ClickHandler(this, 1)
    val mCallback4: View.OnClickListener = ClickHandler(this, 2)

    /**
     * Clears the tags that mapBindings used, registers this binding on the root view and schedules
     * a full bind. invalidateAll sets the flags to 16, and 16 falls inside both the 0x11 and 0x14
     * masks, so every group in executeBindings runs.
     */
    init {
        container.setTag(null)
        backButton.setTag(null)
        contentScroll.setTag(null)
        ratingImage.setTag(null)
        titleText.setTag(null)
        nicknameEdit.setTag(null)
        summaryEdit.setTag(null)
        commentEdit.setTag(null)
        submitButton.setTag(null)
        progressBar.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so a new message refreshes no view; the message
     * is read on submit as the product id.
     */
    override fun setMessage(message: String?) {
        this.message = message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * Bit 0x1 drives only the progress bar's visibility.
     */
    override fun setFlag(flag: Boolean?) {
        this.flag = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Bit 0x4 refreshes the content area, image, title and the three inputs.
     */
    override fun setOverview(overview: ReviewData?) {
        this.overview = overview
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x8 is not tested in executeBindings; the header is used only by the click handlers.
     */
    override fun setHeader(header: ReviewResultPresenter?) {
        this.header = header
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes and clears the flags atomically, so a setter that runs during the bind sets fresh
        // bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val flag = this.flag
        val overview = this.overview

        var progressVisibility: Int
        // The 0x11 mask covers the flag bit or a full rebind. safeUnbox turns a null flag into
        // false, so the progress bar is hidden: for example, flag null gives isLoading false and
        // GONE.
        if ((dirtyFlags and 0x11L) != 0L) {
            val isLoading = ViewDataBinding.safeUnbox(flag)
            if ((dirtyFlags and 0x11L) != 0L) {
                if (isLoading) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            progressVisibility = if (isLoading) View.VISIBLE else View.GONE
        } else {
            progressVisibility = 0
        }

        var oOverviewComment: String? = null
        var oOverviewImageUrl: String? = null
        var oOverviewNickname: String? = null
        var oOverviewSummary: String? = null
        var oOverviewTitle: String? = null
        var contentVisibility = 0
        // The 0x14 mask covers the overview bit or a full rebind. With a null overview every text
        // stays null and the scroll content is set to GONE.
        if ((dirtyFlags and 0x14L) != 0L) {
            if (overview != null) {
                oOverviewComment = overview.comment
                oOverviewTitle = overview.title
                oOverviewImageUrl = overview.imageUrl
                oOverviewNickname = overview.nickname
                oOverviewSummary = overview.summary
            }
            val isOverviewMissing = overview == null
            if ((dirtyFlags and 0x14L) != 0L) {
                dirtyFlags = if (isOverviewMissing) dirtyFlags or 0x100L else dirtyFlags or 0x80L
            }
            contentVisibility = if (isOverviewMissing) View.GONE else View.VISIBLE
        }

        // Runs only on a full rebind, so the click listeners and text listeners are attached once;
        // the container height is set to the screen height.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setLayoutHeight(this.container, AppUtils.screenHeight)
            this.backButton.setOnClickListener(mCallback3)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, nicknameWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryEdit, null, null, null, summaryWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, commentWatcher)
            this.submitButton.setOnClickListener(mCallback4)
        }

        // Any text change these setText calls make runs the matching inverse listener, which
        // writes the same value back into overview.
        if ((dirtyFlags and 0x14L) != 0L) {
            this.contentScroll.visibility = contentVisibility

            BindingAdapters.loadImage(this.ratingImage, oOverviewImageUrl, null)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, oOverviewTitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, oOverviewNickname)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryEdit, oOverviewSummary)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, oOverviewComment)
        }

        if ((dirtyFlags and 0x11L) != 0L) {
            this.progressBar.visibility = progressVisibility
        }
    }

    /**
     * Does nothing when header is null.
     */
    private fun onBackButtonClicked(view: View) {
        header?.resetNicknameInput()
    }

    /**
     * Runs only when header is set. From then on, overview and message must be non-null, or the !!
     * operators throw.
     */
    private fun onSubmitButtonClicked(view: View) {
        val localMessage = message
        val localHeader = header
        val localOverview = overview
        if (localHeader != null) {
            val createReviewData = localOverview!!
            val productId = localMessage!!

            // A sortOrder of 0.0 marks a rating row with nothing chosen. The first such row shows
            // a toast and stops the submit before any field is validated.
            val adapter = localHeader.fragmentContext.mContentViewBinding.list.adapter as ReviewRatingAdapter
            var ratingsSelected = true
            for (item in adapter.items) {
                if (item.sortOrder == 0.0f) {
                    Toasts.show(adapter.context, adapter.context.getString(R.string.alert_please_select_one_of_each_rating))
                    ratingsSelected = false
                    break
                }
            }

            if (ratingsSelected) {
                val fragment = localHeader.fragmentContext
                // Comment, summary and nickname are checked in that order. Each blank one gets an
                // error, a shake and focus, so when several are blank the last one checked keeps
                // the focus: with comment and nickname blank, focus ends on secondaryInput.
                var isValid: Boolean

                if (createReviewData.comment.isBlank()) {
                    fragment.mContentViewBinding.inputLayout.error = "${fragment.getString(R.string.comment)} ${fragment.getString(R.string.is_required)}"
                    AppUtils.shakeView(fragment.requireActivity(), fragment.mContentViewBinding.inputLayout)
                    fragment.mContentViewBinding.inputLayout.requestFocus()
                    isValid = false
                } else {
                    fragment.mContentViewBinding.inputLayout.isErrorEnabled = false
                    fragment.mContentViewBinding.inputLayout.error = null
                    // isValid is set true only here. The summary and nickname checks can only
                    // clear it, never restore it.
                    isValid = true
                }
                if (createReviewData.summary.isBlank()) {
                    fragment.mContentViewBinding.tertiaryInput.error = "${fragment.getString(R.string.summary)} ${fragment.getString(R.string.is_required)}"
                    AppUtils.shakeView(fragment.requireActivity(), fragment.mContentViewBinding.tertiaryInput)
                    fragment.mContentViewBinding.tertiaryInput.requestFocus()
                    isValid = false
                } else {
                    fragment.mContentViewBinding.tertiaryInput.isErrorEnabled = false
                    fragment.mContentViewBinding.tertiaryInput.error = null
                }

                if (createReviewData.nickname.isBlank()) {
                    fragment.mContentViewBinding.secondaryInput.error = "${fragment.getString(R.string.nickname)} ${fragment.getString(R.string.is_required)}"
                    AppUtils.shakeView(fragment.requireActivity(), fragment.mContentViewBinding.secondaryInput)
                    fragment.mContentViewBinding.secondaryInput.requestFocus()
                    isValid = false
                } else {
                    fragment.mContentViewBinding.secondaryInput.isErrorEnabled = false
                    fragment.mContentViewBinding.secondaryInput.error = null
                }

                // Before the request is sent, the keyboard is hidden and the content binding's
                // flag is set to true to show loading.
                if (isValid) {
                    AppUtils.hideKeyboardFromView(localHeader.fragmentContext.mContentViewBinding.secondaryInput)
                    localHeader.fragmentContext.mContentViewBinding.setFlag(true)
                    val submitAdapter = localHeader.fragmentContext.mContentViewBinding.list.adapter as ReviewRatingAdapter
                    val params = JSONObject()
                    // Keys are optionId strings, and values are picked from the 1-based sortOrder.
                    // For example, sortOrder 3.0 selects item.values[2]. A JSONException is
                    // printed and skips only that entry.
                    for (i in 0 until submitAdapter.items.size) {
                        try {
                            val optionKey = submitAdapter.items[i].optionId.toString()
                            val item = submitAdapter.items[i]
                            params.put(optionKey, item.values[(item.sortOrder - 1).toInt()])
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The request is subscribed on the IO scheduler and its result is delivered on
                    // the main thread to ReviewSaveObserver.
                    val request = ApiClient.submitReview(localHeader.fragmentContext.requireActivity(), productId,
                            createReviewData.nicknameValue(), createReviewData.summaryValue(), createReviewData.commentValue(), params)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    request.subscribe(ReviewSaveObserver(localHeader, localHeader.fragmentContext.requireActivity(), true))
                }
            }
        }
    }

    /**
     * Any other source id is ignored.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> onBackButtonClicked(view)
            2 -> onSubmitButtonClicked(view)
        }
    }

    /**
     * Returns false because the superclass is given a field count of 0, so no observable fields
     * are tracked.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Views found by these ids are placed in slots 10 to 15, which the constructor passes to
         * the superclass.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.reviews_header, 10)
            put(R.id.rating_data_rv, 11)
            put(R.id.nickname_til, 12)
            put(R.id.summary_til, 13)
            put(R.id.comment_til, 14)
            put(R.id.keyboard_height_layout, 15)
        }
    }
}
