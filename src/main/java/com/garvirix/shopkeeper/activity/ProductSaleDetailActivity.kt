/*
 * Shows per-product sales stats that arrive as JSON under the "statsToShow" extra. onCreate reads
 * the active business's transaction type settings and rebuilds a CustomerStatsHolder from the
 * JSON. It then gives the holder's stats and those settings to a list adapter. The activity is the
 * adapter's selection listener, so picking a product's stats opens the transactions screen with
 * that product's transaction ids.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.ProductSalesDetailAdapter
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.interfaces.CustomerStatsSelectListener
import com.garvirix.shopkeeper.model.CustomerStatsHolder
import com.garvirix.shopkeeper.model.report_models.CustomerProductsStats
import com.garvirix.shopkeeper.model.report_models.ReportEntity
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

class ProductSaleDetailActivity : BaseActivity(), CustomerStatsSelectListener {
    override fun getTitleStr(): String {
        return getString(R.string.sale_detail)
    }

    override fun onStatSelected(productStat: CustomerProductsStats) {
        // transactionIds is null when the stat has no productStats, and it is passed on as it is.
        TransactionsActivity.open(this, productStat.productStats?.transactionIds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_sale_detail)
        // Settings are looked up by the slug of the currently active business, so the list follows
        // that business's transaction types.
        val transactionTypeSettings = UserPreferenceHelper(this).let { it.getTransactionTypeSettings(it.getActiveBusinessSlug()) }

        // The extra is a JSON string, and the cast throws if it is missing or of another type.
        val savedStatsJson = intent.getSerializableExtra("statsToShow") as String
        // Each product's stats carry the product as a ReportEntity, an interface Gson cannot build,
        // so it is read back as the Product the stats screen sent.
        val statsToShow = GsonBuilder().registerTypeAdapter(ReportEntity::class.java, JsonDeserializer<ReportEntity> { json, _, context -> context.deserialize<Product>(json, Product::class.java) })
            .create().fromJson(savedStatsJson, CustomerStatsHolder::class.java)



        findViewById<RecyclerView>(R.id.lytProductSales).apply {

            layoutManager = LinearLayoutManager(this@ProductSaleDetailActivity)
            adapter = ProductSalesDetailAdapter(
                    statsToShow.stats, this@ProductSaleDetailActivity,
                    transactionTypeSettings
            )

        }


    }


}
