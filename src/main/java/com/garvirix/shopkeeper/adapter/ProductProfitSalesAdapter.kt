/*
 * Binds a list of ProductStats into rows showing a product thumbnail, title, net sales quantity
 * and profit. It hands the tapped row's stats to a StatsSelectListener. Each bind stores its
 * ProductStats in itemView.tag, and the click listener reads it back from the tag. The callback
 * therefore gets whatever item that view currently shows. Whether profit appears depends on the
 * active business's cash in/out setting and on statsType.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.interfaces.StatsSelectListener
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

class ProductProfitSalesAdapter(private val mValues: List<ProductStats>?,
                                private val statsSelectListener: StatsSelectListener,
                                private val statsType: Int,
                                private val transactionSettings: TransactionSettings?) :
    RecyclerView.Adapter<ProductProfitSalesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.product_profit_sales_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or a null element skips the whole binding block below.
        val productStat = mValues?.get(position)

        productStat?.let {stats->
            PhotoLoadingUtils.loadImage(holder.mView.context, holder.ivProduct, (stats.reportEntity as? Product)?.thumbnail)

            holder.tvProfit.text = stats.profit.toString()
            holder.tvTitle.text = stats.reportEntity?.reportTitle
            // The net quantity is worked out by ProductStats using transactionSettings, which may
            // be null.
            holder.tvSales.text = stats.getNetSalesQuantity(transactionSettings).toString()
            holder.itemView.tag = stats
            // Preferences are read again on every bind, always for the currently active business
            // slug.
            val transactionTypeSettings = UserPreferenceHelper(holder.mView.context).let { it.getTransactionTypeSettings(it.getActiveBusinessSlug()) }
            // Both conditions must hold: with cash in/out enabled but statsType equal to -10,
            // profit is still hidden.
            holder.tvProfit.visibility = if (transactionTypeSettings.isCashInOutEnabled && statsType != -10) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener { v->
                val viewItemStats = v?.tag as ProductStats
                statsSelectListener?.onStatSelected(viewItemStats)
            }
        }
    }

    /**
     * The list must be non-null here, or this throws a NullPointerException.
     */
    override fun getItemCount(): Int = mValues!!.size

    /**
     * Looks up the four child views once per inflated row, so recycled rows reuse them on later
     * binds.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val ivProduct = mView.findViewById<ImageView>(R.id.ivProduct)
        val tvSales = mView.findViewById<TextView>(R.id.tvSale)
        val tvProfit = mView.findViewById<TextView>(R.id.tvProfit)
        val tvTitle = mView.findViewById<TextView>(R.id.tvProductTitle)
    }
}
