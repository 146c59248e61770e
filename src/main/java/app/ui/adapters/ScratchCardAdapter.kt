/*
 * Shows one row per ScratchCard. onBindViewHolder hands the card and the owning activity to the
 * view holder, and bindPresenter sets the card as the binding's balance and a ScratchCardNavigator
 * for the activity as its form.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.ScratchCard
import app.ui.actions.ScratchCardNavigator
import app.ui.binding.FormBinding3
import com.lorvilia.mobikul.activities.ScratchCardActivity
import `in`.sahit.R
import java.util.ArrayList

class ScratchCardAdapter(
        val activity: ScratchCardActivity,
        val cards: ArrayList<ScratchCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.scratch_card_row, parent, false)
        // No binding is stored in the holder; it is obtained from the row view in bindPresenter on
        // each bind.
        return ScratchCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScratchCardViewHolder).bindPresenter(activity, cards.get(position))
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    class ScratchCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindPresenter(activity: ScratchCardActivity, card: ScratchCard) {
            // Unlike the other adapters' holders, the binding is obtained on every bind. The !!
            // throws if the row view yields no binding.
            val scratchBinding = DataBindingUtil.bind<FormBinding3>(this.itemView)!!
            scratchBinding.balance = card
            scratchBinding.form = ScratchCardNavigator(activity)
            // Applies the values immediately so the row shows this card before it is measured.
            scratchBinding.executePendingBindings()
        }

    }
}
