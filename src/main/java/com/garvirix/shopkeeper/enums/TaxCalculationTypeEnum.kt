/*
 * Codes whether tax is applied after the discount (0) or before it (1).
 */
package com.garvirix.shopkeeper.enums

enum class TaxCalculationTypeEnum(val type: Int) {

    TAX_AFTER_DISCOUNT(0),
    TAX_BEFORE_DISCOUNT(1);
}
