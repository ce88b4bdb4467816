/*
 * Hosts a product picker. A caller builds the intent with one of the companion launchers, and
 * onCreate reads those extras and works out a warehouse, either from the intent or from the local
 * database view model. It then places a ProductFragmentRevisionOne in the holder. The fragment
 * reports picks back through ProductSelectListener, and onProductSelected either returns the
 * picked list as RESULT_OK or offers to restock items that have run out. When the restock screen
 * comes back OK, the fragment reloads its quantities. The "openFor" transaction type is kept in a
 * field because both the fragment and the stock check read it.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivitySelectProductBinding
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.ProductFragmentRevisionOne
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.ProductSelectListener
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SelectProductActivity : Hilt_SelectProductActivity<ProductsViewModel, ActivitySelectProductBinding>(), ProductSelectListener
{
    // Set only by pushFragment and null until a warehouse is known, so the back, reload and cart
    // checks reach it through safe calls.
    var productFragmentRevisionOne: ProductFragmentRevisionOne? = null

    companion object
    {
        const val PRODUCTS_FILTER = "productsFilter"
        const val SELECTED_WAREHOUSE = "selectedWarehouse"
        const val EXTRA_SELECTED_PRODUCT = "extra_selected_product"
        const val PRODUCT_TYPE = "productType"
        private const val ALLOW_WAREHOUSE_CHANGE = "allowWarehouseChange"
        // Request code for the purchase screen started from onProductSelected; onActivityResult
        // matches it to trigger a quantity reload.
        private const val REQUEST_CODE_ADD_STOCK = 10

        // Launcher for callers that need a specific filter and selection mode; it writes no
        // allow-warehouse-change extra, so onCreate keeps its default of true.
        fun open(
            context: Activity, productFiltersEnum: ProductFiltersEnum,
            transactionType: Int,
            wareHouse: WareHouse?,
            singleSelect: Boolean,
            productTypeEnum: ProductTypeEnum,
            requestCode: Int
        )
        {
            val intent = Intent(context, SelectProductActivity::class.java)
            intent.putExtra("openFor", transactionType)
            intent.putExtra(PRODUCTS_FILTER, productFiltersEnum as Serializable?)
            intent.putExtra(SELECTED_WAREHOUSE, wareHouse as Serializable?)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum as Serializable?)
            intent.putExtra("is_single_selection", singleSelect)
            context.startActivityForResult(intent, requestCode)
        }

        // Writes no filter or single-selection extras, so onCreate falls back to
        // FILTER_ALL_PRODUCTS and multi-select.
        fun open(
            context: Activity,
            transactionType: Int,
            wareHouse: WareHouse?,
            requestCode: Int,
            allowWarehouseChange: Boolean,
            productTypeEnum: ProductTypeEnum
        )
        {
            val intent = Intent(context, SelectProductActivity::class.java)
            intent.putExtra("openFor", transactionType)
            intent.putExtra(ALLOW_WAREHOUSE_CHANGE, allowWarehouseChange)
            intent.putExtra(SELECTED_WAREHOUSE, wareHouse as Serializable?)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum as Serializable?)
            context.startActivityForResult(intent, requestCode)
        }

        // Returns the intent instead of starting it, so the caller launches it and handles the
        // result; with no warehouse extra, onCreate looks one up through the local view model.
        fun openForProductSelection(context: Activity, productTypeEnum: ProductTypeEnum): Intent
        {
            val intent = Intent(context, SelectProductActivity::class.java)
            intent.putExtra("openFor", TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)
            intent.putExtra(ALLOW_WAREHOUSE_CHANGE, false)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum as Serializable?)
            return intent
        }

        // Opens a single-select picker limited to recipes and tagged with the manufacture
        // transaction type.
        fun openForRecipeSelection(activity: Activity, requestCode: Int)
        {
            val intent = Intent(activity, SelectProductActivity::class.java)
            intent.putExtra("openFor", TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type)
            intent.putExtra(ALLOW_WAREHOUSE_CHANGE, false)
            intent.putExtra("is_single_selection", true)
            intent.putExtra(PRODUCT_TYPE, ProductTypeEnum.TYPE_RECIPE as Serializable?)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutRes(): Int
    {
        return R.layout.activity_select_product
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?
    {
        return LocalDbViewModel::class.java
    }

    override fun getViewModelClass(): Class<ProductsViewModel>
    {
        return ProductsViewModel::class.java
    }


    override fun getTitleStr(): String
    {
        // Reads the product type that onCreate stored on the view model; onResume calls this, so
        // the title matches the type the caller passed.
        return if (viewModel.productTypeEnum === ProductTypeEnum.TYPE_SERVICES) getString(R.string.select_services) else getString(R.string.select_product)
    }


    /**
     * APP operation Logic
     */
    private var showingForTransactionType: Int = TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type
    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_product)
        // Falls back to -1 when the extra is absent, which matches neither the sale nor the
        // vendor-return check in onProductSelected.
        showingForTransactionType = intent.getIntExtra("openFor", -1)
        var isSingleSelection = false
        var productsFiltersEnum = ProductFiltersEnum.FILTER_ALL_PRODUCTS
        var allowWareHouseChange = true
        var selectedWareHouse: WareHouse? = null
        if (intent.extras != null)
        {
            isSingleSelection = intent.getBooleanExtra("is_single_selection", false)
            if (intent.extras!!.containsKey(PRODUCTS_FILTER))
            {
                productsFiltersEnum = intent.getSerializableExtra(PRODUCTS_FILTER) as ProductFiltersEnum
            }
            if (intent.extras!!.containsKey(SELECTED_WAREHOUSE))
            {
                selectedWareHouse = intent.getSerializableExtra(SELECTED_WAREHOUSE) as WareHouse?
            }
            if (intent.extras!!.containsKey(ALLOW_WAREHOUSE_CHANGE))
            {
                allowWareHouseChange = intent.getBooleanExtra(ALLOW_WAREHOUSE_CHANGE, true)
            }
            if (intent.extras!!.containsKey(PRODUCT_TYPE))
            {
                // Stored on the view model so that getTitleStr and both pushFragment calls read
                // the same value.
                viewModel.productTypeEnum = intent.getSerializableExtra(PRODUCT_TYPE) as ProductTypeEnum
            }
        }
        if (selectedWareHouse != null)
        {
            pushFragment(isSingleSelection, productsFiltersEnum, allowWareHouseChange, selectedWareHouse, viewModel.productTypeEnum)
        } else
        {
            // Without a warehouse in the intent, the fragment waits for the LiveData from
            // initSelectedWareHouse. Each emission calls pushFragment again, which replaces the
            // fragment and adds another back stack entry.
            localDbViewModel?.initSelectedWareHouse(null)?.observe(this) { selectedWareHouse ->
                pushFragment(
                    isSingleSelection,
                    productsFiltersEnum,
                    allowWareHouseChange,
                    selectedWareHouse,
                    viewModel.productTypeEnum
                )
            }
        }
    }

    private fun pushFragment(
        isSingleSelection: Boolean,
        productsFiltersEnum: ProductFiltersEnum,
        allowWareHouseChange: Boolean,
        selectedWareHouse: WareHouse,
        productTypeEnum: ProductTypeEnum?
    )
    {
        // The reference is kept so that onBackPressed and reloadProductQuantities can reach the
        // current fragment.
        productFragmentRevisionOne = ProductFragmentRevisionOne.newInstance(
            isSingleSelection,
            productsFiltersEnum,
            selectedWareHouse,
            allowWareHouseChange,
            productTypeEnum,
            showingForTransactionType
        )
        // replace swaps out any earlier instance in the holder, and the class simple name serves
        // as its tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flFragmentHolder, productFragmentRevisionOne!!, ProductFragmentRevisionOne::class.java.simpleName)
            .addToBackStack(null).commit()
    }

    override fun onResume()
    {
        super.onResume()
        setTitle(getTitleStr())
    }

    override fun onBackPressed()
    {
        // Confirmation is asked only when the fragment's cart has items. finish is called instead
        // of super, so the back stack entries added by pushFragment are not popped one at a time,
        // which would leave an empty holder.
        if (productFragmentRevisionOne?.hasSelectedProductsInCart() == true)
        {
            CommonMethods.showMessageDialog(this, getString(R.string.your_selection_will_be_lost), getString(R.string.yes), getString(R.string.no), object : GeneralCallbackListener
            {
                override fun onOperationResponse(successListener: Boolean)
                {
                    if (successListener)
                    {
                        finish()
                    }
                }
            })
        } else
        {
            finish()
        }
    }

    override fun onViewProductDetail(selectedProduct: Product)
    {
    }

    override fun onSelectionChanged(selectedProducts: HashMap<String, Product>)
    {
    }

    override fun showProductOptions(item: Product)
    {
        // don't show product options in this activity
    }

    // Only the add-stock round trip is handled here; any other request code or a cancelled result
    // does nothing beyond super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK)
        {
            if (requestCode == REQUEST_CODE_ADD_STOCK)
            {
                reloadProductQuantities()
            }
        }
    }

    private fun reloadProductQuantities()
    {
        productFragmentRevisionOne?.reloadProductQuantities()
    }

    // A goods product with currentQuantity 0 that is picked during a sale goes into
    // stockEndedProduct. A service or recipe with quantity 0 does not, and neither does any
    // product picked for a purchase order.
    override fun onProductSelected(product: ArrayList<Product>)
    {
        val stockEndedProduct = ArrayList<Product>()
        for (item in product.indices)
        {
            // a missing quantity counts as no stock
            if ((product[item].productQuantities?.currentQuantity ?: 0.0) <= 0)
            {
                if (product[item].typeId != ProductTypeEnum.TYPE_SERVICES.value && product[item].typeId != ProductTypeEnum.TYPE_RECIPE.value)
                {
                    if (showingForTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type || showingForTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)
                    {
                        stockEndedProduct.add(product[item])
                    }
                }
            }
        }

        // When stock tracking is off, out-of-stock picks are returned like any others. If the user
        // confirms, the purchase screen opens with only the out-of-stock products and this picker
        // stays open. Declining returns no result and leaves the picker open.
        if (stockEndedProduct.size > 0 && viewModel.transactionTypeSettings.isStockEnabled)
        {
            val message = getString(R.string.stock_ended_for_this_product)
            CommonMethods.showStockEndedMessage(this, message, object : GeneralCallbackListener
            {
                override fun onOperationResponse(successListener: Boolean)
                {
                    if (successListener)
                    {
                        val intent = Intent(this@SelectProductActivity, AddNewTransactionActivity::class.java)
                        intent.putExtra("openFor", TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)
                        intent.putExtra(EXTRA_SELECTED_PRODUCT, ProductsSerializable(stockEndedProduct))
                        startActivityForResult(intent, REQUEST_CODE_ADD_STOCK)
                    }
                }
            })
        } else
        {
            // The whole picked list, including in-stock items, goes back wrapped in
            // ProductsSerializable under EXTRA_SELECTED_PRODUCT.
            val intent = Intent()
            intent.putExtra(EXTRA_SELECTED_PRODUCT, ProductsSerializable(product))
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
