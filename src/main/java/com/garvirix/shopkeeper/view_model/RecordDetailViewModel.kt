package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

/**
 * Holds the record (meeting, task, note or cash reminder) that the detail screen shows.
 */
class RecordDetailViewModel @Inject constructor(
    application: Application
) : BaseModuleViewModel(application) {

    var transaction: DbTransaction? = null

    /**
     * The title of the record's type, e.g. "Task"; empty when the type is not known.
     */
    fun getRecordType(context: Context): String {
        val type = TransactionTypeEnum.findById(transaction?.transactionType) ?: return ""
        return context.getString(type.title)
    }
}
