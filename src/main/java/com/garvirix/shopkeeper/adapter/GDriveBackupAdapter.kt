package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.model.File
import com.google.gson.Gson
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemCloudBackupBinding
import com.garvirix.shopkeeper.interfaces.GenericCallbackListener
import com.garvirix.shopkeeper.model.BackupMetadata

/**
 * Lists backup files from Drive. A null list shows no rows. Tapping the card and tapping Restore
 * both pass the same File to the listener, so the listener cannot tell which one was used.
 */
class GDriveBackupAdapter(
    private val mValues: List<File>?,
    private val backupSelectedListener: GenericCallbackListener<File?>
) : RecyclerView.Adapter<GDriveBackupAdapter.ViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemCloudBackupBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cloud_backup, parent, false
        )
        return ViewHolder(itemBinding.root)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        val item = mValues?.get(position)
        // Every occurrence of "-db.db" is removed, not just a trailing one. For example,
        // "main-db.db" shows as "main".
        holder.binding?.setBackupTitle(item?.name?.replace("-db.db",""))

        holder.binding?.setContext(holder.itemView.context)
        // The file description must hold BackupMetadata as JSON. Gson returns null for a null
        // description and throws on malformed JSON.
        holder.binding?.setBackupMetadata(Gson().fromJson(item?.description, BackupMetadata::class.java))


        //on card selected
        holder.itemView.setOnClickListener { backupSelectedListener.onResponse(item) }

        holder.binding?.btnRestore?.setOnClickListener { backupSelectedListener.onResponse(item) }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return mValues?.size ?: 0
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        /**
         * Nullable binding: if it is null the row stays unfilled, but the click listener on
         * itemView is still set.
         */
        val binding: ItemCloudBackupBinding? = DataBindingUtil.bind(mView)

    }

}
