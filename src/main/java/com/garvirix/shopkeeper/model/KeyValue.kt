package com.garvirix.shopkeeper.model

import java.io.Serializable

/** A label and the text shown beside it (report headers and footers, counts). */
data class KeyValue(val key: String, val value: String) : Serializable
