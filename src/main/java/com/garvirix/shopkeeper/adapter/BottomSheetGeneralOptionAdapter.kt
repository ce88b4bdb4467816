/*
 * Shows BottomSheetKeyValue options in a bottom sheet list, writing each option's title straight
 * into the row's text view instead of through a binding variable. A tap reports only the row's
 * position, not the option, to OnBottomSheetOptionSelected, so the receiver must index into the
 * same list it supplied.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetItemBinding
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue
import com.garvirix.shopkeeper.interfaces.OnBottomSheetOptionSelected

import java.util.ArrayList

class BottomSheetGeneralOptionAdapter(
    private val context: Context,
    private val optionsList: ArrayList<BottomSheetKeyValue>,
    selectedIndex: Int,
    private val onBottomSheetOptionSelected: OnBottomSheetOptionSelected
) :
    RecyclerView.Adapter<BottomSheetGeneralOptionAdapter.BottomSheetItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        return BottomSheetItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_bottom_sheet_item, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, position: Int) {
        // getTitle needs a Context to produce the title, and it receives the row view's own
        // context here.
        viewHolder.binding.tvOpton.text =
            optionsList[position].getTitle(viewHolder.itemView.context)
        viewHolder.binding.optBottomSheet.setOnClickListener {
            // The position is read when tapped, so it reflects the row's place in the adapter at
            // that moment rather than at bind time.
            onBottomSheetOptionSelected.onItemSelected(viewHolder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount() = optionsList.size

    class BottomSheetItem(var binding: LayoutBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
