/*
 * Callback handing over a list of strings once onCalculated fires.
 */
package com.garvirix.shopkeeper.interfaces

interface AllPicsCallbackListener {
    fun onCalculated(all: ArrayList<String>)
}
