package com.garvirix.shopkeeper.parties

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewCustomerActivity
import com.garvirix.shopkeeper.activity.BalanceDetailActivity
import com.garvirix.shopkeeper.activity.CategoryActivity
import com.garvirix.shopkeeper.activity.CustomerTransactionsDetailActivity
import com.garvirix.shopkeeper.activity.InvestorsActivity
import com.garvirix.shopkeeper.activity.PersonBalanceHistoryActivity
import com.garvirix.shopkeeper.activity.SelectCustomersActivity
import com.garvirix.shopkeeper.activity.TransactionDetailActivity
import com.garvirix.shopkeeper.activity.VendorsActivity
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.fragments.PersonsFragmentRevisionOne
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.CategoryViewModel
import com.garvirix.shopkeeper.view_model.PersonViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Customers, vendors and investors, from the home screen on. */
@RunWith(RobolectricTestRunner::class)
class PartiesJobsTest : PartiesTestBase() {
    @Test
    fun customersListFromHomeShowsCustomersAndSearches() {
        addParty("Ann", -50.0)
        addParty("Bob")
        addParty("Vic", role = UserTypeEnum.USER_TYPE_VENDOR.type)
        val list = openCustomers()
        list.assertShows("Ann", "Bob", WALK_IN)

        list.onQueryTextChange("An")
        list.assertShows("Ann")
    }

