/*
 * Turns a password field's strength indicator green once the text reaches eight characters and
 * grey below that. Only `onTextChanged` does any work; the other two callbacks are left empty.
 */
package app.catalog.sort

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import `in`.sahit.R

class PasswordStrengthWatcher(private val mFragment: BaseFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Eight is the boundary: seven characters show the grey dot and secondary colour, while
        // eight or more show the green dot.
        if (charSequence.toString().length < 8) {
            // `context!!` throws if the fragment is detached while text changes.
            mFragment.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(mFragment.context!!, R.drawable.ic_dot_grey))
            mFragment.binding.titleText.setTextColor(ContextCompat.getColor(mFragment.context!!, R.color.text_color_secondary))
        } else {
            mFragment.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(mFragment.context!!, R.drawable.ic_dot_green))
            mFragment.binding.titleText.setTextColor(ContextCompat.getColor(mFragment.context!!, R.color.five_star_color))
        }
    }
}
