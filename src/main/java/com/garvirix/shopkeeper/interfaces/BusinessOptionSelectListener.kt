/*
 * Handles the actions offered for one Business: edit info, make active, remove, reset data, manage
 * members, leave, or open its subscription.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.Business

interface BusinessOptionSelectListener {
    fun updateInfo(businessInfo: Business)
    fun onSetActive(businessInfo: Business)
    fun removeBusiness(businessInfo: Business)
    fun onResetAllData(businessInfo: Business)
    fun manageMembers(businessInfo: Business)
    fun onLeaveBusiness(businessInfo: Business)
    fun openBusinessSubscription(businessInfo: Business)
}
