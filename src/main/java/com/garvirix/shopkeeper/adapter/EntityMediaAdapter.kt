/*
 * Shows EntityMedia items as thumbnail rows with a delete control and sends taps and deletes to an
 * OnMediaItemSelectedListener. onBindViewHolder sets the item and the allowEditDelete flag on the
 * row binding. When a thumbnailUrl exists, it loads the thumbnail through PhotoLoadingUtils, and
 * then it wires both click listeners. The backing list is the caller's own, and resetAll empties
 * it in place, so the caller's list is cleared too.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.databinding.ItemEntityMediaBinding
import com.garvirix.shopkeeper.interfaces.OnMediaItemSelectedListener
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import java.util.ArrayList

class EntityMediaAdapter(
    val context: Context,
    val mValues: ArrayList<EntityMedia>?,
    private val allowEditDelete: Boolean,
    private val onItemSelectedListener: OnMediaItemSelectedListener
) : RecyclerView.Adapter<EntityMediaAdapter.EntityMediaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntityMediaViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_entity_media,
            parent, false
        ) as ItemEntityMediaBinding
        return EntityMediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EntityMediaViewHolder, position: Int) {
        holder.binding.entityMedia = mValues?.get(position)
        holder.binding.allowEditDelete = allowEditDelete
        // The image load runs only for items with a thumbnailUrl, and it passes updatedAt together
        // with the URL.
        mValues?.get(position)?.thumbnailUrl?.let {
            PhotoLoadingUtils.loadImage(
                holder.itemView.context,
                holder.binding.ivMainPhoto, mValues[position].thumbnailUrl,
                mValues[position].updatedAt)
        }
        holder.binding.root.setOnClickListener {
            // Both handlers read the position when tapped, not when bound, so a reused holder
            // reports the item it currently shows.
            onItemSelectedListener.onItemSelected(mValues?.get(holder.absoluteAdapterPosition))
        }
        holder.binding.ivDelete.setOnClickListener{
            onItemSelectedListener.onDelete(mValues?.get(holder.absoluteAdapterPosition))
        }
    }

    override fun getItemCount(): Int = mValues?.size ?: 0

    /**
     * Only the constructor that takes ItemEntityMediaBinding sets the lateinit binding that
     * onBindViewHolder reads, and onCreateViewHolder always uses that constructor.
     */
    class EntityMediaViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemEntityMediaBinding

        constructor(itemView: View) : super(itemView)
        constructor(itemView: ItemEntityMediaBinding) : this(itemView.root) {
            binding = itemView
        }
    }

    /**
     * Clears the list in place and redraws every row, which leaves getItemCount at zero.
     */
    fun resetAll(){
        mValues?.clear()
        notifyDataSetChanged()
    }
}