    @Test
    fun categoryTabAndBalanceFilterNarrowTheList() {
        val categories = ViewModelProvider(home)[CategoryViewModel::class.java]
        val wholesale = Category().apply { title = "Wholesale"; typeId = CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY.type }
        categories.setCategory(wholesale)
        wholesale.slug = categories.addNewCategory().await()
        addParty("Ann", -50.0)
        ViewModelProvider(home)[PersonViewModel::class.java].addNewParty(Party().apply {
            name = "Bob"; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type; balance = 20.0; categorySlug = wholesale.slug
        }).await()
        val list = openCustomers()
        list.assertShows("Ann", "Bob", WALK_IN)
        val pager = list.requireView().findViewById<ViewPager>(R.id.viewpager)
        assertEquals(listOf(app.getString(R.string.all), "Wholesale"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        pager.currentItem = 1
        idle()
        list.assertShows("Bob")

        pager.currentItem = 0
        list.requireView().findViewById<View>(R.id.lytFilterCustomers).performClick()
        idle()
        sheetOption(R.string.filter_balance_receivable)
        list.assertShows("Ann")
    }

    @Test
    fun partyTypeSwitchListsVendorsOnTheCustomersScreen() {
        addParty("Ann")
        addParty("Vic", role = UserTypeEnum.USER_TYPE_VENDOR.type)
        val prefs = UserPreferenceHelper(app)
        val business = prefs.activeBusinessSlug
        prefs.saveTransactionSettings(prefs.getTransactionTypeSettings(business).apply { allowPurchaseFromCustomer = true }, business)
        val list = openCustomers()
        list.assertShows("Ann", WALK_IN)
        list.requireView().findViewById<View>(R.id.rbVendor).performClick()
        idle()
        list.assertShows("Vic")
        assertEquals(app.getString(R.string.vendor), list.requireActivity().title)
    }

    @Test
    fun vendorsFromHomeAndInvestorsFromBalanceListTheirOwnParties() {
        addParty("Ann")
        addParty("Vic", role = UserTypeEnum.USER_TYPE_VENDOR.type)
        addParty("Ivy", role = UserTypeEnum.USER_TYPE_INVESTOR.type)
        val menu = ViewModelProvider(home)[HomeViewModel::class.java]
        fun personsOf(activity: Activity) = waitFor {
            (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("PersonsFragmentRevisionOne") as PersonsFragmentRevisionOne?
        }
        menu.handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_VENDORS, null)
        val vendors = Robolectric.buildActivity(VendorsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        personsOf(vendors).assertShows("Vic")

        menu.handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_BALANCE, null)
        val balance = Robolectric.buildActivity(BalanceDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        balance.findViewById<View>(R.id.tvInvestments).performClick()
        val investors = Robolectric.buildActivity(InvestorsActivity::class.java, shadowOf(balance).nextStartedActivity).setup().get()
        personsOf(investors).assertShows("Ivy")
    }

    @Test
    fun addCustomerFromListStoresBalanceAreaAndMapPoint() {
        val list = openCustomers()
        list.requireView().findViewById<View>(R.id.btnAddNew).performClick()
        val intent = shadowOf(list.requireActivity()).nextStartedActivity
        val add = Robolectric.buildActivity(AddNewCustomerActivity::class.java, intent).setup().get()
        add.field(R.string.name).setText("Ann")
        add.field(R.string.phone).setText("5550123")
        add.findViewById<TextView>(R.id.etBalance).text = "500"
        add.findViewById<View>(R.id.radioReceivable).performClick()
        add.findViewById<View>(R.id.etUserArea).performClick()
        val market = Category().apply { slug = "area-1"; title = "Market" }
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra(CategoryActivity.EXTRA_SELECTED_CATEGORY, market))
        add.findViewById<View>(R.id.etMapCoordinates).performClick()
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("lat", "51.5").putExtra("lon", "-0.12"))
        add.findViewById<View>(R.id.btnSave).performClick()

        val saved = waitFor { partiesNamed("Ann").firstOrNull() }
        shadowOf(list.requireActivity()).receiveResult(intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        list.assertShows("Ann", WALK_IN)
        assertEquals(UserTypeEnum.USER_TYPE_CUSTOMER.type, saved.roleId)
        assertEquals("5550123", saved.phone)
        assertEquals(-500.0, saved.openingBalance, 0.0)
        assertEquals(-500.0, saved.balance, 0.0)
        assertEquals("area-1", saved.areaSlug)
        assertEquals("51.5,-0.12", saved.latLong)
    }

    @Test
    fun photoPickedFromGalleryIsKeptAsThePartysThumbnail() {
        val photo = File(app.cacheDir, "ann.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val list = openCustomers()
        list.requireView().findViewById<View>(R.id.btnAddNew).performClick()
        val add = Robolectric.buildActivity(AddNewCustomerActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup().get()
        add.field(R.string.name).setText("Ann")
        add.findViewById<View>(R.id.flUpdatePhoto).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        val gallery = shadowOf(add).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        add.findViewById<View>(R.id.btnSave).performClick()

        val saved = waitFor { partiesNamed("Ann").firstOrNull() }
        assertTrue(File(saved.thumbnail!!).length() > 0)
    }

    @Test
    fun editFromPartySheetRenamesTheRowAndKeepsTheBalance() {
        ViewModelProvider(home)[PersonViewModel::class.java].addNewParty(Party().apply {
            name = "Ann"; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type; openingBalance = -50.0; balance = -80.0
        }).await()
        val list = openCustomers()
        list.assertShows("Ann", WALK_IN)
        list.page().choose("Ann", R.string.opt_edit)
        val customers = list.requireActivity()
        val intent = shadowOf(customers).nextStartedActivity
        val edit = Robolectric.buildActivity(AddNewCustomerActivity::class.java, intent).setup().get()
        assertFalse(edit.findViewById<View>(R.id.etCurrentBalance).isEnabled)
        edit.field(R.string.name).setText("Anna")
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor { edit.isFinishing.takeIf { it } }

        val saved = partiesNamed("Anna").single()
        assertEquals(-50.0, saved.openingBalance, 0.0)
        assertEquals(-80.0, saved.balance, 0.0)
        shadowOf(customers).receiveResult(intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        list.assertShows("Anna", WALK_IN)
    }

    @Test
    fun deleteIsRefusedWhileBalanceIsNotZero() {
        addParty("Ann", 100.0)
        val list = openCustomers()
        list.assertShows("Ann", WALK_IN)
        val refusal = app.getString(R.string.this_party_has_non_zero_balance_by_deleting_this_will_disturb_balance_sheet)
        fun shownMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        list.page().choose("Ann", R.string.opt_delete)
        assertEquals(refusal, shownMessage())

        // the edit screen's Delete refuses it too
        list.page().choose("Ann", R.string.opt_edit)
        val edit = Robolectric.buildActivity(AddNewCustomerActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup().get()
        edit.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        assertEquals(refusal, shownMessage())
        assertFalse(edit.isFinishing)
        assertNotEquals(EntityStatsEnum.DELETED.status, partiesNamed("Ann").single().personStatus)
    }

    @Test
    fun deleteOfSettledPartyRemovesItFromListAndDatabase() {
        addParty("Ann")
        addParty("Bob", 10.0)
        val list = openCustomers()
        list.assertShows("Ann", "Bob", WALK_IN)
        list.page().choose("Ann", R.string.opt_delete)
        confirmDialog()

        waitFor { partiesNamed("Ann").singleOrNull()?.takeIf { it.personStatus == EntityStatsEnum.DELETED.status } }
        list.assertShows("Bob", WALK_IN)
    }

    @Test
    fun contactPickedFromPhoneOpensPrefilledAddScreenThatSavesIt() {
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        val customers = openCustomers().requireActivity()
        shadowOf(customers).clickMenuItem(R.id.action_import_from_contacts)
        val pick = shadowOf(customers).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals(Phone.CONTENT_TYPE, pick.type)
        shadowOf(customers).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "1")))
        idle()

        val intent = shadowOf(customers).nextStartedActivity
        val add = Robolectric.buildActivity(AddNewCustomerActivity::class.java, intent).setup().get()
        add.findViewById<View>(R.id.btnSave).performClick()
        val saved = waitFor { partiesNamed("Cara").firstOrNull() }
        assertEquals("5550199", saved.phone)
        assertEquals(UserTypeEnum.USER_TYPE_CUSTOMER.type, saved.roleId)
    }

    @Test
    fun partiesImportedFromPickedSheetAreSaved() {
        val sheet = File(app.cacheDir, "parties.xls")
        HSSFWorkbook().apply {
            createSheet().apply {
                listOf(listOf(app.getString(R.string.name), app.getString(R.string.phone), app.getString(R.string.email)),
                    listOf("Dan", "5550111", "dan@shop.test"), listOf("Eve", "5550122", "eve@shop.test"))
                    .forEachIndexed { r, cells -> createRow(r).apply { cells.forEachIndexed { c, v -> createCell(c).setCellValue(v) } } }
            }
        }.write(sheet.outputStream())
        val list = openCustomers()
        val customers = list.requireActivity()
        shadowOf(customers).clickMenuItem(R.id.action_import_from_sheet)
        sheetOption(R.string.import_customers)
        confirmDialog()
        val chooser = shadowOf(customers).nextStartedActivity
        shadowOf(customers).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(sheet)))
        idle()
        confirmDialog()

        val (dan, eve) = waitFor { (partiesNamed("Dan") + partiesNamed("Eve")).takeIf { it.size == 2 } }
        assertEquals("5550111", dan.phone)
        assertEquals("eve@shop.test", eve.email)
        list.assertShows("Dan", "Eve", WALK_IN)
    }

    @Test
    fun exportedSheetOfCustomersIsShared() {
        addParty("Ann", phone = "5550123")
        val customers = openCustomers().requireActivity()
        shadowOf(customers).clickMenuItem(R.id.action_import_from_sheet)
        sheetOption(R.string.export_customers)

        val chooser = waitFor { shadowOf(customers).nextStartedActivity }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val stream = customers.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!
        val rows = jxl.Workbook.getWorkbook(stream).getSheet(0).let { s -> (0 until s.rows).map { r -> s.getRow(r).map { it.contents } } }
        assertTrue(rows[0].contains(app.getString(R.string.name)))
        assertTrue(rows.any { it.contains("Ann") && it.contains("5550123") })
    }

    @Test
    fun partySheetTransactionsListsOnlyThatPartysTransactions() {
        val ann = addParty("Ann")
        receiveCash(ann, 30.0)
        receiveCash(addParty("Bob"), 20.0)
        val list = openCustomers()
        list.assertShows("Ann", "Bob", WALK_IN)
        list.page().choose("Ann", R.string.person_option_transactions)

        val intent = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(ann.slug, intent.getStringExtra("extra_selected_customer"))
        val detail = Robolectric.buildActivity(CustomerTransactionsDetailActivity::class.java, intent).setup().get()
        val transactions = detail.supportFragmentManager.findFragmentByTag("TransactionFragment")!!.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(1, waitFor { transactions.adapter?.itemCount })
    }

    @Test
    fun partySheetBalanceHistoryListsTheBalanceAfterEachTransaction() {
        val ann = addParty("Ann")
        receiveCash(ann, 30.0)
        receiveCash(ann, 20.0)
        val list = openCustomers()
        list.assertShows("Ann", WALK_IN)
        list.page().choose("Ann", R.string.balance_history)

        val intent = shadowOf(list.requireActivity()).nextStartedActivity
        val history = Robolectric.buildActivity(PersonBalanceHistoryActivity::class.java, intent).setup().get()
        val rowsShown = history.findViewById<RecyclerView>(R.id.recyclerBalanceHistory)
        assertEquals(2, waitFor { rowsShown.adapter?.itemCount })
        rows(rowsShown).first().performClick()
        val detail = waitFor { shadowOf(history).nextStartedActivity }
        assertEquals(TransactionDetailActivity::class.java.name, detail.component!!.className)
    }

    @Test
    fun pickerReturnsTheTappedCustomer() {
        addParty("Ann")
        SelectCustomersActivity.selectCustomer(home, 7)
        val picker = Robolectric.buildActivity(SelectCustomersActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        val list = picker.supportFragmentManager.findFragmentByTag("PersonsFragmentRevisionOne") as PersonsFragmentRevisionOne
        list.assertShows("Ann", WALK_IN)
        list.page().tap("Ann")
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("Ann", (shadowOf(picker).resultIntent.getSerializableExtra(SelectCustomersActivity.EXTRA_SELECTED_PERSON) as Party).name)
    }

    /** The phone's contacts: one phone row. */
    class FakeContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply { addRow(arrayOf("5550199", "Cara")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
