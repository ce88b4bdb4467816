/*
 * Adapts a list of Category entities to RecyclerView rows. Each row is inflated from
 * category_list_item through data binding, and CategoryViewHolder gets the root view. For each
 * position, bindTo receives the category together with the one CategoryActionsListener shared by
 * all rows. The adapter keeps no state beyond the list and listener given at construction.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.databinding.CategoryListItemBinding
import com.garvirix.shopkeeper.interfaces.CategoryActionsListener
import com.garvirix.shopkeeper.view_holder.CategoryViewHolder
import java.util.ArrayList

class CategoryRecyclerAdapter internal constructor(
    private val mValues: ArrayList<Category>?,
    private val onCategoryActionListener: CategoryActionsListener
) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Only the inflated root view reaches the holder, so the binding object created here is not
     * kept by the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            DataBindingUtil.inflate<CategoryListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.category_list_item,
                parent,
                false
            ).root
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindTo(mValues?.get(position), onCategoryActionListener)
    }

    override fun getItemCount(): Int = mValues!!.size
}
