/*
 * Lists products by category in a tabbed pager so the user can pick products for a transaction,
 * filter them, switch warehouse and product type, add new products, and import or export them
 * through spreadsheets. onCreate copies the fragment arguments into the view model, which holds
 * all shared state. If no warehouse was passed, onCreate observes the stored selected warehouse
 * instead. onViewCreated wires the listeners and loads quantity units; each emission of those
 * units reloads categories, which rebuilds the pager adapter with this fragment as its
 * ProductSelectListener. Selection changes update the Done button, and Done forwards the chosen
 * products to the host activity's listener, which is captured in onAttach.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewProductActivity
import com.garvirix.shopkeeper.activity.WareHouseActivity
import com.garvirix.shopkeeper.adapter.ProductPagerAdapter
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.dialog.GeneralOptionsBottomSheet
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnBottomSheetOptionSelected
import com.garvirix.shopkeeper.interfaces.ProductSelectListener
import com.garvirix.shopkeeper.interfaces.TransactionExportedCallback
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.ProductsImportExportUtils
import com.garvirix.shopkeeper.utils.XlsHelper
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne
import com.garvirix.shopkeeper.databinding.FragmentProductListRevisionOneBinding
import java.io.File

/**
 * Acts as its own click, page-change, radio-group and product-selection listener, so each of those
 * callbacks below is reached through this instance.
 */
class ProductFragmentRevisionOne : BaseSearchableFragment<ProductViewModelRevisionOne, FragmentProductListRevisionOneBinding>(), View.OnClickListener, ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener, ProductSelectListener {

    /**
     * Scoped to the host activity, so the warehouse and quantity-unit data it returns is shared
     * with the activity's other fragments.
     */
    private val localDbViewModel: LocalDbViewModel by activityViewModels()
    /**
     * Set only when the host context implements ProductSelectListener; if it stays null, Done and
     * forwarded selections go nowhere.
     */
    private var productSelectListener: ProductSelectListener? = null
    /**
     * Keeps the last quantity-unit LiveData so its observers can be removed before a new one is
     * observed. Otherwise each reloadProductQuantities call would add one more observer, and each
     * emission would reload categories once per observer.
     */
    private var quantityUnitsData: LiveData<*>? = null

