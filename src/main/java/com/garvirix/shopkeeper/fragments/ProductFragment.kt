/*
 * Shows a searchable, filterable product list in a RecyclerView, either for viewing and editing or
 * for picking products when the host activity implements ProductSelectListener. After the view is
 * created, the filter label is set and quantity units are observed. Each units emission stores
 * them in a map on the view model and runs loadProducts, which observes the search for the current
 * query and rebuilds the adapter on every result. Returning from AddNewProductActivity reruns that
 * same chain. Deleting only marks a product hidden and removes its row locally, and the options
 * menu offers spreadsheet import and export of products.
 */
package com.garvirix.shopkeeper.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewProductActivity
import com.garvirix.shopkeeper.adapter.MyProductRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.databinding.FragmentProductListBinding
import com.garvirix.shopkeeper.dialog.GeneralOptionsBottomSheet
import com.garvirix.shopkeeper.dialog.OptionsBottomSheet
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductSelectionEnum
import com.garvirix.shopkeeper.enums.ProductStatsEnum
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnBottomSheetOptionSelected
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.interfaces.ProductSelectListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.ProductsImportExportUtils
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.XlsHelper
import com.garvirix.shopkeeper.view_model.ProductsViewModel
import java.io.File
import java.io.Serializable

/**
 * The fragment is its own ProductSelectListener so the adapter can report taps here; when the host
 * also implements it, selections are forwarded to the host.
 */
class ProductFragment : BaseSearchableFragment<ProductsViewModel, FragmentProductListBinding>(), View.OnClickListener, ProductSelectListener {

    private var recyclerView: RecyclerView? = null
    /**
     * When true, the first non-empty selection finishes at once through onDoneSelected instead of
     * showing the done button.
     */
    private var isSingleSelection = false
    /**
     * Set in onAttach only if the host activity implements the interface. Its presence switches
     * the adapter to multiple selection and is the only receiver of onDoneSelected results.
     */
    private var productSelectListener: ProductSelectListener? = null
    /**
     * Alias of the base class viewModel, assigned in onCreate, so it is ready before onViewCreated
     * reads settings from it.
     */
    internal lateinit var mViewModelProducts: ProductsViewModel
    private lateinit var transactionSettings: TransactionSettings
    private lateinit var tvSelectedProductFilter: TextView
    /**
     * Replaced on every search result, so hideProduct notifies whichever adapter is currently
     * attached.
     */
    internal var recyclerViewAdapter: MyProductRecyclerViewAdapter? = null
    /**
     * The last search LiveData is kept so loadProducts can detach it before observing a new
     * search. Without this, each keystroke would add an observer and an older search could
     * overwrite newer results.
     */
    private var productsLiveData: LiveData<*>? = null

    override fun getMenuRes(): Int = R.menu.products_option_menu

    override fun getLayoutRes(): Int = R.layout.fragment_product_list

    override fun getViewModelClass(): Class<ProductsViewModel> = ProductsViewModel::class.java

