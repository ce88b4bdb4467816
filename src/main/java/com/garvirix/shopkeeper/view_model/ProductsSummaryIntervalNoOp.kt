/*
 * An interval handler for the products summary that does nothing with the interval.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.dashboard.IntervalEnum

internal object ProductsSummaryIntervalNoOp : (IntervalEnum) -> Unit {
    override fun invoke(interval: IntervalEnum) = Unit
}
