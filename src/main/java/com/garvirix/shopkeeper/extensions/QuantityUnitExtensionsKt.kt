/*
 * Finds quantity units by slug, either by building a map or by a linear scan. It also collects
 * every unit that shares a parent with a given unit.
 */
package com.garvirix.shopkeeper.extensions

import com.garvirix.shopkeeper.database.entities.QuantityUnit

fun ArrayList<QuantityUnit>.getQuantityUnitsMap(): HashMap<String, QuantityUnit> {
    val map = HashMap<String, QuantityUnit>()
    this.forEach {
        // A later unit with a duplicate slug overwrites the earlier entry.
        map[it.slug] = it
    }
    return map
}

/**
 * Returns null for a null or unknown id. Otherwise the siblings include the unit itself, because
 * its parentSlug matches its own.
 */
fun ArrayList<QuantityUnit>.findSiblingOfUnitId(unitId: String?): ArrayList<QuantityUnit>? {
    if (unitId == null) return null
    val qUnit = this.findQuantityUnitBySlug(unitId)
    return if (qUnit == null) {
        null
    } else {
        val siblings = arrayListOf<QuantityUnit>()
        this.forEach {
            if (it.parentSlug == qUnit.parentSlug) {
                siblings.add(it)
            }
        }
        siblings
    }
}

/**
 * Returns the first match in list order, or null when no unit matches.
 */
fun ArrayList<QuantityUnit>.findQuantityUnitBySlug(slug: String?): QuantityUnit? {
    this.forEach { qUnit ->
        if (qUnit.slug == slug) {
            return qUnit
        }
    }
    return null
}

/** The same search, called with the list as the first argument. */
@JvmName("findQuantityUnitBySlugIn")
fun findQuantityUnitBySlug(quantityUnits: ArrayList<QuantityUnit>, slug: String?): QuantityUnit? =
    quantityUnits.findQuantityUnitBySlug(slug)
