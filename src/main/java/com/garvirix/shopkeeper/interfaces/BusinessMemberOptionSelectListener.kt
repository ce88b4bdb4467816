/*
 * Receives a member User for a permission update or removal from the business.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.User

interface BusinessMemberOptionSelectListener {
    fun updatePermission(member: User)
    fun removeFromBusiness(member: User)
}
