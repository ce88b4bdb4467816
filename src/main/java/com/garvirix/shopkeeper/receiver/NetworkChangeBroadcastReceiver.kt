package com.garvirix.shopkeeper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered by BaseActivity for connectivity and Wi-Fi state changes; reports whether the device
 * now has a connected network.
 */
class NetworkChangeBroadcastReceiver(private val networkStateListener: NetworkStateListener) :
    BroadcastReceiver() {

    interface NetworkStateListener {
        fun onNetworkStateChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent) {
        networkStateListener.onNetworkStateChanged(isConnected(context))
    }

    @Suppress("DEPRECATION")
    private fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
