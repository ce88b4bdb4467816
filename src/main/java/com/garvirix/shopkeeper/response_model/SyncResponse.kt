package com.garvirix.shopkeeper.response_model

/** A server's answer to a request: the message it sends back and any data with it. */
data class SyncResponse<T>(
    val message: String? = null,
    val data: T? = null
)
