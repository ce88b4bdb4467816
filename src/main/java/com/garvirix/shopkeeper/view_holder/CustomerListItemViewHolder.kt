/*
 * Binds one customer (Party) row by pushing the party, transaction settings, currency info and
 * balance-view permission into the data-binding layout. One externally supplied click listener
 * handles taps on every row.
 */
package com.garvirix.shopkeeper.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.FragmentCustomerBinding
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings

class CustomerListItemViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    val binding: FragmentCustomerBinding? = DataBindingUtil.bind(parent)

    var item: Party? = null

    fun bindTo(
        item: Party?,
        transactionSettings: TransactionSettings?,
        mOnClickListener: View.OnClickListener?,
        currencyInfo: CurrencyInfo?,
        hasBalanceViewPermission: Boolean
    ) {
        this.item = item
        binding?.transactionSettings = transactionSettings

        binding?.customer = item
        // The permission flag is written on every bind, so a recycled row never shows a balance
        // under a previous row's permission.
        binding?.hasBalanceViewPermission = hasBalanceViewPermission
        binding?.currencyInfo = currencyInfo

        // The shared listener can tell rows apart only by reading the Party back from the clicked
        // view's tag; a null party leaves the tag null.
        itemView.tag = item
        itemView.setOnClickListener(mOnClickListener)

    }
}
