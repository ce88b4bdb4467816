/*
 * Runs a manufacture screen where the user picks one recipe product, a warehouse, a batch count,
 * extra ingredients and additional charges, then saves them as a transaction. The selected recipe,
 * cart items, warehouse and quantity units live in ManufactureActivityViewModel; the activity
 * observes its LiveData and refreshes the data binding, the ingredients list and the total cost
 * label. The charges and quantity text watchers, the recipe holder callbacks and the ingredient
 * adapter's bill callback all end in a total cost recalculation. The recipe, product and warehouse
 * pickers report back through onActivityResult, keyed by request code. Saving first stores the
 * transaction, then the attachments, and only then closes the screen.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.TransactionProductsRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityMenufactureBinding
import com.garvirix.shopkeeper.dialog.UnitOptionsBottomSheet
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.extensions.findSiblingOfUnitId
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.interfaces.OnUnitOptionSelected
import com.garvirix.shopkeeper.interfaces.ProductsAdapterCallbackListener
import com.garvirix.shopkeeper.interfaces.ShowUnitOptionsListener
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacksProducts
import com.garvirix.shopkeeper.view_holder.ProductViewHolder
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the adapter and unit-option listener interfaces itself; onBillChanged and
 * showUnitOptions further down are those overrides.
 */
