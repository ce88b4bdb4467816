package com.garvirix.shopkeeper.listener

import com.garvirix.shopkeeper.response_model.NetworkResponse

/** Receives the outcome of a network call. */
abstract class NetworkCallbackListener<T> {
    abstract fun onResponse(response: NetworkResponse<T>)
}
