/*
 * Holds a single named status code, TIME_OUT_ERROR, with the value 400.
 */
package com.garvirix.shopkeeper.enums

enum class StatusCodesEnum(val statusCode: Int) {
    TIME_OUT_ERROR(400)
}
