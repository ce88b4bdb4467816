/*
 * Shows a list of products and keeps a shared cart map keyed by slug up to date as rows are
 * tapped. One click listener, created in init, serves every row and control. It reads the tapped
 * Product from the view tag and routes the tap by view id and selection mode. Quantity changes go
 * into selectedProducts, then the row is redrawn and the listener gets the whole map.
 * onBindViewHolder copies each item's quantity back from that map, so the map decides what every
 * row shows.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.FragmentProductItemBinding
import com.garvirix.shopkeeper.enums.ProductSelectionEnum
import com.garvirix.shopkeeper.interfaces.ProductSelectListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.view_holder.ProductListViewHolder

class MyProductRecyclerViewAdapter(
    private val mValues: List<Product>,
    private val productSelectListener: ProductSelectListener?,
    private val productSelectionEnum: ProductSelectionEnum,
    private val selectedProducts: HashMap<String, Product>,
    private val transactionSettings: TransactionSettings?,
    private val currencyInfo: CurrencyInfo?,
    private val quantityUnits: HashMap<String, QuantityUnit>
) : RecyclerView.Adapter<ProductListViewHolder>() {

    /**
     * Built once and handed to every row in bindTo, so every clickable view must carry its Product
     * as its tag or the cast below throws.
     */
    private val mOnClickListener: View.OnClickListener

    init {
        // Without a listener every tap is ignored, including cart changes and the cross button.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as Product
            if (productSelectListener != null) {
                if (v.id == R.id.ivProductOptions) {
                    productSelectListener.showProductOptions(item)
                }else if(v.id == R.id.ivCross) {
                    onItemUnChecked(item)
                } else if(v.id == R.id.btnPlus) {
                    setItemCheckUnChecked(item, 1)
                } else if(v.id == R.id.btnMinus) {
                    setItemCheckUnChecked(item, -1)
                }else{
                    // A tap anywhere else on the row depends on the mode: multiple adds one unit,
                    // single reports just this product, and view opens its detail.
                    when (productSelectionEnum) {
                        ProductSelectionEnum.SELECTION_TYPE_MULTIPLE -> {
                            setItemCheckUnChecked(item, 1)

                        }
                        ProductSelectionEnum.SELECTION_TYPE_SINGLE -> {
                            // This is a new one-element list for the callback, not the shared
                            // selectedProducts map.
                            val selectedProducts = arrayListOf<Product>()
                            selectedProducts.add(item)
                            productSelectListener.onProductSelected(selectedProducts)
                        }
                        ProductSelectionEnum.SELECTION_TYPE_VIEW -> {
                            productSelectListener.onViewProductDetail(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the product from the cart no matter what its quantity is, zeroes the tapped item's
     * count, redraws its row and reports the smaller map.
     */
    private fun onItemUnChecked(item: Product) {
        selectedProducts.remove(item.slug)
        item.selectedQuantityInCart = 0
        val index = mValues.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
        productSelectListener?.onSelectionChanged(selectedProducts)
    }

    /**
     * Applies a change of plus or minus one to the cart entry for item.slug. Example: with a
     * quantity of 1, minus gives 0 and the entry is removed, while plus gives 2 and the entry
     * stays.
     */
    private fun setItemCheckUnChecked(item: Product, quantity: Int) {
        val selectedProduct = selectedProducts[item.slug]
        //Already selected: adjust its quantity
        if(selectedProduct != null) {
            selectedProduct.selectedQuantityInCart += quantity
            if (selectedProduct.selectedQuantityInCart > 0) selectedProducts[item.slug] = selectedProduct
            else selectedProducts.remove(item.slug)
        }else{//newly selected: start with one
            // A product that is not yet in the cart starts at exactly 1, whatever the delta is, so
            // a minus tap on an unselected row also selects it.
            item.selectedQuantityInCart = 1
            selectedProducts[item.slug] = item
        }
        // indexOf matches by equality and returns -1 when the item is not in the list; in that
        // case no row is redrawn, but the listener is still told.
        val index = mValues.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
        productSelectListener?.onSelectionChanged(selectedProducts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        val binding = DataBindingUtil.inflate<FragmentProductItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fragment_product_item,
            parent,
            false
        )
        return ProductListViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        val item = mValues[position]
        val selectedProduct = selectedProducts[item.slug]
        // Resets the displayed count from the cart map on every bind, so a product that is not in
        // the map always shows 0, even if its object held an older count.
        item.selectedQuantityInCart = selectedProduct?.selectedQuantityInCart ?: 0
        holder.bindTo(item, mOnClickListener, transactionSettings, currencyInfo, quantityUnits)
    }

    override fun getItemCount(): Int = mValues.size

}
