package com.garvirix.shopkeeper.cash

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddExtraIncomeExpenseActivity
import com.garvirix.shopkeeper.activity.AddNewJournalVoucherActivity
import com.garvirix.shopkeeper.activity.AddNewPaymentMethodActivity
import com.garvirix.shopkeeper.activity.AddNewRecordActivity
import com.garvirix.shopkeeper.activity.BalanceDetailActivity
import com.garvirix.shopkeeper.activity.DepositOrWithdrawInvestmentActivity
import com.garvirix.shopkeeper.activity.IncomeAndExpanseTypesActivity
import com.garvirix.shopkeeper.activity.JournalVoucherDetailActivity
import com.garvirix.shopkeeper.activity.PayGetCashActivity
import com.garvirix.shopkeeper.activity.PaymentMethodsActivity
import com.garvirix.shopkeeper.activity.PaymentTransferActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.FragmentBelanceDetailBinding
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.fragments.BalanceDetailFragment
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Reminders, cash in and out, investments, transfers, payment methods, balances,
 * journal vouchers, expenses, extra income and their types, each driven through its screen and
 * checked against the balances the database holds afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class CashJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: ShopkeeperDatabase
    private lateinit var business: String

    @Before
    fun signUp() {
        HomeTestSupport.signUp(app)
        db = ShopkeeperDatabase.getDatabase(app)!!
        business = UserPreferenceHelper(app).activeBusinessSlug!!
    }

    @After
    fun close() = ShopkeeperDatabase.closeDatabase()

    // A self note with a reminder; the alarm fires AlarmReceiver, which shows the reminder.
    @Test
    fun recordWithReminderSetsAlarmThatShowsNotification() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = start<AddNewRecordActivity>(Intent(app, AddNewRecordActivity::class.java))
        val type = screen.findViewById<android.widget.AutoCompleteTextView>(R.id.recordType)
        type.onItemClickListener.onItemClick(null, null, 3, 0) // self note
        screen.findViewById<EditText>(R.id.tiDescription).setText("Call the bank")
        screen.findViewById<View>(R.id.tiRemindDateTime).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(2099, 0, 1)
        picker.findViewById<View>(R.id.date_time_set)!!.performClick()
        screen.findViewById<View>(R.id.fabSave).performClick()

        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(1, count("select count(*) from InventoryTransaction where transaction_type = ? and description = ?",
            TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.type, "Call the bank"))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.nextScheduledAlarm!!
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis())
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    // Receiving 30 from a customer who owes 100 leaves 70 owed and puts 30 in cash.
    @Test
    fun receivingCashFromCustomerLowersWhatTheyOwe() {
        val cash = method("Cash", 0.0)
        val ann = party("Ann", UserTypeEnum.USER_TYPE_CUSTOMER, -100.0)
        val screen = start<PayGetCashActivity>(Intent(app, PayGetCashActivity::class.java)
            .putExtra(PayGetCashActivity.SELECTED_PERSON, ann))
        screen.findViewById<View>(R.id.radioGetCash).performClick()
        saveCash(screen, "30")
        waitFor { cash(cash).takeIf { it == 30.0 } }
        assertEquals(-70.0, balance(ann), 0.0)
    }

    // An investor deposit of 50 adds 50 to the investment and 50 to cash.
    @Test
    fun investorDepositRaisesInvestmentAndCash() {
        val cash = method("Cash", 10.0)
        val ivy = party("Ivy", UserTypeEnum.USER_TYPE_INVESTOR, 0.0)
        val screen = start<DepositOrWithdrawInvestmentActivity>(Intent(app, DepositOrWithdrawInvestmentActivity::class.java)
            .putExtra(DepositOrWithdrawInvestmentActivity.SELECTED_PERSON, ivy))
        screen.findViewById<View>(R.id.radioGetCash).performClick()
        saveCash(screen, "50")
        waitFor { cash(cash).takeIf { it == 60.0 } }
        assertEquals(50.0, balance(ivy), 0.0)
    }

    // A transfer of 40 moves 40 from cash to the bank, on the date the transfer holds.
    @Test
    fun transferMovesAmountBetweenAccounts() {
        val cash = method("Cash", 100.0)
        val bank = method("Bank", 0.0)
        val screen = start<PaymentTransferActivity>(Intent(app, PaymentTransferActivity::class.java)
            .putExtra(PaymentTransferActivity.EXTRA_TRANSACTION, DbTransaction().apply { timestamp = "1700000000000" }))
        pick(screen, R.id.btnSelectPaymentMethodFrom, Intent().putExtra(PaymentMethodsActivity.EXTRA_SELECTED_PAYMENT_METHOD, cash))
        pick(screen, R.id.btnSelectPaymentMethodTo, Intent().putExtra(PaymentMethodsActivity.EXTRA_SELECTED_PAYMENT_METHOD, bank))
        screen.findViewById<EditText>(R.id.etAmount).setText("40")
        screen.findViewById<View>(R.id.fabSave).performClick()
        waitFor { cash(bank).takeIf { it == 40.0 } }
        assertEquals(60.0, cash(cash), 0.0)
        assertEquals(1, count("select count(*) from InventoryTransaction where timestamp = ?", "1700000000000"))
    }

    // A payment method added from the list is stored with its opening balance, listed, and
    // can be deleted from the list.
    @Test
    fun paymentMethodIsAddedListedAndDeleted() {
        val list = start<PaymentMethodsActivity>(Intent(app, PaymentMethodsActivity::class.java))
        list.findViewById<View>(R.id.fabAddNew).performClick()
        val addIntent = shadowOf(list).nextStartedActivityForResult.intent
        val add = start<AddNewPaymentMethodActivity>(addIntent)
        editTexts(add.window.decorView).first().setText("Bank")
        add.findViewById<EditText>(R.id.etOpeningAmount).setText("250")
        add.findViewById<View>(R.id.fabSave).performClick()
        waitFor { add.isFinishing.takeIf { it } }
        val bank = runBlocking { db.paymentMethodDao.getAllPaymentMethods(business) }!!.single { it?.title == "Bank" }!!
        assertEquals(250.0, bank.amount, 0.0)
        assertEquals(250.0, bank.openingAmount, 0.0)

        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null)
        val listed = list.findViewById<RecyclerView>(R.id.recyclerPaymentMethods)
        waitFor { listed.adapter?.itemCount?.takeIf { it > 0 } }
        rows(listed).first { textsOf(it).contains("Bank") }.findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { runBlocking { db.paymentMethodDao.getAllPaymentMethods(business) }!!.none { it?.title == "Bank" }.takeIf { it } }
    }

    // The balance overview sums what customers and vendors owe, investments and cash.
    @Test
    fun balanceOverviewShowsTotals() {
        party("Ann", UserTypeEnum.USER_TYPE_CUSTOMER, -100.0)
        party("Bob", UserTypeEnum.USER_TYPE_CUSTOMER, -20.0)
        party("Vic", UserTypeEnum.USER_TYPE_VENDOR, 40.0)
        party("Ivy", UserTypeEnum.USER_TYPE_INVESTOR, 500.0)
        method("Cash", 100.0)
        method("Bank", 50.0)
        val screen = start<BalanceDetailActivity>(Intent(app, BalanceDetailActivity::class.java))
        val fragment = screen.supportFragmentManager.findFragmentByTag("BalanceDetailFragment") as BalanceDetailFragment
        val info = waitFor { (fragment.binding as FragmentBelanceDetailBinding).balanceInfo }
        assertEquals(-120.0, info.customerBalance, 0.0)
        assertEquals(40.0, info.vendorsBalance, 0.0)
        assertEquals(500.0, info.investments, 0.0)
        assertEquals(150.0, info.totalCashInHand, 0.0)
        waitFor { fragment.binding.root.findViewById<RecyclerView>(R.id.recyclerCash).adapter?.itemCount?.takeIf { it > 0 } }
    }

    // From the balances screen: a tap where "+" shows opens the payment methods, not the transfer lying elsewhere.
    @Test
    fun balancesScreenPlusOpensPaymentMethods() {
        val screen = start<BalanceDetailActivity>(Intent(app, BalanceDetailActivity::class.java))
        val plus = Rect().also(screen.findViewById<View>(R.id.fabAddNew)::getHitRect)
        val frame = screen.findViewById<View>(R.id.fabAddNew).parent as ViewGroup
        (frame.childCount - 1 downTo 0).map(frame::getChildAt)
            .first { Rect().also(it::getHitRect).contains(plus.centerX(), plus.centerY()) }.performClick()
        assertEquals(PaymentMethodsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // A voucher where a customer pays 30 of their debt straight to rent.
    @Test
    fun journalVoucherSettlesCustomerAgainstExpense() {
        val cash = method("Cash", 100.0)
        val ann = party("Ann", UserTypeEnum.USER_TYPE_CUSTOMER, -100.0)
        val rent = party("Rent", UserTypeEnum.EXPENSE, 0.0)
        val screen = start<AddNewJournalVoucherActivity>(Intent(app, AddNewJournalVoucherActivity::class.java))
        pickAccount(screen, R.string.customer, Intent().putExtra("extra_selected_customer", ann))
        pickAccount(screen, R.string.expenses, Intent().putExtra(IncomeAndExpanseTypesActivity.SELECTED_EXPENSE_TYPE, rent))
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerSelectedAccounts)
        waitFor { rows.findViewHolderForAdapterPosition(1) }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.apply {
            findViewById<RadioButton>(R.id.radioGetCash).performClick()
            findViewById<EditText>(R.id.etAmount).setText("30")
        }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.etAmount).setText("30")
        choose(screen, R.id.recylerPaymentMethods, "Cash")
        screen.findViewById<View>(R.id.fabSave).performClick()

        // the voucher's lines are saved one after the other; the expense line is the last
        waitFor { count("select count(*) from InventoryTransaction where transaction_type = ? and customer_slug = ? and total_paid = ?",
            TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type, rent.slug!!, 30.0).takeIf { it == 1 } }
        assertEquals(-70.0, balance(ann), 0.0)
        assertEquals(100.0, cash(cash), 0.0)

        // the detail screen lists the voucher's two lines
        val voucherSlug = db.openHelper.readableDatabase.query("select slug from InventoryTransaction where transaction_type = ?",
            arrayOf<Any>(TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type)).use { it.moveToFirst(); it.getString(0) }
        val voucher = runBlocking { db.transactionDao.getTransactionBySlugSync(voucherSlug) }
        val detail = start<JournalVoucherDetailActivity>(Intent(app, JournalVoucherDetailActivity::class.java)
            .putExtra(JournalVoucherDetailActivity.EXTRA_TRANSACTION, voucher))
        val lines = detail.findViewById<RecyclerView>(R.id.recyclerJournalVoucherDetail)
        waitFor { lines.adapter?.itemCount?.takeIf { it == 2 } }
        assertEquals(setOf("Ann", "Rent"), rows(lines).flatMap(::textsOf).filter { it == "Ann" || it == "Rent" }.toSet())
    }

    // An expense of 25 under a chosen type takes 25 out of cash.
    @Test
    fun expenseTakesAmountOutOfCash() {
        val cash = method("Cash", 100.0)
        val rent = party("Rent", UserTypeEnum.EXPENSE, 0.0)
        saveIncomeOrExpense(TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE, rent, "25")
        waitFor { cash(cash).takeIf { it == 75.0 } }
    }

    // Extra income of 40 under a chosen type adds 40 to cash.
    @Test
    fun extraIncomeAddsAmountToCash() {
        val cash = method("Cash", 100.0)
        val tips = party("Tips", UserTypeEnum.EXTRA_INCOME, 0.0)
        saveIncomeOrExpense(TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME, tips, "40")
        waitFor { cash(cash).takeIf { it == 140.0 } }
    }

    // The expense field opens the types list; a type added there is stored and picked.
    @Test
    fun expenseTypeAddedFromPickerIsStoredAndReturned() {
        val expense = start<AddExtraIncomeExpenseActivity>(Intent(app, AddExtraIncomeExpenseActivity::class.java)
            .putExtra(AddExtraIncomeExpenseActivity.TRANSACTION_TYPE, TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE))
        expense.findViewById<View>(R.id.etExpenseType).performClick()
        val types = start<IncomeAndExpanseTypesActivity>(shadowOf(expense).nextStartedActivityForResult.intent)
        types.findViewById<View>(R.id.btnAddNewExpenseType).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etExpenseType).setText("Rent")
        dialog.findViewById<Button>(R.id.btnOk).performClick()

        val list = types.findViewById<RecyclerView>(R.id.recyclerExpenseTypes)
        waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        val picked = shadowOf(types).resultIntent.getSerializableExtra(IncomeAndExpanseTypesActivity.SELECTED_EXPENSE_TYPE) as Party
        assertEquals(Activity.RESULT_OK, shadowOf(types).resultCode)
        val stored = runBlocking { db.personsDao.findBySlug(picked.slug) }!!
        assertEquals("Rent", stored.name)
        assertEquals(UserTypeEnum.EXPENSE.type, stored.roleId)
    }

    // An amount left empty is refused with the screen's message, and no money moves.
    @Test
    fun emptyAmountIsRefused() {
        val cash = method("Cash", 100.0)
        val bank = method("Bank", 0.0)
        val ann = party("Ann", UserTypeEnum.USER_TYPE_CUSTOMER, -100.0)
        val refused = app.getString(R.string.please_enter_valid_amount)

        val payGet = start<PayGetCashActivity>(Intent(app, PayGetCashActivity::class.java)
            .putExtra(PayGetCashActivity.SELECTED_PERSON, ann))
        payGet.findViewById<View>(R.id.radioGetCash).performClick()
        saveCash(payGet, "")
        assertEquals(refused, ShadowToast.getTextOfLatestToast())

        val transfer = start<PaymentTransferActivity>(Intent(app, PaymentTransferActivity::class.java)
            .putExtra(PaymentTransferActivity.EXTRA_TRANSACTION, DbTransaction()))
        pick(transfer, R.id.btnSelectPaymentMethodFrom, Intent().putExtra(PaymentMethodsActivity.EXTRA_SELECTED_PAYMENT_METHOD, cash))
        pick(transfer, R.id.btnSelectPaymentMethodTo, Intent().putExtra(PaymentMethodsActivity.EXTRA_SELECTED_PAYMENT_METHOD, bank))
        ShadowToast.reset()
        transfer.findViewById<View>(R.id.fabSave).performClick()
        assertEquals(refused, ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        saveIncomeOrExpense(TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE, party("Rent", UserTypeEnum.EXPENSE, 0.0), "")
        assertEquals(refused, ShadowToast.getTextOfLatestToast())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100.0, cash(cash), 0.0)
        assertEquals(-100.0, balance(ann), 0.0)
        assertEquals(0, count("select count(*) from InventoryTransaction"))
    }

    // A voucher whose debits and credits differ, and a transfer to the account it comes from, are
    // refused with their messages and save nothing.
    @Test
    fun unbalancedVoucherAndSameAccountTransferAreRefused() {
        val cash = method("Cash", 100.0)
        val ann = party("Ann", UserTypeEnum.USER_TYPE_CUSTOMER, -100.0)
        val voucher = start<AddNewJournalVoucherActivity>(Intent(app, AddNewJournalVoucherActivity::class.java))
        pickAccount(voucher, R.string.customer, Intent().putExtra("extra_selected_customer", ann))
        pickAccount(voucher, R.string.payment_method, Intent().putExtra(PaymentMethodsActivity.EXTRA_SELECTED_PAYMENT_METHOD, cash))
        val lines = rows(voucher.findViewById(R.id.recyclerSelectedAccounts))
        lines[0].findViewById<RadioButton>(R.id.radioGetCash).performClick()
        lines[0].findViewById<EditText>(R.id.etAmount).setText("30")
        lines[1].findViewById<EditText>(R.id.etAmount).setText("20")
        voucher.findViewById<View>(R.id.fabSave).performClick()
        assertEquals(app.getString(R.string.debit_and_credit_value_must_be_equal), ShadowToast.getTextOfLatestToast())

        val transfer = start<PaymentTransferActivity>(Intent(app, PaymentTransferActivity::class.java)
            .putExtra(PaymentTransferActivity.EXTRA_TRANSACTION, DbTransaction()))
        pick(transfer, R.id.btnSelectPaymentMethodFrom, Intent().putExtra(PaymentMethodsActivity.EXTRA_SELECTED_PAYMENT_METHOD, cash))
        pick(transfer, R.id.btnSelectPaymentMethodTo, Intent().putExtra(PaymentMethodsActivity.EXTRA_SELECTED_PAYMENT_METHOD, cash))
        transfer.findViewById<EditText>(R.id.etAmount).setText("40")
        transfer.findViewById<View>(R.id.fabSave).performClick()
        assertEquals(app.getString(R.string.sender_and_receiver_cant_be_same), ShadowToast.getTextOfLatestToast())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, count("select count(*) from InventoryTransaction"))
        assertEquals(-100.0, balance(ann), 0.0)
    }

    private fun saveIncomeOrExpense(type: TransactionTypeEnum, account: Party, amount: String) {
        val screen = start<AddExtraIncomeExpenseActivity>(Intent(app, AddExtraIncomeExpenseActivity::class.java)
            .putExtra(AddExtraIncomeExpenseActivity.TRANSACTION_TYPE, type))
        pick(screen, R.id.btnSelectAccount, Intent().putExtra(IncomeAndExpanseTypesActivity.SELECTED_EXPENSE_TYPE, account))
        screen.findViewById<EditText>(R.id.etPaidNow).setText(amount)
        choose(screen, R.id.recyclerPaymentMethods, "Cash")
        screen.findViewById<View>(R.id.btnSaveExpense).performClick()
    }

    /** Types the amount on the pay/get cash form once the payment methods are listed, and saves. */
    private fun saveCash(screen: Activity, amount: String) {
        choose(screen, R.id.recyclerPaymentMethods, "Cash")
        screen.findViewById<EditText>(R.id.etPaidNow).setText(amount)
        screen.findViewById<View>(R.id.btnSaveCash).performClick()
    }

    /** Taps the payment option titled [title] once the screen lists the payment methods. */
    private fun choose(screen: Activity, list: Int, title: String) {
        val options = screen.findViewById<RecyclerView>(list)
        waitFor { options.adapter?.itemCount?.takeIf { it > 0 } }
        rows(options).first { textsOf(it).contains(title) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Clicks [button], which starts a picker for a result, and hands [result] back to the screen. */
    private fun pick(screen: Activity, button: Int, result: Intent) {
        screen.findViewById<View>(button).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks an account kind in the voucher's account sheet, then answers the picker it opens. */
    private fun pickAccount(screen: Activity, kind: Int, result: Intent) {
        screen.findViewById<View>(R.id.btnSelectAccount).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.recyclerOptions)
        rows(options).first { row -> textsOf(row).contains(app.getString(kind)) }.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified A : Activity> start(intent: Intent): A {
        val activity = Robolectric.buildActivity(A::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun party(name: String, role: UserTypeEnum, balance: Double) = Party().apply {
        slug = "pty-$name"; this.name = name; roleId = role.type; this.balance = balance; businessSlug = business
    }.also { runBlocking { db.personsDao.addNew(it) } }

    private fun method(title: String, amount: Double) = PaymentMethod().apply {
        slug = "pm-$title"; this.title = title; this.amount = amount; businessSlug = business
    }.also { runBlocking { db.paymentMethodDao.insert(it) } }

    private fun balance(party: Party) = runBlocking { db.transactionProcessorDao.getCurrentPartyBalance(party.slug) }!!

    private fun cash(method: PaymentMethod) = runBlocking { db.paymentMethodDao.getPaymentMethod(method.slug) }!!.amount

    private fun count(sql: String, vararg args: Any): Int =
        db.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
