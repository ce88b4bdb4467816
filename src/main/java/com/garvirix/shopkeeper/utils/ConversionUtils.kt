/*
 * Converts quantities to and from a base unit by multiplying or dividing by the unit's
 * conversionFactor, e.g. 2 × 1000 = 2000; a null unit passes the quantity through unchanged.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.entities.QuantityUnit

object ConversionUtils {
    fun convertToBaseUnit(inputUnit: QuantityUnit?, quantity: Double): Double {
        return if (inputUnit == null) quantity else quantity * inputUnit.conversionFactor
    }

    fun convertFromBaseUnitTo(outputUnit: QuantityUnit?, quantity: Double): Double {
        return if (outputUnit == null) quantity else quantity / outputUnit.conversionFactor
    }
}
