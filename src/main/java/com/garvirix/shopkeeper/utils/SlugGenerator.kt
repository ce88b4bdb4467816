/*
 * Builds hyphen-joined slugs from a business slug, a user slug, a fixed device marker "A", an
 * entity slug and, in one overload, an id. Sample data uses fixed S1 and D1 in place of the user
 * and device parts. For example, ("B1","U2","order",7,false) gives "B1-U2-A-order-7". The id
 * overload falls back to the plain id text when a slug is empty or the id is not positive. The
 * other overload returns a prefix with a trailing hyphen, or "" when a slug is empty.
 */
package com.garvirix.shopkeeper.utils

import android.text.TextUtils

object SlugGenerator {
    private const val ACTIVE_DEVICE_SLUG = "A"
    fun getSlug(
        businessSlug: String?,
        activeUserSlug: String?,
        entitySlug: String,
        id: Int,
        isSampleData: Boolean
    ): String {
        var placeHolder = id.toString()
        if (!TextUtils.isEmpty(businessSlug) && !TextUtils.isEmpty(activeUserSlug) && id > 0) {
            if (isSampleData) {
                placeHolder =
                    ("$businessSlug-S1-D1-$entitySlug-$id")
            } else {
                placeHolder = "$businessSlug-$activeUserSlug-$ACTIVE_DEVICE_SLUG-$entitySlug-$id"
            }
        }
        return placeHolder
    }

    fun getSlug(
        businessSlug: String?,
        activeUserSlug: String?,
        entitySlug: String,
        isSampleData: Boolean
    ): String {
        var placeHolder = ""
        if (!TextUtils.isEmpty(businessSlug) && !TextUtils.isEmpty(activeUserSlug)) {
            if (isSampleData) {
                placeHolder = "$businessSlug-S1-D1-$entitySlug-"
            } else {
                placeHolder = "$businessSlug-$activeUserSlug-$ACTIVE_DEVICE_SLUG-$entitySlug-"
            }
        }
        return placeHolder
    }
}
