package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.journeyapps.barcodescanner.ScanOptions
import com.garvirix.shopkeeper.BarCodeScanable
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.TransactionProductsRecyclerViewAdapter
import com.garvirix.shopkeeper.constents.Constents1
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityAddNewTransactionBinding
import com.garvirix.shopkeeper.dialog.UnitOptionsBottomSheet
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.extensions.findSiblingOfUnitId
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.interfaces.OnUnitOptionSelected
import com.garvirix.shopkeeper.interfaces.ProductsAdapterCallbackListener
import com.garvirix.shopkeeper.interfaces.ShowUnitOptionsListener
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Cart screen of a sale, purchase, return, order or quotation: a party, a warehouse and products
 * are picked here, then the transaction is handed on to TransactionPaymentActivity, which checks
 * the transaction quota and saves it. Started new with a transaction type ("openFor") and an
 * optional party ("selectedPerson"), or with a saved transaction ("transaction") to edit it.
 */
@AndroidEntryPoint
class AddNewTransactionActivity :
    Hilt_AddNewTransactionActivity<AddNewTransactionViewModel, ActivityAddNewTransactionBinding>(),
    ProductsAdapterCallbackListener, ShowUnitOptionsListener, BarCodeScanable {

    companion object {
        private const val OPEN_FOR = "openFor"
        private const val SELECTED_PERSON = "selectedPerson"
        private const val TRANSACTION = "transaction"
        private const val REQUEST_CODE_PAYMENT = 11
        private const val REQUEST_CODE_SELECT_PRODUCT = 12
        private const val REQUEST_CODE_SELECT_PARTY = 13
        private const val REQUEST_CODE_SELECT_WAREHOUSE = 15

        fun startNewTransaction(context: Context, transactionType: Int, selectedPerson: Party?) {
            val intent = Intent(context, AddNewTransactionActivity::class.java)
            intent.putExtra(OPEN_FOR, transactionType)
            if (selectedPerson != null) intent.putExtra(SELECTED_PERSON, selectedPerson as Serializable)
            context.startActivity(intent)
        }

        /** Opens a saved transaction for editing; the fragment gets RESULT_OK once it is saved. */
        fun open(fragment: Fragment, customTransaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, AddNewTransactionActivity::class.java)
            intent.putExtra(TRANSACTION, customTransaction as Serializable)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private var productsAdapter: TransactionProductsRecyclerViewAdapter? = null

    override var barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForResult(this)

    override fun getViewModelClass(): Class<AddNewTransactionViewModel> = AddNewTransactionViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> = LocalDbViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_add_new_transaction

    override fun getTitleStr(): String = toolbarTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.fabAddNew.setOnClickListener { selectProduct() }
        binding.fabScanProduct.setOnClickListener { scanProducts() }
        binding.btnNext.setOnClickListener { goPaymentSection() }
        binding.tvSelectCustomer.setOnClickListener { selectCustomer() }
        binding.flCustomer.setOnClickListener { selectCustomer() }
        binding.lytSelectWarehouse.setOnClickListener { selectWareHouse() }
        binding.tvSelectDate.setOnClickListener { selectDate() }
        binding.tvTransationDate.setOnClickListener { selectDate() }
        // Units are needed to build the cart lines, so the transaction is set up once they load.
        localDbViewModel?.getAllQuantityUnits()?.observe(this) { units ->
            viewModel.setQuantityUnits(units)
            if (viewModel.getCustomTransaction() == null) initTransaction()
        }
    }

    private fun initTransaction() {
        val editedTransaction = intent.getSerializableExtra(TRANSACTION) as DbTransaction?
        if (editedTransaction != null) {
            viewModel.setCustomTransaction(editedTransaction)
        } else {
            val products = intent.getSerializableExtra(Constents1.EXTRA_SELECTED_PRODUCT) as ProductsSerializable?
            viewModel.initCustomTransaction(intent.getIntExtra(OPEN_FOR, -1), products?.products)
        }
        viewModel.initPersonInTransaction(intent.extras)
        binding.viewModel = viewModel
        title = toolbarTitle
        resetAdapter()
        initPriceTypeRadio()
        // A transaction being edited keeps its warehouse; a new one gets the preferred one.
        localDbViewModel?.initSelectedWareHouse(viewModel.getCustomTransaction()?.wareHouseSlugFrom)
            ?.observe(this) { wareHouse ->
                viewModel.setSelectedWareHouse(wareHouse)
                binding.invalidateAll()
            }
    }

    private fun resetAdapter() {
        val settings = viewModel.transactionTypeSettings
        productsAdapter = TransactionProductsRecyclerViewAdapter(
            viewModel.getTransactionCartItems(), this, settings, this, settings.isCashInOutEnabled
        )
        binding.listProducts.layoutManager = LinearLayoutManager(this)
        binding.listProducts.adapter = productsAdapter
        calculateFinalBill()
    }

    private fun calculateFinalBill() {
        val adapter = productsAdapter ?: return
        binding.tvTotalBill.text = NumberFormatter.handleBigDecimal(adapter.getTotalBill(), viewModel.transactionTypeSettings)
        binding.tvTotalQuantity.text = adapter.totalQuantity().toString()
    }

    private fun initPriceTypeRadio() {
        binding.rgSaleType.setOnCheckedChangeListener { _, id ->
            if (id == R.id.rbRetail) {
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_RETAIL.type)
            } else if (id == R.id.rbWholesale) {
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_WHOLESALE.type)
            }
            // The chosen type is saved first, because onPriceTypeChanged reads it from the settings.
            viewModel.saveTransactionSettings()
            viewModel.onPriceTypeChanged()
            productsAdapter?.notifyDataSetChanged()
            calculateFinalBill()
        }
    }

    override fun onBillChanged() {
        calculateFinalBill()
    }

    override fun showUnitOptions(selectedItem: TransactionDetail?) {
        if (selectedItem == null) return
        // Siblings of the line's unit first, then those of the product's base unit.
        var unitOptions = viewModel.getQuantityUnits().findSiblingOfUnitId(selectedItem.quantityUnitSlug)
        if (unitOptions.isNullOrEmpty()) {
            unitOptions = viewModel.getQuantityUnits().findSiblingOfUnitId(selectedItem.product?.baseUnitSlug)
        }
        if (unitOptions.isNullOrEmpty()) {
            CommonMethods.showMessage(this, getString(R.string.please_update_quantity_unit_for_this_product))
            return
        }
        UnitOptionsBottomSheet(this, getString(R.string.select_unit), unitOptions, -1,
            object : OnUnitOptionSelected {
                override fun onItemSelected(quantityUnit: QuantityUnit?) {
                    selectedItem.currentSelectedUnit = quantityUnit
                    val index = viewModel.getTransactionCartItems()?.indexOf(selectedItem) ?: -1
                    if (index >= 0) productsAdapter?.notifyItemChanged(index)
                    calculateFinalBill()
                }
            }).show()
    }

    fun selectProduct() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_ADD_PRODUCT)
        SelectProductActivity.open(
            this,
            viewModel.getTransactionType(),
            viewModel.getWarehouseFromTransaction(),
            REQUEST_CODE_SELECT_PRODUCT,
            false,
            ProductTypeEnum.TYPE_FINE_PRODUCT
        )
    }

    fun scanProducts() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SCAN_BARCODE)
        scanBarcode(activity = this)
    }

    override fun registerForResult(activity: AppCompatActivity): ActivityResultLauncher<ScanOptions> {
        return super.registerForResult(activity)
    }

    override fun barcodeResult(success: Boolean, barcode: String?) {
        barcode?.let {
            viewModel.addProductsFromBarCode(arrayListOf(it)).observe(this) { products ->
                if (!products.isNullOrEmpty()) {
                    onNewProductsSelected(ArrayList(products))
                } else {
                    CommonMethods.showMessage(this, getString(R.string.no_product_found_against_bar_code_please_update))
                }
            }
        }
    }

    private fun onNewProductsSelected(products: ArrayList<Product>?) {
        // A product picked without a count is added once.
        val quantities = HashMap<Int, Int>()
        products?.forEach { quantities[it.id] = if (it.selectedQuantityInCart > 0) it.selectedQuantityInCart else 1 }
        viewModel.addNewProductsToCart(products, quantities)
        resetAdapter()
    }

    fun selectCustomer() {
        // "openFor": 1 lists vendors, 2 lists customers.
        val intent = Intent(this, SelectCustomersActivity::class.java)
        intent.putExtra(OPEN_FOR, if (viewModel.isVendorTransaction) 1 else 2)
        startActivityForResult(intent, REQUEST_CODE_SELECT_PARTY)
    }

    fun selectWareHouse() {
        // A saved transaction keeps its warehouse.
        if (!StringUtils.isEmptyId(viewModel.getCustomTransaction()?.slug)) {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.warehouse_cant_be_change_while_editing_please_delete_this_transaction_and_add_new)
            )
        } else {
            WareHouseActivity.open(this, REQUEST_CODE_SELECT_WAREHOUSE, false)
        }
    }

    private fun selectDate() {
        PermissionHelper.checkForPermission(this, PermissionEnum.PERMISSION_TRANSACTION_DATE, true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (!successListener) {
                        CommonMethods.showMessage(this@AddNewTransactionActivity, getString(R.string.you_dont_have_permission_for_this_action))
                        return
                    }
                    DateTimeUtils.pickDateAndTime(this@AddNewTransactionActivity,
                        NumberParser.toLong(viewModel.getCustomTransaction()?.timestamp),
                        object : OnDateTimeSetListener {
                            override fun onDateSelected(selectedTimeInLong: Long) {
                                viewModel.setTransactionDataTime(selectedTimeInLong)
                                binding.invalidateAll()
                            }
                        })
                }
            })
    }

    fun goPaymentSection() {
        if (viewModel.getSelectedPerson() == null) {
            val message = if (viewModel.isVendorTransaction) R.string.please_select_vendor else R.string.please_select_customer
            CommonMethods.showMessage(this, getString(message))
            return
        }
        val cartItems = viewModel.getTransactionCartItems()
        if (cartItems.isNullOrEmpty()) {
            CommonMethods.showMessage(this, getString(R.string.please_select_at_lease_one_product))
            return
        }
        for (transactionDetail in cartItems) {
            if (transactionDetail.quantity <= 0) {
                CommonMethods.showMessage(this, String.format(
                    getString(R.string.quantity_for_product_cant_be_zero_or_less), transactionDetail.product?.title))
                return
            }
            if (TextUtils.isEmpty(transactionDetail.quantityUnitSlug)) {
                CommonMethods.showMessage(this, String.format(
                    getString(R.string.quantity_unit_for_product_is_null), transactionDetail.product?.title))
                return
            }
        }
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PAYMENT_INFO)
        val intent = Intent(this, TransactionPaymentActivity::class.java)
        intent.putExtra(Constents1.EXTRA_TRANSACTION_DETAIL, viewModel.getCustomTransaction() as Serializable)
        startActivityForResult(intent, REQUEST_CODE_PAYMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_SELECT_PRODUCT -> {
                val products = data?.getSerializableExtra(Constents1.EXTRA_SELECTED_PRODUCT) as ProductsSerializable?
                onNewProductsSelected(products?.products)
            }

            REQUEST_CODE_SELECT_PARTY -> {
                viewModel.setSelectedPerson(data?.getSerializableExtra(Constents1.EXTRA_SELECTED_PERSON) as Party?)
                binding.invalidateAll()
            }

            REQUEST_CODE_SELECT_WAREHOUSE -> {
                val selectedWareHouse = data?.getSerializableExtra("extraWarehouse") as WareHouse?
                // Products of one transaction come from one warehouse, so a change empties the cart.
                if (!viewModel.getTransactionCartItems().isNullOrEmpty()) {
                    CommonMethods.showWarningDialog(this,
                        getString(R.string.you_cant_select_products_from_multiple_warehouses),
                        object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                if (successListener) {
                                    viewModel.setSelectedWareHouse(selectedWareHouse)
                                    viewModel.clearCartItems()
                                    resetAdapter()
                                    binding.invalidateAll()
                                }
                            }
                        })
                } else {
                    viewModel.setSelectedWareHouse(selectedWareHouse)
                    binding.invalidateAll()
                }
            }

            // Saved on the payment screen: the caller gets RESULT_OK and this screen closes.
            REQUEST_CODE_PAYMENT -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        CommonMethods.showMessageDialog(this, getString(R.string.your_selection_will_be_lost),
            getString(R.string.yes), getString(R.string.no),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) finish()
                }
            })
    }

    private val toolbarTitle: String
        get() {
            val type = viewModel.getTransactionType()
            return when {
                type == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type -> getString(R.string.new_purchase_order)
                type == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type -> getString(R.string.new_book_order)
                type == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type -> getString(R.string.new_quotation)
                viewModel.isVendorTransaction ->
                    getString(if (viewModel.isReturningProducts()) R.string.return_to_vander else R.string.add_new_stock)
                else ->
                    getString(if (viewModel.isReturningProducts()) R.string.return_from_customer else R.string.new_sale_to_customer)
            }
        }
}
