/*
 * Shows the products of a transaction as editable rows and writes every edit straight into the
 * shared list of TransactionDetail entries. Each bind first detaches the text watchers added at
 * the previous bind, which are recorded in the holder, and then attaches fresh watchers and focus
 * listeners for quantity, price, discount and tax. Every accepted edit goes through
 * notifyQtyChanged, which redraws the row's bill text, syncs the quantity field and tells the
 * callback listener that the bill changed. Removal deletes from the same list, reports the removed
 * entry and rebinds every row. totalQuantity and getTotalBill read that same list, so they reflect
 * all edits and removals.
 */
package com.garvirix.shopkeeper.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.FragmentTransactionProductItemBinding
import com.garvirix.shopkeeper.interfaces.ProductsAdapterCallbackListener
import com.garvirix.shopkeeper.interfaces.ShowUnitOptionsListener
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.NumberFormatter

/**
 * mValues is changed in place by removals and field edits, so the caller's list object and the
 * totals below always match what the rows show.
 */
class TransactionProductsRecyclerViewAdapter(
    private val mValues: ArrayList<TransactionDetail>?,
    private val onBillChangeListener: ProductsAdapterCallbackListener?,
    private val transactionSettings: TransactionSettings,
    private val showUnitOptionsListener: ShowUnitOptionsListener,
    private val showPriceInfo: Boolean
) : RecyclerView.Adapter<TransactionProductsRecyclerViewAdapter.ViewHolder>() {

    /**
     * The holder calls DataBindingUtil.bind on the inflated root again to get this binding, so the
     * row layout must be a data binding layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FragmentTransactionProductItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fragment_transaction_product_item, parent, false
        )
        return ViewHolder(binding.root)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A row whose layout produced no binding gets no data and no listeners.
        if (viewHolder.binding == null) return
        // A recycled holder still carries the watchers from its last bind; without removing them,
        // one keystroke would run every older copy, repeating the update and the onBillChanged
        // call.
        viewHolder.textWatchers.forEach { (editText, watcher) -> editText.removeTextChangedListener(watcher) }
        viewHolder.textWatchers.clear()
        viewHolder.binding.transactionSettings = transactionSettings
        // The entry is read by absoluteAdapterPosition, the same index that every listener below
        // uses when it looks the entry up again at event time.
        viewHolder.binding.transactionDetail = mValues!![viewHolder.absoluteAdapterPosition]

        viewHolder.binding.context = viewHolder.itemView.context

        viewHolder.binding.showPriceInfo = showPriceInfo

        // A holder that is no longer attached reports -1, so a late click removes nothing; after a
        // removal every later row shifts up one index, which is why all rows are rebound rather
        // than one.
        viewHolder.btnRemoveProduct?.setOnClickListener(View.OnClickListener {
            val transactionDetail =
                if (viewHolder.absoluteAdapterPosition > -1 && viewHolder.absoluteAdapterPosition < mValues.size) {
                    mValues.removeAt(viewHolder.absoluteAdapterPosition)
                } else {
                    null
                }
            transactionDetail?.let { it1 -> onBillChangeListener?.onItemRemoved(it1) }

            notifyDataSetChanged()
            onBillChangeListener?.onBillChanged()
        })

        // The listener receives the live list entry, so a unit chosen there changes the same
        // object the row shows.
        viewHolder.binding.layoutUnit.setOnClickListener {
            showUnitOptionsListener.showUnitOptions(mValues[viewHolder.absoluteAdapterPosition])
        }
        watch(viewHolder, viewHolder.etQtyInput, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                MyLogger.d("before $s")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                MyLogger.d("on changed  $s")
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    MyLogger.d("after change $s")


                    val transactionDetail = mValues[viewHolder.absoluteAdapterPosition]
                    // Detached while the quantity is rewritten so the update does not retrigger this watcher
                    viewHolder.etQtyInput?.removeTextChangedListener(this)
                    // Text that does not parse, such as an empty field, counts as quantity 0.0;
                    // clearing the field therefore sets the quantity to zero.
                    val qtyDouble = try {

                        s.toString().toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0.0
                    }
                    // A false result shows the limit message, but the row is still refreshed, so
                    // the field is rewritten to whatever convertedQuantity ended up as.
                    if (!transactionDetail.setQuantityAfterConverting(qtyDouble)) {
                        CommonMethods.showMessage(
                            viewHolder.itemView.context,
                            viewHolder.itemView.context.getString(R.string.max_quentity_limit_reached)
                        )
                    }

                    // notifyQtyChanged may call setText on this field, which is why the watcher
                    // was detached above and is only reattached after this call.
                    notifyQtyChanged(viewHolder, transactionDetail)


                    viewHolder.etQtyInput?.addTextChangedListener(this)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    // Reattaches the watcher after a failure in the steps above, for example an
                    // out-of-range index while the row is leaving the list.
                    viewHolder.etQtyInput?.addTextChangedListener(this)
                }
            }
        })

        // On leaving the field, the final text goes through the same conversion again, so an
        // unparsable value is turned into 0.0 and written back.
        viewHolder.etQtyInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    try {

                        val transactionDetail = mValues[viewHolder.adapterPosition]
                        val qtyDouble = try {

                            viewHolder.etQtyInput?.text.toString().toDouble()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            0.0
                        }
                        if (!transactionDetail.setQuantityAfterConverting(qtyDouble)) {
                            CommonMethods.showMessage(
                                v.getContext(),
                                v.getContext().getString(R.string.max_quentity_limit_reached)
                            )
                        }

                        notifyQtyChanged(viewHolder, transactionDetail)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }



        // Unparsable text throws and is caught, so leaving the field with bad input keeps the
        // previous price.
        viewHolder.etPriceInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    try {
                        val transactionDetail = mValues[viewHolder.absoluteAdapterPosition]
                        transactionDetail.price = (v as EditText).text.toString().toDouble()

                        notifyQtyChanged(viewHolder, transactionDetail)

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        // Each parseable keystroke updates the price at once; "12." parses as 12.0, while an empty
        // field throws and leaves the old price in place.
        watch(viewHolder, viewHolder.etPriceInput, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    val transactionDetail = mValues[viewHolder.absoluteAdapterPosition]
                    transactionDetail.price = s.toString().toDouble()

                    notifyQtyChanged(viewHolder, transactionDetail)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        // Same pattern as price: clearing the field keeps the previous discount, and any number,
        // including one above 100, is stored as typed.
        watch(viewHolder, viewHolder.etDiscountPercent, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    val transactionDetail = mValues[viewHolder.absoluteAdapterPosition]
                    transactionDetail.discountPercent = s.toString().toDouble()
                    notifyQtyChanged(viewHolder, transactionDetail)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        viewHolder.etDiscountPercent?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    try {
                        val transactionDetail = mValues[viewHolder.absoluteAdapterPosition]
                        transactionDetail.discountPercent =
                            (v as EditText).text.toString().toDouble()
                        notifyQtyChanged(viewHolder, transactionDetail)

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        // Same pattern again for tax, with the focus-loss listener below reapplying the final
        // text.
        watch(viewHolder, viewHolder.etTaxPercent, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    val transactionDetail = mValues[viewHolder.absoluteAdapterPosition]
                    transactionDetail.taxPercent = s.toString().toDouble()
                    notifyQtyChanged(viewHolder, transactionDetail)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })

        viewHolder.etTaxPercent?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    try {
                        val transactionDetail = mValues[viewHolder.absoluteAdapterPosition]
                        transactionDetail.taxPercent = (v as EditText).text.toString().toDouble()
                        notifyQtyChanged(viewHolder, transactionDetail)

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
    }

    /**
     * Callers always pass the entry they just read from the list; a null would throw at the !!
     * below.
     */
    private fun notifyQtyChanged(
        holder: ViewHolder,
        transactionDetail: TransactionDetail?
    ) {
        holder.tvProductBill?.setText(transactionDetail!!.makeBillStrForCart(transactionSettings))
        // The field is only rewritten when its parsed value differs, so typing "2.50" against a
        // convertedQuantity of 2.5 leaves the text and cursor untouched, and an empty field (read
        // as 0.0) stays empty while the quantity is 0.0.
        if ((holder.etQtyInput?.text.toString().toDoubleOrNull() ?: 0.0) != transactionDetail?.convertedQuantity) {
            holder.etQtyInput?.setText(transactionDetail?.convertedQuantity.toString())
        }
        onBillChangeListener?.onBillChanged()
    }

    /**
     * Each pair is kept so the next onBindViewHolder can detach exactly these watchers; a field
     * missing from the layout is skipped.
     */
    private fun watch(holder: ViewHolder, editText: EditText?, watcher: TextWatcher) {
        if (editText == null) return
        editText.addTextChangedListener(watcher)
        holder.textWatchers.add(editText to watcher)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = mValues?.size ?: 0

    /**
     * The edit fields are found through findViewById instead of the binding, and may be null when
     * the layout lacks them; every use checks for that.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FragmentTransactionProductItemBinding?
        val ivProduct: ImageView?
        val tvProductTitle: TextView?
        var tvProductBill: EditText? = null
        val btnRemoveProduct:View?
        init {
            binding = DataBindingUtil.bind(itemView)
            // The layout receives the NumberFormatter object for its own value formatting.
            binding?.numberFormatter= NumberFormatter
            ivProduct = itemView.findViewById(R.id.ivProduct)
            tvProductTitle = itemView.findViewById(R.id.tvProductTitle)
            tvProductBill = itemView.findViewById(R.id.tvProductBill)
            btnRemoveProduct= itemView.findViewById(R.id.btnDelete)
        }

        val etQtyInput = itemView.findViewById<EditText?>(R.id.etQtyInput)
        var etPriceInput: EditText? = itemView.findViewById(R.id.etProductPrice)
        var etDiscountPercent: EditText? = itemView.findViewById(R.id.etDiscountPercent)
        var etTaxPercent: EditText? = itemView.findViewById(R.id.etTaxPercent)
        /**
         * Owned by the holder and filled only through watch, so it always lists the watchers
         * currently attached to this row's fields.
         */
        val textWatchers = ArrayList<Pair<EditText, TextWatcher>>()
    }

    /**
     * Sums the raw quantity field, not convertedQuantity; a null or empty list gives 0.0.
     */
    fun totalQuantity(): Double {
        var total = 0.0
        if (mValues != null) {
            for (i in 0..(mValues.size ?: 0) - 1) {
                total += mValues[i].quantity
            }

        }
        return total

    }

    /**
     * Item bills are summed unrounded and the total is rounded once, so per-item rounding
     * differences do not add up.
     */
    fun getTotalBill(): Double {
        var total = 0.0
        if (mValues != null) {
            for (i in 0..(mValues.size ?: 0) - 1) {
                total += mValues[i].calculateBill(transactionSettings)
            }

        }
        return NumberFormatter.roundTo2Decimal(total, transactionSettings)

    }
}
