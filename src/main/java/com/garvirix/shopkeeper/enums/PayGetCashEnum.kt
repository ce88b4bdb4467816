/*
 * Pairs the two cash directions, get and pay, with the integer codes 1 and 2.
 */
package com.garvirix.shopkeeper.enums

enum class PayGetCashEnum(val value: Int) {
    GET_CASH(1),
    PAY_CASH(2)
}
