/*
 * Callback reporting the ReportAdditionalFilter that was selected.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.ReportAdditionalFilter

interface OnAdditionalFilterChanged {
    fun onAdditionalFilterSelected(additionalFilter: ReportAdditionalFilter)
}