@AndroidEntryPoint
class ManufactureActivity :
    Hilt_ManufactureActivity<ManufactureActivityViewModel, ActivityMenufactureBinding>(),
    ProductsAdapterCallbackListener, ShowUnitOptionsListener {
    /**
     * Stays null until the ingredients LiveData first emits a non-empty list, so the earlier `?.`
     * notify calls do nothing before then.
     */
    private var productsAdapter: TransactionProductsRecyclerViewAdapter? = null
    /**
     * Created in onCreate and used again in saveTransaction to store attachments against the
     * transaction the save returns.
     */
    private var mediaFragment: EntityMediaFragment? = null
    /**
     * Assigned only after the edit-case observer is registered. LiveData delivers to an observer
     * once the lifecycle is at least STARTED, so that observer cannot run before this field is
     * set.
     */
    private lateinit var recipeViewHolder: ProductViewHolder
    /**
     * Base-class hooks that supply the layout, the title and the classes of the two view models.
     */
    override fun getLayoutRes(): Int
        = R.layout.activity_menufacture
    override fun getTitleStr(): String
        = getString(R.string.menufacture)
    override fun getViewModelClass(): Class<ManufactureActivityViewModel>
        = ManufactureActivityViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>
        = LocalDbViewModel::class.java

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound first so that every formatted amount in the layout uses these settings.
        binding.transactionTypeSettings = viewModel.transactionTypeSettings
        // An existing transaction in the extra means editing; without it a new transaction is
        // started.
        val dbTransaction =
            intent.getSerializableExtra(EXTRA_SELECTED_TRANSACTION) as DbTransaction?
        if (null != dbTransaction) {
            // When the loaded transaction emits, the recipe it holds is shown in the recipe
            // holder.
            viewModel.initEditCase(dbTransaction).observe(this) {
                recipeViewHolder.setData(viewModel.getSelectedRecipe())
            }
        } else {
            viewModel.initNewTransaction()
        }
        binding.btnSelectRecipe.setOnClickListener { selectRecipes() }
        binding.lytSelectWarehouse.setOnClickListener { selectWareHouse() }
        binding.viewModel = viewModel
        binding.numberFormatter = NumberFormatter

        // The three callbacks open the unit sheet for the recipe, clear the recipe, and apply a
        // new batch count. The ingredients are rescaled before the total is recomputed so the
        // total sees the new quantities.
        recipeViewHolder = ProductViewHolder(
            binding.productContainer.root,
            {
                showUnitOptions(viewModel.getSelectedRecipe())
            },
            {
                onRecipeSelected(null)
            },
            {
                updateQuantityInIngredients(it)
                calculateTotalCost()
            }
        )

        // Any warehouse change refreshes the ingredient rows, rebinds the layout and reloads the
        // recipe suggestions.
        viewModel.onWareHouseChanged.observe(this) {
            productsAdapter?.notifyDataSetChanged()
            binding.invalidateAll()
            initRecipeSearchAdapter()
        }
        // Turns the warehouse slug stored on the transaction into a WareHouse, stores it and fires
        // the same change signal as a manual pick.
        localDbViewModel?.initSelectedWareHouse(viewModel.customTransaction?.wareHouseSlugFrom)?.observe(
            this
        ) { dbWareHouse: WareHouse? ->
            viewModel.selectedWareHouse = dbWareHouse
            viewModel.onWareHouseChanged.postValue(true)
        }

        //load quantity units list
        localDbViewModel?.getAllQuantityUnits()?.observe(this) { quantityUnits ->
            viewModel.setQuantityUnits(
                quantityUnits
            )
        }

        binding.flChangeDate.setOnClickListener { this.selectDate() }

        // On every edit, the charges text is parsed and the total is recomputed.
        binding.etAdditionalCharges.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setAdditionalCharges(NumberParser.toDouble(s.toString()))
                calculateTotalCost()
            }
        })

        // Writes the typed quantity straight onto the selected recipe. Without a recipe the write
        // is skipped but the total is still recomputed. Ingredient quantities are not rescaled
        // here; that happens only through the holder's count callback.
        binding.productContainer.etQtyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.getSelectedRecipe()?.apply {
                    this.quantity = NumberParser.toDouble(s.toString())
                }
                calculateTotalCost()
            }
        })

        binding.fabSave.setOnClickListener { saveTransaction() }


        // Registers the ingredients observer once; after that, each emission rebuilds the list.
        initIngredientsAdapter()

        // The picker is limited to TYPE_FINE_PRODUCT, and its result comes back under
        // REQUEST_CODE_SELECT_PRODUCT.
        binding.btnAddNewIngredient.setOnClickListener {
            startActivityForResult(
                SelectProductActivity.openForProductSelection(
                    this,
                    ProductTypeEnum.TYPE_FINE_PRODUCT
                ),
                REQUEST_CODE_SELECT_PRODUCT
            )
        }

        //load media fragment
        mediaFragment = EntityMediaFragment.newInstance(
            viewModel.customTransaction,
            true,
            getString(R.string.attachments), resources
                .getInteger(R.integer.number_of_columns_entity_media_fragment)
        )
        // The attachments fragment is built for the current transaction, with a title and a column
        // count from resources, and placed in fragmentMediaHolder.
        pushFragment(mediaFragment!!, binding.fragmentMediaHolder.id)

    }

    /**
     * Hands the batch count from the recipe holder to the view model, which rescales the
     * ingredient quantities.
     */
    private fun updateQuantityInIngredients(recipeCount: Int) {
        viewModel.updateQuantityOfIngredients(recipeCount)
    }

    /**
     * Checks for a recipe and a positive quantity, saves, logs the outcome, and on success saves
     * the attachments before closing.
     */
    private fun saveTransaction() {
        if (null == viewModel.getSelectedRecipe()) {
            CommonMethods.showMessage(this, getString(R.string.please_select_recipe))
            return
        }
        // A null quantity is read as 0.0, so a zero or negative quantity stops the save.
        if ((viewModel.getSelectedRecipe()?.quantity ?: 0.0) <= 0) {
            CommonMethods.showMessage(this, getString(R.string.please_select_recipe_quantity))
            return
        }
        val dbTransaction = viewModel.customTransaction
        // The description is read from the field only at save time; unlike the charges amount, it
        // has no watcher.
        dbTransaction?.additionalChargesDesc =
            binding.etAdditionalChargesDesc.text.toString()
        // Captured before the save so the analytics event can compare the state before and after.
        // A non-empty slug marks an edit.
        val previousTransactionState = dbTransaction?.gaTransactionType
        val previousState = dbTransaction?.gaState
        val editCase = !dbTransaction?.slug.isNullOrEmpty()
        viewModel.saveTransaction().observe(this) { networkResponse ->
            val invoiceInfoContainer = networkResponse.data
            val dbTransaction2 = invoiceInfoContainer?.dbTransaction
            // Logged for both success and failure, with the success flag passed as the last
            // argument.
            viewModel.logSaveTransactionEvent(
                editCase,
                previousTransactionState,
                dbTransaction2?.gaTransactionType,
                previousState,
                dbTransaction2?.gaState,
                networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )

            if (networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                val transaction = networkResponse.data?.dbTransaction
                // If the response holds no transaction, nothing more happens and the screen stays
                // open.
                transaction?.let { tran ->
                    mediaFragment?.saveMediaInfo(tran)?.observe(this) {
                        // Confirmation and finish run only after the attachment save emits, so the
                        // screen never closes before its media is stored.
                        DbActivityListener.newDbActivity(this, 1)
                        CommonMethods.showMessage(
                            this,
                            getString(R.string.msg_transaction_saved_successfully)
                        )
                        mediaFragment?.resetData()
                        finish()
                    }
                }
            } else {
                // The dialog callback is empty, so dismissing it leaves the user on the filled
                // form to try again.
                CommonMethods.showInfoDialog(
                    this,
                    getString(R.string.transaction_failed),
                    networkResponse.message,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                        }
                    })
            }
        }
    }

    /**
     * The transaction-date permission is checked first. Without it only a message is shown; with
     * it the date-time picker opens, seeded from the transaction's timestamp.
     */
    fun selectDate() {
        PermissionHelper.checkForPermission(
            this,
            PermissionEnum.PERMISSION_TRANSACTION_DATE,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        DateTimeUtils.pickDateAndTime(
                            this@ManufactureActivity,
                            NumberParser.toLong(viewModel.customTransaction?.timestamp),
                            object : OnDateTimeSetListener {
                                override fun onDateSelected(selectedTimeInLong: Long) {
                                    this@ManufactureActivity.viewModel.setTransactionDataTime(
                                        selectedTimeInLong
                                    )
                                    // Rebinding all views makes the layout show the new date the
                                    // view model now holds.
                                    binding.invalidateAll()
                                }
                            })
                    } else {
                        CommonMethods.showMessage(
                            this@ManufactureActivity,
                            getString(R.string.you_dont_have_permission_for_this_action)
                        )
                    }
                }
            })
    }

    /**
     * Formats the view model's total with the transaction type settings; onBillChanged below
     * produces the same text.
     */
    fun calculateTotalCost() {
        val totalCost = viewModel.getTotalCost()
        binding.tvTotalCost.text =
            NumberFormatter.handleBigDecimal(totalCost, viewModel.transactionTypeSettings)
    }

    /**
     * The chosen recipes return through onActivityResult under REQUEST_CODE_SELECT_RECIPE.
     */
    private fun selectRecipes() {
        SelectProductActivity.openForRecipeSelection(this, REQUEST_CODE_SELECT_RECIPE)
    }

    /**
     * Each call observes a fresh recipe LiveData and resets the autocomplete adapter whenever it
     * emits.
     */
    private fun initRecipeSearchAdapter() {
        viewModel.getAllRecipies()
            .observe(this) { recipies ->
                setRecipesAutoCompleteAdapter(recipies)
            }
    }

    /**
     * A picked suggestion is wrapped in a one-item list so it goes through the same path as the
     * picker result. The add-new action opens recipe creation for the transaction's source
     * warehouse.
     */
    private fun setRecipesAutoCompleteAdapter(recipies: List<Product>) {
        binding.recipeAutoCompleteView.setAdapterAndCallbacksProducts(
            recipies,
            { onRecipeSelected(listOf(it)) },
            {
                //add new recipie
                AddNewProductActivity.open(
                    this,
                    null,
                    viewModel.customTransaction?.selectedWareHouseFrom,
                    ProductTypeEnum.TYPE_RECIPE,
                    REQUEST_CODE_ADD_NEW_RECEPIE
                )
            }
        )
    }

    /**
     * A null or empty list clears the recipe. Otherwise only the first item is used, so a picker
     * result of three products selects just the first one. The holder is then redrawn from the
     * view model.
     */
    private fun onRecipeSelected(products: List<Product>?) {
        if (products.isNullOrEmpty()) {
            viewModel.setSelectedRecepie(null)
        }
        products?.firstOrNull()?.let {
            viewModel.setSelectedRecepie(it)
        }
        recipeViewHolder.setData(viewModel.getSelectedRecipe())
    }

    /**
     * Each non-empty emission builds a new adapter around the new list instead of updating the old
     * one. An empty list hides both views and leaves the total label as it was.
     */
    private fun initIngredientsAdapter() {
        viewModel.getRecipeIngredients().observe(this) { transactionDetails ->
            if (transactionDetails.isNotEmpty()) {
                calculateTotalCost()

                binding.ingredientsContainer.visibility = View.VISIBLE
                binding.recyclerIngredients.visibility = View.VISIBLE

                // The adapter's bill callback and unit callback both route back into this
                // activity.
                productsAdapter = TransactionProductsRecyclerViewAdapter(
                    transactionDetails,
                    object : ProductsAdapterCallbackListener {
                        override fun onBillChanged() {
                            calculateTotalCost()
                        }
                    },
                    viewModel.transactionTypeSettings,
                    object : ShowUnitOptionsListener {
                        override fun showUnitOptions(transactionDetail: TransactionDetail?) {
                            this@ManufactureActivity.showUnitOptions(transactionDetail)
                        }
                    },
                    true
                )
                binding.recyclerIngredients.apply {
                    layoutManager = LinearLayoutManager(this@ManufactureActivity)
                    adapter = productsAdapter
                }
            } else {
                binding.ingredientsContainer.visibility = View.GONE
                binding.recyclerIngredients.visibility = View.GONE
            }
        }
    }

    /**
     * Listener override that formats the same total as calculateTotalCost.
     */
    override fun onBillChanged() {
        binding.tvTotalCost.text = NumberFormatter.handleBigDecimal(
            viewModel.getTotalCost(),
            viewModel.transactionTypeSettings
        )
    }

    /**
     * Request code 15 is the one selectWareHouse uses to open the warehouse picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 15) {
            if (resultCode != RESULT_OK) return
            val wareHouse = data?.getSerializableExtra(
                "extraWarehouse"
            ) as WareHouse?
            if (viewModel.transactionCartItems!!.size > 0) {
                CommonMethods.showWarningDialog(
                    this@ManufactureActivity,
                    getString(R.string.you_cant_select_products_from_multiple_warehouses),
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                viewModel.selectedWareHouse = wareHouse
                                binding.invalidateAll()
                                viewModel.clearCartItems()
                                viewModel.onWareHouseChanged.postValue(true)
                            }
                        }
                    })
            } else {
                viewModel.selectedWareHouse = wareHouse
                binding.invalidateAll()
                viewModel.onWareHouseChanged.postValue(true)
            }
            return
        }
        // A recipe result with a non-empty product list replaces the current recipe; an empty list
        // leaves it unchanged.
        if (requestCode == REQUEST_CODE_SELECT_RECIPE && resultCode == RESULT_OK) {
            val productsSerializable =
                data?.getSerializableExtra("extra_selected_product") as ProductsSerializable?
            if (null != productsSerializable) {
                productsSerializable.products?.also {
                    if (it.isNotEmpty()) {
                        onRecipeSelected(productsSerializable.products)
                    }
                }
            }
            return
        }
        // Picked products are passed to the view model as new ingredients, and that list reaches
        // the adapter through initIngredientsAdapter.
        if (requestCode == REQUEST_CODE_SELECT_PRODUCT && resultCode == RESULT_OK) {
            val productsSerializable =
                data?.getSerializableExtra("extra_selected_product") as ProductsSerializable?
            if (null != productsSerializable) {
                productsSerializable.products?.also {
                    if (it.isNotEmpty()) {
                        viewModel.onNewIngredientSelected(productsSerializable.products)
                    }
                }
            }
        } else {
            // Reached by any other request code and by any recipe or product result that is not
            // RESULT_OK.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the sibling units of the detail's current unit. If it has none, the siblings of the
     * product's base unit are used instead. If that also finds nothing, a message asks the user to
     * set a unit.
     */
    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
        var units =
            viewModel.quantityUnits.findSiblingOfUnitId(
                transactionDetail?.quantityUnitSlug
            )
        if (units == null || units.size == 0) {
            units = viewModel.quantityUnits.findSiblingOfUnitId(
                transactionDetail?.product?.baseUnitSlug
            )
        }
        if (units != null && units.size != 0) {
            val unitOptionsBottomSheet = UnitOptionsBottomSheet(
                this,
                getString(R.string.select_unit),
                units,
                -1,
                object : OnUnitOptionSelected {
                    override fun onItemSelected(quantityUnit: QuantityUnit?) {
                        // The chosen unit is stored on the detail, and then the row at that
                        // detail's index in the cart items is redrawn.
                        transactionDetail?.currentSelectedUnit = quantityUnit
                        transactionDetail?.let {
                            val position = viewModel.transactionCartItems?.indexOf(transactionDetail)
                            position?.let { productsAdapter?.notifyItemChanged(it) }
                        }
                    }
                })
            unitOptionsBottomSheet.show()
        } else {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_update_quantity_unit_for_this_product)
            )
        }
    }

    /**
     * Each read returns a fresh LiveData from the local view model, or null when that view model
     * is absent.
     */
    val defaultBaseUnit: LiveData<QuantityUnit?>?
        get() = localDbViewModel?.getUserSelectedBaseUnit()

    /**
     * A transaction that already has a slug keeps its warehouse; only a new transaction can change
     * it.
     */
    private fun selectWareHouse() {
        if (!StringUtils.isEmptyId(viewModel.customTransaction?.slug)) {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.warehouse_cant_be_change_while_editing_please_delete_this_transaction_and_add_new)
            )
            return
        }
        WareHouseActivity.open(this, 15, false)
    }

    /**
     * The request codes, together with the literal 15, are what onActivityResult uses to tell the
     * pickers' results apart.
     */
    companion object {
        const val REQUEST_CODE_SELECT_RECIPE = 432
        const val EXTRA_SELECTED_TRANSACTION = "selected_transaction"
        const val REQUEST_CODE_SELECT_PRODUCT = 322
        const val REQUEST_CODE_ADD_NEW_RECEPIE = 123
        /**
         * Starts the screen with no extra, so onCreate takes the new-transaction path.
         */
        fun open(context: Context, dbTransaction: DbTransaction?) {
            val intent = Intent(context, ManufactureActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Puts the transaction under EXTRA_SELECTED_TRANSACTION so onCreate takes the edit path.
         */
        fun open(context: Context?, dbTransaction: DbTransaction, requestCode: Int) {
            val intent = Intent(context, ManufactureActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_TRANSACTION, dbTransaction)
            context?.startActivity(intent)
        }
    }
}
