package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.model.report_models.CustomerProductsStats

/** Carries a customer's per-product stats to the detail screen as JSON. */
class CustomerStatsHolder {
    var stats: ArrayList<CustomerProductsStats> = ArrayList()
}
