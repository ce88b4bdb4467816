package com.garvirix.shopkeeper.interfaces

/** Receives the configs read back from the cloud, keyed by their stored names; empty when none. */
interface UserConfigReceivedListener {
    fun onUserConfigReceived(hasMap: HashMap<String, Any?>)
}
