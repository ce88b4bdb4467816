package com.garvirix.shopkeeper.home

import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.dashboard.DashboardSectionDataModel
import com.garvirix.shopkeeper.dashboard.HomeRevision3Activity
import com.garvirix.shopkeeper.dashboard.IntervalEnum
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.AddProductViewModel
import com.garvirix.shopkeeper.view_model.DashboardUIViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PersonViewModel
import com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard is the home after login and its cards come from the database. */
@RunWith(RobolectricTestRunner::class)
class DashboardHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun MutableStateFlow<NetworkResponse<DashboardSectionDataModel>>.loaded(): DashboardSectionDataModel =
        waitFor { value.takeIf { it.state == NetworkResponse.StateEnum.STATE_SUCCESS }?.data }

    private fun DashboardSectionDataModel.valueOf(title: String): Double =
        sectionItems.first { it.title == title }.value

    @Test
    fun saleToCustomerShowsOnSalesAndBalanceCards() {
        HomeTestSupport.signUp(app)
        val home = HomeTestSupport.launchApp()
        assertTrue(home.get() is HomeRevision3Activity)
        val activity = home.get() as HomeRevision3Activity
        val viewModels = ViewModelProvider(activity)
        val dashboard = viewModels[DashboardUIViewModel::class.java]
        val customers = app.getString(R.string.customers)
        val balanceBefore = dashboard.homeUiState.balanceOverview.loaded()
        assertEquals(0.0, balanceBefore.valueOf(app.getString(R.string.settled_up_party).format(customers)), 0.0)
        dashboard.homeUiState.productsSummery.loaded()

        // Start-up seeding gives the cash accounts and the default warehouse.
        val localDb = viewModels[LocalDbViewModel::class.java]
        waitFor { localDb.getPaymentMethodOptions().await().takeIf { it.size >= 2 } }
        val warehouse = localDb.initSelectedWareHouse().await()

        val customer = Party().apply { name = "Ann"; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type }
        customer.slug = viewModels[PersonViewModel::class.java].addNewParty(customer).await()
        val product = Product().apply {
            title = "Tea"; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            productQuantities = ProductQuantities().apply {
                wareHouseSlug = warehouse.slug; openingQuantity = 5.0; currentQuantity = 5.0
            }
        }
        val products = viewModels[AddProductViewModel::class.java]
        products.selectedProduct = product
        product.slug = products.addNewProduct().await()

        val sale = DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
            this.customer = customer
            wareHouseSlugFrom = warehouse.slug
            selectedWareHouseFrom = warehouse
            transactionDetails = arrayListOf(TransactionDetail().apply {
                this.product = product; productSlug = product.slug; quantity = 2.0; price = 50.0
            })
        }
        val payment = viewModels[TransactionPaymentViewModel::class.java]
        payment.setCustomTransaction(sale)
        val saved = payment.saveTransaction(TransactionPaymentInfo()).await()!!
        assertEquals(saved.message, NetworkResponse.StateEnum.STATE_SUCCESS, saved.state)

        // Back on the dashboard, the saved sale makes it reload.
        home.pause().resume()
        val revenue = app.getString(R.string.total_revenue)
        val sales = waitFor { dashboard.homeUiState.salesOverview.value.data?.takeIf { it.valueOf(revenue) != 0.0 } }
        assertEquals(100.0, sales.valueOf(revenue), 0.0)
        assertEquals(1.0, sales.valueOf(app.getString(R.string.total_sale)), 0.0)
        val receivable = app.getString(R.string.balance_receivable_from).format(customers)
        val balance = waitFor { dashboard.homeUiState.balanceOverview.value.data?.takeIf { b -> b.sectionItems.any { it.title == receivable } } }
        assertEquals(100.0, balance.valueOf(receivable), 0.0)
        val inHand = app.getString(R.string.quantity_in_hand)
        val inventory = waitFor { dashboard.homeUiState.inventorySummery.value.data?.takeIf { it.valueOf(inHand) != 0.0 } }
        assertEquals(3.0, inventory.valueOf(inHand), 0.0)

        // An interval picked on the balance card is kept for that card only.
        balance.onOptionSelected(IntervalEnum.LAST_YEAR)
        val saved2 = UserPreferenceHelper(app).getDashboardConfig(UserPreferenceHelper(app).activeBusinessSlug)
        assertEquals(IntervalEnum.LAST_YEAR, saved2.balanceOverviewConfig.intervalEnum)
        assertEquals(DashboardConfig().paymentOverview.intervalEnum, saved2.paymentOverview.intervalEnum)
    }
}
