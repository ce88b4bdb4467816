package com.garvirix.shopkeeper.products

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewProductActivity
import com.garvirix.shopkeeper.activity.ProductListingActivity
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.fragments.ProductFragmentRevisionOne
import com.garvirix.shopkeeper.fragments.ProductPageFragment
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.products.ProductsTestSupport.addProduct
import com.garvirix.shopkeeper.products.ProductsTestSupport.app
import com.garvirix.shopkeeper.products.ProductsTestSupport.chooseOption
import com.garvirix.shopkeeper.products.ProductsTestSupport.confirm
import com.garvirix.shopkeeper.products.ProductsTestSupport.defaultWarehouse
import com.garvirix.shopkeeper.products.ProductsTestSupport.idle
import com.garvirix.shopkeeper.products.ProductsTestSupport.open
import com.garvirix.shopkeeper.products.ProductsTestSupport.productRow
import com.garvirix.shopkeeper.products.ProductsTestSupport.openFromMenu
import com.garvirix.shopkeeper.products.ProductsTestSupport.rows
import com.garvirix.shopkeeper.products.ProductsTestSupport.rowsOf
import com.garvirix.shopkeeper.products.ProductsTestSupport.startHome
import com.garvirix.shopkeeper.products.ProductsTestSupport.stock
import com.garvirix.shopkeeper.view_model.CategoryViewModel
import com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne
import jxl.Workbook
import jxl.write.Label
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The product list (tabs, search, filter), adding, hiding, importing and exporting products. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {

    private fun listing(home: Activity) = openFromMenu(home, MenuTypeEnum.MENU_TYPE_PRODUCTS) as ProductListingActivity

    private fun productFragment(listing: ProductListingActivity) = waitFor {
        listing.supportFragmentManager.findFragmentByTag(ProductFragmentRevisionOne.TAG) as ProductFragmentRevisionOne?
    }

    /** The titles the page shows once it has loaded [count] products. */
    private fun titlesOn(page: () -> ProductPageFragment?, count: Int): List<String?> =
        waitFor { runCatching { page()?.selectedCategory?.products }.getOrNull()?.takeIf { it.size == count }?.map { it.title } }

    /** The list's first page, once it shows its one product. */
    private fun firstPageWithOneProduct(listing: ProductListingActivity): ProductPageFragment {
        productFragment(listing)
        val viewModel = ViewModelProvider(listing)[ProductViewModelRevisionOne::class.java]
        return waitFor { viewModel.fragments.firstOrNull() }.also { page -> titlesOn({ page }, 1) }
    }

    @Test
    fun productListHasCategoryTabsSearchAndStockFilter() {
        val home = startHome()
        val categories = ViewModelProvider(home)[CategoryViewModel::class.java]
        val drinks = Category().apply { title = "Drinks"; typeId = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type }
        categories.setCategory(drinks)
        drinks.slug = categories.addNewCategory().await()
        addProduct(home, "Cola", 5.0, categorySlug = drinks.slug)
        addProduct(home, "Rice", 0.0)

        val listing = listing(home)
        val fragment = productFragment(listing)
        val viewModel = ViewModelProvider(listing)[ProductViewModelRevisionOne::class.java]
        waitFor { viewModel.pageTitles.takeIf { it.size == 2 } }
        assertEquals(listOf(app.getString(R.string.all), "Drinks"), viewModel.pageTitles)
        assertEquals(listOf("Cola", "Rice"), titlesOn({ viewModel.fragments[0] }, 2).sortedBy { it })
        assertEquals(listOf("Cola"), titlesOn({ viewModel.fragments[1] }, 1))

        val allPage = viewModel.fragments[0]
        fragment.onQueryTextChange("Ric")
        assertEquals(listOf("Rice"), titlesOn({ allPage }, 1))

        listing.findViewById<View>(R.id.lytChangeProductFilter).performClick()
        chooseOption(app.getString(R.string.grater_then_zero))
        assertEquals(listOf("Cola"), titlesOn({ viewModel.fragments[0].takeIf { it !== allPage } }, 1))
    }

    @Test
    fun addProductScreenSavesProductWithOpeningStock() {
        val home = startHome()
        val listing = listing(home)
        productFragment(listing)
        listing.findViewById<View>(R.id.btnAddNew).performClick()
        val add = open(shadowOf(listing).nextStartedActivity) as AddNewProductActivity
        val baseUnit = add.findViewById<EditText>(R.id.etBaseUnit)
        waitFor { baseUnit.text.toString().takeIf { it.isNotEmpty() } }
        add.findViewById<EditText>(R.id.etProductTitle).setText("Soap")
        add.findViewById<EditText>(R.id.etProductPrice).setText("12")
        add.findViewById<EditText>(R.id.etOpeningQuantity).setText("7")
        add.findViewById<EditText>(R.id.etMinQuantity).setText("2")
        add.findViewById<View>(R.id.btnSave).performClick()

        val saved = productRow("Soap")
        assertEquals(12.0, saved["retail_price"]!!.toDouble(), 0.0)
        assertEquals(7.0, waitFor { stock(saved["slug"], defaultWarehouse(home).slug) }, 0.0)
        waitFor { add.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
    }

    // Editing: a tap on a listed product opens it filled in; the save updates its row and keeps its stock
    // and its units, whatever base unit was last picked for a new product
    @Test
    fun editingAProductUpdatesItsRowAndKeepsItsStock() {
        val home = startHome()
        val rice = addProduct(home, "Rice", 3.0)
        val other = rows("SELECT * FROM QuantityUnit WHERE slug != ?", rice.baseUnitSlug!!).first()
        UserPreferenceHelper(app).saveUserSelectedBaseUnit(app, QuantityUnit().apply { slug = other["slug"]; businessSlug = other["business_slug"] })
        val listing = listing(home)
        val page = firstPageWithOneProduct(listing)
        rowsOf(page.requireView().findViewById<RecyclerView>(R.id.list)).single().performClick()
        val edit = open(shadowOf(listing).nextStartedActivity) as AddNewProductActivity
        waitFor { edit.findViewById<EditText>(R.id.etQuentity).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Rice", edit.findViewById<EditText>(R.id.etProductTitle).text.toString())
        edit.findViewById<EditText>(R.id.etProductTitle).setText("Brown Rice")
        edit.findViewById<EditText>(R.id.etProductPrice).setText("14")
        edit.findViewById<View>(R.id.btnSave).performClick()

        val saved = waitFor { rows("SELECT * FROM Product WHERE slug = ?", rice.slug).single().takeIf { it["title"] == "Brown Rice" } }
        assertEquals(14.0, saved["retail_price"]!!.toDouble(), 0.0)
        assertEquals(rice.baseUnitSlug, saved["base_unit_slug"])
        assertEquals(3.0, waitFor { stock(rice.slug, defaultWarehouse(home).slug) }, 0.0)
        assertEquals(1, rows("SELECT id FROM Product").size)
    }

    @Test
    fun hidingAProductMarksItDeletedAndRecordsTheDeletion() {
        val home = startHome()
        val rice = addProduct(home, "Rice", 3.0)
        val listing = listing(home)
        val page = firstPageWithOneProduct(listing)
        val row = rowsOf(page.requireView().findViewById<RecyclerView>(R.id.list)).single()
        row.findViewById<View>(R.id.ivProductOptions).performClick()
        idle()
        chooseOption(app.getString(R.string.product_option_delete))
        confirm()

        waitFor { rows("SELECT status_id FROM Product WHERE slug = ?", rice.slug).single()["status_id"]
            .takeIf { it == EntityStatsEnum.DELETED.status.toString() } }
        waitFor { rows("SELECT * FROM DeletedRecords WHERE record_slug = ?", rice.slug).singleOrNull() }
        waitFor { page.selectedCategory.products?.takeIf { it.isEmpty() } }
    }

    @Test
    fun importFromSheetSavesItsRowsAsProducts() {
        val home = startHome()
        val sheet = File(app.cacheDir, "products.xls")
        Workbook.createWorkbook(sheet).apply {
            val s = createSheet("Products", 0)
            listOf(R.string.product_title, R.string.retail_price, R.string.purchase_price, R.string.available_quentity)
                .forEachIndexed { column, header -> s.addCell(Label(column, 0, app.getString(header))) }
            listOf(listOf("Tea", "3.5", "2", "40"), listOf("Milk", "1.2", "0.8", "25")).forEachIndexed { row, cells ->
                cells.forEachIndexed { column, cell -> s.addCell(Label(column, row + 1, cell)) }
            }
            write(); close()
        }
        val listing = listing(home)
        productFragment(listing)
        shadowOf(listing).clickMenuItem(R.id.action_import_from_sheet)
        chooseOption(app.getString(R.string.import_products))
        confirm()
        val picker = shadowOf(listing).nextStartedActivity
        shadowOf(listing).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(sheet)))
        idle()
        confirm()

        val warehouse = defaultWarehouse(home).slug
        val tea = productRow("Tea")
        val milk = productRow("Milk")
        assertEquals(3.5, tea["retail_price"]!!.toDouble(), 0.0)
        assertEquals(40.0, waitFor { stock(tea["slug"], warehouse) }, 0.0)
        assertEquals(25.0, waitFor { stock(milk["slug"], warehouse) }, 0.0)
    }

    @Test
    fun exportWritesEveryProductToASharedSheet() {
        val home = startHome()
        addProduct(home, "Cola", 6.0)
        val listing = listing(home)
        productFragment(listing)
        shadowOf(listing).clickMenuItem(R.id.action_import_from_sheet)
        chooseOption(app.getString(R.string.export_products))

        val share = waitFor { shadowOf(listing).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val uri = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val workbook = Workbook.getWorkbook(app.contentResolver.openInputStream(uri))
        val sheet = workbook.getSheet(0)
        val titleColumn = sheet.getRow(0).indexOfFirst { it.contents == app.getString(R.string.product_title) }
        val quantityColumn = sheet.getRow(0).indexOfFirst { it.contents == app.getString(R.string.available_quentity) }
        assertEquals("Cola", sheet.getCell(titleColumn, 1).contents)
        assertEquals(6.0, sheet.getCell(quantityColumn, 1).contents.toDouble(), 0.0)
        assertTrue(sheet.rows == 2)
    }
}
