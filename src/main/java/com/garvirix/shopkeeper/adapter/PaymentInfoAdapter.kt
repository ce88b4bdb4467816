/*
 * Shows payment methods bound together with the currency info and the transaction settings. A tap
 * on a row passes its PaymentMethod to the action listener. Each holder binds its data-binding
 * object once, when it is created. Bind then sets the three layout variables and a click listener
 * on the whole row.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ItemPaymentInfoBinding
import com.garvirix.shopkeeper.interfaces.PaymentMethodActionListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings

class PaymentInfoAdapter(private val mValues: List<PaymentMethod>?,
                         private val paymentMethodActionListener : PaymentMethodActionListener,
                         private val currencyInfo: CurrencyInfo?,
                         val transactionSettings: TransactionSettings
) : RecyclerView.Adapter<PaymentInfoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemPaymentInfoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_payment_info,
                parent,
                false
            )
        return ViewHolder(binding.root)
    }

    /**
     * A null list gives a null item here, but getItemCount would already have thrown, so that only
     * happens if mValues is never read for a count.
     */
    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
            val item = mValues?.get(index);
            holder.binding?.paymentMethod = item
            holder.binding?.currencyInfo = currencyInfo
            holder.binding?.transactionSettings = transactionSettings
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // is showing now.
            holder.itemView.setOnClickListener {
               if(item != null){
                    paymentMethodActionListener.onPaymentItemSelected(item)
               }
            }

    }

    override fun getItemCount(): Int {
        // !! means the adapter needs a non-null list as soon as RecyclerView asks for the count.
        return mValues!!.size
    }

    inner class ViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {

        /**
         * DataBindingUtil.bind attaches to the view inflated in onCreateViewHolder; a null result
         * makes every binding call in onBindViewHolder do nothing.
         */
        val binding: ItemPaymentInfoBinding? = DataBindingUtil.bind(mView)

    }
}
