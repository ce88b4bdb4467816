package com.garvirix.shopkeeper.model

import java.io.Serializable

/**
 * A labelled amount of the balance sheet: the value, a prefix shown after it (such as "Db "/"Cr "),
 * and optionally the rows it is made of.
 */
class KeyValueModel(
    val key: String,
    val value: Double,
    val valuePrefix: String,
    val detail: ArrayList<KeyValueModel>?
) : Serializable
