/*
 * Records a stock increase, stock reduction or transfer between warehouses. The user picks a type
 * with radio buttons, then a source warehouse (and a destination for transfers), and adds products
 * through a picker screen, autocomplete search or barcode scans. Every route that adds products
 * goes through onNewProductSelected, which adds them to the view model's selected list and
 * refreshes the list adapter. onCreate registers the radio listener before setTransactionInfo
 * checks a radio button, so an edited transaction runs that listener too. Saving checks the
 * inputs, sends them to the view model, logs an event and, on success, clears the form and
 * finishes with RESULT_OK.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.journeyapps.barcodescanner.ScanOptions
import com.garvirix.shopkeeper.BarCodeScanable
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.TransactionProductsRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityStockAdjustmentBinding
import com.garvirix.shopkeeper.dialog.UnitOptionsBottomSheet
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.extensions.findSiblingOfUnitId
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.interfaces.OnUnitOptionSelected
import com.garvirix.shopkeeper.interfaces.ProductsAdapterCallbackListener
import com.garvirix.shopkeeper.interfaces.ShowUnitOptionsListener
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacksProducts
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacksWarehouse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * binding, viewModel, localDbViewModel, scanBarcode and handleGeneralError are not declared here,
 * so they come from the base class or the implemented interfaces.
 */
