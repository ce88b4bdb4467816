package com.garvirix.shopkeeper.receipts

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dantsu.escposprinter.EscPosPrinter
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.PdfReceiptCreatorActivity
import com.garvirix.shopkeeper.activity.PdfViewerActivity
import com.garvirix.shopkeeper.activity.ReceiptSettingsActivityStatic
import com.garvirix.shopkeeper.activity.TransactionsActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.fragments.TransactionFragment
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.receipt.ReceiptInfo
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/**
 * A receipt for a saved sale (2 x Soap at 12.50 to Ann Buyer, 10 paid), previewed as PDF,
 * saved and shared, sent by SMS, printed, and the receipt settings.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var sale: InvoiceInfoContainer

    @Before
    fun saveSale() {
        val user = HomeTestSupport.signUp(app)
        sale = runBlocking { saveSale(user) }
    }

    @After
    fun close() = ShopkeeperDatabase.closeDatabase()

    /** The transaction option "Generate receipt", then PDF: the receipt shows, and its PDF opens in the viewer. */
    @Test
    fun generateReceiptFromTransactionOptionsPreviewsItsPdf() {
        val transactions = generateReceiptFromOptions()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPdfReceipt).performClick()

        val creator = shadowOf(transactions).nextStartedActivity
        assertEquals(PdfReceiptCreatorActivity::class.java.name, creator.component!!.className)
        val receipt = creator.getSerializableExtra("receiptInfo") as ReceiptInfo
        val text = (receipt.partyDetail + receipt.footerKeyValue).joinToString("\n") { "${it.key}: ${it.value}" } +
            receipt.transactionDetails!!.joinToString { "${it.product?.title} ${it.quantity} x ${it.price}" }
        assertTrue(text, text.contains("Ann Buyer") && text.contains("Soap 2.0 x 12.5") && text.contains("25.0"))

        val pdfScreen = Robolectric.buildActivity(PdfReceiptCreatorActivity::class.java, creator).setup().get()
        idle()
        val viewer = shadowOf(pdfScreen).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, viewer.component!!.className)
        assertIsPdf(File(viewer.getParcelableExtra<Uri>("pdfFileUri")!!.path!!))
    }

    /** With the new invoice on, the preview's Save puts the PDF in Downloads and Share offers it. */
    @Test
    fun invoicePreviewSavesAndSharesThePdf() {
        val prefs = UserPreferenceHelper(app)
        prefs.setReceiptConfig(prefs.getReceiptConfig(prefs.activeBusinessSlug).apply { newIncoice = true }, prefs.activeBusinessSlug)
        val transactions = generateReceiptFromOptions()
        val preview = ShadowDialog.getLatestDialog()

        preview.findViewById<View>(R.id.fabSave).performClick()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertIsPdf(waitFor { downloads.listFiles { f -> f.name.endsWith(".pdf") }?.firstOrNull() })

        preview.findViewById<View>(R.id.fabShare).performClick()
        val chooser = waitFor { shadowOf(transactions).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
    }

    /** The SMS receipt opens the messaging app with the party's number and the receipt's text. */
    @Test
    fun smsReceiptOpensMessagingWithItemsTotalsAndParty() {
        // The phone's messaging app (the host's part): it handles smsto: links.
        val messaging = ComponentName("sms.app", "sms.app.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(messaging)
        shadowOf(app.packageManager).addIntentFilterForActivity(messaging, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("smsto")
        })
        generateReceiptFromOptions()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSmsReceipt).performClick()
        idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals("smsto:+15550123", started.dataString)
        val body = started.getStringExtra("sms_body")!!
        assertTrue(body, body.contains("Ann Buyer") && body.contains("Soap 2.0 x 12.5") && body.contains("25.0"))
    }

    /** A party with no phone number gets no SMS: the invalid-number message shows and no messaging app opens. */
    @Test
    fun smsReceiptForPartyWithoutPhoneIsRefused() {
        val db = ShopkeeperDatabase.getDatabase(app)!!
        runBlocking { db.personsDao.update(db.personsDao.findBySlug("pty-1")!!.apply { phone = null }) }
        sale.dbTransaction.customer!!.phone = null
        generateReceiptFromOptions()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSmsReceipt).performClick()
        idle()

        assertEquals(app.getString(R.string.msg_invalid_phone_number), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** With a paired printer, the printed receipt reaches the ESC/POS printer as formatted lines. */
    @Test
    fun printReceiptSendsFormattedLinesToThePairedPrinter() {
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setBondedDevices(setOf<BluetoothDevice>(adapter.getRemoteDevice("00:11:22:33:44:55")))
        EscPosPrinter.PRINTED_TEXTS.clear()
        generateReceiptFromOptions()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPrintReceipt).performClick()

        val printed = waitFor { EscPosPrinter.PRINTED_TEXTS.firstOrNull() }
        assertTrue(printed, printed.contains("[L]Soap         [C]2.0   12.5  [R]25"))
        assertTrue(printed, printed.contains("Ann Buyer"))
    }

    /** Printing is refused with its reason while Bluetooth is off, then while no printer is paired; nothing prints. */
    @Test
    fun printingIsRefusedWithBluetoothOffOrNoPairedPrinter() {
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        EscPosPrinter.PRINTED_TEXTS.clear()
        for ((enabled, reason) in listOf(false to R.string.plese_turn_on_bluetooth_to_print_receipt, true to R.string.please_pair_printer_in_bluetooth_settings)) {
            shadowOf(adapter).setEnabled(enabled)
            generateReceiptFromOptions()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPrintReceipt).performClick()
            idle()
            assertEquals(app.getString(reason), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        }
        assertTrue(EscPosPrinter.PRINTED_TEXTS.isEmpty())
    }

    /** Choosing SMS as the default receipt and saving keeps it in the business's receipt config. */
    @Test
    fun receiptSettingsChangeIsKeptInPrefs() {
        val settings = Robolectric.buildActivity(ReceiptSettingsActivityStatic::class.java).setup().get()
        idle()
        settings.findViewById<View>(R.id.etReceiptOptions).performClick()
        idle()
        chooseOption(app.getString(R.string.receipt_option_sms))
        settings.findViewById<View>(R.id.fabSaveRecipeConfig).performClick()
        idle()

        val prefs = UserPreferenceHelper(app)
        assertEquals(ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value, prefs.getReceiptConfig(prefs.activeBusinessSlug).generateReceiptType)
        assertTrue(settings.isFinishing)
    }

    /** Opens the transactions list and picks "Generate receipt" in the sale's options; gives the list screen. */
    private fun generateReceiptFromOptions(): Activity {
        val transactions = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get()
        idle()
        val fragment = transactions.supportFragmentManager.findFragmentByTag("TransactionFragment") as TransactionFragment
        fragment.onShowTransactionOptions(sale.dbTransaction, 0)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerOptions) }
        chooseOption(app.getString(R.string.opt_generate_receipt))
        return transactions
    }

    private suspend fun saveSale(user: User): InvoiceInfoContainer {
        val prefs = UserPreferenceHelper(app)
        val db = ShopkeeperDatabase.getDatabase(app)!!
        val soap = Product().apply { slug = "prd-1"; title = "Soap"; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value }
        val ann = Party().apply { slug = "pty-1"; name = "Ann Buyer"; phone = "+15550123"; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type }
        db.productDao.addNewProduct(soap)
        db.personsDao.addNew(ann)
        db.paymentMethodDao.insert(PaymentMethod().apply { slug = "pm-1"; title = "Cash" })
        db.productQuantitiesDao.addNewProductQuantity(ProductQuantities().apply { productSlug = "prd-1"; wareHouseSlug = "wh-1"; currentQuantity = 5.0 })
        val sale = DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
            customer = ann; wareHouseSlugFrom = "wh-1"; paymentMethodTo = "pm-1"
            transactionDetails = arrayListOf(TransactionDetail().apply { productSlug = "prd-1"; product = soap; price = 12.5; quantity = 2.0 })
        }
        return TransactionProcessorImp(app, BasicEntityInfoHelper(prefs.activeBusinessSlug, user.slug))
            .saveTransaction(sale, TransactionPaymentInfo().apply { paidNow = 10.0 }, prefs.getTransactionTypeSettings(prefs.activeBusinessSlug))
            .data!!
    }

    private fun assertIsPdf(file: File) {
        assertTrue("$file exists", file.exists())
        assertEquals("%PDF", file.readBytes().copyOf(4).toString(Charsets.US_ASCII))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks the row with [label] in the latest options bottom sheet. */
    private fun chooseOption(label: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerOptions)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { StartApp.visibleTexts(it).contains(label) }
            .findViewById<View>(R.id.optBottomSheet).performClick()
        idle()
    }
}
