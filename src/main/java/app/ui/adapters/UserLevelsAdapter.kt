/*
 * Lists UserLevel items and marks each one against the current level number given at construction.
 * Levels at or below it read "Done", the next one reads "Currently on this", and all higher ones
 * read "Locked", with the loading and enabled flags set to match. Each card gets a
 * LevelClickListener holding this adapter and its level, which is why the listener is exposed as a
 * public property.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.UserLevel
import app.ui.binding.CardBinding
import `in`.sahit.R

class UserLevelsAdapter(private val levels: ArrayList<UserLevel>, private val currentLevel: Int, val listener: OnLevelClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            UserLevelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_level_full_row, parent, false))

    override fun getItemCount(): Int = levels?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val level = levels!![position]
        // The assertion throws if the row layout has no data binding.
        val binding = (holder as UserLevelViewHolder).binding!!
        // With currentLevel 3, levels 1 to 3 show Done, level 4 is current, and 5 and above are
        // Locked.
        if (level.level <= currentLevel) {
            binding.loading = false
            binding.enabled = true
            binding.titleView.text = "Done"
        } else if (level.level == currentLevel + 1) {
            binding.loading = false
            binding.enabled = false
            binding.titleView.text = "Currently on this"
        } else {
            binding.loading = true
            binding.enabled = false
            binding.titleView.text = "Locked"
        }
        binding.item = level
        // A new listener is set on every bind, replacing whatever a recycled card held before.
        binding.card.setOnClickListener(LevelClickListener(this, level))
    }

    class UserLevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CardBinding>(view)
    }

    /**
     * Declares no members; it only types the listener the adapter carries.
     */
    interface OnLevelClickListener
}
