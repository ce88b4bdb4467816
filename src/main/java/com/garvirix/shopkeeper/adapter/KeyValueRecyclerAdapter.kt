/*
 * Shows a list of KeyValue items. Each row is an inflated key-value layout whose data binding gets
 * the item at that position. A null list counts as empty.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemKeyValueBinding
import com.garvirix.shopkeeper.model.KeyValue

import java.util.ArrayList

class KeyValueRecyclerAdapter(private val mItems: ArrayList<KeyValue>?) :
    RecyclerView.Adapter<KeyValueRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_key_value, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! cannot fail for a null list, because getItemCount returns 0 and no row is ever
        // bound.
        holder.binding!!.keyValueModel = mItems!![position]
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns the binding for a data-binding layout root, and null for any other view.
         */
        var binding: ItemKeyValueBinding? = DataBindingUtil.bind(itemView)
    }
}
