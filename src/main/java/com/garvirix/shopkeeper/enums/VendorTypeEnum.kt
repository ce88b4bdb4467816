/*
 * Pairs the two vendor modes with their lowercase string codes.
 */
package com.garvirix.shopkeeper.enums

enum class VendorTypeEnum(val type: String) {

    VENDOR_TYPE_SINGLE("single"),

    VENDOR_TYPE_MULTIPLE("multiple"),

}
