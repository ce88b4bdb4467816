package com.garvirix.shopkeeper.help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.AddNewProductActivity
import com.garvirix.shopkeeper.activity.LoginActivity
import com.garvirix.shopkeeper.activity.PrivacyPolicyActivity
import com.garvirix.shopkeeper.activity.UpcomingFeaturesActivity
import com.garvirix.shopkeeper.activity.SettingsActivity
import com.garvirix.shopkeeper.activity.SignupActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.user_feedback.UserFeedbackRatingInputDialog
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.view_model.AddProductViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Help and feedback, the terms gate, barcode scanning and media. */
@RunWith(RobolectricTestRunner::class)
class HelpJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Signs up and starts the app; the dashboard seeds the units and the warehouse. */
    private fun startHome(): FragmentActivity {
        HomeTestSupport.signUp(app)
        val home = HomeTestSupport.launchApp().get() as FragmentActivity
        waitFor { rows("SELECT slug FROM QuantityUnit WHERE title = ?", "Piece").firstOrNull() }
        return home
    }

    /** Presses a dashboard header button (its onClick hands the menu type to HomeViewModel). */
    private fun headerButton(home: FragmentActivity, menu: MenuTypeEnum): Intent {
        ViewModelProvider(home)[HomeViewModel::class.java].handleMenuSelection(home, menu, null)
        return shadowOf(home).nextStartedActivity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun rows(sql: String, vararg args: Any?): List<Map<String, String?>> {
        val cursor = ShopkeeperDatabase.getDatabase(app)!!.openHelper.readableDatabase.query(SimpleSQLiteQuery(sql, args))
        return cursor.use { c -> List(c.count) { c.moveToNext(); c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } } }
    }

    private fun hello() = app.getString(R.string.hi_i_am_using_app, app.getString(R.string.app_name))

    @Test
    fun whatsAppSupportOpensAChatWithTheSupportNumber() {
        val uri = headerButton(startHome(), MenuTypeEnum.MENU_TYPE_SUPPORT_WHATSAPP).data!!
        assertEquals("api.whatsapp.com", uri.host)
        assertEquals(RemoteConfigHelper.getWhatsAppNo(), uri.getQueryParameter("phone"))
        assertEquals(hello(), uri.getQueryParameter("text"))
    }

    @Test
    fun emailFeedbackWritesToTheSupportAddress() {
        val intent = headerButton(startHome(), MenuTypeEnum.MENU_TYPE_SUPPORT_EMAIL)
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto", intent.data!!.scheme)
        assertEquals(RemoteConfigHelper.getSupportEmail(), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(hello(), intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun videoTutorialsOpenTheChannel() {
        val intent = headerButton(startHome(), MenuTypeEnum.MENU_TYPE_YOUTUBE)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(RemoteConfigHelper.getYoutubeChannelUrl()), intent.data)
    }

    // After more than 20 transactions the home screen asks for a rating; "love it" and
    // "rate now" open the store and store the answer in Firestore, so the prompt does not come back.
    @Test
    fun ratingPromptStoresTheAnswer() {
        HomeTestSupport.signUp(app)
        val repository = GeneralRepository(app)
        repeat(21) { repository.updateFeedbackOnNewTransaction(app) }
        val home = HomeTestSupport.launchApp().get() as FragmentActivity
        val rating = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<UserFeedbackRatingInputDialog>().singleOrNull() }
        rating.findViewById<View>(R.id.ll_rating_love).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_rate_on_store).performClick()
        assertEquals("market", shadowOf(home).nextStartedActivity.data!!.scheme)

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val stored = waitFor { FirebaseFirestore.getInstance().collection("UserFeedback").document(uid).get().result?.data }
        assertEquals("Love", stored["feedbackRating"])
        waitFor { repository.getFeedbackStatus(app).isAlreadyFeedbackTaken.takeIf { it } }
    }

    // Rating "okay": the rating asks for a comment; an empty one is refused, a written one is stored.
    @Test
    fun okayRatingStoresTheWrittenComment() {
        HomeTestSupport.signUp(app)
        repeat(21) { GeneralRepository(app).updateFeedbackOnNewTransaction(app) }
        HomeTestSupport.launchApp()
        waitFor { ShadowDialog.getShownDialogs().filterIsInstance<UserFeedbackRatingInputDialog>().singleOrNull() }
            .findViewById<View>(R.id.ll_rating_okay).performClick()
        idle()
        val comment = ShadowDialog.getLatestDialog()
        comment.findViewById<View>(R.id.btn_submit_feedback).performClick()
        assertEquals(app.getString(R.string.please_enter_message),
            comment.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayoutFeedback).error)
        comment.findViewById<EditText>(R.id.etFeedbackText).setText("Needs dark mode")
        comment.findViewById<View>(R.id.btn_submit_feedback).performClick()

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val stored = waitFor { FirebaseFirestore.getInstance().collection("UserFeedback").document(uid).get().result?.data }
        assertEquals("Okay", stored["feedbackRating"])
        assertEquals("Needs dark mode", stored["feedbackComment"])
    }

    @Test
    fun privacyPolicyShowsThePolicyPage() {
        val screen = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.privacy_policy_url),
            shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun upcomingFeaturesShowsTheSheet() {
        val screen = Robolectric.buildActivity(UpcomingFeaturesActivity::class.java).setup().get()
        assertTrue(shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl.startsWith("https://docs.google.com/spreadsheets/"))
    }

    // Settings' rate row opens the store page, the share row shares the store link.
    @Test
    fun rateAndShareTheApp() {
        val home = startHome()
        val settings = open(openSettings(home))
        settings.findViewById<View>(R.id.lytRateApp).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(settings).nextStartedActivity.dataString)
        settings.findViewById<View>(R.id.lytShareApp).performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))
    }

    private fun openSettings(home: FragmentActivity): Intent =
        headerButton(home, MenuTypeEnum.MENU_TYPE_SETTINGS).also { assertEquals(SettingsActivity::class.java.name, it.component!!.className) }

    // Login and sign-up buttons stay hidden until the terms box is ticked; the terms link shows them.
    @Test
    fun termsGateLoginAndSignup() {
        listOf(
            Triple(LoginActivity::class.java, R.id.chkTerms, R.id.btnLogin),
            Triple(SignupActivity::class.java, R.id.chkTermsSignup, R.id.btnSignupSignup),
        ).forEach { (screenClass, box, button) ->
            val screen = Robolectric.buildActivity(screenClass).setup().get()
            assertEquals(View.GONE, screen.findViewById<View>(button).visibility)
            screen.findViewById<View>(box).performClick()
            assertEquals(View.VISIBLE, screen.findViewById<View>(button).visibility)
            screen.findViewById<View>(R.id.lytTermsAndCondition).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.terms_and_conditions),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        }
    }

    // ---- barcode ----

    private fun addProduct(home: FragmentActivity, title: String, barcode: String): Product {
        val warehouse = ViewModelProvider(home)[LocalDbViewModel::class.java].initSelectedWareHouse().await()
        val unit = rows("SELECT slug FROM QuantityUnit WHERE title = ?", "Piece").first()["slug"]
        val viewModel = ViewModelProvider(home)[AddProductViewModel::class.java]
        viewModel.selectedProduct = Product().apply {
            this.title = title; digitalId = barcode; retailPrice = 10.0; purchasePrice = 4.0
            baseUnitSlug = unit; defaultUnitSlug = unit; minimumQuantityUnitSlug = unit; openingQuantityUnitSlug = unit
            productQuantities = ProductQuantities().apply { wareHouseSlug = warehouse.slug; openingQuantity = 5.0; currentQuantity = 5.0 }
        }
        viewModel.selectedProduct.slug = viewModel.addNewProduct().await()
        return viewModel.selectedProduct
    }

    private fun addProductIntent(home: FragmentActivity): Intent = Intent(app, AddNewProductActivity::class.java)
        .putExtra("selectedWarehouse", ViewModelProvider(home)[LocalDbViewModel::class.java].initSelectedWareHouse().await())

    /** Answers the scanner that [screen] started with [code]. */
    private fun scan(screen: Activity, code: String) {
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, request.intent.component!!.className)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        idle()
    }

    // The product screen's scanner writes the scanned code into the barcode field.
    @Test
    fun scannedCodeFillsTheProduct() {
        val home = startHome()
        val add = open(addProductIntent(home))
        add.findViewById<View>(R.id.ivScanner).performClick()
        scan(add, "4006381333931")
        assertEquals("4006381333931", add.findViewById<EditText>(R.id.etBarCode).text.toString())
    }

    // A scan in stock adjustment finds the product by its barcode; an unknown code is refused.
    @Test
    fun scanInStockAdjustmentFindsTheProductByItsCode() {
        val home = startHome()
        val soap = addProduct(home, "Soap", "5000112")
        val screen = open(headerButton(home, MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT))
        screen.findViewById<View>(R.id.rbIncrease).performClick()
        waitFor { screen.findViewById<View>(R.id.lytSelectProducts).takeIf { it.visibility == View.VISIBLE } }
        screen.findViewById<View>(R.id.fabScanProduct).performClick()
        scan(screen, "999")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.no_product_found_against_bar_code_please_update) } }
        screen.findViewById<View>(R.id.fabScanProduct).performClick()
        scan(screen, "5000112")
        val viewModel = ViewModelProvider(screen as FragmentActivity)[com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel::class.java]
        val row = waitFor { viewModel.selectedProducts?.singleOrNull() }
        assertEquals(soap.slug, row.productSlug)
    }

    // A scan on the sale screen puts the product with that code in the cart.
    @Test
    fun scanOnTheSaleScreenAddsTheProductToTheCart() {
        val home = startHome()
        val soap = addProduct(home, "Soap", "5000112")
        val sale = open(headerButton(home, MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)) as FragmentActivity
        sale.findViewById<View>(R.id.fabScanProduct).performClick()
        scan(sale, "5000112")
        val viewModel = ViewModelProvider(sale)[com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel::class.java]
        val row = waitFor { viewModel.getTransactionCartItems()?.singleOrNull() }
        assertEquals(soap.slug, row.productSlug)
    }

    // A file picked for a new product is copied to the device, stored with the product and
    // listed when the product is opened again.
    @Test
    fun attachedFileIsStoredAndListed() {
        val home = startHome()
        val add = open(addProductIntent(home)) as AddNewProductActivity
        waitFor { add.findViewById<EditText>(R.id.etBaseUnit).text.toString().takeIf { it.isNotEmpty() } }
        val media = add.supportFragmentManager.fragments.filterIsInstance<EntityMediaFragment>().single()
        media.requireView().findViewById<View>(R.id.btnAddNew).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.recyclerOptions)
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { StartApp.visibleTexts(it).contains(app.getString(R.string.pick_from_gallary)) }
            .findViewById<View>(R.id.optBottomSheet).performClick()
        idle()
        val picked = File(app.cacheDir, "receipt.pdf").apply { writeText("%PDF-1.4 test") }
        val request = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        add.findViewById<EditText>(R.id.etProductTitle).setText("Soap")
        add.findViewById<EditText>(R.id.etProductPrice).setText("12")
        add.findViewById<View>(R.id.btnSave).performClick()

        val product = waitFor { rows("SELECT slug FROM Product WHERE title = ?", "Soap").firstOrNull()?.get("slug") }
        val stored = waitFor { rows("SELECT * FROM EntityMedia WHERE entity_slug = ?", product).firstOrNull() }
        val file = File(stored["local_url"]!!)
        assertEquals("%PDF-1.4 test", file.readText())
        val saved = Product().apply { slug = product; title = "Soap" }
        val edit = open(addProductIntent(home).putExtra("extra_product", saved)) as AddNewProductActivity
        val shown = edit.supportFragmentManager.fragments.filterIsInstance<EntityMediaFragment>().single()
        val listed = waitFor { shown.viewModel.mediaList?.takeIf { it.isNotEmpty() } }
        assertEquals(file.path, listed.single().localUrl)
    }
}