    /**
     * Reads the arguments written by newInstance. A missing key leaves isSingleSelection false and
     * the view model's filter unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModelProducts = viewModel
        val arguments = arguments
        if (arguments != null && arguments.containsKey(IS_SINGLE_SELECTION)) {
            isSingleSelection = arguments.getBoolean(IS_SINGLE_SELECTION, false)
        }
        if (arguments != null && arguments.containsKey(IS_SINGLE_SELECTION)) {
            isSingleSelection = arguments.getBoolean(IS_SINGLE_SELECTION, false)
        }
        if (arguments != null && arguments.containsKey(PRODUCTS_FILTER)) {
            // The cast relies on the stored value being a ProductFiltersEnum, as newInstance
            // writes it.
            mViewModelProducts.setSelectedProductFilter(arguments.getSerializable(PRODUCTS_FILTER) as ProductFiltersEnum)
        }
    }

    override fun addNewRecord() {
        addNewProduct()
    }

    override fun onProductSelected(product: ArrayList<Product>) {
        // With a host listener the whole list is forwarded. Otherwise the first product is opened
        // in the editor.
        productSelectListener?.onProductSelected(product) ?: updateProduct(product[0])
    }

    /**
     * Builds an edit/delete menu for one product; each choice logs its action event before acting.
     */
    override fun showProductOptions(selectedProduct: Product) {
        val optionMenuList = ArrayList<OptionMenu>()
        optionMenuList.add(OptionMenu(
                getString(R.string.product_option_edit),
                MenuTypeEnum.MENU_TYPE_EDIT))
        optionMenuList.add(OptionMenu(
                getString(R.string.product_option_delete),
                MenuTypeEnum.MENU_TYPE_DELETE))

        context?.let { context ->
            val listener = object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    when (optionMenu?.menuTypeEnum) {
                        MenuTypeEnum.MENU_TYPE_EDIT -> {
                            mViewModelProducts.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PRODUCT)
                            updateProduct(selectedProduct)
                        }
                        MenuTypeEnum.MENU_TYPE_DELETE -> {
                            mViewModelProducts.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_DELETE_PRODUCT)
                            hideProduct(selectedProduct)
                        }
                        else -> {}
                    }
                }
            }
            OptionsBottomSheet(context, null, optionMenuList, -1, listener).show()
        }
    }

    override fun onSelectionChanged(selectedProducts: HashMap<String, Product>) {
        // Zero selections hides the done button. In multiple mode the button shows the count
        // instead, e.g. three selected products show "3" on an extended button.
        when (selectedProducts.size) {
            0 -> {
                view!!.findViewById<ExtendedFloatingActionButton>(R.id.fabDone).visibility = View.GONE
                return
            }
            else -> {
                if (isSingleSelection) onDoneSelected()
                else {
                    view!!.findViewById<ExtendedFloatingActionButton>(R.id.fabDone).visibility = View.VISIBLE
                    view!!.findViewById<ExtendedFloatingActionButton>(R.id.fabDone).text = selectedProducts.size.toString()
                    view!!.findViewById<ExtendedFloatingActionButton>(R.id.fabDone).extend()
                }
            }
        }
    }

    /**
     * Deletion is soft: after the user confirms the warning, statusId becomes the hidden status
     * and the product is saved through updateProduct rather than removed from the database.
     */
    private fun hideProduct(selectedProduct: Product) {
        CommonMethods.showWarningDialog(context, getString(R.string.by_deleting_this_product_only), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    selectedProduct.statusId = ProductStatsEnum.PRODUCT_STATUS_HIDDEN.status
                    activity?.let { activity ->
                        activity.application?.let { application ->
                            mViewModelProducts.updateProduct(selectedProduct).observe(viewLifecycleOwner, object : Observer<String?> {
                                // Any emission from the update counts as success. It logs, records
                                // database activity, shows a message and removes the row locally
                                // without rerunning the search.
                                override fun onChanged(value: String?) {
                                    mViewModelProducts.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PRODUCT_DELETED)
                                    DbActivityListener.newDbActivity(context, 2)
                                    CommonMethods.showMessage(context, getString(R.string.msg_product_deleted_successfully))
                                    // indexOf depends on Product equality. The checks skip removal
                                    // when the list is null or the product is not found (-1).
                                    // Example: hiding the product at index 4 of a 10-item list
                                    // removes index 4, notifies position 4, and leaves 9 items.
                                    val deletedProductIndex = mViewModelProducts.mValues?.indexOf(selectedProduct)
                                    if (null != deletedProductIndex && deletedProductIndex >= 0 && deletedProductIndex < mViewModelProducts.mValues?.size!!) {
                                        this@ProductFragment.mViewModelProducts.mValues?.removeAt(deletedProductIndex)
                                        this@ProductFragment.recyclerViewAdapter?.notifyItemRemoved(deletedProductIndex)
                                    }
                                }
                            })
                        }
                    }
                }
            }
        })
    }

    override fun onViewProductDetail(item: Product) {
        updateProduct(item)
    }

    /**
     * The product travels as a Serializable extra under "extra_product". Whatever the editor
     * returns, onActivityResult reloads the list.
     */
    private fun updateProduct(selectedProduct: Product) {
        val intent = Intent(context, AddNewProductActivity::class.java)
        intent.putExtra("extra_product", selectedProduct as Serializable)
        startActivityForResult(intent, REQUEST_CODE_UPDATE_PRODUCT)
    }

    /**
     * Every text change reruns the search. The query is read back through getQueryString rather
     * than from newText.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        mViewModelProducts.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PRODUCT)
        loadProducts()
        return true
    }

    /**
     * Handles the views registered in onViewCreated; both add buttons open the same editor.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.btnAddNew, R.id.btnAddNewProduct -> addNewProduct()
                R.id.lytChangeProductFilter -> showProductFilterOptions()
                R.id.fabDone -> onDoneSelected()
                else -> {
                }
            }
        }
    }

    private fun showProductFilterOptions() {
        val optionMenuList = ArrayList<BottomSheetKeyValue>()
        // Every ProductFiltersEnum value becomes an option, so a picked position maps back to its
        // enum by index.
        for (productFilter: ProductFiltersEnum in ProductFiltersEnum.values()) {
            optionMenuList.add(productFilter)
        }

        context?.let { context ->
            val optionDialog = GeneralOptionsBottomSheet(
                    context, getString(R.string.show_products), optionMenuList, 0, object : OnBottomSheetOptionSelected() {
                override fun onItemSelected(position: Int) {
                    // Out-of-range positions are ignored. A valid pick stores the filter on the
                    // view model, refreshes the label and reruns the search.
                    if (position in 0 until optionMenuList.size) {
                        mViewModelProducts.selectedProductFilter = optionMenuList[position] as ProductFiltersEnum
                        this@ProductFragment.setSelectedProductFilter()
                        loadProducts()
                    }
                }
            })
            optionDialog.show()
        }
    }

    /**
     * Needs tvSelectedProductFilter, which is assigned in onViewCreated; calling earlier throws
     * UninitializedPropertyAccessException. With no context the label is set to null.
     */
    internal fun setSelectedProductFilter() {
        tvSelectedProductFilter.text = context?.let { mViewModelProducts.selectedProductFilter.getTitle(it) }
    }

    /**
     * Copies the selected map's values and sorts them by title with String.compareTo, which is
     * case-sensitive, e.g. "b", "A", "a" become "A", "a", "b". The result goes only to the host
     * listener.
     */
    private fun onDoneSelected() {
        val products: ArrayList<Product> = ArrayList()
        for (product in mViewModelProducts.selectedProducts.values) {
            products.add(product)
        }
        products.sortWith { p0: Product, p1: Product ->
            p0.title?.compareTo(p1.title!!)!!
        }
        productSelectListener?.onProductSelected(products)
    }

    private fun addNewProduct() {
        // The search view is closed before the editor opens; the list is reloaded on return
        // through onActivityResult.
        closeSearchView()
        startActivityForResult(Intent(context, AddNewProductActivity::class.java), REQUEST_CODE_ADD_NEW_PRODUCT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The RecyclerView is looked up once here and given a vertical LinearLayoutManager;
        // showFoundProducts only swaps its adapter.
        val view = inflater.inflate(R.layout.fragment_product_list, container, false)
        recyclerView = view.findViewById(R.id.list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnAddNew).setOnClickListener(this)
        view.findViewById<View>(R.id.btnAddNewProduct).setOnClickListener(this)
        view.findViewById<View>(R.id.lytChangeProductFilter).setOnClickListener(this)
        tvSelectedProductFilter = view.findViewById(R.id.tvSelectedProductFilter)

        // Must be assigned before loadQuantityUnitsAndProducts, because every adapter built in
        // showFoundProducts receives transactionSettings.
        transactionSettings = mViewModelProducts.transactionTypeSettings
        view.findViewById<ExtendedFloatingActionButton>(R.id.fabDone).setOnClickListener(this)

        setSelectedProductFilter()
        loadQuantityUnitsAndProducts()
    }

    private fun loadQuantityUnitsAndProducts() {
        // viewLifecycleOwner is unavailable without a view, so the method returns early when there
        // is no view or the fragment is not added.
        if (view == null) return
        if (!isAdded) return
        // Products are loaded only after units arrive, so the adapter always gets a filled
        // quantityUnitsMap. Each call adds another observer on the units LiveData for the view
        // lifecycle.
        mViewModelProducts.allQuantityUnits.observe(viewLifecycleOwner) { quantityUnits ->
            mViewModelProducts.setQuantityUnitsInMap(quantityUnits)
            loadProducts()
        }
    }

    internal fun loadProducts() {
        // The previous search is detached first so only the newest query drives the list.
        productsLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = mViewModelProducts.searchProducts(getQueryString())
        productsLiveData = liveData
        // A non-empty result shows the list; null or empty shows the empty layout. The cast
        // assumes searchProducts emits an ArrayList.
        liveData.observe(viewLifecycleOwner) { products ->
            if (null != products && products.isNotEmpty()) showFoundProducts(products as ArrayList<Product>)
            else showNoItemFound()
        }
    }

    private fun showFoundProducts(products: ArrayList<Product>) {
        // The adapter gets the same list object stored on the view model, so removals in
        // hideProduct change the adapter's data too.
        mViewModelProducts.mValues = products
        // Passing the view model's selectedProducts map lets selections survive each adapter
        // rebuild. The selection mode depends only on whether a host listener exists.
        recyclerViewAdapter = MyProductRecyclerViewAdapter(mViewModelProducts.mValues!!, this,
                if (productSelectListener != null) ProductSelectionEnum.SELECTION_TYPE_MULTIPLE else ProductSelectionEnum.SELECTION_TYPE_VIEW, mViewModelProducts.selectedProducts, transactionSettings, mViewModelProducts.currencyInfo, mViewModelProducts.quantityUnitsMap)
        recyclerView?.adapter = recyclerViewAdapter
        hideNoItemsFound()
    }

    override fun onAttach(context: Context) {
        // The host is captured before super.onAttach, so it is known before any other lifecycle
        // step.
        if (context is ProductSelectListener) {
            productSelectListener = context
        }
        super.onAttach(context)
    }

    private fun hideNoItemsFound() {
        view!!.findViewById<LinearLayout>(R.id.lytNoProducts).visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    private fun showNoItemFound() {
        view!!.findViewById<LinearLayout>(R.id.lytNoProducts).visibility = View.VISIBLE
        recyclerView?.visibility = View.GONE
    }

    companion object {
        const val PRODUCTS_FILTER = "products_filter"
        const val IS_SINGLE_SELECTION: String = "is_single_selection"
        /**
         * The two request codes tell add from update, but onActivityResult reloads for either one
         * and for any result code.
         */
        private const val REQUEST_CODE_ADD_NEW_PRODUCT: Int = 11
        private const val REQUEST_CODE_UPDATE_PRODUCT: Int = 12

        @JvmStatic
        fun newInstance(isSingleSelection: Boolean, productFiltersEnum: ProductFiltersEnum): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putSerializable(PRODUCTS_FILTER, productFiltersEnum)
            args.putBoolean(IS_SINGLE_SELECTION, isSingleSelection)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loadQuantityUnitsAndProducts()
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {
        // Export writes the currently loaded list, which reflects the active search and filter,
        // runs asynchronously and shares the resulting file. Nothing happens if no list has loaded
        // yet.
        if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_EXPORT_PRODUCTS) {
            context?.let { context ->
                if (mViewModelProducts.mValues != null) {
                    ProductsImportExportUtils.exportAsync(context, mViewModelProducts.mValues!!) {
                        CommonMethods.shareFile(activity, it)
                    }
                }
            }
        } else if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_IMPORT_PRODUCTS) {
            // Import only starts the sheet picker here.
            pickXlsSheet()
        }
    }

    /**
     * Submitting adds nothing because the search already runs on every text change.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    /**
     * Offers import and export of products through the base class's options display.
     */
    override fun importExportFromSheet() {
        val optionMenuList = ArrayList<OptionMenu>()
        optionMenuList.add(OptionMenu(
                getString(R.string.import_products),
                MenuTypeEnum.MENU_TYPE_IMPORT_PRODUCTS))
        optionMenuList.add(OptionMenu(
                getString(R.string.export_products),
                MenuTypeEnum.MENU_TYPE_EXPORT_PRODUCTS))

        showImportExportOptions(optionMenuList)
    }

    /**
     * Reads and converts the sheet on the calling thread, then asks for confirmation with the
     * count. For example, 25 products format 25 into the prompt. On yes they are saved, and the
     * list reloads when the save emits. With zero products an error message is shown instead.
     */
    override fun importRecordsFromSheet(xlsSheet: File) {
        context?.let { context ->
            val importedProducts = ProductsImportExportUtils.importFromSheet(context, XlsHelper.readXlsSheet(xlsSheet))
            if (importedProducts.size > 0) {
                val message = String.format(getString(R.string.n_products_found_in_sheet_do_you_want_to_save_them_in_db), importedProducts.size)
                CommonMethods.showMessageDialog(context, message, getString(R.string.yes), getString(R.string.no), object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) mViewModelProducts.saveProductsInDatabase(importedProducts).observe(viewLifecycleOwner) { loadProducts() }
                    }
                })
            } else CommonMethods.showMessage(context, getString(R.string.unable_to_load_products_from_sheet))
        }
    }
}
