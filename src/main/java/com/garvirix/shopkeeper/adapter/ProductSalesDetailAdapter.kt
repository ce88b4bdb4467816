package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.CustomerStatsSelectListener
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.CustomerProductsStats
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils

/**
 * One row per customer who bought a product: the customer, the net quantity sold to them and the
 * profit made. A tap hands the row's stats to the listener.
 */
class ProductSalesDetailAdapter(
    private val mValues: List<CustomerProductsStats>?,
    private val statsSelectListener: CustomerStatsSelectListener?,
    private val transactionSettings: TransactionSettings?
) : RecyclerView.Adapter<ProductSalesDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.product_profit_sales_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val customerStats = mValues?.get(position) ?: return
        val productStats = customerStats.productStats
        PhotoLoadingUtils.loadImage(holder.mView.context, holder.ivProduct, customerStats.customer?.thumbnail)
        holder.tvTitle.text = customerStats.customer?.name
        holder.tvSales.text = NumberFormatter.handleBigDecimalQuantityStr(
            productStats?.getNetSalesQuantity(transactionSettings) ?: 0.0, transactionSettings
        )
        holder.tvProfit.text = NumberFormatter.handleBigDecimal(
            productStats?.getNetProfit(transactionSettings) ?: 0.0, transactionSettings
        )
        holder.itemView.setOnClickListener { statsSelectListener?.onStatSelected(customerStats) }
    }

    override fun getItemCount(): Int = mValues?.size ?: 0

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val ivProduct: ImageView = mView.findViewById(R.id.ivProduct)
        val tvSales: TextView = mView.findViewById(R.id.tvSale)
        val tvProfit: TextView = mView.findViewById(R.id.tvProfit)
        val tvTitle: TextView = mView.findViewById(R.id.tvProductTitle)
    }
}
