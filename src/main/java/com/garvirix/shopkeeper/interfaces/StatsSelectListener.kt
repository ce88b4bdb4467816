package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.report_models.ProductStats

/** Receives the product row the user tapped in the stats list. */
interface StatsSelectListener {
    fun onStatSelected(productStats: ProductStats)
}
