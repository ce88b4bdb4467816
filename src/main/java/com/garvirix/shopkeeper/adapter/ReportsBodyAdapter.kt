/*
 * Shows report rows as a flat grid in which each adapter position is one cell, so the RecyclerView
 * is expected to use a layout with columnCount spans. The column count comes from the first row.
 * Each cell shows the title of its Column, and rows are shaded alternately. A tap reports the row
 * index and the tapped Column to OnListItemSelected.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemReportBodyBinding
import com.garvirix.shopkeeper.interfaces.OnListItemSelected
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ColumnValue.Column

class ReportsBodyAdapter(
    mValues: ArrayList<ColumnValue>,
    private val onListItemSelected: OnListItemSelected
) : RecyclerView.Adapter<ReportsBodyAdapter.ViewHolder>() {

    private val mItems: ArrayList<ColumnValue>? = mValues
    private val columnCount: Int

    init {
        // Needs at least one row, because an empty list throws here. Each row is assumed to have
        // as many entries as the first.
        columnCount = mValues[0].columnValue.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_body, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each adapter position is one cell of a row-major grid
        val rowNum = position / columnCount
        // With columnCount 3, position 7 gives row 2, column 1.
        val columnNum = position % columnCount
        // Rows 0, 2 and 4 get the background, which stripes every other row.
        holder.binding!!.showBackgroud = rowNum % 2 == 0
        // A cell that is not a Column, or a row shorter than columnCount, throws here. The
        // exception is printed and the cell's title is not set.
        try {
            holder.binding!!.title =
                (mItems!![rowNum].columnValue[columnNum] as Column).title

            holder.itemView.setOnClickListener {
                onListItemSelected.onItemSelected(
                    rowNum,
                    mItems!![rowNum].columnValue[columnNum] as Column
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The item count is rows times columns, so 4 rows of 3 give 12 cells. It is 0 when the list is
     * null.
     */
    override fun getItemCount(): Int = mItems?.size?.times(columnCount) ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemReportBodyBinding? = DataBindingUtil.bind(itemView)
    }
}
