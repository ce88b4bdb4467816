/*
 * One labelled receipt row; the value is null when its source field is.
 */
package com.garvirix.shopkeeper.receipt

import java.io.Serializable

data class ReceiptKeyValue(val key: String, val value: String?) : Serializable
