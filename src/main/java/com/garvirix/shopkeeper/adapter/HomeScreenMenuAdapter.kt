/*
 * Shows each OptionMenu in the list as a home-menu row and reports a tap through
 * OnMenuItemSelected. onCreateViewHolder inflates the plain layout, the ViewHolder attaches a data
 * binding to that view, and onBindViewHolder gives the option to the binding and sets the click
 * listener.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ListItemHomeMenuBinding
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu

class HomeScreenMenuAdapter(
    val menuOptions: ArrayList<OptionMenu>,
    private val menuOptionSelectedListener: OnMenuItemSelected
) : RecyclerView.Adapter<HomeScreenMenuAdapter.ViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_home_menu, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return menuOptions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menuOption = menuOptions[position]

        // The safe call skips setting the option when the holder has no binding.
        holder.binding?.optionMenu = menuOption

        // Each bind replaces the earlier listener, so a recycled row reports the option it was
        // last bound to.
        holder.itemView.setOnClickListener { menuOptionSelectedListener.onItemSelected(menuOption) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var binding: ListItemHomeMenuBinding? = DataBindingUtil.bind(itemView)

    }

}
