/*
 * Binds one product row. It first resolves the product's current quantity unit from the supplied
 * unit map if none is set, then hands product, settings and currency to the data-binding layout.
 * The row itself and its options, plus, minus and cross buttons all report to the same click
 * listener. Each is tagged with the product, so the listener gets the product from the clicked
 * view and picks the action by the view's id.
 */
package com.garvirix.shopkeeper.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.FragmentProductItemBinding
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings

class ProductListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: FragmentProductItemBinding? = DataBindingUtil.bind(itemView)
    var productModel: Product? = null


    fun bindTo(
        item: Product?,
        mOnClickListener: View.OnClickListener?,
        transactionSettings: TransactionSettings?,
        currencyInfo: CurrencyInfo?,
        quantityUnits: HashMap<String, QuantityUnit>
    ) {
        // The unit is looked up by defaultUnitSlug only when the product has none yet. The lookup
        // writes into the Product itself, so a unit chosen earlier survives rebinds. A slug
        // missing from the map leaves the unit null.
        if (item?.currentQuantityUnit == null && item != null) {
            item.currentQuantityUnit = quantityUnits[item.defaultUnitSlug]
        }

        binding?.product = item
        productModel = item
        binding?.context = itemView.context
        binding?.transactionSettings = transactionSettings
        binding?.currencyInfo = currencyInfo
        // Tagging the row and each button with the same product lets one listener serve all five
        // click targets.
        itemView.tag = item
        itemView.setOnClickListener(mOnClickListener)

        binding?.run {
            ivProductOptions.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }

            btnPlus.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }

            btnMinus.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }


            ivCross.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }
        }
    }
}
