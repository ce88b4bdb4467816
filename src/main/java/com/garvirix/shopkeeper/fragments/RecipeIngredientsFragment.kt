/*
 * Edits the ingredient list of one recipe, identified by the slug read from the fragment
 * arguments. The RecyclerView adapter is built on the view model's selectedIngredients list, so
 * loading stored ingredients or adding products picked in SelectProductActivity changes the view
 * model and then refreshes the adapter. Removed items are tracked as product slugs in
 * removedIngredients, and the host saves through saveRecipeIngredients. Quantity units come from
 * an activity-scoped LocalDbViewModel and are stored in this view model.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.SelectProductActivity
import com.garvirix.shopkeeper.adapter.TransactionProductsRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.FragmentRecipeIngradientsBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.interfaces.ProductsAdapterCallbackListener
import com.garvirix.shopkeeper.interfaces.ShowUnitOptionsListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel

class RecipeIngredientsFragment : BaseFragment<RecipeIngredientsViewModel, FragmentRecipeIngradientsBinding>(),
    OnMenuItemSelected, ProductsAdapterCallbackListener, ShowUnitOptionsListener {
    var localDbViewModel: LocalDbViewModel? = null
    var ingredientsAdapter: TransactionProductsRecyclerViewAdapter? = null

    override fun getViewModelClass() = RecipeIngredientsViewModel::class.java
    override fun getLayoutRes() = R.layout.fragment_recipe_ingradients

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null, since newInstance accepts a null slug.
        viewModel.selectedRecipeSlug = arguments?.getString(RECIPE_SLUG)

        // Scoped to the activity, so other fragments of the same activity get this same instance.
        localDbViewModel = ViewModelProvider(requireActivity())[LocalDbViewModel::class.java]
        initAllQuantityUnits()

        binding.btnAddNew.setOnClickListener { selectProducts() }
        // The adapter must exist before loading starts, otherwise the null-safe refresh in
        // onIngredientsLoaded would be skipped and the list would not redraw.
        initSelectedProductsList()

        loadRecipeIngredients()
    }

    private fun loadRecipeIngredients() {
        // A recreated view keeps the view model's list with the user's unsaved changes.
        if (viewModel.selectedIngredients.isNotEmpty() || viewModel.removedIngredients.isNotEmpty()) return
        // Only the loading and success states are handled; on success the progress indicator is
        // hidden and the results are appended.
        viewModel.loadRecipeIngredients().observe(viewLifecycleOwner) { data ->
            if (data.state == NetworkResponse.StateEnum.STATE_LOADING) {
                showProgress()
            } else if (data.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                hideProgress()
                onIngredientsLoaded(data.data)
            }
        }
    }

    private fun onIngredientsLoaded(data: List<TransactionDetail>?) {
        // Appends rather than replaces, which is why loading is skipped once the list has entries;
        // null data leaves the list unchanged.
        data?.let {
            viewModel.selectedIngredients.addAll(it)
            ingredientsAdapter?.notifyDataSetChanged()
        }
    }

    private fun initSelectedProductsList() {
        // Receives the view model's list, and this fragment as both the product callback listener
        // and the unit options listener.
        ingredientsAdapter = TransactionProductsRecyclerViewAdapter(
            viewModel.selectedIngredients,
            this,
            viewModel.transactionTypeSettings, this,
            false
        )
        binding.recyclerViewIngredients.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewIngredients.adapter = ingredientsAdapter
    }


    private fun initAllQuantityUnits() {
        // Each emission replaces the view model's unit list; observation ends with the view's
        // lifecycle.
        localDbViewModel?.getAllQuantityUnits()?.observe(viewLifecycleOwner) { list ->
            viewModel.quantityUnits = list
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; product and service selection both use it.
     */
    private val productSelectionLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Picked products arrive as a ProductsSerializable under "extra_selected_product";
            // results other than RESULT_OK are ignored.
            val serializable =
                (result.data?.getSerializableExtra("extra_selected_product") as ProductsSerializable)
            onNewProductSelected(serializable.products)
        }
    }

    /**
     * Offers only the products entry; the choice comes back through onItemSelected.
     */
    private fun addNewProductsOptionsBottomSheet() {
        val menus: ArrayList<OptionMenu> = ArrayList()
        menus.add(OptionMenu(getString(R.string.products), MenuTypeEnum.MENU_TYPE_PRODUCTS))

        BottomSheetHandler.showOptionsBottomSheet(
            requireContext(),
            getString(R.string.please_select_an_option),
            menus, -1, this
        )
    }

    override fun onBillChanged() {

    }

    override fun showUnitOptions(obj: TransactionDetail?) {

    }

    override fun onItemSelected(obj: OptionMenu?) {
        // A null menu or any type other than products or services does nothing.
        when (obj?.menuTypeEnum) {
            MenuTypeEnum.MENU_TYPE_PRODUCTS -> selectProducts()
            MenuTypeEnum.MENU_TYPE_SERVICES -> selectServices()
            else -> {}
        }
    }

    /**
     * Opens SelectProductActivity for TYPE_FINE_PRODUCT; the result returns through
     * productSelectionLauncher to onNewProductSelected.
     */
    private fun selectProducts() {
        val intent = SelectProductActivity.openForProductSelection(
            requireActivity(),
            ProductTypeEnum.TYPE_FINE_PRODUCT
        )
        productSelectionLauncher.launch(intent)
    }

    private fun selectServices() {
        val intent = SelectProductActivity.openForProductSelection(
            requireActivity(),
            ProductTypeEnum.TYPE_SERVICES
        )
        productSelectionLauncher.launch(intent)
    }

    private fun onNewProductSelected(products: ArrayList<Product>?) {
        // Hands the products to the view model's addNewProductsToCart, then redraws the whole
        // list; a null list does nothing.
        products?.let {
            viewModel.addNewProductsToCart(it)
            ingredientsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onItemRemoved(obj: TransactionDetail) {
        // Only the slug is kept, and an item without a product or slug is not recorded. A
        // non-empty removedIngredients also stops a recreated view from reloading.
        obj?.product?.slug?.let { viewModel.removedIngredients.add(it) }
    }

    /**
     * Called by the host with the recipe slug; the returned LiveData reports the save result.
     */
    fun saveRecipeIngredients(recipeSlug: String): LiveData<NetworkResponse<String>> {
        return viewModel.saveRecipeIngredients(recipeSlug)
    }

    companion object {
        const val RECIPE_SLUG = "recipeSlug"
        @JvmStatic
        fun newInstance(recipeSlug: String?): RecipeIngredientsFragment {
            val fragment = RecipeIngredientsFragment()
            val args = Bundle()
            args.putString(RECIPE_SLUG, recipeSlug)
            fragment.arguments = args
            return fragment
        }
    }
}
