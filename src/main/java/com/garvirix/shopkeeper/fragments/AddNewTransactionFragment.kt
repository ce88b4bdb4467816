/*
 * Builds the product cart for a new transaction. It shows cart rows in a RecyclerView and lets the
 * user add products by picking, scanning or typing in an autocomplete box, and it handles the
 * party, date, price type and per-row unit. Products and party changes arrive as view model
 * LiveData and flow into the adapter. The adapter reports edits back through onBillChanged, which
 * recomputes the totals and posts them to the view model. The click handlers cast the host
 * activity to AddNewTransactionActivityRv1, so the fragment must live in that activity, and
 * resetAdapter must run before anything reads productsAdapter.
 */
package com.garvirix.shopkeeper.fragments

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewTransactionActivityRv1
import com.garvirix.shopkeeper.adapter.TransactionProductsRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.FragmentAddNewTransactionBinding
import com.garvirix.shopkeeper.dialog.UnitOptionsBottomSheet
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.extensions.findSiblingOfUnitId
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.interfaces.OnUnitOptionSelected
import com.garvirix.shopkeeper.interfaces.ProductsAdapterCallbackListener
import com.garvirix.shopkeeper.interfaces.ShowUnitOptionsListener
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacks
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacksProducts
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class AddNewTransactionFragment : Hilt_AddNewTransactionFragment<AddNewTransactionViewModelRv1, FragmentAddNewTransactionBinding>(),
        ProductsAdapterCallbackListener, ShowUnitOptionsListener, GeneralCallbackListener {

    /**
     * Replaced with a new instance by every resetAdapter call, on view creation and after each
     * product addition, so a reference to it held elsewhere can go stale.
     */
    lateinit var productsAdapter: TransactionProductsRecyclerViewAdapter

    override fun getViewModelClass(): Class<AddNewTransactionViewModelRv1>
        = AddNewTransactionViewModelRv1::class.java
    val localDbViewModelClass:Class<LocalDbViewModel>
        get() = LocalDbViewModel::class.java
    override fun getLayoutRes(): Int
        = R.layout.fragment_add_new_transaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The settings are assigned before the view model so that layout expressions reading both
        // see the transaction type settings.
        binding.transactionSettings = viewModel.getTransactionTypeSettings()
        binding.viewModel = viewModel

        // Re-evaluates every binding expression 100 ms later on the main looper, which picks up
        // view model state changed in that window.
        Handler().postDelayed({
            binding.invalidateAll()
        }, 100)

        // Order matters: calculateFinalBill reads productsAdapter, so the adapter must exist
        // first.
        resetAdapter()
        calculateFinalBill()
        initPriceTypeRadio()
        // On a warehouse change the rows are redrawn, the layout rebound, and the products
        // autocomplete re-registered from getAllProducts.
        viewModel.onWareHouseChanged.observe(viewLifecycleOwner) {
            productsAdapter.notifyDataSetChanged()
            binding.invalidateAll()
            initProductsAdapter()
        }
        // Each product list posted by the view model is merged into the cart through
        // onNewProductSelected.
        viewModel.newProductsSelectedLiveData.observe(viewLifecycleOwner)
        {
            onNewProductSelected(it)
        }


        // The emitted party becomes the selected person, then bindings refresh so the party
        // section reflects it.
        viewModel.partySelectionChangedLiveData.observe(viewLifecycleOwner) {
            viewModel.setSelectedPerson(it)
            binding.invalidateAll()
        }








        binding.flChangeDate.setOnClickListener { selectDate() }
        initPartiesSearchAdapter()
        // Clearing only nulls the customer on the current transaction; the rebinding hides the
        // shown selection.
        binding.ivRemovePartySelection.setOnClickListener {
            viewModel.transaction?.customer = null
            binding.invalidateAll()
        }
        binding.fabSelectProduct.setOnClickListener {

            (activity as AddNewTransactionActivityRv1).selectProduct()
        }
        binding.fabScanProduct.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).scanProducts()
        }
        binding.btnNext.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).goPaymentSection()
        }
        binding.btnSelectParty.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).selectCustomer()
        }
        binding.lytSelectWarehouse.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).selectWareHouse()
        }

    }

    override fun onResume() {
        super.onResume()
        // The next button is only shown when the host activity's panel can slide
        Handler().postDelayed({
            // The is-check keeps this delayed callback from failing the cast when hosted by
            // another activity; the flag is read one second after resume.
            val isPanSlideAble = (activity is AddNewTransactionActivityRv1) && (activity as AddNewTransactionActivityRv1).isPanSlideAble
            binding.btnNext.visibility = if (isPanSlideAble) View.VISIBLE else View.GONE
        }, 1000)

    }

    /**
     * Null party lists are skipped; each non-null emission installs a fresh autocomplete adapter.
     */
    private fun initPartiesSearchAdapter() {
        viewModel.getAllParties().observe(viewLifecycleOwner) {
            it?.let {
                setPartiesAutoCompleteAdapter(it)
            }
        }
    }

    private fun initProductsAdapter() {
        viewModel.getAllProducts().observe(viewLifecycleOwner) { all ->
            setProductsAutoCompleteAdapter(all)
        }
    }

    private fun initPriceTypeRadio() {
        // A retail or wholesale choice sets the default sale type, persists the settings, asks the
        // view model to reprice, then redraws all rows; other ids only persist and reprice.
        binding.rgSaleType.setOnCheckedChangeListener { _, id ->

            if (id == R.id.rbRetail) {
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_RETAIL.type)

            } else if (id == R.id.rbWholesale) {
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_WHOLESALE.type)
            }

            viewModel.saveTransactionSettings()
            viewModel.onPriceTypeChanged()
            productsAdapter.notifyDataSetChanged()
        }
    }

    private fun resetAdapter() {
        // This fragment serves as both the products callback and the unit-options listener, and
        // the adapter works directly on the view model's cart list.
        productsAdapter = TransactionProductsRecyclerViewAdapter(viewModel.getTransactionCartItems(),
                this, viewModel.getTransactionTypeSettings(), this, viewModel.getTransactionTypeSettings().isCashInOutEnabled)
        binding.listProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.listProducts.setAdapter(productsAdapter)
    }

    fun onNewProductSelected(product: List<Product>?) {

        // Maps product id to selectedQuantityInCart; for ids 5 (qty 2) and 7 (qty 1) it yields
        // {5=2, 7=1}. A repeated id keeps the later quantity, and a null list gives an empty map.
        // A null element throws at it!!.
        val productQuantitiesInCart = HashMap<Int, Int>()
        product?.forEach {
            productQuantitiesInCart[it!!.id] = it.selectedQuantityInCart
        }
        viewModel.addNewProductsToCart(product, productQuantitiesInCart)

        // The adapter is rebuilt rather than notified, so it reads the cart list as updated by
        // addNewProductsToCart.
        resetAdapter()
        calculateFinalBill()
    }

    /**
     * Called by the adapter when a row's quantity, price or unit changes the bill.
     */
    override fun onBillChanged() {
        calculateFinalBill()
    }

    private fun calculateFinalBill() {
        val totalBill = productsAdapter.getTotalBill()
        // postValue delivers the total to observers asynchronously, while the two text views below
        // update at once.
        viewModel.totalBillChangedLiveData.postValue(totalBill)
        binding.tvTotalBill.text = NumberFormatter.handleBigDecimal(totalBill, viewModel.getTransactionTypeSettings())
        binding.tvTotalQuantity.text = productsAdapter.totalQuantity().toString()
    }

    fun selectDate() {
        // The date picker opens only if PERMISSION_TRANSACTION_DATE is granted. It starts at the
        // custom transaction's timestamp converted by NumberParser.toLong, and a picked time is
        // stored and then rebound.
        PermissionHelper.checkForPermission(requireContext(), PermissionEnum.PERMISSION_TRANSACTION_DATE,
                true, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    DateTimeUtils.pickDateAndTime(requireContext(), NumberParser.toLong(viewModel.customTransaction?.timestamp),
                            object : OnDateTimeSetListener {
                                override fun onDateSelected(selectedTimeInLong: Long) {
                                    viewModel.setTransactionDataTime(selectedTimeInLong)
                                    binding.invalidateAll()
                                }

                            })

                } else {
                    CommonMethods.showMessage(requireContext(), getString(R.string.you_dont_have_permission_for_this_action))
                }
            }

        })
    }

    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
        // Units are looked up first as siblings of the row's current unit slug, then of the
        // product's base unit; if both lookups are null or empty, the user is told to update the
        // product's unit.
        var unitOptions = viewModel.quantityUnits.findSiblingOfUnitId(transactionDetail?.quantityUnitSlug)
        if (unitOptions == null || unitOptions.size == 0) {
            // fall back to the units related to the product's base unit
            unitOptions = viewModel.quantityUnits.findSiblingOfUnitId(transactionDetail?.product?.baseUnitSlug)
        }
        if (unitOptions == null || unitOptions.size == 0) {
            CommonMethods.showMessage(requireContext(), getString(R.string.please_update_quantity_unit_for_this_product))
        } else {
            UnitOptionsBottomSheet(requireContext(), getString(R.string.select_unit), unitOptions,
                    -1, object : OnUnitOptionSelected {
                override fun onItemSelected(quantityUnit: QuantityUnit?) {
                    // The chosen unit is set on the detail itself, and only that row is redrawn,
                    // found by its position in the view model's cart list.
                    transactionDetail?.currentSelectedUnit = quantityUnit
                    transactionDetail?.let {
                        val index = viewModel.getTransactionCartItems()?.indexOf(transactionDetail)
                        index?.let { productsAdapter.notifyItemChanged(it) }
                    }
                }

            }).show()
        }
    }

    /**
     * Any response, success or not, just rebinds the layout.
     */
    override fun onOperationResponse(successListener: Boolean) {
        binding.invalidateAll()
    }

    private fun setProductsAutoCompleteAdapter(products: List<Product>) {
        // Picking an existing product adds it as a one-item list. A typed new title waits for the
        // host activity's default base unit, creates the product with that unit, and adds the
        // result once its LiveData emits.
        binding.productAutoCompleteTextView.setAdapterAndCallbacksProducts(products, {
            onNewProductSelected(listOf(it))
        }) { newProductTitle ->
            if (activity is AddNewTransactionActivityRv1) {
                (activity as AddNewTransactionActivityRv1).defaultBaseUnit?.observe(viewLifecycleOwner) { unit ->
                    viewModel.createNewProduct(newProductTitle, unit).observe(viewLifecycleOwner) { product ->
                        onNewProductSelected(listOf(product))
                    }
                }
            }
        }
    }

    private fun setPartiesAutoCompleteAdapter(parties: List<Party>) {
        // Picking a party, or creating one from a typed name and waiting for its LiveData, both
        // end in onPartySelectionChanged, which feeds partySelectionChangedLiveData observed
        // above.
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(parties, {selectedParty ->
            viewModel.onPartySelectionChanged(selectedParty)
        }) { newPartyName ->
            viewModel.createNewParty(newPartyName).observe(viewLifecycleOwner) {party ->
                viewModel.onPartySelectionChanged(party)
            }
        }
    }


}
