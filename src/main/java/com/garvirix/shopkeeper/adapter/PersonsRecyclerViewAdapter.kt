package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.FragmentCustomerBinding
import com.garvirix.shopkeeper.interfaces.VendorConsumerSelectListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.view_holder.CustomerListItemViewHolder

/**
 * Lists parties (customers, vendors, investors). The list is shared with its owner, which adds and
 * removes rows and notifies this adapter. A tap on a row hands its party to the listener.
 */
class PersonsRecyclerViewAdapter(
    private val mValues: List<Party>?,
    private val mListener: VendorConsumerSelectListener?,
    private val transactionSettings: TransactionSettings?,
    private val currencyInfo: CurrencyInfo?,
    private val hasBalanceViewPermission: Boolean
) : RecyclerView.Adapter<CustomerListItemViewHolder>() {

    // Each row's tag holds its party (set by the view holder on every bind).
    private val mOnClickListener = View.OnClickListener { v ->
        (v.tag as? Party)?.let { mListener?.onCustomerSelected(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListItemViewHolder {
        val binding = DataBindingUtil.inflate<FragmentCustomerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fragment_customer, parent, false
        )
        return CustomerListItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: CustomerListItemViewHolder, position: Int) {
        holder.bindTo(mValues?.get(position), transactionSettings, mOnClickListener, currencyInfo, hasBalanceViewPermission)
    }

    override fun getItemCount(): Int = mValues?.size ?: 0
}
