/*
 * Lists plain strings, one item_criteria_data row each. The holder binds the inflated view once,
 * and onBindViewHolder sets that row's string as the layout's text variable.
 */
package app.ui.adapters

import app.ui.binding.TextBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

import java.util.ArrayList

class CriteriaDataAdapter(val context: Context, val listData: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder: CriteriaViewHolder = holder as CriteriaViewHolder
        val model = listData[position]
        // The string goes straight into the layout, so any formatting of a criterion must happen
        // before it is added to listData.
        myHolder.binding?.text = model
        // Applying at once stops a recycled row from flashing the old text.
        myHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_criteria_data, parent, false)
        return CriteriaViewHolder(view)
    }


    class CriteriaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TextBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }
}
