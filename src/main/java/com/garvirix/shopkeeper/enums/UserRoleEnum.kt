/*
 * Codes two user roles with title resources; admin is 2 and normal user is 1, declared in that
 * order.
 */
package com.garvirix.shopkeeper.enums

import com.garvirix.shopkeeper.R

enum class UserRoleEnum(val value: Int, val titleRes: Int) {
    USER_ROLE_ADMIN(2, R.string.admin),
    USER_ROLE_NORMAL(1, R.string.normal_user)
}
