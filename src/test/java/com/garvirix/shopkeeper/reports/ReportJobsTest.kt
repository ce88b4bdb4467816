package com.garvirix.shopkeeper.reports

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.PdfViewerActivity
import com.garvirix.shopkeeper.activity.ReportDetailActivity
import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.activity.ReportsActivity.ReportTypeFilterEnum
import com.garvirix.shopkeeper.activity.StatsForCustomerProductActivity
import com.garvirix.shopkeeper.activity.TransactionsActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_CREDIT
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_DEBIT
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_PURCHASE_COST
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CASH_PAID
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_SOLD
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportSortTypeEnum
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.viewmodel.ReportsActivityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/**
 * Each report is built on ReportsActivity from bills saved the way the app saves them
 * (TransactionProcessorImp). Soap is bought 4 x 20 and 4 x 30 (average 25), Apple 2 x 10; Ann buys
 * 2 Soap x 50 and pays 20, Bob 1 Apple x 30 and pays it; rent 15 is spent, 7 extra income comes in
 * and Ivy invests 500, all through the one cash account.
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var reports: ReportsActivity
    private lateinit var wareHouse: WareHouse
    private lateinit var cash: PaymentMethod
    private val parties = HashMap<String, Party>()
    private val bills = HashMap<String, String>()

    @Before
    fun seed() = runBlocking {
        val user = HomeTestSupport.signUp(app)
        HomeTestSupport.launchApp() // the first start adds the default warehouse and payment methods
        val db = ShopkeeperDatabase.getDatabase(app)!!
        val business = UserPreferenceHelper(app).activeBusinessSlug
        wareHouse = waitFor { runBlocking { db.wareHouseDao.allWareHouse(SimpleSQLiteQuery("SELECT * FROM WareHouse")).firstOrNull() } }
        cash = waitFor { runBlocking { db.paymentMethodDao.getAllPaymentMethods(business).firstOrNull() } }
        for ((slug, price) in listOf("Soap" to 50.0, "Apple" to 30.0)) db.productDao.addNewProduct(Product().apply {
            this.slug = slug; title = slug; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value; businessSlug = business; retailPrice = price
        })
        for ((name, role) in listOf("Ann" to UserTypeEnum.USER_TYPE_CUSTOMER, "Bob" to UserTypeEnum.USER_TYPE_CUSTOMER,
            "Vic" to UserTypeEnum.USER_TYPE_VENDOR, "Ivy" to UserTypeEnum.USER_TYPE_INVESTOR,
            "Rent" to UserTypeEnum.EXPENSE, "Tips" to UserTypeEnum.EXTRA_INCOME)) {
            parties[name] = Party().apply { slug = name; this.name = name; roleId = role.type; businessSlug = business }.also { db.personsDao.addNew(it) }
        }
        val processor = TransactionProcessorImp(app, BasicEntityInfoHelper(business, user.slug))
        suspend fun save(key: String, type: TransactionTypeEnum, party: String, paid: Double, vararg lines: Triple<String, Double, Double>) {
            val bill = DbTransaction().apply {
                transactionType = type.type; customer = parties[party]; paymentMethodTo = cash.slug
                wareHouseSlugFrom = wareHouse.slug; wareHouseSlugTo = wareHouse.slug
                // as the cart does: the product is read afresh, with its current average purchase price
                transactionDetails = ArrayList(lines.map { (slug, qty, price) -> TransactionDetail().apply {
                    productSlug = slug; product = db.productDao.findProductBySlug(slug); quantity = qty; this.price = price } })
            }
            bills[key] = processor.saveTransaction(bill, TransactionPaymentInfo().apply { paidNow = paid }, TransactionSettings()).data!!.dbTransaction.slug!!
        }
        save("buy1", TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, "Vic", 100.0, Triple("Soap", 4.0, 20.0), Triple("Apple", 2.0, 10.0))
        save("buy2", TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, "Vic", 0.0, Triple("Soap", 4.0, 30.0))
        save("ann", TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, "Ann", 20.0, Triple("Soap", 2.0, 50.0))
        save("bob", TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, "Bob", 30.0, Triple("Apple", 1.0, 30.0))
        save("rent", TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE, "Rent", 15.0)
        save("tips", TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME, "Tips", 7.0)
        save("ivy", TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT, "Ivy", 500.0)
        reports = Robolectric.buildActivity(ReportsActivity::class.java).setup().get()
        waitFor { viewModel().appliedFilters.selectedWarehouse }
        Unit
    }

    @After
    fun close() = ShopkeeperDatabase.closeDatabase()

    private fun viewModel() = ViewModelProvider(reports)[ReportsActivityViewModel::class.java]

    /**
     * Picks [type] as the type grid does, answers the picker it opens with [picked], checks [filter]
     * and generates as the Generate button does with the offered columns.
     */
    private fun report(type: ReportTypeFilterEnum, filter: ReportAdditionalFilterEnum? = null, picked: Intent? = null,
                       sort: ReportSortTypeEnum? = null): ReportData {
        val generated = generate(type, filter, picked, sort)
        return waitFor { generated.value }
    }

    private fun generate(type: ReportTypeFilterEnum, filter: ReportAdditionalFilterEnum?, picked: Intent? = null,
                         sort: ReportSortTypeEnum? = null): LiveData<ReportData?> {
        val viewModel = viewModel()
        val option = viewModel.reportTypeOptionsList.first { it.reportTypeFilterEnum == type }
        option.isChecked = true
        reports.onReportTypeSelected(option)
        picked?.let { shadowOf(reports).receiveResult(shadowOf(reports).nextStartedActivity, Activity.RESULT_OK, it) }
        filter?.let { f -> option.additionalFilter!!.forEach { it.isChecked = it.additionalFilterEnum == f } }
        sort?.let { s -> viewModel.getSelectedAdditionalFilter(option)!!.sortOptions!!.forEach { it.isChecked = it.sortOptions == s } }
        val columns = ReportAttributeOptionsProvider.getAttributesFor(reports, type, viewModel.getSelectedAdditionalFilter(option)?.additionalFilterEnum)
        return viewModel.proceedForReportGeneration(columns, reports)
    }

    /** The currency sign the reports print before amounts (the active business's currency). */
    private val currency get() = viewModel().getCurrencyInfo("").displaySymbol

    private fun party(name: String) = Intent().putExtra("extra_selected_customer", parties[name])

    private val ReportData.rows get() = reportBody.columnValues.map { row -> row.columnValue.joinToString(" | ") { it.title.orEmpty() } }
    private fun ReportData.header(key: String) = headers.first { it.key == key }.value

    private fun laidOut(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun aReportBuiltOnTheScreenOpensWithItsRowsLeadingToTheirBills() {
        laidOut(reports.findViewById(R.id.recyclerReportType)).first { app.getString(R.string.sales_report) in StartApp.visibleTexts(it) }.performClick()
        reports.findViewById<View>(R.id.btnGenerateReport).performClick()
        val shown = waitFor { shadowOf(reports).nextStartedActivity }
        val detail = Robolectric.buildActivity(ReportDetailActivity::class.java, shown).setup().get()
        assertEquals("Overall Sales report", detail.title)
        laidOut(detail.findViewById(R.id.recyclerColumnValues)).first().performClick() // Apple's row
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(TransactionsActivity::class.java.name, opened.component!!.className)
        assertEquals(arrayListOf(bills["bob"]), opened.getSerializableExtra("transactionIds"))
    }

    @Test
    fun exportingAReportWritesAPdfAndOpensTheViewer() {
        ReportDetailActivity.open(reports, report(ReportTypeFilterEnum.SALE_REPORT))
        val detail = Robolectric.buildActivity(ReportDetailActivity::class.java, shadowOf(reports).nextStartedActivity).setup().get()
        detail.findViewById<View>(R.id.btnNext).performClick()
        val viewer = waitFor { shadowOf(detail).nextStartedActivity }
        assertEquals(PdfViewerActivity::class.java.name, viewer.component!!.className)
        val pdf = File(viewer.getParcelableExtra<Uri>("pdfFileUri")!!.path!!)
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4), Charsets.US_ASCII))
    }

    @Test
    fun salesAddUpPerProduct() {
        val sales = report(ReportTypeFilterEnum.SALE_REPORT)
        assertEquals(listOf("Apple | 1 | 0 | 1 | 30", "Soap | 2 | 0 | 2 | 100"), sales.rows) // by title
        assertEquals("${currency}130", sales.header("Total sold worth"))
        assertEquals("${currency}80", sales.header("Total credit amount"))
    }

    @Test
    fun purchasesAddUpPerProduct() {
        val purchases = report(ReportTypeFilterEnum.PURCHASE_REPORT)
        assertEquals(listOf("Apple | 2 | 0 | 20", "Soap | 8 | 0 | 200"), purchases.rows)
        assertEquals("${currency}220", purchases.header("Total purchase worth"))
        assertEquals("${currency}100", purchases.header("Total paid"))
    }

    @Test
    fun expensesAreListedPerType() {
        val expenses = report(ReportTypeFilterEnum.EXPENSE_REPORT)
        assertEquals(listOf("Rent | 15"), expenses.rows)
        assertEquals("${currency}15", expenses.header("Total expenses"))
    }

    @Test
    fun extraIncomeIsListedPerType() {
        val income = report(ReportTypeFilterEnum.EXTRA_INCOME_REPORT)
        assertEquals(listOf("Tips | 7"), income.rows)
        assertEquals("${currency}7", income.header("Total extra income"))
    }

    @Test
    fun topProductsRankBySoldQuantity() {
        assertEquals(listOf("Soap | 2 | 0 | 2 | 100", "Apple | 1 | 0 | 1 | 30"), report(ReportTypeFilterEnum.TOP_PRODUCTS, ADDITIONAL_FILTER_TOP_SOLD).rows)
    }

    @Test
    fun topCustomersRankByWhatTheyOweOrPaid() {
        val byCredit = report(ReportTypeFilterEnum.TOP_CUSTOMERS)
        assertEquals(listOf("Ann | 100 | 20 | 80", "Bob | 30 | 30 | 0"), byCredit.rows)
        assertEquals("${currency}80", byCredit.header("Total due"))
        assertEquals(listOf("Bob | 30 | 30 | 0", "Ann | 100 | 20 | 80"), report(ReportTypeFilterEnum.TOP_CUSTOMERS, ADDITIONAL_FILTER_TOP_CASH_PAID).rows)
    }

    @Test
    fun stockShowsWhatCameInWentOutAndIsLeft() {
        val stock = report(ReportTypeFilterEnum.STOCK_REPORT)
        // product, purchased, sold, available, average purchase price, purchase, sale and wholesale price, opening
        assertEquals(listOf("Soap | 8 | 2 | 6 | 25 | 0 | 50 | 0 | 0", "Apple | 2 | 1 | 1 | 10 | 0 | 30 | 0 | 0"), stock.rows)
        assertEquals("${currency}160", stock.header("Stock purchase worth"))
    }

    @Test
    fun warehouseStockWorthIsQuantityTimesAveragePrice() {
        val worth = report(ReportTypeFilterEnum.WAREHOUSE_REPORT, ADDITIONAL_FILTER_STOCK_WORTH, Intent().putExtra("extraWarehouse", wareHouse))
        assertEquals(wareHouse.title, worth.header("Warehouse"))
        assertEquals(listOf("Apple | 1 | 10 | 10", "Soap | 6 | 25 | 150"), worth.rows)
    }

    @Test
    fun productSummaryGivesCostAndProfitOfWhatWasSold() {
        val soap = runBlocking { ShopkeeperDatabase.getDatabase(app)!!.productDao.findProductBySlug("Soap")!! }
        val summary = report(ReportTypeFilterEnum.PRODUCT_REPORT, ADDITIONAL_FILTER_OVERALL_REPORT,
            Intent().putExtra("extra_selected_product", ProductsSerializable(arrayListOf(soap))))
        assertEquals(listOf("Sale | 2 | 100", "Purchase | 8 | 200"), summary.rows)
        assertEquals("${currency}50", summary.header("Cost of sold products"))
        assertEquals("${currency}50", summary.header("Total profit"))
    }

    @Test
    fun customerLedgerEndsOnWhatTheCustomerOwes() {
        val ledger = report(ReportTypeFilterEnum.CUSTOMER_REPORT, picked = party("Ann"))
        assertEquals(listOf(bills["ann"]), ledger.reportBody.columnValues.map { it.transactionIds!!.single() })
        assertEquals("-80", ledger.header("Closing balance"))
        assertEquals("80", ledger.header("Total credit"))
    }

    @Test
    fun vendorLedgerEndsOnWhatIsOwedToTheVendor() {
        val ledger = report(ReportTypeFilterEnum.VENDOR_REPORT, picked = party("Vic"))
        assertEquals(listOf(bills["buy1"], bills["buy2"]), ledger.reportBody.columnValues.map { it.transactionIds!!.single() })
        assertEquals("120", ledger.header("Closing balance"))
    }

    @Test
    fun vendorLedgerNewestFirstKeepsEachRowsBalance() {
        val ledger = report(ReportTypeFilterEnum.VENDOR_REPORT, picked = party("Vic"), sort = ReportSortTypeEnum.SORT_BY_DATE_DESC)
        assertEquals(listOf(bills["buy2"], bills["buy1"]), ledger.reportBody.columnValues.map { it.transactionIds!!.single() })
        // the balance after each purchase: 120 after the unpaid one, nothing after the one paid in full
        assertEquals(listOf("Db 120", "Cr 0"), ledger.reportBody.columnValues.map { it.columnValue.last().title })
    }

    @Test
    fun investorLedgerShowsTheDeposit() {
        val ledger = report(ReportTypeFilterEnum.INVESTOR_REPORT, picked = party("Ivy"))
        assertEquals(listOf(bills["ivy"]), ledger.reportBody.columnValues.map { it.transactionIds!!.single() })
        assertEquals("500", ledger.header("Closing balance"))
    }

    @Test
    fun profitOnAveragePriceIsSalePriceLessAveragePurchasePrice() {
        val profit = report(ReportTypeFilterEnum.PROFIT_LOSE_REPORT)
        // Soap 2 x (50 - 25) + Apple 1 x (30 - 10) = 70; less rent 15, plus tips 7
        assertEquals("${currency}60", profit.header("Cost of sold products"))
        assertEquals("${currency}70", profit.header("Gross profit"))
        assertEquals("${currency}62", profit.header("Net profit"))
    }

    @Test
    fun profitOnPurchaseCostSetsAllPurchasesAgainstSales() {
        // 130 sales + 7 income against 220 purchases + 15 expenses
        assertEquals("${currency}98", report(ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST).header("Loss"))
    }

    @Test
    fun cashInHandSumsEveryPaymentAndItsHistoryListsThemPerAccount() {
        // 20 + 30 + 7 + 500 in, 100 + 15 out
        assertEquals(listOf("Db 442"), report(ReportTypeFilterEnum.CASH_IN_HAND, ADDITIONAL_FILTER_DAY_WISE_REPORT).rows.map { it.substringAfter(" | ") })
        generate(ReportTypeFilterEnum.CASH_IN_HAND, ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY) // hands on to the accounts
        val accounts = waitFor { shadowOf(reports).nextStartedActivity }
        shadowOf(reports).receiveResult(accounts, Activity.RESULT_OK, Intent().putExtra("selectedPaymentMethod", cash))
        val history = Robolectric.buildActivity(ReportDetailActivity::class.java, waitFor { shadowOf(reports).nextStartedActivity }).setup().get()
        assertEquals("Cash in hand history Cash in hand report", history.title)
    }

    @Test
    fun balanceListsCustomersWhoOwe() {
        val owing = report(ReportTypeFilterEnum.BALANCE_REPORT, ADDITIONAL_FILTER_CUSTOMER_CREDIT)
        assertEquals(listOf("Ann | Cr ${currency}80"), owing.rows)
        assertEquals("${currency}80", owing.header("Total receivable amount"))
    }

    @Test
    fun balanceSheetAssetsEqualLiabilitiesOnEitherProfit() {
        // receivable 80 + stock 160 + cash 442 = investment 500 + payable 120 + net profit 62
        assertEquals("Total assets | 682 | Total liabilities | 682", report(ReportTypeFilterEnum.BALANCE_SHEET).rows.last())
        // receivable 80 + opening stock 0 + cash 442 = investment 500 + payable 120 - net loss 98
        assertEquals("Total assets | 522 | Total liabilities | 522",
            report(ReportTypeFilterEnum.BALANCE_SHEET, ADDITIONAL_FILTER_PROFIT_ON_PURCHASE_COST).rows.last())
    }

    @Test
    fun generatingRefusesWithoutAChosenPartyOrAnyMatchingData() {
        val viewModel = viewModel()
        fun generate(type: ReportTypeFilterEnum, filter: ReportAdditionalFilterEnum): String {
            val option = viewModel.reportTypeOptionsList.first { it.reportTypeFilterEnum == type }
            laidOut(reports.findViewById(R.id.recyclerReportType)).first { option.title in StartApp.visibleTexts(it) }.performClick()
            option.additionalFilter!!.forEach { it.isChecked = it.additionalFilterEnum == filter }
            reports.findViewById<View>(R.id.btnGenerateReport).performClick()
            return waitFor { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }
        }
        assertEquals(app.getString(R.string.please_select_customer), generate(ReportTypeFilterEnum.CUSTOMER_REPORT, ADDITIONAL_FILTER_OVERALL_REPORT))
        // no customer is owed money
        assertEquals(app.getString(R.string.no_data_found_please_some_filters), generate(ReportTypeFilterEnum.BALANCE_REPORT, ADDITIONAL_FILTER_CUSTOMER_DEBIT))
    }

    // The sales statistics screen's "last month" runs from the first to the last day of that month.
    @Test
    fun statsLastMonthCoversTheWholeMonth() {
        val stats = Robolectric.buildActivity(StatsForCustomerProductActivity::class.java).setup().get()
        stats.findViewById<View>(R.id.openFilters).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        val first = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 1) }
        val last = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 0) }
        assertEquals(CommonMethods.makeDateRangeStr(app, first.timeInMillis, last.timeInMillis),
            stats.findViewById<TextView>(R.id.tvRecordsShowingFor).text.toString())
    }
}
