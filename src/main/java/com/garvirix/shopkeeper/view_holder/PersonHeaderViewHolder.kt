/*
 * Binds a category header that expands to show the category's parties in a nested list. Each bind
 * builds a fresh PersonsRecyclerViewAdapter over those parties and passes the selection listener,
 * settings, currency and permission through to the party rows. The list is shown or hidden
 * according to the category's expanded flag. Tapping the header toggles both the list's visibility
 * and that flag. The open/closed state therefore lives on the Category object and is restored when
 * a recycled holder rebinds the same category.
 */
package com.garvirix.shopkeeper.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.adapter.PersonsRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.databinding.PersonHeaderItemBinding
import com.garvirix.shopkeeper.interfaces.VendorConsumerSelectListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings

class PersonHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: PersonHeaderItemBinding? = DataBindingUtil.bind(itemView)

    /**
     * The click handler reads this field rather than the parameter, so it flips expanded on the
     * category bound most recently.
     */
    private var category: Category? = null

    fun bindTo(
        item: Category?,
        mPersonSelectedListener: VendorConsumerSelectListener?,
        transactionSettings: TransactionSettings?,
        currencyInfo: CurrencyInfo?,
        hasBalanceViewPermission: Boolean
    ) {
        binding?.category = item
        category = item
        // Without parties, the list is cleared and hidden and the click handler removed, so
        // nothing from a previous bind of this recycled holder remains.
        item?.parties?.let { parties ->
            val adapter = PersonsRecyclerViewAdapter(
                parties,
                mPersonSelectedListener,
                transactionSettings,
                currencyInfo,
                hasBalanceViewPermission
            )
            // A new layout manager is created per bind because a layout manager instance can be
            // attached to only one RecyclerView at a time.
            val mLayoutManager = LinearLayoutManager(itemView.context)
            binding?.personsList?.layoutManager = mLayoutManager
            binding?.personsList?.adapter = adapter
            binding?.personsList?.visibility =
                if (category?.expanded == true) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // Visibility, not the flag, decides the toggle; both are set together so they
                // agree. For example, a category with expanded = true shows its list, and the
                // first tap hides the list and stores false.
                if (binding?.personsList?.visibility == View.VISIBLE) {
                    binding?.personsList?.visibility = View.GONE
                    category?.expanded = false
                } else {
                    binding?.personsList?.visibility = View.VISIBLE
                    category?.expanded = true
                }
            }
        } ?: run {
            binding?.personsList?.adapter = null
            binding?.personsList?.visibility = View.GONE
            itemView.setOnClickListener(null)
        }
    }
}
