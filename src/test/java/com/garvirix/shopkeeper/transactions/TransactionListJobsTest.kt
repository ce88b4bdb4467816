package com.garvirix.shopkeeper.transactions

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.AddNewTransactionActivity
import com.garvirix.shopkeeper.activity.JournalVoucherDetailActivity
import com.garvirix.shopkeeper.activity.ManufactureDetailActivity
import com.garvirix.shopkeeper.activity.RecordDetailActivity
import com.garvirix.shopkeeper.activity.TransactionDetailActivity
import com.garvirix.shopkeeper.activity.TransactionPaymentActivity
import com.garvirix.shopkeeper.activity.TransactionsActivity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.TransactionFragment
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.transactions.TxShop.Companion.click
import com.garvirix.shopkeeper.transactions.TxShop.Companion.dialogShownBy
import com.garvirix.shopkeeper.transactions.TxShop.Companion.find
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.TransactionsViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.CompoundButton
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import java.io.File

/** The transactions screen (TransactionsActivity -> TransactionFragment) and its row options. */
@RunWith(RobolectricTestRunner::class)
class TransactionListJobsTest {
    private lateinit var shop: TxShop
    private lateinit var screen: FragmentActivity
    private lateinit var fragment: TransactionFragment
    private lateinit var model: TransactionsViewModel

    @Before
    fun start() { shop = TxShop.open() }

    @After
    fun close() = TxShop.close()

    /** Opens Transactions from the home menu and waits for [rows] rows. */
    private fun openList(rows: Int) {
        ViewModelProvider(shop.home as FragmentActivity)[HomeViewModel::class.java]
            .handleMenuSelection(shop.home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS, null)
        screen = Robolectric.buildActivity(TransactionsActivity::class.java, shadowOf(shop.home).nextStartedActivity).setup().get() as FragmentActivity
        fragment = screen.supportFragmentManager.findFragmentByTag("TransactionFragment") as TransactionFragment
        model = ViewModelProvider(fragment)[TransactionsViewModel::class.java]
        waitFor { model.transactionsList.takeIf { it.size == rows } }
    }

    /** Opens the options of the row of [slug] and picks [label]. */
    private fun pick(slug: String, label: Int) {
        val index = model.findIndexOfTransactionSlug(slug)
        click(dialogShownBy { fragment.onShowTransactionOptions(model.transactionsList[index], index) }, screen.getString(label))
    }

    private fun stored(slug: String): DbTransaction? = runBlocking { shop.db.transactionDao.getTransactionBySlugSync(slug) }

    /** Saves the cart opened by the screen with the payment screen as it stands. */
    private fun saveOpenedEditor(paid: String? = null) {
        val cart = Robolectric.buildActivity(AddNewTransactionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { cart.findViewById<RecyclerView>(R.id.listProducts).adapter?.takeIf { it.itemCount > 0 } }
        cart.findViewById<View>(R.id.btnNext).performClick()
        val payment = Robolectric.buildActivity(TransactionPaymentActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        waitFor { ViewModelProvider(payment)[LocalDbViewModel::class.java].getCheckedPaymentMethod() }
        paid?.let { payment.findViewById<android.widget.EditText>(R.id.etPaidNow).setText(it) }
        ShadowToast.reset()
        payment.findViewById<View>(R.id.fabSaveTransaction).performClick()
        assertEquals(payment.getString(R.string.msg_transaction_saved_successfully), waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun listShowsEveryTransactionAndTheFilterSheetNarrowsItToOneCustomer() {
        shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, shop.ann, 1.0)
        shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, shop.vic, 1.0)
        openList(2)
        dialogShownBy { fragment.onOptionsItemSelected(RoboMenuItem(R.id.action_filter)) }
            .findViewById<View>(R.id.etSelectCustomer).performClick()
        dialogShownBy {
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, android.app.Activity.RESULT_OK,
                Intent().putExtra("extra_selected_customer", shop.ann))
        }.findViewById<View>(R.id.btnConfirmFilter).performClick()
        waitFor { model.transactionsList.takeIf { it.size == 1 } }
        assertEquals(shop.ann.slug, model.transactionsList[0].customerSlug)
    }

    @Test
    fun tappingARowOpensTheDetailScreenOfItsType() {
        val sale = shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, shop.ann, 2.0)
        openList(1)
        pick(sale.slug!!, R.string.opt_detail)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(TransactionDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, next).setup().get()
        waitFor { find(detail.window.decorView) { it is TextView && it.text.toString() == "Soap" } }

        mapOf(
            TransactionTypeEnum.TRANSACTION_TYPE_TASK to RecordDetailActivity::class.java,
            TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL to JournalVoucherDetailActivity::class.java,
            TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE to ManufactureDetailActivity::class.java,
        ).forEach { (type, screenClass) ->
            fragment.onTransactionSelected(DbTransaction().apply { transactionType = type.type })
            assertEquals(screenClass.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aPurchaseDetailShowsItsPaymentMethod() {
        val purchase = shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, shop.vic, 1.0, paid = 6.0)
        openList(1)
        pick(purchase.slug!!, R.string.opt_detail)
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { find(detail.window.decorView) { it is TextView && it.text.toString() == "Cash" && it.isShown } }
    }

    @Test
    fun aCashRowShowsItsAmount() {
        shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER, shop.ann, 0.0, paid = 30.0)
        openList(1)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            StartApp.visibleTexts(list).firstOrNull { it.matches(Regex("\\D*30([.,]0+)?")) }
        }
    }

