/*
 * Exposes one action that records, through the inherited userPreferenceHelper, that a video ad was
 * seen.
 */
package com.garvirix.shopkeeper.ads

import android.app.Application
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

class AdViewModel(application: Application) : BaseModuleViewModel(application) {

    fun updateVideoAdSeenTime(){
        userPreferenceHelper.updateVideoAdSeenTime();
    }
}
