/*
 * Numbers wholesale, retail and purchase prices 1 to 3.
 */
package com.garvirix.shopkeeper.enums

enum class PriceTypeEnum(val type: Int) {

    PRICE_TYPE_WHOLESALE(1),
    PRICE_TYPE_RETAIL(2),
    PRICE_TYPE_PURCHASE(3);

    companion object {

        /**
         * Returns the entry whose type matches, else retail: findById(1) gives wholesale, while
         * findById(7) gives retail.
         */
        fun findById(priceTypeId: Int): PriceTypeEnum {
            for (pte in values()) {
                if (pte.type == priceTypeId) {
                    return pte
                }
            }
            return PRICE_TYPE_RETAIL
        }
    }
}
