package com.garvirix.shopkeeper.products

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.AddNewProductActivity
import com.garvirix.shopkeeper.activity.HomeActivityRevision2
import com.garvirix.shopkeeper.activity.ProductListingActivity
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.WareHouseTypeEnum
import com.garvirix.shopkeeper.fragments.ProductFragmentRevisionOne
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.products.ProductsTestSupport.addProduct
import com.garvirix.shopkeeper.products.ProductsTestSupport.app
import com.garvirix.shopkeeper.products.ProductsTestSupport.confirm
import com.garvirix.shopkeeper.products.ProductsTestSupport.editTexts
import com.garvirix.shopkeeper.products.ProductsTestSupport.idle
import com.garvirix.shopkeeper.products.ProductsTestSupport.open
import com.garvirix.shopkeeper.products.ProductsTestSupport.openFromMenu
import com.garvirix.shopkeeper.products.ProductsTestSupport.rows
import com.garvirix.shopkeeper.products.ProductsTestSupport.rowsOf
import com.garvirix.shopkeeper.products.ProductsTestSupport.startHome
import com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne
import com.garvirix.shopkeeper.view_model.WareHouseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Categories, quantity units, warehouses and one warehouse's stock; the empty-name refusals. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {

    /** The add-product screen, reached from the product list as the user does. */
    private fun addProductScreen(home: Activity): AddNewProductActivity {
        val listing = openFromMenu(home, MenuTypeEnum.MENU_TYPE_PRODUCTS)
        waitFor { listing.findViewById<View>(R.id.btnAddNew) }.performClick()
        return open(shadowOf(listing).nextStartedActivity) as AddNewProductActivity
    }

    /** Starts the screen [from] asked for, hands its result back, and gives the started screen. */
    private fun returnsTo(from: Activity, started: (Activity) -> Unit): Activity {
        val request = shadowOf(from).nextStartedActivityForResult
        val screen = open(request.intent)
        started(screen)
        waitFor { screen.isFinishing.takeIf { it } }
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
        return screen
    }

    @Test
    fun newCategoryIsSavedListedAndPickedForTheProduct() {
        val home = startHome()
        val product = addProductScreen(home)
        product.findViewById<View>(R.id.etCategory).performClick()
        returnsTo(product) { categories ->
            waitFor { categories.findViewById<View>(R.id.btnAddNew) }.performClick()
            returnsTo(categories) { add ->
                editTexts(add.window.decorView).first().setText("Snacks")
                add.findViewById<View>(R.id.btnSave).performClick()
            }
            val saved = waitFor { rows("SELECT * FROM Category WHERE title = ?", "Snacks").firstOrNull() }
            assertEquals(CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type.toString(), saved["type_id"])
            val list = categories.findViewById<RecyclerView>(R.id.list)
            waitFor { rowsOf(list).firstOrNull { StartApp.visibleTexts(it).contains("Snacks") } }!!.performClick()
        }
        assertEquals("Snacks", product.findViewById<EditText>(R.id.etCategory).text.toString())
    }

    @Test
    fun newSubUnitIsSavedUnderItsUnitTypeAndPickedAsBaseUnit() {
        val home = startHome()
        val product = addProductScreen(home)
        waitFor { product.findViewById<EditText>(R.id.etBaseUnit).text.toString().takeIf { it.isNotEmpty() } }
        product.findViewById<View>(R.id.etBaseUnit).performClick()
        val weight = rows("SELECT slug FROM QuantityUnit WHERE title = ?", "Weight").single()["slug"]
        returnsTo(product) { units ->
            val spinner = units.findViewById<Spinner>(R.id.spinnerMeasuringTypes)
            val position = waitFor { (0 until (spinner.adapter?.count ?: 0)).firstOrNull { spinner.adapter.getItem(it).toString() == "Weight" } }
            val list = units.findViewById<RecyclerView>(R.id.recyclerQuantity)
            waitFor { rowsOf(list).firstOrNull { StartApp.visibleTexts(it).contains("Piece") } } // the product's unit type, Quantity, is loaded
            spinner.setSelection(position)
            idle()
            waitFor { rowsOf(list).firstOrNull { StartApp.visibleTexts(it).contains("Kg") } }
            units.findViewById<View>(R.id.btnAddNewQuantity).performClick()
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            dialog.findViewById<EditText>(R.id.etQuentity).setText("Gram")
            // Weight's first unit, Kg, is its base: a unit added after it is asked for its factor to Kg
            assertTrue(dialog.findViewById<View>(R.id.lytConversionHolder).isShown)
            assertEquals("Kg", dialog.findViewById<TextView>(R.id.tvBaseUnitTitle).text.toString())
            dialog.findViewById<EditText>(R.id.etConversionFactor).setText("0.001")
            dialog.findViewById<View>(R.id.btnOk).performClick()

            val gram = waitFor { rows("SELECT * FROM QuantityUnit WHERE title = ?", "Gram").firstOrNull() }
            assertEquals(weight, gram["parent_slug"])
            assertEquals(0.001, gram["conversion_factor"]!!.toDouble(), 1e-6)
            waitFor { rowsOf(list).firstOrNull { StartApp.visibleTexts(it).contains("Gram") } }!!.performClick()
        }
        assertEquals("Gram", product.findViewById<EditText>(R.id.etBaseUnit).text.toString())
    }

    @Test
    fun newWarehouseIsSavedListedAndDeleted() {
        val home = startHome()
        val warehouses = openFromMenu(home, MenuTypeEnum.MENU_TYPE_WARE_HOUSE)
        waitFor { warehouses.findViewById<View>(R.id.btnAddNew) }.performClick()
        returnsTo(warehouses) { add ->
            editTexts(add.window.decorView).first().setText("Back Store")
            add.findViewById<View>(R.id.btnSave).performClick()
        }
        val saved = waitFor { rows("SELECT * FROM WareHouse WHERE title = ?", "Back Store").firstOrNull() }
        assertEquals(WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type.toString(), saved["type_id"])
        val list = warehouses.findViewById<RecyclerView>(R.id.list)
        val row = waitFor { rowsOf(list).firstOrNull { StartApp.visibleTexts(it).contains("Back Store") } }

        row.findViewById<View>(R.id.fbDelete).performClick()
        confirm()
        waitFor { rows("SELECT id FROM WareHouse WHERE title = ?", "Back Store").takeIf { it.isEmpty() } }
        waitFor { rowsOf(list).takeIf { rows -> rows.none { StartApp.visibleTexts(it).contains("Back Store") } } }
    }

    @Test
    fun tappingAWarehouseOnTheClassicHomeListsItsStock() {
        startHome()
        val home = Robolectric.buildActivity(HomeActivityRevision2::class.java).setup().get()
        idle()
        val backStore = WareHouse().apply { title = "Back Store"; typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type }
        backStore.slug = ViewModelProvider(home)[WareHouseViewModel::class.java].insert(backStore).await()
        addProduct(home, "Flour", 9.0, backStore)
        addProduct(home, "Salt", 4.0)

        ViewModelProvider(home)[com.garvirix.shopkeeper.viewmodel.HomeViewModel::class.java]
            .handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_WARE_HOUSE, null)
        val request = shadowOf(home).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent)
        shadowOf(controller.get()).setCallingActivity(ComponentName(home, HomeActivityRevision2::class.java))
        val warehouses = controller.setup().get()
        idle()
        val list = warehouses.findViewById<RecyclerView>(R.id.list)
        waitFor { rowsOf(list).firstOrNull { StartApp.visibleTexts(it).contains("Back Store") } }!!.performClick()

        val listing = open(shadowOf(warehouses).nextStartedActivity) as ProductListingActivity
        assertEquals(backStore.slug, (listing.intent.getSerializableExtra(ProductListingActivity.SELECTED_WAREHOUSE) as WareHouse).slug)
        waitFor { listing.supportFragmentManager.findFragmentByTag(ProductFragmentRevisionOne.TAG) }
        val viewModel = ViewModelProvider(listing)[ProductViewModelRevisionOne::class.java]
        val shown = waitFor { runCatching { viewModel.fragments.first().selectedCategory.products }.getOrNull()?.takeIf { it.isNotEmpty() } }
        val flour = shown.single { it.title == "Flour" }
        assertEquals(9.0, flour.productQuantities!!.currentQuantity, 0.0)
        assertTrue(shown.none { it.title == "Salt" && (it.productQuantities?.currentQuantity ?: 0.0) > 0.0 })
    }

    /** A save with an empty name is refused with each screen's message, and nothing is stored. */
    @Test
    fun savesWithAnEmptyNameAreRefused() {
        val home = startHome()
        val product = addProductScreen(home)
        waitFor { product.findViewById<EditText>(R.id.etBaseUnit).text.toString().takeIf { it.isNotEmpty() } }
        product.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(app.getString(R.string.please_enter_product_title), ShadowToast.getTextOfLatestToast())

        product.findViewById<View>(R.id.etCategory).performClick()
        val categories = open(shadowOf(product).nextStartedActivity)
        waitFor { categories.findViewById<View>(R.id.btnAddNew) }.performClick()
        val addCategory = open(shadowOf(categories).nextStartedActivity)
        addCategory.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(app.getString(R.string.please_enter_category_title), ShadowToast.getTextOfLatestToast())

        val warehouses = openFromMenu(home, MenuTypeEnum.MENU_TYPE_WARE_HOUSE)
        waitFor { warehouses.findViewById<View>(R.id.btnAddNew) }.performClick()
        val addWarehouse = open(shadowOf(warehouses).nextStartedActivity)
        addWarehouse.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(app.getString(R.string.please_enter_customer_name), ShadowToast.getTextOfLatestToast())

        Thread.sleep(300); idle()
        assertTrue(!product.isFinishing && !addCategory.isFinishing && !addWarehouse.isFinishing)
        assertEquals(0, rows("SELECT id FROM Product").size)
        assertEquals(0, rows("SELECT id FROM Category").size)
        assertEquals(1, rows("SELECT id FROM WareHouse").size)
    }
}
