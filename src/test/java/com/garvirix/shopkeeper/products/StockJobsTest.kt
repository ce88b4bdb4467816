package com.garvirix.shopkeeper.products

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.AddNewProductActivity
import com.garvirix.shopkeeper.activity.ManufactureDetailActivity
import com.garvirix.shopkeeper.activity.TransactionTypeSelectionActivity
import com.garvirix.shopkeeper.activity.WareHouseActivity
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.WareHouseTypeEnum
import com.garvirix.shopkeeper.view_model.WareHouseViewModel
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.RecipeIngredientsFragment
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.products.ProductsTestSupport.addProduct
import com.garvirix.shopkeeper.products.ProductsTestSupport.app
import com.garvirix.shopkeeper.products.ProductsTestSupport.defaultWarehouse
import com.garvirix.shopkeeper.products.ProductsTestSupport.idle
import com.garvirix.shopkeeper.products.ProductsTestSupport.open
import com.garvirix.shopkeeper.products.ProductsTestSupport.productRow
import com.garvirix.shopkeeper.products.ProductsTestSupport.openFromMenu
import com.garvirix.shopkeeper.products.ProductsTestSupport.rows
import com.garvirix.shopkeeper.products.ProductsTestSupport.rowsOf
import com.garvirix.shopkeeper.products.ProductsTestSupport.startHome
import com.garvirix.shopkeeper.products.ProductsTestSupport.stock
import com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Stock adjustment, recipe ingredients and manufacturing, each checked in the database. */
@RunWith(RobolectricTestRunner::class)
class StockJobsTest {

    /** Answers the product picker [screen] started with the given products. */
    private fun pick(screen: Activity, vararg products: Product) {
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_selected_product", ProductsSerializable(arrayListOf(*products))))
        idle()
    }

    @Test
    fun stockIncreaseAddsToTheWarehouseStock() {
        val home = startHome()
        val soap = addProduct(home, "Soap", 5.0)
        val screen = openFromMenu(home, MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT)
        screen.findViewById<View>(R.id.rbIncrease).performClick()
        waitFor { screen.findViewById<View>(R.id.lytSelectProducts).takeIf { it.visibility == View.VISIBLE } }
        screen.findViewById<View>(R.id.fabSelectProduct).performClick()
        soap.selectedQuantityInCart = 3
        pick(screen, soap)
        screen.findViewById<View>(R.id.btnSave).performClick()

        waitFor { stock(soap.slug, defaultWarehouse(home).slug)?.takeIf { it == 8.0 } }
        waitFor { rows("SELECT id FROM InventoryTransaction WHERE transaction_type = ?",
            TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type).singleOrNull() }
    }

