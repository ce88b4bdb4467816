package com.garvirix.shopkeeper.transactions

import android.app.Activity
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-up shop started from the launcher (its first start seeds units, the default warehouse
 * "0" and the payment methods Cash "1" and Bank "2"), with Soap (5 in stock, retail 10, purchase 6),
 * the customer Ann and the vendor Vic.
 */
class TxShop private constructor(val home: Activity, val db: ShopkeeperDatabase, val ann: Party, val vic: Party) {

    companion object {
        const val SOAP = "prd-soap"

        fun open(): TxShop {
            HomeTestSupport.signUp(RuntimeEnvironment.getApplication())
            return on(HomeTestSupport.launchApp().get())
        }

        /** Stocks the shop of the user whose [home] is showing. */
        fun on(home: Activity): TxShop = runBlocking {
            val app = RuntimeEnvironment.getApplication()
            val db = ShopkeeperDatabase.getDatabase(app)!!
            val business = UserPreferenceHelper(app).activeBusinessSlug
            db.productDao.addNewProduct(Product().apply {
                slug = SOAP; title = "Soap"; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value; businessSlug = business
                retailPrice = 10.0; purchasePrice = 6.0; baseUnitSlug = "4"; defaultUnitSlug = "4"
            })
            db.productQuantitiesDao.addNewProductQuantity(ProductQuantities().apply {
                productSlug = SOAP; wareHouseSlug = "0"; currentQuantity = 5.0; businessSlug = business
            })
            val parties = listOf("Ann", "Vic").map { who ->
                Party().apply { slug = "pty-$who"; name = who; businessSlug = business }.also { db.personsDao.addNew(it) }
            }
            TxShop(home, db, parties[0], parties[1])
        }

        fun close() = ShopkeeperDatabase.closeDatabase()

        /** The dialog that [action] shows (the home screen's trial warning stays open behind it). */
        fun dialogShownBy(action: () -> Unit): Dialog {
            val before = ShadowDialog.getShownDialogs().size
            action()
            return waitFor { ShadowDialog.getShownDialogs().takeIf { it.size > before }?.last() }
        }

        /** Lays out [dialog] in full and clicks the view labelled [label] (or its clickable parent). */
        fun click(dialog: Dialog, label: String) {
            val root = dialog.window!!.decorView
            repeat(2) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 8000)
                shadowOf(Looper.getMainLooper()).idle()
            }
            var view: View? = find(root) { it is TextView && it.text.toString() == label }!!
            while (view != null && !view.isClickable) view = view.parent as? View
            view!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun find(view: View, test: (View) -> Boolean): View? {
            if (test(view)) return view
            if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), test)?.let { return it } }
            return null
        }
    }

    fun stock() = runBlocking { db.transactionProcessorDao.getSumOfProductAvblQty(SOAP) ?: 0.0 }
    fun balance(party: Party) = runBlocking { db.transactionProcessorDao.getCurrentPartyBalance(party.slug) ?: 0.0 }
    fun cash() = runBlocking { db.paymentMethodDao.getPaymentMethod("1")!!.amount }

    fun lastSlug(): String = runBlocking {
        db.transactionDao.allCustomTransactionsNotPaged(SimpleSQLiteQuery("select * from `InventoryTransaction` order by id desc limit 1"))[0].slug!!
    }

    /** Saves through TransactionProcessorImp as the payment screen does, for tests that start from saved rows. */
    fun saveDirectly(type: TransactionTypeEnum, party: Party, quantity: Double, paid: Double = 0.0): DbTransaction = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = UserPreferenceHelper(app)
        val soap = db.productDao.findProductBySlug(SOAP)!!
        val piece = db.quantityUnitDao.getUnitBySlug("4")
        val transaction = DbTransaction().apply {
            transactionType = type.type; customer = party; wareHouseSlugFrom = "0"; paymentMethodTo = "1"
            transactionDetails = arrayListOf(TransactionDetail(soap, quantity, PriceTypeEnum.PRICE_TYPE_RETAIL, piece, null))
        }
        TransactionProcessorImp(app, BasicEntityInfoHelper(prefs.activeBusinessSlug, prefs.userFromPreference?.slug))
            .saveTransaction(transaction, TransactionPaymentInfo().apply { paidNow = paid }, TransactionSettings())
            .data!!.dbTransaction
    }

    /** A pending task, meeting or reminder for Ann, saved as AddNewRecordViewModel saves one. */
    fun saveRecord(type: TransactionTypeEnum): DbTransaction = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = UserPreferenceHelper(app)
        val record = DbTransaction().apply { transactionType = type.type; customer = ann; stateId = TransactionStateEnum.PENDING.value }
        TransactionProcessorImp(app, BasicEntityInfoHelper(prefs.activeBusinessSlug, prefs.userFromPreference?.slug))
            .saveTransaction(record, null, TransactionSettings()).data!!.dbTransaction
    }
}
