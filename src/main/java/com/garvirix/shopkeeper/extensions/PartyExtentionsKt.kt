/*
 * Classifies a party by comparing its integer roleId with UserTypeEnum codes: vendors are codes 1
 * and 10, customers 0 and 11, and investors only 12.
 */
package com.garvirix.shopkeeper.extensions

import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.UserTypeEnum

fun Party.isVendor(): Boolean {
    return roleId == UserTypeEnum.USER_TYPE_VENDOR.type || roleId == UserTypeEnum.DEFAULT_VENDOR.type
}


fun Party.isCustomer(): Boolean {
    return roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || roleId == UserTypeEnum.WALK_IN_CUSTOMER.type
}

fun Party.isInvestor(): Boolean {
    return roleId == UserTypeEnum.USER_TYPE_INVESTOR.type
}
