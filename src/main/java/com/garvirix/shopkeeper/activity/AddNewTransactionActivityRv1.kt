/*
 * Runs the screen for creating or editing a transaction, with the cart, party and warehouse state
 * kept in AddNewTransactionViewModelRv1. Setup starts in onCreate only after the quantity units
 * first arrive. It then fills the transaction from the intent extras, sets the person and
 * warehouse, and shows AddNewTransactionFragment. The party, product and warehouse pickers use
 * request codes 13, 12 and 15, and onActivityResult routes their results into the view model.
 * Barcode matches are posted to the same product live data as picked products. goPaymentSection
 * checks the cart before opening the payment pane.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import com.journeyapps.barcodescanner.ScanOptions
import com.garvirix.shopkeeper.BarCodeScanable
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityAddNewTransactionRv1Binding
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.AddNewTransactionFragment
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewTransactionActivityRv1 :
    Hilt_AddNewTransactionActivityRv1<AddNewTransactionViewModelRv1, ActivityAddNewTransactionRv1Binding>(),
    BarCodeScanable {
    override fun getViewModelClass(): Class<AddNewTransactionViewModelRv1>
        = AddNewTransactionViewModelRv1::class.java

    /**
     * Makes the transaction setup run once per activity instance, even though the units observer
     * fires on every emission. It is not saved, so a recreated activity runs setup again.
     */
    private var isTransactionSetUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localDbViewModel = ViewModelProviders.of(this).get(LocalDbViewModel::class.java)
        // Setup waits for the quantity-unit list so the view model has units before the fragment
        // is built; later emissions of that list only update the units.
        localDbViewModel?.getAllQuantityUnits()?.observe(this) { quantityUnitsResult ->
            viewModel.setQuantityUnits(quantityUnitsResult)
            if (isTransactionSetUp) return@observe
            isTransactionSetUp = true
            // With no extras, only the person setup below runs, and customTransaction keeps
            // whatever the view model already holds.
            if (intent.extras != null) {
                val customTransaction =
                    intent.getSerializableExtra("transaction") as DbTransaction?
                if (customTransaction == null) {
                    // Uses -1 when "openFor" is absent. The pre-selected products may be null and
                    // are passed on as they are.
                    val openFor = intent.getIntExtra("openFor", -1)
                    val productsSerializable = intent.getSerializableExtra(
                        "extra_selected_product"
                    ) as ProductsSerializable?
                    viewModel.initCustomTransaction(
                        openFor,
                        productsSerializable?.products
                    )
                } else {
                    // For an existing transaction, the passed object is set as is and
                    // initCustomTransaction is skipped.
                    viewModel.customTransaction = customTransaction
                }
            }
            viewModel.initPersonInTransaction(intent.extras)
            // For a new transaction, wareHouseSlugFrom may be null. Each emission sets the
            // warehouse and posts onWareHouseChanged so listeners reload for it.
            localDbViewModel?.initSelectedWareHouse(viewModel.customTransaction?.wareHouseSlugFrom)
                ?.observe(this) { wareHouse ->
                    viewModel.setSelectedWareHouse(wareHouse)
                    viewModel.onWareHouseChanged.postValue(true)
                }
            // onBackPressed never calls super, so the back key does not pop this entry; it closes
            // the pane or asks to discard instead.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentHolder, AddNewTransactionFragment())
                .addToBackStack(null).commit()
            // Set here because the title depends on transactionType, which the setup above has
            // just decided.
            title = toolbarTitle
        }
    }

    /**
     * Its result arrives in onActivityResult under request code 13.
     */
    fun selectCustomer() {
        val intent = Intent(this, SelectCustomersActivity::class.java)
        // "openFor": 1 lists vendors, 2 lists customers
        if (viewModel.isVendorTransaction) {
            intent.putExtra("openFor", 1)
            startActivityForResult(intent, 13)
        } else {
            intent.putExtra("openFor", 2)
            startActivityForResult(intent, 13)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_transaction_rv1
    }

    /**
     * Returns null; localDbViewModel is obtained by hand at the start of onCreate instead.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.add_new_transaction)
    }

    /**
     * Passes the transaction type and the current warehouse to the picker. The chosen products
     * come back under request code 12.
     */
    fun selectProduct() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_ADD_PRODUCT)
        SelectProductActivity.open(
            this,
            viewModel.transactionType,
            viewModel.warehouseFromTransaction,
            12,
            false,
            ProductTypeEnum.TYPE_FINE_PRODUCT
        )
    }

	/**
	 * Registered while the activity is being constructed, because the Activity Result API needs
	 * launchers registered before the activity starts.
	 */
	override var barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForResult(this)

    override fun registerForResult(activity: AppCompatActivity): ActivityResultLauncher<ScanOptions> {
        return super.registerForResult(activity)
    }
	
    /**
     * The scanned value is delivered to barcodeResult.
     */
    fun scanProducts() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SCAN_BARCODE)
        scanBarcode(activity = this@AddNewTransactionActivityRv1)
    }


    /**
     * Only RESULT_OK results are handled; cancelled pickers change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                12 -> {
                    val productsSerializable = data?.getSerializableExtra(
                        "extra_selected_product"
                    ) as ProductsSerializable
                    // Posting the list lets observers of newProductsSelectedLiveData add the
                    // products to the cart.
                    viewModel.newProductsSelectedLiveData.postValue(productsSerializable.products)
                }

                // A null Party is passed on as is when the extra is missing.
                13 -> viewModel.onPartySelectionChanged(
                    data?.getSerializableExtra(
                        "extra_selected_customer"
                    ) as Party?
                )

                // Products from two warehouses cannot share a cart. For example, with 2 cart
                // items, picking another warehouse asks for confirmation. On yes the warehouse is
                // set, the cart is cleared and onWareHouseChanged is posted. On no, the old
                // warehouse stays.
                15 -> {

                    val selectedWareHouse =
                        data?.getSerializableExtra("extraWarehouse") as WareHouse?
                    if (viewModel.getTransactionCartItems()!!.isNotEmpty()) {
                        CommonMethods.showWarningDialog(
                            this,
                            getString(R.string.you_cant_select_products_from_multiple_warehouses),
                            object : GeneralCallbackListener {
                                override fun onOperationResponse(successListener: Boolean) {
                                    if (successListener) {
                                        viewModel.setSelectedWareHouse(selectedWareHouse)
                                        binding.invalidateAll()
                                        viewModel.clearCartItems()
                                        viewModel.onWareHouseChanged.postValue(true)
                                    }
                                }
                            })
                    } else {
                        // An empty cart needs no confirmation, and onWareHouseChanged is not
                        // posted on this path.
                        viewModel.setSelectedWareHouse(selectedWareHouse)
                        binding.invalidateAll()
                    }
                }

                // Passes RESULT_OK back to this screen's caller and closes.
                11 -> {

                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Sets the title again on each resume, so it follows the transaction type as it is now.
     */
    override fun onResume() {
        super.onResume()
        title = toolbarTitle
    }

    /**
     * The order and quotation types are checked first. Only then do the vendor and return flags
     * matter. For example, a vendor transaction that returns products and is not an order or
     * quotation gets return_to_vander.
     */
    private val toolbarTitle: String get() {
        return if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type) {
            getString(R.string.new_purchase_order)
        } else if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type) {
            getString(R.string.new_book_order)
        } else if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type) {
            getString(R.string.new_quotation)
        } else if (viewModel.isVendorTransaction) {
            if (viewModel.isReturningProducts) {
                getString(R.string.return_to_vander)
            } else {
                getString(R.string.add_new_stock)
            }
        } else {
            if (viewModel.isReturningProducts) {
                getString(R.string.return_from_customer)
            } else {
                getString(R.string.new_sale_to_customer)
            }
        }
    }

    /**
     * A non-empty slug means an existing transaction is being edited, so its warehouse is locked.
     * Otherwise the picker opens with request code 15.
     */
    fun selectWareHouse() {
        if (!StringUtils.isEmptyId(viewModel.customTransaction?.slug)) {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.warehouse_cant_be_change_while_editing_please_delete_this_transaction_and_add_new)
            )
        } else {
            WareHouseActivity.open(this, 15, false)
        }
    }

    fun openPaymentFragment() {
        // Opening the sliding pane shows the payment section.
        binding.slidingPaneLayout.open()
    }

    /**
     * An open pane that overlaps the content is closed first. Otherwise the user must confirm
     * before the selection is dropped.
     */
    override fun onBackPressed() {
        if (binding.slidingPaneLayout.isSlideable && binding.slidingPaneLayout.isOpen) {
            binding.slidingPaneLayout.closePane()
        } else {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.your_selection_will_be_lost),
                getString(R.string.yes),
                getString(R.string.no),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            finish()
                        }
                    }
                }
            )
        }
    }

    /**
     * Opens payment only when a party is selected and the cart is non-empty. Every line also needs
     * a quantity above zero and a non-empty unit slug. The check stops at the first bad line; for
     * example, a line with quantity 0 shows the message with that product's title and returns.
     */
    fun goPaymentSection() {
        if (viewModel.selectedPerson == null) {
            if (viewModel.isVendorTransaction) {
                CommonMethods.showMessage(this, getString(R.string.please_select_vendor))
            } else {
                CommonMethods.showMessage(this, getString(R.string.please_select_customer))
            }
        } else {
            if (viewModel.getTransactionCartItems() != null
                && viewModel.getTransactionCartItems()!!.isNotEmpty()
            ) {
                if (viewModel.getTransactionCartItems() != null) {
                    for (transactionDetail in viewModel.getTransactionCartItems()!!) {
                        if (transactionDetail.quantity <= 0) {
                            val message = String.format(
                                getString(R.string.quantity_for_product_cant_be_zero_or_less),
                                transactionDetail.product?.title
                            )
                            CommonMethods.showMessage(this, message)
                            return
                        }
                        if (TextUtils.isEmpty(transactionDetail.quantityUnitSlug)) {
                            val message = String.format(
                                getString(R.string.quantity_unit_for_product_is_null),
                                transactionDetail.product?.title
                            )
                            CommonMethods.showMessage(this, message)
                            return
                        }
                    }
                }
                // The event is logged only after every check has passed.
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PAYMENT_INFO)
                openPaymentFragment()
            } else {
                CommonMethods.showMessage(
                    this@AddNewTransactionActivityRv1,
                    getString(R.string.please_select_at_lease_one_product)
                )
            }
        }
    }

    /**
     * SlidingPaneLayout reports slideable when its panes cannot fit side by side and overlap
     * instead.
     */
    val isPanSlideAble: Boolean
        get() = binding.slidingPaneLayout.isSlideable

    /**
     * Null when localDbViewModel has not been set.
     */
    val defaultBaseUnit: LiveData<QuantityUnit>? get() = localDbViewModel?.getUserSelectedBaseUnit()

    /**
     * The success flag is not read, and a null barcode does nothing. The code is looked up as a
     * one-item list, and a new observer is added for each scan.
     */
    override fun barcodeResult(success: Boolean, barcode: String?) {
        barcode?.let {
            viewModel.addProductsFromBarCode(arrayListOf(it)).observe(this) {

                // Matches are posted to the same live data as products from the picker; an empty
                // or null result shows the not-found message.
                if(!it.isNullOrEmpty()){
                    viewModel.newProductsSelectedLiveData.postValue(it as ArrayList<Product>)
                }else{
                    CommonMethods.showMessage(this@AddNewTransactionActivityRv1, getString(R.string.no_product_found_against_bar_code_please_update))
                }

            }
        }
    }

}
