/*
 * Binds one Category row: it loads the category thumbnail into the image view and hands the
 * category to the data-binding layout. Taps on the row go to onCategorySelected, and taps on the
 * options icon go to showCategoryOptions of the supplied listener.
 */
package com.garvirix.shopkeeper.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.databinding.CategoryListItemBinding
import com.garvirix.shopkeeper.interfaces.CategoryActionsListener
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils

class CategoryViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    /**
     * Every use of this nullable binding is null-safe, so a null binding skips the image, layout
     * and options wiring while row taps still work.
     */
    val binding: CategoryListItemBinding? = DataBindingUtil.bind(parent)

    var item: Category? = null

    fun bindTo(item: Category?, onCategoryActionsListener: CategoryActionsListener) {
        this.item = item
        PhotoLoadingUtils.loadImage(
            itemView.context,
            binding?.ivCategory,
            item?.thumbnail,
            null
        )
        binding?.category = item
        itemView.tag = item
        // These closures capture the item parameter, not the mutable field, so each listener
        // reports the category from the bind that installed it.
        itemView.setOnClickListener {
            // A null item makes row taps and the options button do nothing.
            if (item != null) {
                onCategoryActionsListener.onCategorySelected(item)
            }
        }

        binding?.ivOptions?.apply {
            setOnClickListener {
                item?.let { onCategoryActionsListener.showCategoryOptions(it) }
            }
        }
    }
}
