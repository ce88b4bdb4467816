/*
 * Lists two admin roles; the integer constructor argument isn't kept as a property.
 */
package com.garvirix.shopkeeper.enums

enum class AdminRoleEnum(value: Int) {
    ADMIN_ROLE_DEFAULT(0),
    ADMIN_ROLE_AGENT(1)
}
