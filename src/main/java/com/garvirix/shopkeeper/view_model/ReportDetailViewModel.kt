package com.garvirix.shopkeeper.view_model

import android.app.Application
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

/**
 * The report detail screen reads only the transaction type settings of the base.
 */
class ReportDetailViewModel @Inject constructor(
    application: Application
) : BaseModuleViewModel(application)
