package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.StockWorth
import com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The business balance: what customers and vendors owe, the stock worth, the cash in hand and the
 * investments.
 */
class BalanceViewModel @Inject constructor(
    application: Application,
    private val personRepository: PersonRepository,
    private val productsRepository: ProductsRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : BaseModuleViewModel(application) {

    var balanceInfoCustomerVendorStock: BalanceInfoCustomerVendorStock? = null
        private set

    /**
     * Loads the totals once, on first read.
     */
    val balanceDetail: LiveData<BalanceInfoCustomerVendorStock> by lazy {
        val data = MutableLiveData<BalanceInfoCustomerVendorStock>()
        viewModelScope.launch(Dispatchers.IO) {
            val worth = productsRepository.getTotalStockWorth() ?: StockWorth(0.0, 0.0, 0, 0.0)
            val customerBalance = personRepository.getTotalBalanceSync(
                UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER, UserTypeEnum.WALK_IN_CUSTOMER)
            )
            val vendorBalance = personRepository.getTotalBalanceSync(
                UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR, UserTypeEnum.DEFAULT_VENDOR)
            )
            val cashInHand = paymentMethodRepository.getTotalCashInHandSync()
            val investments = personRepository.getTotalBalanceSync(
                UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_INVESTOR)
            )
            data.postValue(
                BalanceInfoCustomerVendorStock(customerBalance, vendorBalance, worth, cashInHand, investments)
            )
        }
        data
    }

    fun setBalanceInfoCustomerVendorStock(balanceInfo: BalanceInfoCustomerVendorStock) {
        balanceInfoCustomerVendorStock = balanceInfo
    }
}
