package com.garvirix.shopkeeper.interfaces

interface GenericCallbackListener<T>{
    /**
     * T may itself be a nullable type, which allows null results.
     */
    fun onResponse(result: T)
}
