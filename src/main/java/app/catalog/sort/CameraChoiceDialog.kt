/*
 * Dialog that inflates the camera search choice layout over a transparent window and binds it to a
 * model holding this fragment. Its view cache is cleared whenever the view is destroyed.
 */
package app.catalog.sort

import `in`.sahit.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.actions.FragmentContextHolder
import app.ui.binding.BaseOptionBinding
import java.util.HashMap

class CameraChoiceDialog : DialogFragment() {

    lateinit var binding: BaseOptionBinding

    var viewCache: HashMap<*, *>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_search_choice_dialog, container, false)
        // The non-null assertion expects the dialog to exist by onCreateView; the transparent
        // drawable replaces the default window background.
        dialog!!.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.setModel(FragmentContextHolder(this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }
}
