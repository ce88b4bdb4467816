package com.garvirix.shopkeeper.transactions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewTransactionActivity
import com.garvirix.shopkeeper.activity.SelectCustomersActivity
import com.garvirix.shopkeeper.activity.TransactionPaymentActivity
import com.garvirix.shopkeeper.admin.AdminActivity
import com.garvirix.shopkeeper.constents.Constents1
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.dialog.SubscriptionDialog
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import com.garvirix.shopkeeper.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * From the home menu (and the admin portal, against the quota): the cart screen (AddNewTransactionActivity) takes a party and
 * products and hands on to TransactionPaymentActivity, whose save checks the quota and writes Room.
 * Soap: 5 in stock, retail 10, purchase 6.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionJobsTest {
    private lateinit var shop: TxShop

    @Before
    fun start() { shop = TxShop.open() }

    @After
    fun close() = TxShop.close()

    /** Picks [menu] on the home screen, then [party] and [count] Soap in the cart, and saves with [paid]. */
    private fun checkout(menu: MenuTypeEnum, party: Party, count: Int, paid: String, waitForSaved: Boolean = true,
                         viaAddNewSheet: Int? = null): TransactionPaymentActivity {
        val cart = openCart(menu, viaAddNewSheet)
        cart.findViewById<View>(R.id.tvSelectCustomer).performClick()
        val picker = shadowOf(cart).nextStartedActivity
        assertEquals(SelectCustomersActivity::class.java.name, picker.component!!.className)
        shadowOf(cart).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(Constents1.EXTRA_SELECTED_PERSON, party))
        cart.findViewById<View>(R.id.fabAddNew).performClick()
        val soap = runBlocking { shop.db.productDao.findProductBySlug(TxShop.SOAP)!! }.apply { selectedQuantityInCart = count }
        shadowOf(cart).receiveResult(shadowOf(cart).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra(Constents1.EXTRA_SELECTED_PRODUCT, ProductsSerializable(arrayListOf(soap))))
        cart.findViewById<View>(R.id.btnNext).performClick()
        val payment = Robolectric.buildActivity(TransactionPaymentActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        waitFor { ViewModelProvider(payment)[LocalDbViewModel::class.java].getCheckedPaymentMethod() }
        payment.findViewById<EditText>(R.id.etPaidNow).setText(paid)
        ShadowToast.reset()
        payment.findViewById<View>(R.id.fabSaveTransaction).performClick()
        if (waitForSaved) {
            waitFor { ShadowToast.getTextOfLatestToast() }
            assertEquals(payment.getString(R.string.msg_transaction_saved_successfully), ShadowToast.getTextOfLatestToast())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the receipt prompt follows
        }
        return payment
    }

    /** Picks [menu] on the home screen, or the item labelled [viaAddNewSheet] in its add-new sheet. */
    private fun openCart(menu: MenuTypeEnum, viaAddNewSheet: Int? = null): AddNewTransactionActivity {
        val homeModel = ViewModelProvider(shop.home as androidx.fragment.app.FragmentActivity)[HomeViewModel::class.java]
        if (viaAddNewSheet == null) homeModel.handleMenuSelection(shop.home, menu, null)
        else TxShop.click(TxShop.dialogShownBy { homeModel.handleMenuSelection(shop.home, MenuTypeEnum.MENU_TYPE_ADD_NEW, null) },
            shop.home.getString(viaAddNewSheet))
        val cart = Robolectric.buildActivity(AddNewTransactionActivity::class.java, shadowOf(shop.home).nextStartedActivity).setup().get()
        waitFor { ViewModelProvider(cart)[AddNewTransactionViewModel::class.java].getWarehouseFromTransaction() }
        return cart
    }

    private fun lastSaved(): DbTransaction = runBlocking { shop.db.transactionDao.getTransactionBySlugSync(shop.lastSlug())!! }

    @Test
    fun saleOfTwoWithPartialPaymentTakesStockCashAndLeavesTheRestOwed() {
        checkout(MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER, shop.ann, 2, "5")
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type, lastSaved().transactionType)
        assertEquals(3.0, shop.stock(), 0.0)
        assertEquals(-15.0, shop.balance(shop.ann), 0.0) // bill 20, paid 5
        assertEquals(5.0, shop.cash(), 0.0)
    }

    @Test
    fun purchaseAddsStockAtPurchasePriceAndOwesTheVendorTheRest() {
        checkout(MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR, shop.vic, 4, "10")
        assertEquals(9.0, shop.stock(), 0.0)
        assertEquals(14.0, shop.balance(shop.vic), 0.0) // bill 24, paid 10
        assertEquals(-10.0, shop.cash(), 0.0)
    }

    @Test
    fun returnFromCustomerReversesHerSale() {
        checkout(MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER, shop.ann, 2, "5")
        checkout(MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER, shop.ann, 2, "5")
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type, lastSaved().transactionType)
        assertEquals(5.0, shop.stock(), 0.0)
        assertEquals(0.0, shop.balance(shop.ann), 0.0)
        assertEquals(0.0, shop.cash(), 0.0)
    }

    @Test
    fun returnToVendorTakesStockAndLeavesTheVendorOwingUs() {
        checkout(MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR, shop.vic, 2, "0")
        assertEquals(3.0, shop.stock(), 0.0)
        assertEquals(-12.0, shop.balance(shop.vic), 0.0)
        assertEquals(0.0, shop.cash(), 0.0)
    }

    /**
     * Sale order and purchase order (from the add-new sheet) and quotation (home menu) are
     * kept but move no stock, balance or cash.
     */
    @Test
    fun ordersAndQuotationsAreKeptWithoutMovingStockBalanceOrCash() {
        checkout(MenuTypeEnum.MENU_TYPE_ADD_NEW, shop.ann, 2, "0", viaAddNewSheet = R.string.sale_order)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type, lastSaved().transactionType)
        checkout(MenuTypeEnum.MENU_TYPE_ADD_NEW, shop.vic, 2, "0", viaAddNewSheet = R.string.purchase_order)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type, lastSaved().transactionType)
        checkout(MenuTypeEnum.MENU_TYPE_QUOTATION, shop.ann, 2, "0")
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type, lastSaved().transactionType)
        assertEquals(5.0, shop.stock(), 0.0)
        assertEquals(0.0, shop.balance(shop.ann), 0.0)
        assertEquals(0.0, shop.balance(shop.vic), 0.0)
        assertEquals(0.0, shop.cash(), 0.0)
    }

    /** The quota stays in force: billing unpaid and the flag on, the 51st save shows the subscription dialog. */
    @Test
    fun fiftyFirstSaveWithoutSubscriptionShowsTheSubscriptionDialogAndSavesNothing() {
        repeat(50) { shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER, shop.ann, 1.0) }
        checkout(MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER, shop.ann, 2, "5", waitForSaved = false)
        waitFor { ShadowDialog.getLatestDialog() as? SubscriptionDialog }
        assertEquals(50, runBlocking { shop.db.transactionDao.getLastId() })
        assertEquals(5.0, shop.stock(), 0.0)
        assertTrue(shop.cash() == 0.0)
    }

    /**
     * The admin portal and the quota: the licence server refuses the admin screen's grant of 90 days to the shop's own
     * email, logging in again finds no subscription, and with the flag on the 51st save still shows the dialog.
     */
    @Test
    fun refusedAdminGrantKeepsTheFiftyFirstSaveBlocked() {
        HomeTestSupport.goOnline()
        val admin = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        waitFor { admin.findViewById<EditText>(R.id.etClientEmail) }.setText("owner@shop.test")
        admin.findViewById<EditText>(R.id.etAmountReceived).setText("20")
        admin.findViewById<EditText>(R.id.etCurrencyUnit).setText("USD")
        admin.findViewById<EditText>(R.id.etSubscriptionDays).setText("90")
        admin.findViewById<View>(R.id.fabSAve).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Only an admin of the licence server may grant subscriptions" } }
        assertFalse(LoginViewModel(admin.application).loadCustomSubscription().await().isSuccess())

        repeat(50) { shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER, shop.ann, 1.0) }
        checkout(MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER, shop.ann, 2, "5", waitForSaved = false)
        waitFor { ShadowDialog.getLatestDialog() as? SubscriptionDialog }
    }

    /** The cart asks for a customer, then for a product; a sale beyond the stock is refused on save. */
    @Test
    fun cartAsksForACustomerAndAProductAndASaleBeyondStockIsRefused() {
        val cart = openCart(MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)
        cart.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(cart.getString(R.string.please_select_customer), ShadowToast.getTextOfLatestToast())
        cart.findViewById<View>(R.id.tvSelectCustomer).performClick()
        shadowOf(cart).receiveResult(shadowOf(cart).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra(Constents1.EXTRA_SELECTED_PERSON, shop.ann))
        cart.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(cart.getString(R.string.please_select_at_lease_one_product), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(cart).nextStartedActivity)

        val payment = checkout(MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER, shop.ann, 6, "0", waitForSaved = false)
        val refusal = payment.getString(R.string.operation_failed_due_to_insufficient_stock_for_product_in_warehouse).format("Soap", "Default Warehouse")
        assertEquals(refusal, waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(null, runBlocking { shop.db.transactionDao.getLastId() })
        assertEquals(5.0, shop.stock(), 0.0)
    }
}
