/*
 * Callback reporting which AppAlert was selected.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.AppAlert

interface OnAppAlertSelected {
    fun onAppAlertSelected(appAlert: AppAlert)
}
