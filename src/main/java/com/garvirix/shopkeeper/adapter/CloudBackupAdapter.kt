/*
 * Lists cloud database backups as RecyclerView rows and reports the chosen backup to a
 * DbBackupSelectedListener. Each row is inflated with data binding, and ViewHolder bind the root
 * view again to get its binding. onBindViewHolder fills that binding with a formatted backup time,
 * the row's context and a BackupMetadata built from the entry. Tapping the row or its restore
 * button sends the same entry to onBackupSelected.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemCloudBackupBinding
import com.garvirix.shopkeeper.interfaces.DbBackupSelectedListener
import com.garvirix.shopkeeper.model.BackupDbMataData
import com.garvirix.shopkeeper.model.BackupMetadata
import com.garvirix.shopkeeper.utils.DateTimeUtils

class CloudBackupAdapter(
    private val mValues: List<BackupDbMataData>?,
    private val backupSelectedListener: DbBackupSelectedListener
) : RecyclerView.Adapter<CloudBackupAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ItemCloudBackupBinding>(
            LayoutInflater.from(parent.context), R.layout.item_cloud_backup, parent, false
        ).root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val metadata = mValues!![position]
        // The title stays null when the entry or its backupTime is null, because the conversion
        // runs only inside let.
        holder.binding?.backupTitle = metadata?.backupTime?.let {
            DateTimeUtils.convertToDatabaseDateTimeFormat(
                it
            )
        }

        holder.binding?.context = holder.itemView.context
        holder.binding?.backupMetadata = metadata?.let { BackupMetadata.from(it) }
        holder.itemView.setOnClickListener { backupSelectedListener.onBackupSelected(metadata) }
        holder.binding?.btnRestore?.setOnClickListener {
            backupSelectedListener.onBackupSelected(
                metadata
            )
        }
    }

    override fun getItemCount(): Int = mValues!!.size

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemCloudBackupBinding?

        init {
            // For a view already inflated through DataBindingUtil, bind returns the existing
            // binding, so the holder reuses the row's binding.
            binding = DataBindingUtil.bind(mView)
        }
    }
}
