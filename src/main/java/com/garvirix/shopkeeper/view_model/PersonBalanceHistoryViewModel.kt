/*
 * Loads a party's transactions, turns them into a running balance history, and fills in one chosen
 * entry with its detail lines and party for display. loadPartyTransaction and
 * getTransactionWithDetails each return a new LiveData at once and post their result later from a
 * viewModelScope coroutine, so callers must observe rather than read it. makeBalanceDetailList
 * runs synchronously. It starts from a given balance, appends one BalanceDetail per recognised
 * transaction to the caller's list, and returns the final balance so another batch can continue
 * from it. getTransactionWithDetails changes the transaction object held by the BalanceDetail it
 * is given.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.*
import com.garvirix.shopkeeper.model.BalanceDetail
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.TransactionDetailRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonBalanceHistoryViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
    private val transactionDetailRepository: TransactionDetailRepository,
    private val personRepository: PersonRepository,
) : BaseModuleViewModel(application) {

    /**
     * Each call makes its own LiveData, so observers of an earlier call never see later loads, and
     * the value stays unset until the repository returns.
     */
    fun loadPartyTransaction(partySlug: String): MutableLiveData<List<DbTransaction>> {
        val partyTransactionLiveData: MutableLiveData<List<DbTransaction>> = MutableLiveData()

        viewModelScope.launch{
            val customerTransaction = transactionsRepository.allCustomerTransactions(partySlug)
            partyTransactionLiveData.postValue(customerTransaction)
        }
        return partyTransactionLiveData
    }


    // Walks the transactions in order, recording the balance before and after each known type.
    fun makeBalanceDetailList(
        endingBalanceInitial: Double,
        dbTransactions: List<DbTransaction>?,
        balanceDetailList: ArrayList<BalanceDetail>
    ):Double{

        // A null list skips the loop, so the initial balance comes back unchanged and nothing is
        // added to balanceDetailList.
        var endingBalance = endingBalanceInitial

        dbTransactions?.forEach {

            // Captured before any branch changes endingBalance, so each BalanceDetail records the
            // balance on both sides of its own transaction.
            val previousBalance = endingBalance
            // For a sale with bill 30, paid 10 and discount 2, a balance of 100 becomes 100 - (-30
            // + 10 + 2) = 118.
            if(it.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type){

                val saleDiscount = it.flatDiscount
                val saleDeliveryCharges = it.totalPaid
                val saleReceivedValue = -it.totalBill
                endingBalance -= (saleReceivedValue+saleDeliveryCharges+saleDiscount)
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }else if(it.transactionType==TRANSACTION_TYPE_CONSUMER_RETURN.type){

                val returnDiscount = it.flatDiscount
                val productReturnValue = it.totalPaid
                val returnBillValue = -it.totalBill
                // This mirrors the sale branch with the opposite sign. For example, 100 with bill
                // 30, paid 10 and discount 2 gives 100 + (-30 + 10 + 2) = 82.
                endingBalance += (returnBillValue + productReturnValue + returnDiscount)
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }else if(it.transactionType == TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type){

                // Cash paid out adds to the balance, so 100 with totalPaid 25 becomes 125. Cash
                // received from either kind of party lowers it by the same amount.
                val paidToCustomerValue = it.totalPaid
                endingBalance += paidToCustomerValue
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }else if(it.transactionType == TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type){

                val receivedFromCustomerValue = it.totalPaid
                endingBalance -= receivedFromCustomerValue
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }else if(it.transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type){

                val purchaseDiscount = it.flatDiscount
                val deliveryCharges = it.totalPaid
                val purchaseValue = -it.totalBill
                // Uses the same sign as a customer return: 100 with bill 30, paid 10 and discount
                // 2 gives 82.
                endingBalance += (purchaseValue + deliveryCharges + purchaseDiscount)
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }else if(it.transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type){

                val returnToVendorDiscount = it.flatDiscount
                val returnedDeliveryCharges = it.totalPaid
                val returnedToVendorValue = -it.totalBill
                // Mirrors the sale branch, so the same figures take 100 to 118.
                endingBalance -= (returnedToVendorValue + returnedDeliveryCharges + returnToVendorDiscount)
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }else if(it.transactionType == TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type){

                val paidToVendorValue = it.totalPaid
                endingBalance += paidToVendorValue
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }else if(it.transactionType == TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type){

                val getFromVendorVlue = it.totalPaid
                endingBalance -= getFromVendorVlue
                balanceDetailList.add(BalanceDetail(it, endingBalance, previousBalance))

            }

        }

        // A transaction whose type matches no branch adds no entry and leaves the balance as it
        // was.
        return endingBalance

    }

    /**
     * Fills in the chosen transaction's detail lines and party, then posts that same transaction
     * object. A null transaction passes null slugs to both repositories and posts null.
     */
    fun getTransactionWithDetails(balanceDetail: BalanceDetail): LiveData<DbTransaction> {

        val dbTransactions = MutableLiveData<DbTransaction>()
        viewModelScope.launch {
            val transactionDetails = transactionDetailRepository
                .getTransactionDetail(
                    balanceDetail.transaction?.slug,
                    balanceDetail.transaction?.wareHouseSlugFrom
                )

            // Replaces any detail list already on the transaction with the fetched one.
            balanceDetail.transaction?.transactionDetails =
                transactionDetails as ArrayList
            val party = personRepository
                .findPersonById(balanceDetail.transaction?.customerSlug)

            // Only the first person returned for customerSlug is used.
            balanceDetail.transaction?.customer =
                party[0]

            // Overwrites the party's balance with the history's balance after this transaction, so
            // the detail view shows the figure as it stood at that point.
            balanceDetail.transaction?.customer?.balance =
                balanceDetail.endingBalance
            dbTransactions.postValue(
                balanceDetail.transaction
            )
        }
        return dbTransactions
    }
}
