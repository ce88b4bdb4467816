/*
 * An interval handler for the inventory summary that ignores every interval.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.dashboard.IntervalEnum

internal object InventorySummaryIntervalNoOp : (IntervalEnum) -> Unit {
    override fun invoke(interval: IntervalEnum) = Unit
}
