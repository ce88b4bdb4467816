/*
 * Callback interface that delivers a single non-null AppVersion to its implementer.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.AppVersion

interface AppVersionFoundListener {
    fun onAppVersionReceived(appVersion: AppVersion)
}
