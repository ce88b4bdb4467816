package com.garvirix.shopkeeper.home

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.HomeActivityRevision2
import com.garvirix.shopkeeper.activity.ProductListingActivity
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.dialog.AppAlertsListBottomSheet
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.view_model.AddProductViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A product below its minimum shows in the alerts sheet, which opens the filtered product list. */
@RunWith(RobolectricTestRunner::class)
class AppAlertsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stockBelowMinimumAlertOpensFilteredProductList() {
        HomeTestSupport.signUp(app)
        val controller = Robolectric.buildActivity(HomeActivityRevision2::class.java).setup()
        val home = controller.get()
        val viewModels = ViewModelProvider(home)
        val warehouse = viewModels[LocalDbViewModel::class.java].initSelectedWareHouse().await()
        val products = viewModels[AddProductViewModel::class.java]
        products.selectedProduct = Product().apply {
            title = "Rice"; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            productQuantities = ProductQuantities().apply {
                wareHouseSlug = warehouse.slug; openingQuantity = 1.0; currentQuantity = 1.0; minimumQuantity = 4.0
            }
        }
        products.addNewProduct().await()

        controller.pause().resume()
        val homeViewModel = viewModels[HomeViewModel::class.java]
        val alerts = waitFor { homeViewModel.getAppAlertsList()?.takeIf { it.isNotEmpty() } }
        assertEquals(1, alerts.size)
        home.findViewById<View>(R.id.alertContainer).performClick()

        val sheet = ShadowDialog.getLatestDialog() as AppAlertsListBottomSheet
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerOptions)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        val message = app.getString(R.string.your_n_products_are_out_of_stock).format(1, warehouse.title)
        assertTrue(StartApp.visibleTexts(list).contains(message))
        list.getChildAt(0).findViewById<View>(R.id.optBottomSheet).performClick()

        val next = shadowOf(home).nextStartedActivity
        assertEquals(ProductListingActivity::class.java.name, next.component!!.className)
        assertEquals(ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY, next.getSerializableExtra(ProductListingActivity.PRODUCT_FILTER))
        assertEquals(warehouse.slug, (next.getSerializableExtra(ProductListingActivity.SELECTED_WAREHOUSE) as WareHouse).slug)
    }
}
