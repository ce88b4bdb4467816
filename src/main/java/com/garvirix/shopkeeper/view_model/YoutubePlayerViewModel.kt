package com.garvirix.shopkeeper.view_model

import android.app.Application
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

/**
 * The help video player screen keeps no state of its own beyond the base.
 */
class YoutubePlayerViewModel @Inject constructor(
    application: Application
) : BaseModuleViewModel(application)
