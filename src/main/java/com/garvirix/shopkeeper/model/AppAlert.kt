package com.garvirix.shopkeeper.model

/**
 * One alert in the home screen's alert list: the text to show and the data it is about (such as
 * OutOfStockProducts, which opens the matching product list when tapped).
 */
class AppAlert(val alertData: Any?, val message: String?) {
    constructor(message: String) : this(message, message)
}
