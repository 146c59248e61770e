/*
 * Fills the store picker inside LanguageBottomSheet as a tree. A row whose StoreData has
 * sub-stores gets a nested StoreListAdapter over them and opens or closes on tap. A row without
 * sub-stores selects that store. expandedPosition is shared with the two click listeners, which
 * set it and call notifyDataSetChanged, and onBindViewHolder reads it to toggle the tapped row.
 */
package app.ui.adapters

import app.catalog.sort.LanguageBottomSheet
import app.home.data.StoreData
import app.ui.binding.ImageListBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

import java.util.ArrayList

class StoreListAdapter (val fragment: LanguageBottomSheet, val listData: ArrayList<StoreData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row has been tapped yet, since no position matches it.
     */
    var expandedPosition = -1

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder: StoreViewHolder = holder as StoreViewHolder
        val model = listData[position]

        // The row's data goes to the layout first, so the code below runs on an up-to-date
        // binding.
        myHolder.binding?.setState(model)

        if(model.stores.size>0){
            // A new nested adapter is made on each bind. It has its own expandedPosition, so each
            // level tracks its taps apart from the others.
            myHolder.binding?.listView?.adapter = StoreListAdapter(fragment,model.stores)
            myHolder.binding?.listView?.isNestedScrollingEnabled = false
            // Only the tapped row flips its selected flag. A collapsed row gets the slide_up
            // animation and a 0° icon; an expanded row gets slide_down and a 90° icon.
            if (expandedPosition == position){
                if(model.selected){
                    val animation: Animation =
                        AnimationUtils.loadAnimation(fragment.context, R.anim.slide_up)
                    model.selected = false
                    myHolder.binding?.iconView?.rotation = 0F
                    myHolder.binding?.listView?.startAnimation(animation)
                }
                else{
                    val animation: Animation =
                        AnimationUtils.loadAnimation(fragment.context, R.anim.slide_down)
                    model.selected = true
                    myHolder.binding?.iconView?.rotation = 90F
                    myHolder.binding?.listView?.startAnimation(animation)
                }
            }

            // Rows with children only expand or collapse on tap. They never select a store
            // themselves.
            myHolder.binding?.container?.setOnClickListener(
                ExpandClickListener(
                    this,
                    myHolder
                )
            )
        }
        else{
            // Rows without children act as selectable stores. The StoreData is passed so its id,
            // code and name can be saved.
            myHolder.binding?.container?.setOnClickListener(
                StoreItemClickListener(
                    this,
                    model,
                    myHolder
                )
            )
        }
        // Applies the bound state now, after the listeners and animations are set.
        myHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_stores, parent, false)
        return StoreViewHolder(view)
    }


    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ImageListBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

}
