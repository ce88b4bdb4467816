/*
 * Lists payment methods that can be edited, deleted or selected, with transactionSettings passed
 * to each row's binding. Each bind attaches three listeners that capture that row's item. Edit,
 * delete and row taps are forwarded to PaymentMethodActionListener, and a null item makes them do
 * nothing.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ItemPaymentMethodBinding
import com.garvirix.shopkeeper.interfaces.PaymentMethodActionListener
import com.garvirix.shopkeeper.model.TransactionSettings

class PaymentMethodsAdapter(private val mValues: List<PaymentMethod>?,
                            private val paymentMethodActionListener : PaymentMethodActionListener,
                            private val transactionSettings: TransactionSettings) : RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemPaymentMethodBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_payment_method,
                parent,
                false
            )
        return ViewHolder(binding.root)
    }

    /**
     * The list may be null, and then item is null and the bound views show no method; a non-null
     * list with too small a size still throws on get.
     */
    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
            val item = mValues?.get(index);
            holder.binding?.paymentMethod = item
            holder.binding?.transactionSettings =transactionSettings
            // The edit and delete icons have their own listeners, so a tap on them goes to that
            // listener and does not also fire the row's select action.
            holder.binding?.ivEditPayment?.setOnClickListener {
                if (item != null) {
                    paymentMethodActionListener.onEditPaymentMethod(item)
                }
            }
            holder.binding?.ivDelete?.setOnClickListener {
                if(item != null){
                    paymentMethodActionListener.onDeletePayment(item)
                }
            }
            // A tap anywhere else on the row selects the method, in the same way as in
            // PaymentInfoAdapter.
            holder.itemView.setOnClickListener {
               if(item != null){
                    paymentMethodActionListener.onPaymentItemSelected(item)
               }
            }
    }

    override fun getItemCount(): Int {
        return mValues!!.size
    }

    inner class ViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {

        /**
         * Null when the view has no binding, in which case the binding calls in onBindViewHolder
         * do nothing and only the row click is wired.
         */
        val binding: ItemPaymentMethodBinding? = DataBindingUtil.bind(mView)

    }
}