    override fun getViewModelClass(): Class<ProductViewModelRevisionOne> {
        return ProductViewModelRevisionOne::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_product_list_revision_one
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle= arguments
        // getting passed params
        if (bundle != null) {
            if(bundle.containsKey(IS_SINGLE_SELECTION)){
                viewModel.isSingleSelection= bundle.getBoolean(IS_SINGLE_SELECTION,false)
            }
            if(bundle.containsKey(PRODUCTS_FILTER)){
                viewModel.selectedProductFilter= bundle.getSerializable(PRODUCTS_FILTER) as ProductFiltersEnum
            }
            if(bundle.containsKey(SELECTED_WAREHOUSE)){
                viewModel.selectedWareHouse = bundle.getSerializable(SELECTED_WAREHOUSE) as WareHouse?
            }
            if(bundle.containsKey(PRODUCT_TYPE_ENUM)){
                viewModel.selectedProductType= bundle.getSerializable(PRODUCT_TYPE_ENUM) as ProductTypeEnum?
            }
            if(bundle.containsKey(ALLOW_WAREHOUSE_CHANGE)){
                viewModel.allowWarehouseChange= bundle.getBoolean(ALLOW_WAREHOUSE_CHANGE,true)
            }
            if(bundle.containsKey(SHOWING_FOR_TRANSACTION)){
                viewModel.showingForTrType= bundle.getInt(SHOWING_FOR_TRANSACTION,TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)
            }
        }
        // Runs only when no warehouse came in the arguments. It observes with the fragment as
        // owner, because viewLifecycleOwner does not exist yet in onCreate. The view check skips
        // UI work when the value arrives before the view is created.
        if(viewModel.selectedWareHouse==null){
            val wareHouse = localDbViewModel.initSelectedWareHouse(null)
            wareHouse.observe(this) { selectedWarehouse: WareHouse? ->
                viewModel.selectedWareHouse = selectedWarehouse
                if (view != null) {
                    updateSelectedWareHouseText()
                    loadAllCategoriesAndProducts()
                }
            }
        }
        // Comes after the argument parsing, so a disabled multi-warehouse setting overrides an
        // ALLOW_WAREHOUSE_CHANGE of true.
        if(!viewModel.transactionTypeSettings.isMultipleWarehouseEnabled){
            viewModel.allowWarehouseChange=false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productTypeEnum= viewModel.getSelectedProductTypeEnum()
        binding.btnAddNew.setOnClickListener(this)
        binding.fabDone.setOnClickListener(this)
        binding.lytChangeProductFilter.setOnClickListener(this)
        binding.lytChangeWareHouse.setOnClickListener(this)
        binding.productTypeChangeListener=this
        // Recipe and services choices are hidden for purchase transactions, so only the product
        // type can be picked there.
        binding.rbRecipe.visibility = if (viewModel.isShowingForPurchaseTransaction()) View.GONE else View.VISIBLE
        binding.rbServices.visibility = if (viewModel.isShowingForPurchaseTransaction()) View.GONE else View.VISIBLE
        binding.lytChangeWareHouse.visibility = if (viewModel.isAllowedWarehouseChange()) View.VISIBLE else View.GONE
        // Fills the filter and warehouse labels before any data loads.
        setSelectedProductFilter()
        loadQuantityUnitsAndProducts()

    }

    /**
     * Starts the load chain: units first, then categories. Both guards return early because
     * viewLifecycleOwner throws when the view does not exist.
     */
    private fun loadQuantityUnitsAndProducts() {
        if(view==null){
            return
        }
        if(!isAdded){
            return
        }
        val quantityUnits=localDbViewModel.getAllQuantityUnits()
        // Detaches the previous LiveData before replacing it, so only the newest source drives
        // reloads.
        quantityUnitsData?.removeObservers(viewLifecycleOwner)
        quantityUnitsData = quantityUnits
        // Every emission, the first and any later database change, copies the units into the view
        // model and rebuilds the pages.
        quantityUnits.observe(viewLifecycleOwner) { quantityUnits1 ->
            viewModel.quantityUnits = ArrayList(quantityUnits1)
            loadAllCategoriesAndProducts()
        }
    }


    /**
     * Called after any change to warehouse, filter, product type, a newly added product or an
     * import. Each call adds an observer on the LiveData returned by loadCategories, and each
     * emission stores the categories and replaces the pager adapter.
     */
    fun loadAllCategoriesAndProducts() {
        if(view==null){
            return
        }
        val categories=viewModel.loadCategories()
        categories.observe(viewLifecycleOwner) { categories1: List<Category> ->
            viewModel.categories= categories1 as ArrayList<Category>
            // A fresh adapter is built over the view model's current fragments and titles, with
            // this fragment as the selection listener.
            val productPagerAdapter= ProductPagerAdapter(childFragmentManager,viewModel.fragments,viewModel.pageTitles,this)
            binding.viewpager.adapter = productPagerAdapter
            binding.viewpagertab.setViewPager(binding.viewpager)
            // This is what add OnPageChange listener to the viewpager
            binding.viewpager.removeOnPageChangeListener(this)
            binding.viewpager.addOnPageChangeListener(this)
        }
    }

    fun setSelectedProductFilter() {
        // The title needs a Context; when detached, the label is set to null.
        binding.tvSelectedProductFilter.text=context?.let { viewModel.selectedProductFilter.getTitle(it) }
        updateSelectedWareHouseText()
    }

    private fun updateSelectedWareHouseText(){
        binding.tvSelectedWarehouse.text=viewModel.selectedWareHouse?.title
    }


    override fun getMenuRes(): Int {
        return R.menu.products_option_menu
    }

    override fun addNewRecord() {
        addNewProduct()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // The bounds check covers an empty or rebuilt fragment list; only the visible page
        // receives the query.
        if(binding.viewpager.currentItem>=0 && binding.viewpager.currentItem<viewModel.fragments.size)
            viewModel.fragments.get(binding.viewpager.currentItem).onQueryTextSubmit(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Logs an analytics event on every keystroke, before forwarding to the current page.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PRODUCT)
        if(binding.viewpager.currentItem>=0 && binding.viewpager.currentItem<viewModel.fragments.size)
            viewModel.fragments[binding.viewpager.currentItem].onQueryTextChange(newText)
        return true
    }

    override fun onClick(v: View?) {
        if(v==null){
            return
        }
        if(v.id==R.id.btnAddNew){
            addNewProduct()
        }
        else if(v.id== R.id.btnAddNewProduct){
            addNewProduct()
        }
        else if(v.id== R.id.fabDone){
            onDoneSelected()
        }
        else if(v.id== R.id.lytChangeProductFilter){
            showProductFilterOptions()
        }
        else if(v.id== R.id.lytChangeWareHouse){
            selectWareHouse()
        }

    }

    /**
     * The options are added in enum declaration order, so a selected position maps straight back
     * to its ProductFiltersEnum.
     */
    private fun showProductFilterOptions() {
        val optionMenus= ArrayList<BottomSheetKeyValue>()
        for (productFilters in ProductFiltersEnum.values()) {
            optionMenus.add(productFilters)
        }
        context?.let {
            val productFilterBottomSheet=
                GeneralOptionsBottomSheet(it,getString(R.string.show_products),optionMenus,0,object : OnBottomSheetOptionSelected() {
                    override fun onItemSelected(position: Int) {
                        // Out-of-range positions are ignored; a valid one updates the labels and
                        // reloads the pages.
                        if(position>=0 && position<optionMenus.size){
                            viewModel.selectedProductFilter = optionMenus[position] as ProductFiltersEnum
                            setSelectedProductFilter()
                            loadAllCategoriesAndProducts()
                        }

                    }
                })
            productFilterBottomSheet.show()
        }
    }

    private fun selectWareHouse() {
        // The picked warehouse comes back through onActivityResult under
        // REQUEST_CODE_SELECT_WAREHOUSE.
        WareHouseActivity.open(this, REQUEST_CODE_SELECT_WAREHOUSE, false)
    }

    /**
     * Only products with a positive cart quantity are forwarded. For example, selections {A: 2, B:
     * 0} send [A].
     */
    private fun onDoneSelected() {
        val collectedProducts = ArrayList<Product>()
        for (product in viewModel.selectedProducts.values) {
            if (product.selectedQuantityInCart > 0) {
                collectedProducts.add(product)
            }
        }
        productSelectListener?.onProductSelected(collectedProducts)
    }

    private fun addNewProduct() {
        closeSearchView()
        // With no warehouse selected, the add action does nothing.
        if(viewModel.selectedWareHouse!=null){
            viewModel.selectedWareHouse?.let {
                AddNewProductActivity.open(
                    this,
                    null,
                    it,
                    viewModel.getSelectedProductTypeEnum(),
                    REQUEST_CODE_ADD_NEW_PRODUCT
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the chosen warehouse from the "extraWarehouse" extra, then refreshes the label and
        // the pages for it.
        if (requestCode == REQUEST_CODE_SELECT_WAREHOUSE && resultCode == Activity.RESULT_OK) {
            viewModel.selectedWareHouse =data?.getSerializableExtra("extraWarehouse") as WareHouse
            updateSelectedWareHouseText()
            loadAllCategoriesAndProducts()
        }
        else if(resultCode== Activity.RESULT_OK && requestCode== REQUEST_CODE_ADD_NEW_PRODUCT){
            loadAllCategoriesAndProducts()
        }
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {
        if(optionMenu?.menuTypeEnum==MenuTypeEnum.MENU_TYPE_EXPORT_PRODUCTS){
            context?.let {
                // Each non-empty emission of allProducts starts an async export, and the resulting
                // file is passed to the share helper; empty or null lists export nothing.
                viewModel.allProducts.observe(viewLifecycleOwner) { products: List<Product>? ->
                    if (products != null && !products.isEmpty()) {
                        ProductsImportExportUtils.exportAsync(
                            it,
                            products as ArrayList<Product>,
                            object : TransactionExportedCallback {
                                override fun onTransactionsExported(xlsSheet: File?) {
                                    CommonMethods.shareFile(activity, xlsSheet)
                                }
                            })
                    }
                }
            }
        }
        else if(optionMenu?.menuTypeEnum==MenuTypeEnum.MENU_TYPE_IMPORT_PRODUCTS){
            pickXlsSheet()
        }
    }

    /**
     * Builds the two-entry menu; the choice comes back through onItemSelected.
     */
    override fun importExportFromSheet() {
        val optionsMenus= ArrayList<OptionMenu>()
        optionsMenus.add(OptionMenu(getString(R.string.import_products),MenuTypeEnum.MENU_TYPE_IMPORT_PRODUCTS))
        optionsMenus.add(OptionMenu(getString(R.string.export_products),MenuTypeEnum.MENU_TYPE_EXPORT_PRODUCTS))
        showImportExportOptions(optionsMenus)
    }

    /**
     * Parses the sheet into products and asks for confirmation, showing the count. On yes, it
     * fetches the user's base unit, resolves each product's units, saves the products and reloads
     * once the save LiveData emits. With no context it returns without reading the sheet.
     */
    override fun importRecordsFromSheet(xlsSheet: File) {
        val context=context?:return
        val products= ProductsImportExportUtils.importFromSheet(context,XlsHelper.readXlsSheet(xlsSheet))
        if(products.size>0){
            // The count is inserted into the localized message; for example, 12 parsed products
            // yields a prompt mentioning 12.
            CommonMethods.showMessageDialog(context, java.lang.String.format(getString(R.string.n_products_found_in_sheet_do_you_want_to_save_them_in_db),products.size),getString(R.string.yes), getString(R.string.no), object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if(successListener){
                        val baseUnit=localDbViewModel.getUserSelectedBaseUnit()
                        baseUnit.observe(viewLifecycleOwner) { userSelectedBaseUnit: QuantityUnit ->
                            setQuantityUnitsWithProduct(products, userSelectedBaseUnit)
                            viewModel.saveProductsInDatabase(products).observe(viewLifecycleOwner) {
                                loadAllCategoriesAndProducts()
                            }
                        }
                    }
                }
            })
        }
        else{
            CommonMethods.showMessage(context,getString(R.string.unable_to_load_products_from_sheet))
        }
    }

    /**
     * For each of the three unit slugs: a null or empty slug leaves that unit unchanged; a slug
     * with no matching unit in the view model falls back to userSelectedBaseUnit; otherwise the
     * matched unit is used.
     */
    fun setQuantityUnitsWithProduct(products: ArrayList<Product>,userSelectedBaseUnit: QuantityUnit) {
        for (product in products) {
            // this will set quantity units from slug
            // and if not available than fallback on user selected base unit
            if (!product.baseUnitSlug.isNullOrEmpty()) {
                product.baseUnit=viewModel.findQuantityBySlug(product.baseUnitSlug!!) ?: userSelectedBaseUnit
            }
            if (!product.minimumQuantityUnitSlug.isNullOrEmpty()) {
                product.minimumQuantityUnit=viewModel.findQuantityBySlug(product.minimumQuantityUnitSlug!!) ?: userSelectedBaseUnit
            }
            if (!product.openingQuantityUnitSlug.isNullOrEmpty()) {
                product.openingQuantityUnit=viewModel.findQuantityBySlug(product.openingQuantityUnitSlug!!) ?: userSelectedBaseUnit
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Closes the search view on a page switch, so a query typed on one page does not stay open
     * over another.
     */
    override fun onPageSelected(position: Int) {
        closeSearchView()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The listener is captured before super.onAttach, so it is set before later lifecycle calls
     * run.
     */
    override fun onAttach(context: Context) {
        if(context is ProductSelectListener){
            productSelectListener=context as ProductSelectListener
        }
        super.onAttach(context)
    }

    /**
     * Selections reported by a page go directly to the host listener, bypassing the Done button's
     * quantity filter.
     */
    override fun onProductSelected(product: ArrayList<Product>) {
        productSelectListener?.onProductSelected(product)
    }

    /**
     * The argument keys are read back in onCreate. The two request codes are distinct, so
     * onActivityResult can tell the warehouse picker from the add screen.
     */
    companion object{
        const val TAG="ProductFragmentRevisionOne"
        const val PRODUCTS_FILTER="products_filter"
        const val SELECTED_WAREHOUSE="selected_warehouse"
        const val PRODUCT_TYPE_ENUM="product_type_enum"
        const val IS_SINGLE_SELECTION="is_single_selection"
        const val ALLOW_WAREHOUSE_CHANGE="allow_warehouse_change"
        const val SHOWING_FOR_TRANSACTION="showing_for_transaction_type"
        private const val REQUEST_CODE_ADD_NEW_PRODUCT=11
        private const val REQUEST_CODE_SELECT_WAREHOUSE=13
        @JvmStatic
        fun newInstance(
            isSingleSelection: Boolean,
            productFiltersEnum: ProductFiltersEnum,
            wareHouse: WareHouse?,
            allowWarehouseChange: Boolean,
            productType: ProductTypeEnum?,
            openingForTransactionType: Int
        ): ProductFragmentRevisionOne {
            // Every argument is written, so onCreate's containsKey checks all pass for fragments
            // created here.
            val productFragment=ProductFragmentRevisionOne()
            val bundle=Bundle()
            bundle.putSerializable(PRODUCTS_FILTER,productFiltersEnum)
            bundle.putSerializable(SELECTED_WAREHOUSE,wareHouse)
            bundle.putSerializable(PRODUCT_TYPE_ENUM,productType)
            bundle.putBoolean(IS_SINGLE_SELECTION,isSingleSelection)
            bundle.putBoolean(ALLOW_WAREHOUSE_CHANGE,allowWarehouseChange)
            bundle.putInt(SHOWING_FOR_TRANSACTION,openingForTransactionType)
            productFragment.arguments=bundle
            return productFragment
        }
    }

    /**
     * An empty selection hides Done. In single-selection mode the method returns without showing
     * it or updating its total. Otherwise the label shows the summed cart quantity; for example,
     * {A: 2, B: 3} shows "5", and the button is extended.
     */
    override fun onSelectionChanged(selectedProducts: java.util.HashMap<String, Product>) {
        if(selectedProducts.size==0){
            binding.fabDone.visibility=View.GONE
            return
        }
        if(viewModel.isSingleSelection){
            return
        }
        else{
            binding.fabDone.visibility=View.VISIBLE
        }
        var totalQuantity=0
        for (mutableEntry in selectedProducts) {
            totalQuantity+=mutableEntry.value.selectedQuantityInCart
        }
        binding.fabDone.text=totalQuantity.toString()
        binding.fabDone.extend()

    }

    /**
     * Maps the checked radio id to a product type; an unrecognized id keeps the current type but
     * still reloads the pages.
     */
    override fun onCheckedChanged(group: RadioGroup?, selectedRadioId: Int) {
        if(selectedRadioId== R.id.rbProduct){
            viewModel.selectedProductType=ProductTypeEnum.TYPE_FINE_PRODUCT
        }
        else if(selectedRadioId== R.id.rbServices){
            viewModel.selectedProductType=ProductTypeEnum.TYPE_SERVICES
        }
        else if(selectedRadioId== R.id.rbRecipe){
            viewModel.selectedProductType=ProductTypeEnum.TYPE_RECIPE
        }
        loadAllCategoriesAndProducts()
    }

    override fun onViewProductDetail(selectedProduct: Product) {
    }

    override fun showProductOptions(item: Product) {
    }

    fun hasSelectedProductsInCart(): Boolean {
        return viewModel.hasSelectedProductsInCart()
    }

    /**
     * Restarts the full chain from quantity units, so the pages are rebuilt with fresh unit data.
     */
    fun reloadProductQuantities() {
        loadQuantityUnitsAndProducts()
    }

}
