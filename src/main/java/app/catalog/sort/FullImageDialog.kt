/*
 * Cancelable dialog that shows one image from a URL kept in its arguments. newInstance stores the
 * URL under "imageUrl". onCreateView inflates the layout and styles the window. onActivityCreated
 * runs after the view exists and loads the image into the bound view.
 */
package app.catalog.sort

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.ui.binding.ImageBinding
import app.util.ImageBinder

import `in`.sahit.R

class FullImageDialog : DialogFragment() {

    private lateinit var binding: ImageBinding

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_image_dialog, container, false)
        try {
            isCancelable = true
            // A transparent background leaves only the image visible instead of the default dialog
            // background.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before content is added. Any failure in this block
            // is printed and the inflated view is still returned.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImageBinder.BindingAdapters.loadImage(binding.image, arguments!!.getString("imageUrl"), null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object Factory {
        fun newInstance(imageUrl: String): FullImageDialog = FullImageDialog().apply {
            arguments = Bundle().apply {
                putString("imageUrl", imageUrl)
            }
        }
    }

}
