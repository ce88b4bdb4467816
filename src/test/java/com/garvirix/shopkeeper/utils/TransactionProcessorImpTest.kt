package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.response_model.NetworkResponse.StateEnum
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionProcessorImpTest {

    @After
    fun close() = ShopkeeperDatabase.closeDatabase()

    @Test
    fun aSaleMovesStockCashAndBalanceAndDeletingItUndoesThat() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = ShopkeeperDatabase.getDatabase(app)!!
        val soap = Product().apply { slug = "prd-1"; title = "Soap"; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value }
        val ann = Party().apply { slug = "pty-1"; name = "Ann" }
        db.productDao.addNewProduct(soap)
        db.personsDao.addNew(ann)
        db.paymentMethodDao.insert(PaymentMethod().apply { slug = "pm-1"; title = "Cash" })
        db.productQuantitiesDao.addNewProductQuantity(ProductQuantities().apply { productSlug = "prd-1"; wareHouseSlug = "wh-1"; currentQuantity = 5.0 })
        val processor = TransactionProcessorImp(app, BasicEntityInfoHelper("biz1", "user1"))
        fun sale(qty: Double) = DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
            customer = ann; wareHouseSlugFrom = "wh-1"; paymentMethodTo = "pm-1"
            transactionDetails = arrayListOf(TransactionDetail().apply { productSlug = "prd-1"; product = soap; price = 10.0; quantity = qty })
        }
        val paid10 = TransactionPaymentInfo().apply { paidNow = 10.0 }
        suspend fun stock() = db.transactionProcessorDao.getAvailableQuantityOfProduct("prd-1", "wh-1")
        suspend fun balance() = db.transactionProcessorDao.getCurrentPartyBalance("pty-1")

        val saved = processor.saveTransaction(sale(3.0), paid10, TransactionSettings())
        assertEquals(StateEnum.STATE_SUCCESS, saved.state)
        assertEquals(2.0, stock()!!, 0.0)
        assertEquals(-20.0, balance()!!, 0.0) // bill 30, paid 10: the customer owes 20
        assertEquals(10.0, db.paymentMethodDao.getPaymentMethod("pm-1")!!.amount, 0.0)

        // selling more than the warehouse holds is refused and changes nothing
        assertEquals(StateEnum.STATE_FAILURE, processor.saveTransaction(sale(5.0), paid10, TransactionSettings()).state)
        assertEquals(2.0, stock()!!, 0.0)
        // so is editing the sale to more than the 2 left plus its own 3
        val edited = sale(6.0).apply { slug = saved.data!!.dbTransaction.slug }
        assertEquals(StateEnum.STATE_FAILURE, processor.saveTransaction(edited, paid10, TransactionSettings()).state)
        assertEquals(2.0, stock()!!, 0.0)

        processor.deleteTransaction(saved.data!!.dbTransaction.slug!!, false)
        assertEquals(5.0, stock()!!, 0.0)
        assertEquals(0.0, balance()!!, 0.0)
        assertEquals(0.0, db.paymentMethodDao.getPaymentMethod("pm-1")!!.amount, 0.0)
    }
}
