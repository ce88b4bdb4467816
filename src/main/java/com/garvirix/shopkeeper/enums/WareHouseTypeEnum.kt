/*
 * Gives the default and normal warehouse kinds the integer codes 0 and 1.
 */
package com.garvirix.shopkeeper.enums

enum class WareHouseTypeEnum(val type: Int) {
    WAREHOUSE_TYPE_DEFAULT(0),

    WAREHOUSE_TYPE_NORMAL(1)
}
