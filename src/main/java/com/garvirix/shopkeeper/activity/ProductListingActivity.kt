/*
 * Shows a product or service list in one fragment holder, chosen by a filter and a warehouse.
 * Callers start it through one of the two open helpers, which put the filter, the product type and
 * optionally a warehouse into the intent under the companion keys. onCreate reads them back and
 * stores the type on the view model, where the title reads it. With a warehouse in the intent the
 * fragment is added at once; otherwise the activity first waits for the selected warehouse from
 * the local database view model.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivitySelectProductBinding
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.fragments.ProductFragmentRevisionOne
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListingActivity :
    Hilt_ProductListingActivity<ProductsViewModel, ActivitySelectProductBinding>() {

    /**
     * Services get their own title; every other type, including the fine product type set by the
     * warehouse variant of open, shows the products title.
     */
    override fun getTitleStr(): String
        = if(viewModel.productTypeEnum == ProductTypeEnum.TYPE_SERVICES){
          getString(R.string.services)
        } else
           getString(R.string.products)

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_product
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun getViewModelClass(): Class<ProductsViewModel> {
        return ProductsViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_product)

        // These casts are to non-null types, so the filter and type extras must both be present;
        // both open helpers always put them.
        val filter = intent.getSerializableExtra(PRODUCT_FILTER) as ProductFiltersEnum

        viewModel.productTypeEnum =
            intent.getSerializableExtra(PRODUCT_TYPE) as ProductTypeEnum

        // Only the warehouse variant of open sets this extra, so a launch through the other
        // variant takes the null branch below.
        val selectedWareHouse = intent.getSerializableExtra(SELECTED_WAREHOUSE) as WareHouse?

        if(selectedWareHouse == null){
            // No warehouse passed in: wait for the currently selected one
            localDbViewModel?.initSelectedWareHouse(null)
                ?.observe(this, {
                    // Null emissions are skipped; each later non-null warehouse runs
                    // addProductsFragment again, and replace swaps out the previous fragment
                    // rather than stacking another.
                    it?.let {
                        addProductsFragment(it, filter, viewModel.productTypeEnum)
                    }
                })
        } else {
            addProductsFragment(selectedWareHouse, filter, viewModel.productTypeEnum)
        }

    }

    private fun addProductsFragment(selectedWareHouse: WareHouse, productFiltersEnum: ProductFiltersEnum, productType: ProductTypeEnum) {
        try {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flFragmentHolder, ProductFragmentRevisionOne.newInstance(
                        false,
                        productFiltersEnum,
                        selectedWareHouse,
                        true,
                        productType,
                        -1
                    ),
                    "ProductFragmentRevisionOne"
                )
                .commit()
        } catch (ex: java.lang.Exception) {
            // A failed transaction is logged and leaves the holder as it was, instead of ending
            // the activity.
            MyLogger.logException(ex)
        }
    }

    companion object {
        const val PRODUCT_FILTER = "productFilter"
        const val PRODUCT_TYPE = "productType"
        const val SELECTED_WAREHOUSE = "warehouse"

        fun open(
            context: Context,
            productFiltersEnum: ProductFiltersEnum,
            productTypeEnum: ProductTypeEnum
        ) {
            val intent = Intent(context, ProductListingActivity::class.java)
            intent.putExtra(PRODUCT_FILTER, productFiltersEnum)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum)
            context.startActivity(intent)
        }

        fun open(
            context: Context,
            productFiltersEnum: ProductFiltersEnum,
            warehouse: WareHouse
        ) {
            val intent = Intent(context, ProductListingActivity::class.java)
            intent.putExtra(PRODUCT_FILTER, productFiltersEnum)
            intent.putExtra(SELECTED_WAREHOUSE, warehouse)
            // This variant takes no type argument, so it always lists fine products.
            intent.putExtra(PRODUCT_TYPE, ProductTypeEnum.TYPE_FINE_PRODUCT)
            context.startActivity(intent)
        }
    }
}
