/*
 * Callback reporting which CustomerProductsStats entry was selected.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.report_models.CustomerProductsStats

interface CustomerStatsSelectListener {
    fun onStatSelected(productStat: CustomerProductsStats)
}
