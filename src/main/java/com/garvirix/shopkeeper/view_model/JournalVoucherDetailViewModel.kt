package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.JournalAccount
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.Companion.loadJournalAccounts
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

/**
 * Shows the accounts of one saved journal voucher.
 */
class JournalVoucherDetailViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository
) : BaseModuleViewModel(application) {

    private var selectedTransaction: DbTransaction? = null

    fun setSelectedTransaction(transaction: DbTransaction?) {
        selectedTransaction = transaction
    }

    fun initSelectedAccounts(): LiveData<NetworkResponse<List<JournalAccount>>> =
        loadJournalAccounts(transactionsRepository, selectedTransaction?.slug)
}
