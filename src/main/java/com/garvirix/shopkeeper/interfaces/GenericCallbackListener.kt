/*
 * Functional interface delivering one result of type T, so a lambda can implement it.
 */
package com.garvirix.shopkeeper.interfaces

fun interface GenericCallbackListener<T>{
    fun onResponse(result: T)
}
