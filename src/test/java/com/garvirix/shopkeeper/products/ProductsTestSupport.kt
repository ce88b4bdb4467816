package com.garvirix.shopkeeper.products

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.view_model.AddProductViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** App start, screen driving and database reads shared by the product, stock and manufacturing tests. */
object ProductsTestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** Signs up and starts the app; the dashboard seeds the units, the warehouse and the payment methods. */
    fun startHome(): FragmentActivity {
        HomeTestSupport.signUp(app)
        val home = HomeTestSupport.launchApp().get() as FragmentActivity
        waitFor { rows("SELECT slug FROM QuantityUnit WHERE title = ?", "Piece").firstOrNull() }
        return home
    }

    /** Picks a home menu entry and starts the screen it opens. */
    fun openFromMenu(home: Activity, menu: MenuTypeEnum): Activity {
        ViewModelProvider(home as FragmentActivity)[HomeViewModel::class.java].handleMenuSelection(home, menu, null)
        return open(shadowOf(home).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Rows of a query on the signed-up user's database, each column by name. */
    fun rows(sql: String, vararg args: Any?): List<Map<String, String?>> {
        val cursor = ShopkeeperDatabase.getDatabase(app)!!.openHelper.readableDatabase.query(SimpleSQLiteQuery(sql, args))
        return cursor.use { c -> List(c.count) { c.moveToNext(); c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } } }
    }

    /** The saved product with [title], once its insert has given it its slug. */
    fun productRow(title: String): Map<String, String?> =
        waitFor { rows("SELECT * FROM Product WHERE title = ?", title).firstOrNull()?.takeIf { it["slug"] != null } }

    fun stock(productSlug: String?, wareHouseSlug: String?): Double? =
        rows("SELECT current_quantity FROM ProductQuantities WHERE product_slug = ? AND warehouse_slug = ?", productSlug, wareHouseSlug)
            .firstOrNull()?.get("current_quantity")?.toDouble()

    fun defaultWarehouse(home: FragmentActivity): WareHouse =
        ViewModelProvider(home)[LocalDbViewModel::class.java].initSelectedWareHouse().await()

    /** Saves a product as the add-product screen's view model does, with [quantity] in stock. */
    fun addProduct(home: FragmentActivity, title: String, quantity: Double, wareHouse: WareHouse = defaultWarehouse(home),
                   type: ProductTypeEnum = ProductTypeEnum.TYPE_FINE_PRODUCT, categorySlug: String? = null): Product {
        val unit = rows("SELECT slug FROM QuantityUnit WHERE title = ?", "Piece").first()["slug"]
        val viewModel = ViewModelProvider(home)[AddProductViewModel::class.java]
        viewModel.selectedProduct = Product().apply {
            this.title = title; typeId = type.value; retailPrice = 10.0; purchasePrice = 4.0; averagePurchasePrice = 4.0
            baseUnitSlug = unit; defaultUnitSlug = unit; minimumQuantityUnitSlug = unit; openingQuantityUnitSlug = unit
            this.categorySlug = categorySlug
            productQuantities = ProductQuantities().apply {
                wareHouseSlug = wareHouse.slug; openingQuantity = quantity; currentQuantity = quantity
            }
        }
        viewModel.selectedProduct.slug = viewModel.addNewProduct().await()
        return viewModel.selectedProduct
    }

    fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the list out and gives its rows. */
    fun rowsOf(list: RecyclerView): List<View> {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Clicks the option with [label] in the latest options bottom sheet. */
    fun chooseOption(label: String) {
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerOptions)
        rowsOf(list).first { StartApp.visibleTexts(it).contains(label) }.findViewById<View>(R.id.optBottomSheet).performClick()
        idle()
    }

    /** Presses the positive button of the latest alert dialog. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}
