/*
 * Shows one category's products in a paged grid and lets the user search, refresh, select, edit
 * and delete them. The category arrives as a serialized argument, and its `products` list is the
 * one list that both the pagination helper and the adapter are built over. `loadProducts` asks the
 * view model for a page, then hands the result to the helper and copies fresh prices and
 * quantities into the cart. Search, refresh and a new product each reset pagination before loading
 * again. Selection events go on to an optional outer listener, while edits and deletions change
 * the shared list in place and notify the adapter.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewProductActivity
import com.garvirix.shopkeeper.activity.ProductListingActivity
import com.garvirix.shopkeeper.adapter.MyProductRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.databinding.FragmentPagerProductBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.ProductSelectionEnum
import com.garvirix.shopkeeper.extensions.getQuantityUnitsMap
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.interfaces.ProductSelectListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.MenuItemsProvider
import com.garvirix.shopkeeper.utils.ProductPaginationHelper
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne

/**
 * Implements the search, pull-to-refresh and product-selection callbacks itself, so the refresh
 * layout and the adapter are given `this`.
 */
class ProductPageFragment : BaseFragment<ProductViewModelRevisionOne, FragmentPagerProductBinding>(),
    SearchView.OnQueryTextListener, RecyclerRefreshLayout.OnRefreshListener, ProductSelectListener {

    @JvmField
    var productsAdapter: MyProductRecyclerViewAdapter? = null
    private var paginationHelper: ProductPaginationHelper? = null
    /**
     * Set in `onCreate`, so reading it before then throws; its `products` list is what the grid
     * displays.
     */
    lateinit var selectedCategory: Category

    /**
     * When no listener has been set, selection events are dropped.
     */
    private var productSelectListener: ProductSelectListener? = null
    /**
     * Remembers the last query so that load-more requests continue the same search rather than an
     * unfiltered one.
     */
    private var currentQuery: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting null to the non-null `Category` type throws, so the fragment needs the argument
        // that `newInstance` puts in.
        selectedCategory = arguments?.getSerializable(SELECTED_CATEGORY) as Category
        // Guarantees a list object exists before the helper and the adapter capture it.
        if (selectedCategory.products == null) selectedCategory.products = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setProductTypeEnum(viewModel.selectedProductTypeEnum)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.btnAddNewProduct.setOnClickListener { v: View? -> addNewProduct() }
        // Empties the list before the first page loads, so that when the view is recreated the old
        // rows are not followed by the same products again.
        selectedCategory.products?.clear()
        binding.list.setLayoutManager(
            GridLayoutManager(
                context,
                context?.resources?.getInteger(R.integer.number_of_columns_products) ?: 3
            )
        )
        paginationHelper = object : ProductPaginationHelper(binding.list, selectedCategory.products) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Load-more reuses `currentQuery`; the page number itself is read from the helper
                // inside `loadProducts`.
                loadProducts(currentQuery)
            }
        }
        // Built over the same list instance as the helper, so rows the helper adds and rows
        // removed here are what the adapter shows.
        productsAdapter = selectedCategory.products?.let {
            MyProductRecyclerViewAdapter(
                it,
                this,
                getProductSelectionTypeEnum(),
                viewModel.selectedProducts,
                viewModel.transactionTypeSettings,
                viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                viewModel.quantityUnits.getQuantityUnitsMap()
            )
        }
        binding.list.setAdapter(productsAdapter)
        loadProducts("")
    }

    /**
     * This method loads products based on the selected category
     */
    fun loadProducts(queryString: String?) {
        // `viewLifecycleOwner` cannot be obtained without a view, so calls made before or after
        // the view exists are ignored.
        if (view == null) return
        currentQuery = queryString
        viewModel.searchProducts(
            queryString,
            paginationHelper?.getPageNo() ?: -1,
            paginationHelper?.pageSize ?: -1,
            selectedCategory
        ).observe(viewLifecycleOwner, { products ->
            binding.refreshLayout.setRefreshing(false)
            // The empty state is shown only when the page is empty and nothing is loaded yet, as
            // on a search with no hits. An empty later page, with rows already showing, goes on to
            // the helper instead.
            if (products == null || products.isEmpty()) if (selectedCategory.products != null && selectedCategory.products?.isEmpty() == true) {
                showNoItemFound()
                return@observe  //we return only if there are no products in this category
            }
            hideNoItemsFound() //products exist in this category
            // A null result stops here, but only after the list has been made visible.
            if (products == null) return@observe
            // Both casts require the view model to emit an `ArrayList`; any other `List` type
            // would throw here.
            paginationHelper?.onNewPageLoaded(products as ArrayList<Product>)
            updateNewQuantitesInCart(products as ArrayList<Product>)
        })
    }

    /**
     * Whenever the product lists updates, the values of the products already in the cart should be changed accordingly
     * Like AP and Quantities
     */
    private fun updateNewQuantitesInCart(newLoadedProducts: ArrayList<Product>) {
        // `!!` requires the selected-products map to exist. Cart entries are updated in place, and
        // products that are not on this page keep their current values.
        for (product in viewModel.selectedProducts!!.values) {
            val newAP = findNewAvgPurchasePrice(newLoadedProducts, product.id)
            if (newAP != null) product.averagePurchasePrice = newAP
            val newQuantity = findNewQuantityFrom(newLoadedProducts, product.id)
            if (newQuantity != null) product.productQuantities = newQuantity
        }
    }

    /**
     * Linear search in which the first matching id wins; null means the product is not on this
     * page, and the caller then leaves the old price alone.
     */
    private fun findNewAvgPurchasePrice(
        newLoadedProducts: ArrayList<Product>,
        productId: Int
    ): Double? { //AP = AveragePurchasePrice
        for (newLoadedProduct in newLoadedProducts) {
            if (newLoadedProduct.id == productId) return newLoadedProduct.averagePurchasePrice
        }
        return null
    }

    /**
     * Accepts a null list and treats it like a page that has no match.
     */
    private fun findNewQuantityFrom(
        newLoadedProducts: ArrayList<Product>?,
        productId: Int
    ): ProductQuantities? {
        if (newLoadedProducts != null) for (product in newLoadedProducts) {
            if (product.id == productId) return product.productQuantities
        }
        return null
    }

    private fun addNewProduct() {
        val selectedWareHouse = viewModel.selectedWareHouse
        // Nothing happens without a selected warehouse; otherwise the result comes back in
        // `onActivityResult` under `REQUEST_CODE_ADD_FIRST_PRODUCT`.
        if (selectedWareHouse != null)
            AddNewProductActivity.open(
                this,
                null,
                selectedWareHouse,
                viewModel.selectedProductTypeEnum,
                REQUEST_CODE_ADD_FIRST_PRODUCT
            )
    }

    fun setProductListener(productSelectListener: ProductSelectListener?) {
        this.productSelectListener = productSelectListener
    }

    private fun hideNoItemsFound() {
        binding.lytNoProducts.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    private fun showNoItemFound() {
        binding.lytNoProducts.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    /**
     * Resetting before the load makes the query start from the first page, not from the page the
     * previous query had reached.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        paginationHelper?.resetState()
        loadProducts(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Logs and reloads on every text change, so each keystroke starts a fresh first-page
        // search.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PRODUCT)
        paginationHelper?.resetState()
        loadProducts(newText)
        return true
    }

    override fun onRefresh() {
        paginationHelper?.resetState()
        // A refresh always reloads with an empty query, which also clears `currentQuery` for later
        // load-more requests.
        loadProducts("")
    }

    override fun onProductSelected(product: ArrayList<Product>) {
        if (this.productSelectListener != null) productSelectListener!!.onProductSelected(product)
    }

    override fun onSelectionChanged(selectedProducts: HashMap<String, Product>) {
        if (productSelectListener != null) productSelectListener!!.onSelectionChanged(
            selectedProducts
        )
    }

    override fun onViewProductDetail(selectedProduct: Product) {
        updateProduct(selectedProduct)
    }

    override fun showProductOptions(selectedProduct: Product) {
        context?.let {
            BottomSheetHandler.showOptionsBottomSheet(
                it,
                null,
                MenuItemsProvider.getInstance(it).productOptions,
                -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        when (optionMenu?.menuTypeEnum) {
                            MenuTypeEnum.MENU_TYPE_EDIT -> {
                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PRODUCT)
                                updateProduct(selectedProduct)
                            }
                            MenuTypeEnum.MENU_TYPE_DELETE -> {
                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_DELETE_PRODUCT)
                                hideProduct(selectedProduct)
                            }
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Both request codes take effect only with `RESULT_OK`, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_UPDATE_PRODUCT && resultCode == Activity.RESULT_OK) {
            val updatedProduct = data?.getSerializableExtra("updatedProduct") as Product?
            if (updatedProduct != null) {
                // The position comes from `indexOf`, so it depends on how `Product` defines
                // equality; -1 (not found) skips the update.
                val updatePosition = selectedCategory.products?.indexOf(updatedProduct) ?: -1
                if (updatePosition >= 0) {
                    // A product moved to another category is removed from this page, for example
                    // one edited from slug "a" to "b" while viewing "a". When the category's slug
                    // is an empty id, the product is always replaced in place.
                    if (!StringUtils.isEmptyId(selectedCategory.slug) && updatedProduct.categorySlug != selectedCategory.slug) {
                        selectedCategory.products?.removeAt(updatePosition)
                        productsAdapter?.notifyItemRemoved(updatePosition)
                    } else {
                        selectedCategory.products?.set(updatePosition, updatedProduct)
                        productsAdapter?.notifyItemChanged(updatePosition)
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_FIRST_PRODUCT) {
            // A newly added product's position is unknown, so the list reloads from the first
            // page.
            paginationHelper?.resetState()
            loadProducts("")
        }
    }

    private fun hideProduct(selectedProduct: Product) {
        CommonMethods.showWarningDialog(
            context,
            getString(R.string.by_deleting_this_product_only),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // After the user confirms, the deletion is recorded and the product is
                        // marked deleted before `removeProduct` is called.
                        viewModel.addToDeletedRecords(selectedProduct)
                        selectedProduct.statusId = EntityStatsEnum.DELETED.status
                        // Without an attached activity and application, both the removal call and
                        // the list update are skipped.
                        if (activity != null && activity?.application != null) viewModel.removeProduct(
                            selectedProduct
                        ).observe(viewLifecycleOwner, {
                            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PRODUCT_DELETED)
                            DbActivityListener.newDbActivity(context, 2)
                            CommonMethods.showMessage(
                                context,
                                getString(R.string.msg_product_deleted_successfully)
                            )
                            val deletedPosition = selectedCategory.products?.indexOf(selectedProduct) ?: -1
                            // Checks that the product is still present, since the list may have
                            // been reset or reloaded while the removal was running.
                            if (deletedPosition >= 0 && deletedPosition < (selectedCategory.products?.size ?: 0)) {
                                selectedCategory.products?.removeAt(deletedPosition)
                                productsAdapter?.notifyItemRemoved(deletedPosition)
                            }
                        })
                    }
                }
            })
    }

    private fun updateProduct(product: Product) {
        val selectedWareHouse = viewModel.selectedWareHouse
        if (selectedWareHouse != null)
            AddNewProductActivity.open(
                this,
                product,
                selectedWareHouse,
                viewModel.selectedProductTypeEnum,
                REQUEST_CODE_UPDATE_PRODUCT
            )
    }

    private fun getProductSelectionTypeEnum(): ProductSelectionEnum {
        // Inside `ProductListingActivity` the grid is view-only; elsewhere the view model's flag
        // picks single or multiple selection.
        return if (activity is ProductListingActivity) {
            ProductSelectionEnum.SELECTION_TYPE_VIEW
        } else if (viewModel.isSingleSelection) {
            ProductSelectionEnum.SELECTION_TYPE_SINGLE
        } else {
            ProductSelectionEnum.SELECTION_TYPE_MULTIPLE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_pager_product
    }

    override fun getViewModelClass(): Class<ProductViewModelRevisionOne> {
        return ProductViewModelRevisionOne::class.java
    }

    companion object {
        /**
         * The add-product code is public while the update code is private, and `onActivityResult`
         * tells the two flows apart by them.
         */
        const val REQUEST_CODE_ADD_FIRST_PRODUCT = 1114
        private const val REQUEST_CODE_UPDATE_PRODUCT = 12
        private const val SELECTED_CATEGORY = "selectedCategory"

        @JvmStatic
        fun newInstance(selectedCategory: Category): ProductPageFragment {
            val fragment = ProductPageFragment()
            val args = Bundle()
            args.putSerializable(SELECTED_CATEGORY, selectedCategory)
            fragment.arguments = args
            return fragment
        }
    }
}
