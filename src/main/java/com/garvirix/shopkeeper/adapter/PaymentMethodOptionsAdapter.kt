/*
 * Shows payment methods as radio options where at most one stays checked. A tap clears isChecked
 * on every PaymentMethod in the shared list, sets it on the tapped one and redraws everything. The
 * checked state lives on the PaymentMethod objects themselves, so callers read the choice from
 * that same list.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ItemPaymentMethodOptionBinding

class PaymentMethodOptionsAdapter(private val mValues: List<PaymentMethod>?
) : RecyclerView.Adapter<PaymentMethodOptionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemPaymentMethodOptionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_payment_method_option,
                parent,
                false
            )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
            val item = mValues?.get(index);
            holder.binding?.paymentMethod = item
            // Only the radio view is wired, so taps elsewhere on the row do not change the
            // selection.
            holder.binding?.radioPaymentOption?.setOnClickListener {
                mValues?.let {
                    for(m in it)
                        m.isChecked = false
                }
                item?.isChecked = true
                // A full refresh is needed because the previously checked row also changed.
                // Example: with three methods and the second checked, tapping the third leaves
                // only the third true.
                notifyDataSetChanged()
            }
    }

    override fun getItemCount(): Int {
        return mValues!!.size
    }

    inner class ViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {

        val binding: ItemPaymentMethodOptionBinding? = DataBindingUtil.bind(mView)

    }
}
