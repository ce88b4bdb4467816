package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.model.JournalAccount
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.response_model.NetworkResponse

/**
 * Inventory and manufacture saves return a NetworkResponse wrapping invoice info, while the ledger
 * save returns the DbTransaction itself. selectedAccounts and ingredientsList are declared as
 * ArrayList, so callers must pass that concrete type.
 */
interface TransactionProcessor {

    /**
     * The function [saveTransaction]
     *
     * Saves the given inventory transaction together with its details.
     * @param inventoryTransaction the transaction to save
     * @param transactionPaymentInfo payment information
     * @param transactionSettings settings currently used for this transaction
     * @return the NetworkResponse<InvoiceInfoContainer> of this operation
     */
    suspend fun saveTransaction(
        inventoryTransaction: DbTransaction,
        transactionPaymentInfo: TransactionPaymentInfo?,
        transactionSettings: TransactionSettings?
    ): NetworkResponse<InvoiceInfoContainer>

    /**
     * The function [saveLedgerTransaction]
     *
     * Saves the journal transaction with the given account entries.
     *
     * @param journalTransaction the journal transaction to save
     * @param selectedAccounts the accounts maintained in this journal entry
     * @param transactionSettings settings currently used for this transaction
     * @return the saved transaction
     */
    suspend fun saveLedgerTransaction(
        journalTransaction: DbTransaction,
        selectedAccounts: ArrayList<JournalAccount>,
        transactionSettings: TransactionSettings?
    ): DbTransaction?

    /**
     * Manufacture product from the provided recipie and ingredients
     *
     * @param customTransaction transaction info
     * @param selectedRecipie the selected recipie to Manufacture
     * @param ingredientsList ingredients used in production
     * @param additionalCharges expenses incurred during production
     * @param transactionSettings settings currently used for this transaction
     *
     * @return [NetworkResponse] indicating success or failure of operation
     */
    suspend fun saveManufactureTransaction(
        customTransaction: DbTransaction,
        selectedRecipie: TransactionDetail?,
        ingredientsList: ArrayList<TransactionDetail>?,
        additionalCharges: Double,
        transactionSettings: TransactionSettings?
    ): NetworkResponse<InvoiceInfoContainer>

    /**
     * Both deletes return Unit, so callers get no count or status back. The Boolean flag is passed
     * on each call rather than read from TransactionSettings.
     */
    suspend fun deleteChildTransactionsOf(slug: String, softDelete: Boolean)
    /**
     * Unlike deleteChildTransactionsOf, this targets one transaction by its own slug.
     */
    suspend fun deleteTransaction(transactionSlug: String, soft: Boolean)
}