    // Transfer: with multiple warehouses switched on, stock moves between two of them; the same one twice is refused
    @Test
    fun transferMovesStockBetweenWarehousesAndRefusesTheSameOneTwice() {
        val home = startHome()
        val shop = defaultWarehouse(home)
        val backStore = WareHouse().apply { title = "Back Store"; typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type }
        backStore.slug = ViewModelProvider(home)[WareHouseViewModel::class.java].insert(backStore).await()
        val soap = addProduct(home, "Soap", 5.0)
        val settings = open(Intent(app, TransactionTypeSelectionActivity::class.java))
        settings.findViewById<View>(R.id.switchMultipleWarehouse).performClick()
        settings.findViewById<View>(R.id.fabSaveSettings).performClick()
        waitFor { settings.isFinishing.takeIf { it } }

        val screen = openFromMenu(home, MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rbStockTransfer).visibility)
        screen.findViewById<View>(R.id.rbStockTransfer).performClick()
        fun chooseWarehouse(button: Int, wareHouse: WareHouse) {
            screen.findViewById<View>(button).performClick()
            val request = shadowOf(screen).nextStartedActivityForResult
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(WareHouseActivity.EXTRA_SELECTED_WAREHOUSE, wareHouse))
            idle()
        }
        chooseWarehouse(R.id.btnSelectWarehouseFrom, shop)
        chooseWarehouse(R.id.btnSelectWarehouseTo, shop)
        assertEquals(app.getString(R.string.warehouse_from_and_to_cant_be_same), ShadowToast.getTextOfLatestToast())
        chooseWarehouse(R.id.btnSelectWarehouseTo, backStore)
        screen.findViewById<View>(R.id.fabSelectProduct).performClick()
        soap.selectedQuantityInCart = 2
        pick(screen, soap)
        screen.findViewById<View>(R.id.btnSave).performClick()

        waitFor { stock(soap.slug, backStore.slug)?.takeIf { it == 2.0 } }
        waitFor { stock(soap.slug, shop.slug)?.takeIf { it == 3.0 } }
    }

    @Test
    fun recipeIsSavedWithItsIngredients() {
        val home = startHome()
        val flour = addProduct(home, "Flour", 10.0)
        val sugar = addProduct(home, "Sugar", 10.0)
        val recipes = openFromMenu(home, MenuTypeEnum.MENU_TYPE_RECIPES)
        waitFor { recipes.findViewById<View>(R.id.btnAddNew) }.performClick()
        val add = open(shadowOf(recipes).nextStartedActivity) as AddNewProductActivity
        waitFor { add.findViewById<EditText>(R.id.etBaseUnit).text.toString().takeIf { it.isNotEmpty() } }
        val ingredients = add.supportFragmentManager.fragments.filterIsInstance<RecipeIngredientsFragment>().single()
        ingredients.requireView().findViewById<View>(R.id.btnAddNew).performClick()
        flour.selectedQuantityInCart = 3
        pick(add, flour, sugar)
        val sugarRow = rowsOf(ingredients.requireView().findViewById(R.id.recyclerViewIngredients)).first { StartApp.visibleTexts(it).contains("Sugar") }
        sugarRow.findViewById<EditText>(R.id.etQtyInput).apply { assertTrue(isShown) }.setText("2")
        add.findViewById<EditText>(R.id.etProductTitle).setText("Cake")
        add.findViewById<View>(R.id.btnSave).performClick()

        val cake = productRow("Cake")
        assertEquals(ProductTypeEnum.TYPE_RECIPE.value.toString(), cake["type_id"])
        val saved = waitFor { rows("SELECT * FROM RecipeIngredients WHERE recipe_slug = ?", cake["slug"]).takeIf { it.size == 2 } }
        assertEquals(mapOf(flour.slug to 3.0, sugar.slug to 2.0), saved.associate { it["ingredient_slug"] to it["quantity"]!!.toDouble() })
    }

    // A stored recipe opened for editing lists each ingredient once, also after its screen is
    // recreated (as on a rotation)
    @Test
    fun recipeOpenedForEditingListsItsIngredientsOnceAfterRecreation() {
        val home = startHome()
        val flour = addProduct(home, "Flour", 10.0)
        val sugar = addProduct(home, "Sugar", 10.0)
        val cake = addProduct(home, "Cake", 0.0, type = ProductTypeEnum.TYPE_RECIPE)
        val recipe = ViewModelProvider(home)[RecipeIngredientsViewModel::class.java]
        recipe.selectedRecipeSlug = cake.slug
        recipe.addNewProductsToCart(arrayListOf(flour, sugar))
        recipe.saveRecipeIngredients(cake.slug!!).await()

        AddNewProductActivity.open(home, cake, defaultWarehouse(home), ProductTypeEnum.TYPE_RECIPE, 1)
        val edit = Robolectric.buildActivity(AddNewProductActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        fun listed() = edit.get().supportFragmentManager.fragments.filterIsInstance<RecipeIngredientsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewIngredients).adapter?.itemCount
        waitFor { listed()?.takeIf { it == 2 } }
        edit.recreate()
        idle()
        waitFor { listed() }
        idle()
        assertEquals(2, listed())
    }

    @Test
    fun manufacturingUsesUpTheIngredientsAndAddsTheRecipe() {
        val home = startHome()
        val warehouse = defaultWarehouse(home).slug
        val flour = addProduct(home, "Flour", 10.0)
        val sugar = addProduct(home, "Sugar", 10.0)
        val cake = addProduct(home, "Cake", 0.0, type = ProductTypeEnum.TYPE_RECIPE)
        val recipe = ViewModelProvider(home)[RecipeIngredientsViewModel::class.java]
        recipe.selectedRecipeSlug = cake.slug
        recipe.addNewProductsToCart(arrayListOf(flour, sugar))
        recipe.selectedIngredients.first { it.productSlug == flour.slug }.quantity = 2.0
        recipe.saveRecipeIngredients(cake.slug!!).await()

        val screen = openFromMenu(home, MenuTypeEnum.MENU_TYPE_MANUFACTURE)
        screen.findViewById<View>(R.id.btnSelectRecipe).performClick()
        pick(screen, cake)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerIngredients)
        waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        screen.findViewById<View>(R.id.productContainer).findViewById<EditText>(R.id.etQtyInput).setText("3")
        screen.findViewById<View>(R.id.fabSave).performClick()

        waitFor { stock(cake.slug, warehouse)?.takeIf { it == 3.0 } }
        assertEquals(4.0, stock(flour.slug, warehouse)!!, 0.0)
        assertEquals(7.0, stock(sugar.slug, warehouse)!!, 0.0)
        waitFor { screen.isFinishing.takeIf { it } }

        // the saved manufacture's detail screen lists the recipe made and the ingredients used
        val made = rows("SELECT slug FROM InventoryTransaction WHERE transaction_type = ?",
            TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type).single()
        val detail = open(Intent(app, ManufactureDetailActivity::class.java)
            .putExtra(ManufactureDetailActivity.EXTRA_TRANSACTION, DbTransaction().apply { slug = made["slug"] }))
        waitFor { detail.findViewById<RecyclerView>(R.id.recyclerIngredients).adapter?.takeIf { it.itemCount == 2 } }
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.recyclerRecipies).adapter!!.itemCount)
    }

    /** Saving an adjustment without products, or a manufacture without a recipe, is refused with the screen's message. */
    @Test
    fun stockScreensRefuseASaveWithNothingChosen() {
        val home = startHome()
        val adjustment = openFromMenu(home, MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT)
        adjustment.findViewById<View>(R.id.rbReduce).performClick()
        idle()
        adjustment.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(app.getString(R.string.please_add_products), ShadowToast.getTextOfLatestToast())

        val manufacture = openFromMenu(home, MenuTypeEnum.MENU_TYPE_MANUFACTURE)
        manufacture.findViewById<View>(R.id.fabSave).performClick()
        idle()
        assertEquals(app.getString(R.string.please_select_recipe), ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows("SELECT id FROM InventoryTransaction").size)
    }
}