@AndroidEntryPoint
class StockAdjustmentActivity :
    Hilt_StockAdjustmentActivity<StockAdjustmentViewModel, ActivityStockAdjustmentBinding>(),
    View.OnClickListener, ProductsAdapterCallbackListener,
    ShowUnitOptionsListener, BarCodeScanable {

    /**
     * Registered while the activity is being constructed, because activity result launchers must
     * be registered before the activity reaches STARTED.
     */
    override var barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForResult(this)
    override fun getLayoutRes(): Int = R.layout.activity_stock_adjustment
    override fun getTitleStr(): String = getString(R.string.stock_adjustment)
    /**
     * Empty: this screen does nothing when the bill changes.
     */
    override fun onBillChanged() {}

    /**
     * Assigned in setTransactionInfo during onCreate. refreshProductsAdapter, clearAllData and
     * showUnitOptions would throw UninitializedPropertyAccessException if they ran before that.
     */
    lateinit var productsAdapter: TransactionProductsRecyclerViewAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnSelectWarehouseFrom.setOnClickListener(this)
        binding.btnSelectWarehouseTo.setOnClickListener(this)
        binding.changeData.setOnClickListener { selectDate() }
        binding.btnSave.setOnClickListener(this)
        // Copies every emission of the quantity units into the view model, where showUnitOptions
        // looks up unit siblings.
        localDbViewModel?.getAllQuantityUnits()?.observe(this) {
            viewModel.setQuantityUnits(it)
        }
        binding.fabSelectProduct.setOnClickListener { selectProduct() }
        binding.fabScanProduct.setOnClickListener { scanProducts() }

        binding.rgStockAdjust.setOnCheckedChangeListener { _, i ->
            if (viewModel.transactionTypeSettings.isMultipleWarehouseEnabled) {
                binding.lytWarehouseFrom.visibility = View.VISIBLE
                binding.layoutRemarks.visibility = View.VISIBLE
            } else { // if no multi ware house is enabled then pick default warehouse and proceed
                binding.lytWarehouseFrom.visibility = View.GONE
                // Each change of the checked button adds another observer here. Each emission sets
                // the source warehouse and then rebuilds the product search, which reads that
                // warehouse. This path does not go through onFromWareHouseSelected, so it skips
                // the same-warehouse check.
                localDbViewModel?.initSelectedWareHouse(null)?.observe(this) {
                    viewModel.setSelectedFromWarehouse(it)
                    initProductsSearchAdapter()
                    binding.lytSelectProducts.visibility = View.VISIBLE
                }
            }

            binding.btnSave.visibility = View.VISIBLE

            // Only a transfer needs a destination warehouse.
            if (i == R.id.rbStockTransfer) {
                binding.lytToWarehouse.visibility = View.VISIBLE
            } else {
                binding.lytToWarehouse.visibility = View.GONE
            }

            // Keeps the stored type in step with the radio group. saveTransaction sets it again
            // before saving.
            viewModel.transactionInfo.transactionType = getTransactionType()

        }


        // open(context) puts no extra in the intent, so a new adjustment passes null here.
        viewModel.initTransactionInfo(intent.getSerializableExtra(TRANSACTION_INFO) as DbTransaction?)
        setTransactionInfo()
        // Runs after setTransactionInfo, so the warehouse fields already show any saved titles
        // before the suggestion lists arrive.
        initWarehouseSearchAdapter()

    }


    /**
     * Both fields get the same list, and they are rebuilt on every emission.
     */
    private fun initWarehouseSearchAdapter() {
        val allWareHouses = viewModel.allWareHouses
        allWareHouses.observe(this) {
            setWareHouseFromSearchAdapter(it)
            setWareHouseToSearchAdapter(it)
        }
    }

    /**
     * The second callback creates a warehouse from the typed title and then handles it as if it
     * had been picked.
     */
    private fun setWareHouseToSearchAdapter(foundWareHouseList: List<WareHouse>) {
        binding.warehouseToAutoCompleteView.setAdapterAndCallbacksWarehouse(
            foundWareHouseList,
            { selectedWarehouseTo ->
                onToWareHouseSelected(selectedWarehouseTo)
            },
            { title ->
                viewModel.createNewWareHouse(title).observe(this) {
                    onToWareHouseSelected(it)
                }
            })
    }

    /**
     * Same as the destination field, but the result goes through onFromWareHouseSelected, which
     * also rebuilds the product search.
     */
    private fun setWareHouseFromSearchAdapter(foundWareHouseList: List<WareHouse>) {
        binding.warehouseFromAutocompleteTextView.setAdapterAndCallbacksWarehouse(
            foundWareHouseList,
            { selectedWarehouseFrom ->
                onFromWareHouseSelected(selectedWarehouseFrom)
            },
            { title ->
                viewModel.createNewWareHouse(title).observe(this) {
                    onFromWareHouseSelected(it)
                }
            }
        )
    }

    /**
     * A stored type that matches none of the three leaves every button unchecked.
     * getTransactionType then falls back to the reduce type.
     */
    private fun setTransactionInfo() {
        val transactionInfo = viewModel.transactionInfo
        val transactionType = transactionInfo.transactionType
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type) {
            binding.rbStockTransfer.isChecked = true
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type) {
            binding.rbReduce.isChecked = true
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type) {
            binding.rbIncrease.isChecked = true
        }

        // A non-empty slug marks a transaction that is already saved. Its type and warehouses are
        // locked, while products, remarks and date stay editable.
        val emptyId = StringUtils.isEmptyId(transactionInfo.slug)
        if (!emptyId) {
            binding.rgStockAdjust.isEnabled = false
            binding.rbStockTransfer.isEnabled = false
            binding.rbIncrease.isEnabled = false
            binding.rbReduce.isEnabled = false
            binding.inputLayoutWareFrom.isEnabled = false
            binding.inputLayoutWarehouseTo.isEnabled = false
        }
        transactionInfo.selectedWareHouseFrom?.let {
            binding.etWareHouseFrom.setText(it.title)
        }
        transactionInfo.selectedWareHouseTo?.let {
            binding.etWareHouseTo.setText(it.title)
        }
        binding.etStockAdjustmentRemarks.setText(transactionInfo.description)
        // The adapter is built on viewModel.selectedProducts. Later changes edit that list and
        // notify this adapter; they do not build a new one.
        productsAdapter = TransactionProductsRecyclerViewAdapter(
            viewModel.selectedProducts,
            this,
            viewModel.transactionTypeSettings,
            this,
            false
        )
        binding.recyclerProducts.layoutManager = LinearLayoutManager(this)
        binding.recyclerProducts.adapter = productsAdapter
        // Without multiple warehouses, a transfer cannot be chosen.
        binding.rbStockTransfer.visibility =
            if (viewModel.transactionTypeSettings.isMultipleWarehouseEnabled) View.VISIBLE else View.GONE

        // Binds the layout to transactionInfo. Later code changes fields on that object and calls
        // invalidateAll to redraw.
        binding.dbTransaction = viewModel.transactionInfo
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> =
        LocalDbViewModel::class.java

    override fun getViewModelClass(): Class<StockAdjustmentViewModel> =
        StockAdjustmentViewModel::class.java

    /**
     * Both warehouse buttons open WareHouseActivity. The request code tells onActivityResult which
     * side the chosen warehouse is for.
     */
    override fun onClick(v: View?) {
        if (R.id.btnSelectWarehouseFrom == v?.id) {
            WareHouseActivity.open(this, REQUEST_CODE_SELECT_FROM_WAREHOUSE, false)
        } else if (R.id.btnSelectWarehouseTo == v?.id) {
            WareHouseActivity.open(this, REQUEST_CODE_SELECT_TO_WAREHOUSE, false)
        } else if (R.id.btnSave == v?.id) {
            saveTransaction()
        }
    }

    /**
     * The scanner's answer arrives in barcodeResult.
     */
    fun scanProducts() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SCAN_BARCODE)
        scanBarcode(this)
    }

    /**
     * A source warehouse is always needed, because products are listed for that warehouse. A
     * transfer also needs a destination before products can be picked.
     */
    fun selectProduct() {
        if (viewModel.warehouseFrom == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_from_warehouse))
            return
        }

        if (getTransactionType() == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type && viewModel.warehouseTo == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_to_warehouse))
            return
        }

        // An increase passes a different product filter than a reduce or a transfer.
        viewModel.warehouseFrom?.let { warehouse ->
            SelectProductActivity.open(
                this,
                if (getTransactionType() == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type) ProductFiltersEnum.FILTER_ALL_PRODUCTS else ProductFiltersEnum.FILTER_GRATER_THEN_ZERO_QUANTITY,
                TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                warehouse,
                false,
                ProductTypeEnum.TYPE_FINE_PRODUCT,
                REQUEST_CODE_SELECT_PRODUCTS
            )
        }
    }


    /**
     * Cancelled or failed results are ignored. Each request code reads its own extra key from the
     * returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_FROM_WAREHOUSE -> onFromWareHouseSelected(data?.getSerializableExtra(
                    "extraWarehouse"
                ) as WareHouse?)
                REQUEST_CODE_SELECT_TO_WAREHOUSE -> onToWareHouseSelected(data?.getSerializableExtra(
                    "extraWarehouse"
                ) as WareHouse?)
                REQUEST_CODE_SELECT_PRODUCTS -> {
                    val selectedProducts =
                        (data?.getSerializableExtra("extra_selected_product") as ProductsSerializable).products
                    // A null product list adds nothing.
                    selectedProducts?.let { onNewProductSelected(selectedProducts) }
                }
            }
        }
    }

    /**
     * Compares slugs, not objects. If the new source and the current destination are both null,
     * the check counts them as equal and shows the message. It runs for every type, so a
     * destination chosen earlier still blocks that warehouse as the source after switching to
     * increase or reduce.
     */
    internal fun onFromWareHouseSelected(fromWarehouse: WareHouse?) {
        if (fromWarehouse?.slug == viewModel.warehouseTo?.slug) {
            CommonMethods.showMessage(
                this,
                getString(R.string.warehouse_from_and_to_cant_be_same)
            );return
        }
        viewModel.setSelectedFromWarehouse(fromWarehouse)
        // Redraws the bound fields. Then the product search is rebuilt for the new source
        // warehouse, and the product section is shown.
        binding.invalidateAll()
        initProductsSearchAdapter()
        binding.lytSelectProducts.visibility = View.VISIBLE
    }

    /**
     * Same slug check as for the source warehouse, but the product search does not change here.
     */
    internal fun onToWareHouseSelected(toWarehouse: WareHouse?) {
        if (toWarehouse?.slug == viewModel.warehouseFrom?.slug) {
            CommonMethods.showMessage(
                this,
                getString(R.string.warehouse_from_and_to_cant_be_same)
            );return
        }
        viewModel.setSelectedToWarehouse(toWarehouse)
        binding.invalidateAll()
    }

    /**
     * Maps each product id to its cart quantity. If ids repeat, the later entry wins: ids 5, 5
     * with quantities 2, 3 give {5=3}.
     */
    internal fun onNewProductSelected(product: List<Product>?) {
        val map = HashMap<Int, Int>()
        product?.forEach { map[it.id] = it.selectedQuantityInCart }
        viewModel.addNewProductsToSelectedProducts(
            product,
            map
        )
        refreshProductsAdapter()
    }

    /**
     * Rebinds every row, because the view model may have added or merged products anywhere in the
     * list.
     */
    private fun refreshProductsAdapter() {
        productsAdapter.notifyDataSetChanged()
    }

    /**
     * Looks for the sibling units of the detail's current unit first. If there are none, it uses
     * the product's base unit. If both lookups come back empty, it shows a message and opens no
     * sheet.
     */
    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
        var siblings = viewModel.quantityUnits.findSiblingOfUnitId(
            transactionDetail?.quantityUnitSlug
        )
        if (siblings.isNullOrEmpty()) {
            siblings =
                viewModel.quantityUnits.findSiblingOfUnitId(transactionDetail?.product?.baseUnitSlug)
        }

        if (siblings.isNullOrEmpty()) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_update_quantity_unit_for_this_product)
            )
            return
        }

        UnitOptionsBottomSheet(
            this, getString(R.string.select_unit), siblings, -1, object : OnUnitOptionSelected {
                // Changes the unit on the detail itself, then redraws only that row. The row is
                // found with indexOf, which uses equals.
                override fun onItemSelected(quantityUnit: QuantityUnit?) {
                    transactionDetail?.currentSelectedUnit = quantityUnit
                    transactionDetail?.let {
                        val index = viewModel.selectedProducts?.indexOf(it)
                        index?.let { index -> productsAdapter.notifyItemChanged(index) }
                    }
                }
            }).show()
    }


    /**
     * Only a transfer checks both warehouses here. The remarks are copied into the transaction
     * before the product check, so they are kept even when saving stops there.
     */
    private fun saveTransaction() {
        val transactionInfo = viewModel.transactionInfo
        transactionInfo.transactionType = getTransactionType()

        if (getTransactionType() == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type) {
            if (transactionInfo.selectedWareHouseFrom == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_from_warehouse))
                return
            } else if (transactionInfo.selectedWareHouseTo == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_to_warehouse))
                return
            }
        }

        transactionInfo.description = binding.etStockAdjustmentRemarks.text.toString()

        if (transactionInfo.transactionDetails.isNullOrEmpty()) {
            CommonMethods.showMessage(this, getString(R.string.please_add_products))
            return
        }

        // The type, state and slug are read before saving, so the log can compare the old values
        // with those returned in the response. A non-empty slug logs the save as an update.
        val transactionPaymentInfo = TransactionPaymentInfo()
        val gaTransactionType = transactionInfo.gaTransactionType
        val gaState = transactionInfo.gaState
        val slug = transactionInfo.slug
        val update = !slug.isNullOrEmpty()
        // The log call runs on every emission, including ones that are neither success nor
        // failure.
        viewModel.saveTransaction(transactionPaymentInfo).observe(this) {
            viewModel.logSaveTransactionEvent(
                update,
                gaTransactionType,
                it.data?.dbTransaction?.gaTransactionType,
                gaState,
                it.data?.dbTransaction?.gaState,
                it.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                CommonMethods.showMessage(
                    this,
                    getString(R.string.msg_transaction_saved_successfully)
                )
                clearAllData()
                // Called only after a successful save, before the result is set and the activity
                // closes.
                DbActivityListener.newDbActivity(application, 22)
                setResult(Activity.RESULT_OK)
                finish()
            } else if (!handleGeneralError(it)) {
                if (it.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                    CommonMethods.showMessage(this, it.message)
                }
            }
        }


    }


    /**
     * If no button is checked, the id is -1 and the result is the reduce type.
     */
    fun getTransactionType(): Int =
        when (binding.rgStockAdjust.checkedRadioButtonId) {
            R.id.rbStockTransfer -> TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type
            R.id.rbIncrease -> TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type
            else -> TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type
        }

    /**
     * Clears the shared product list first and then notifies the adapter, so no row points into
     * emptied data.
     */
    private fun clearAllData() {
        viewModel.selectedProducts?.clear()
        productsAdapter.notifyDataSetChanged()
        binding.etStockAdjustmentRemarks.setText("")
    }

    /**
     * The timestamp is stored as a String. It is parsed to a Long to seed the picker, and the
     * chosen time is written back as a String.
     */
    private fun selectDate() {
        DateTimeUtils.pickDateAndTime(this, NumberParser.toLong(viewModel.transactionInfo.timestamp), object :
            OnDateTimeSetListener {
            override fun onDateSelected(selectedTimeInLong: Long) {
                viewModel.transactionInfo.timestamp = selectedTimeInLong.toString()
                binding.invalidateAll()
            }
        })
    }


    /**
     * Does nothing without a source warehouse. An empty product list is skipped, so an earlier
     * adapter stays in place. Each call adds another observer.
     */
    internal fun initProductsSearchAdapter() {
        viewModel.warehouseFrom?.let { warehouse ->
            val allProducts = viewModel.getAllProducts(warehouse)
            allProducts.observe(this) { productsList ->
                if (productsList.isNullOrEmpty()) return@observe
                setProductsAutoCompleteAdapter(productsList)
            }
        }
    }

    /**
     * A picked suggestion is wrapped in a one-item list. A typed name first waits for the user's
     * base unit, then creates the product with that unit.
     */
    private fun setProductsAutoCompleteAdapter(products: List<Product>) {
        binding.productAutoCompleteTextView.setAdapterAndCallbacksProducts(products, {
            onNewProductSelected(listOf(it))
        }, { productName ->
            getDefaultBaseUnit()?.observe(this) { baseUnit ->
                viewModel.createNewProduct(productName, baseUnit).observe(this) {
                    onNewProductSelected(listOf(it))
                }
            }
        })
    }

    /**
     * Returns null when localDbViewModel is null. In that case a typed product name creates
     * nothing.
     */
    fun getDefaultBaseUnit(): LiveData<QuantityUnit>? {
        return localDbViewModel?.getUserSelectedBaseUnit()
    }

    /**
     * The success flag is not read. A null barcode, or no source warehouse, ends here with no
     * message.
     */
    override fun barcodeResult(success: Boolean, barcode: String?) {
        barcode?.let { barCode ->
            viewModel.warehouseFrom?.let { warehouse ->
                viewModel.addProductsFromBarCode(warehouse, arrayListOf(barCode))
                    .observe(this) { products ->
                        if (products.isNullOrEmpty()) {
                            CommonMethods.showMessage(
                                this,
                                getString(R.string.no_product_found_against_bar_code_please_update)
                            )
                        } else {
                            onNewProductSelected(products)
                        }
                    }
            }
        }
    }

    companion object {

        /**
         * Codes 10 to 12 are the ones onActivityResult handles.
         */
        const val REQUEST_CODE_SELECT_FROM_WAREHOUSE = 10
        const val REQUEST_CODE_SELECT_TO_WAREHOUSE = 11
        const val REQUEST_CODE_SELECT_PRODUCTS = 12
        const val REQUEST_CODE_SCAN_PRODUCTS = 13
        private const val TRANSACTION_INFO = "transactionInfo"

        /**
         * Starts a blank adjustment with no transaction extra.
         */
        fun open(context: Context) {
            val intent = Intent(context, StockAdjustmentActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens a saved transaction for editing. RESULT_OK reaches the fragment only after a
         * successful save.
         */
        fun open(fragment: Fragment, dbTransaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, StockAdjustmentActivity::class.java)
            intent.putExtra(TRANSACTION_INFO, dbTransaction)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}
