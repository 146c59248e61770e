/*
 * Builds a bottom sheet offering share targets for a product's images and description. newInstance
 * packs the inputs into the fragment arguments. onCreate unpacks them, inflates the binding and
 * fills a four-column grid with ShareItems, adding app targets only when the matching install flag
 * is set. When a cell is tapped, its ItemAction reads the fields set in onCreate back through the
 * fragment, and setupDialog shows the binding inflated there.
 */
package app.catalog.sort

import app.catalog.model.AppInstallStatus
import app.catalog.model2.MediaItem
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.actions.ShareHelper
import app.ui.adapters.ShareOptionsAdapter
import app.ui.binding.SearchListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.sahit.R

/** Share bottom sheet for sharing images and descriptions**/

class ShareImagesFragment : BottomSheetDialogFragment() {

    /**
     * Inflated in onCreate and reused by setupDialog and by the share actions, which read its
     * title and headerItem.
     */
    lateinit var mContentViewBinding: SearchListBinding
    lateinit var listOfImages: ArrayList<MediaItem>
    lateinit var productId: String

    companion object ShareSheetFactory {

        fun newInstance(
            imageGalleryData: ArrayList<MediaItem>,
            productId: String,
            shareFlag: AppInstallStatus,
            description: String
        ): ShareImagesFragment {
            // The four argument keys written here must match the keys onCreate reads; shareFlag is
            // read twice there, once for the binding and once to choose targets.
            return ShareImagesFragment().also {
                val bundle = Bundle()
                bundle.putParcelableArrayList("productImage", imageGalleryData)
                bundle.putString("productId", productId)
                bundle.putParcelable("shareFlag", shareFlag)
                bundle.putString("shareDescription", description)
                it.arguments = bundle
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Relies on onCreate having already inflated the binding, since the DialogFragment
        // lifecycle calls onCreate before the dialog is set up.
        dialog.setContentView(mContentViewBinding.root)
    }

    // get data
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_share_bottom_sheet,
            null,
            false
        )
        // Arguments must come from newInstance; if the fragment has none, each !! here throws. A
        // missing productId falls back to an empty string.
        listOfImages = arguments!!.getParcelableArrayList("productImage")
        productId = arguments!!.getString("productId", "")
        mContentViewBinding.setItem(arguments!!.getParcelable("shareFlag"))
        mContentViewBinding.title = arguments!!.getString("shareDescription")
        mContentViewBinding.headerItem = ShareHelper(this)

        // init recycler view
        mContentViewBinding.recyclerView.layoutManager = GridLayoutManager(activity, 4)

        val flags: AppInstallStatus = arguments!!.getParcelable("shareFlag")

        val itemList: ArrayList<ShareItem> = ArrayList()

        if (flags.whatsappInstalled) {
            itemList.add(
                ShareItem(
                    getString(R.string.whatsapp),
                    R.drawable.ic_whatsapp_icon,
                    WhatsAppShareListener(this)
                )
            )
        }

        if (flags.whatsappBusinessInstalled) {
            itemList.add(
                ShareItem(
                    getString(R.string.whatsapp_business),
                    R.drawable.ic_whatsapp_business_icon,
                    WhatsAppBusinessShare(this)
                )
            )
        }

        if (flags.facebookInstalled) {
            itemList.add(
                ShareItem(
                    getString(R.string.facebook),
                    R.drawable.ic_fb_icon,
                    FacebookShare(this)
                )
            )
        }

        // Download is added without a flag check, so it always follows whichever of WhatsApp,
        // WhatsApp Business and Facebook are present; e.g. with only WhatsApp and Instagram
        // installed the grid order is WhatsApp, Download, Instagram, Copy.
        itemList.add(
            ShareItem(
                getString(R.string.download),
                R.drawable.ic_download_icon,
                GenericShare(this)
            )
        )

        if (flags.facebookMessengerInstalled) {
            itemList.add(
                ShareItem(
                    getString(R.string.messenger),
                    R.drawable.ic_messenger_icon,
                    MessengerShare(this)
                )
            )
        }

        if (flags.facebookLiteInstalled) {
            itemList.add(
                ShareItem(
                    getString(R.string.facebook_lite),
                    R.drawable.ic_fb_lite_icon,
                    ShareToFacebook(this)
                )
            )
        }

        if (flags.instagramInstalled) {
            itemList.add(
                ShareItem(
                    getString(R.string.instagram),
                    R.drawable.ic_instagram_icon,
                    ShareToInstagram(this)
                )
            )
        }

        // Copy to clipboard is also added without a flag check and always comes last, so the list
        // has at least two entries even when no install flag is set.
        itemList.add(
            ShareItem(
                getString(R.string.copy_to_clipboard),
                R.drawable.ic_copy,
                CopyDescriptionAction(this)
            )
        )

        // set adapter
        mContentViewBinding.recyclerView.adapter = ShareOptionsAdapter(itemList)
    }

    data class ShareItem(
        val appName: String,
        val icon: Int,
        val listener: ItemAction
    )

    /**
     * Implemented by each share target; onShareClick takes no arguments, so implementations reach
     * their data through the fragment they were given.
     */
    interface ItemAction {
        fun onShareClick()
    }
}