    @Test
    fun editingASaleReplacesItInsteadOfAddingAnother() {
        val sale = shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, shop.ann, 2.0, paid = 5.0)
        openList(1)
        pick(sale.slug!!, R.string.opt_edit)
        saveOpenedEditor(paid = "20")
        waitFor { shop.cash()?.takeIf { it == 20.0 } }
        assertEquals(3.0, shop.stock(), 0.0)
        assertEquals(0.0, shop.balance(shop.ann), 0.0)
        assertEquals(20.0, stored(sale.slug!!)!!.totalPaid, 0.0)
    }

    @Test
    fun deletingASaleGivesBackItsStockAndRestoringTakesItAgain() {
        val sale = shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, shop.ann, 2.0, paid = 5.0)
        openList(1)
        click(dialogShownBy { pick(sale.slug!!, R.string.opt_delete) }, screen.getString(R.string.yes))
        waitFor { stored(sale.slug!!)?.takeIf { it.status == EntityStatsEnum.DELETED.status } }
        waitFor { model.transactionsList[0].takeIf { it.status == EntityStatsEnum.DELETED.status } } // the row redraws as deleted
        assertEquals(5.0, shop.stock(), 0.0)
        assertEquals(0.0, shop.balance(shop.ann), 0.0)
        assertEquals(0.0, shop.cash(), 0.0)

        pick(sale.slug!!, R.string.opt_restore)
        waitFor { stored(sale.slug!!)?.takeIf { it.status == EntityStatsEnum.ACTIVE.status } }
        waitFor { shop.stock()?.takeIf { it == 3.0 } }
        assertEquals(-15.0, shop.balance(shop.ann), 0.0)
    }

    @Test
    fun aSaleOrderIsConvertedToASaleAndAPurchaseOrderIsCancelled() {
        val order = shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER, shop.ann, 2.0)
        val purchaseOrder = shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER, shop.vic, 2.0)
        openList(2)
        pick(order.slug!!, R.string.convert_to_sale)
        waitFor { stored(order.slug!!)?.takeIf { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type } }
        waitFor { shop.stock()?.takeIf { it == 3.0 } }
        assertEquals(-20.0, shop.balance(shop.ann), 0.0)

        click(dialogShownBy { pick(purchaseOrder.slug!!, R.string.cancel_and_remove) }, screen.getString(R.string.yes))
        waitFor { stored(purchaseOrder.slug!!)?.takeIf { it.status == EntityStatsEnum.DELETED.status } }
    }

    @Test
    fun cloningASaleOpensItAsANewSaleThatIsSavedBesideIt() {
        val sale = shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, shop.ann, 2.0)
        openList(1)
        click(dialogShownBy { pick(sale.slug!!, R.string.opt_clone) }, screen.getString(R.string.clone_as_sale))
        saveOpenedEditor()
        waitFor { shop.stock()?.takeIf { it == 1.0 } }
        assertTrue(shop.lastSlug() != sale.slug)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type, stored(shop.lastSlug())!!.transactionType)
    }

    @Test
    fun aTaskIsMarkedCompleted() {
        val task = shop.saveRecord(TransactionTypeEnum.TRANSACTION_TYPE_TASK)
        openList(1)
        pick(task.slug!!, R.string.state_convert_to_completed)
        waitFor { stored(task.slug!!)?.takeIf { it.stateId == TransactionStateEnum.COMPLETED.value } }
    }

    @Test
    fun exportWritesAnExcelSheetWithOnlyTheChosenColumns() {
        shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, shop.ann, 2.0)
        openList(1)
        val sheet = dialogShownBy { fragment.onOptionsItemSelected(RoboMenuItem(R.id.action_export)) }
        sheet.findViewById<CompoundButton>(R.id.chkAll).apply { isChecked = true; isChecked = false }
        click(sheet, screen.getString(ReportAttributeTypeEnum.CUSTOMER_NAME.titleRes))
        click(sheet, screen.getString(ReportAttributeTypeEnum.TRANSACTION_BILL.titleRes))
        val exported = dialogShownBy { sheet.findViewById<View>(R.id.btnDone).performClick() }
        val path = Regex("/\\S+\\.xls").find(exported.findViewById<TextView>(android.R.id.message).text)!!.value
        val rows = HSSFWorkbook(File(path).inputStream()).getSheetAt(0)
        assertEquals(listOf(screen.getString(R.string.subject_name), "2"), rows.getRow(0).map { it.stringCellValue }.take(1) + rows.getRow(0).physicalNumberOfCells.toString())
        assertEquals("Ann", rows.getRow(1).getCell(0).stringCellValue)
    }
}
