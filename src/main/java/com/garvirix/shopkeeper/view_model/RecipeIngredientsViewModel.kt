package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.RecipeIngredientsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The ingredients of one recipe (a product made from other products), each as a detail row with
 * its quantity and unit.
 */
class RecipeIngredientsViewModel @Inject constructor(
    application: Application,
    private val recipeIngredientsRepository: RecipeIngredientsRepository,
    private val productsRepository: ProductsRepository
) : BaseModuleViewModel(application) {

    var selectedRecipeSlug: String? = null

    /** The rows on screen; the adapter shows this same list. */
    val selectedIngredients = ArrayList<TransactionDetail>()

    /** Slugs of the ingredient products removed on screen, deleted from the recipe on save. */
    val removedIngredients = ArrayList<String>()

    var quantityUnits: List<QuantityUnit>? = null

    /** The saved ingredients of the recipe, as detail rows with their products. */
    fun loadRecipeIngredients(): LiveData<NetworkResponse<List<TransactionDetail>>> {
        val data = MutableLiveData<NetworkResponse<List<TransactionDetail>>>()
        val recipeSlug = selectedRecipeSlug
        if (recipeSlug.isNullOrEmpty()) return data
        data.value = NetworkResponse.buildLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val details = recipeIngredientsRepository.getAllRecipeIngredients(recipeSlug)?.mapNotNull { ingredient ->
                val product = ingredient.ingredient
                    ?: productsRepository.findProductBySlugSuspend(ingredient.ingredientSlug) ?: return@mapNotNull null
                val unit = ingredient.quantityUnit ?: findUnit(ingredient.quantityUnitSlug)
                // The quantity is stored in the chosen unit; the row keeps it in the base unit.
                val baseQuantity = (ingredient.quantity ?: 0.0) * (unit?.conversionFactor?.toDouble() ?: 1.0)
                TransactionDetail(product, baseQuantity, PriceTypeEnum.PRICE_TYPE_PURCHASE, unit, recipeSlug)
            } ?: emptyList()
            data.postValue(NetworkResponse.build(details))
        }
        return data
    }

    /**
     * Adds a row for each picked product that is not listed yet, with the count chosen in the
     * picker (1 when none was chosen) in the product's default unit; the row keeps it in the base unit.
     */
    fun addNewProductsToCart(products: ArrayList<Product>) {
        for (product in products) {
            if (selectedIngredients.none { it.productSlug == product.slug }) {
                val unit = findUnit(product.defaultUnitSlug)
                val quantity = product.selectedQuantityInCart.coerceAtLeast(1) * (unit?.conversionFactor?.toDouble() ?: 1.0)
                selectedIngredients.add(
                    TransactionDetail(product, quantity, PriceTypeEnum.PRICE_TYPE_PURCHASE, unit, selectedRecipeSlug)
                )
                removedIngredients.remove(product.slug)
            }
        }
    }

    private fun findUnit(unitSlug: String?): QuantityUnit? = quantityUnits?.firstOrNull { it.slug == unitSlug }

    /** Removes the ingredients taken off the list, then saves the rows on screen. */
    fun saveRecipeIngredients(recipeSlug: String): LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        val ingredients = ArrayList(selectedIngredients)
        val removed = ArrayList(removedIngredients)
        viewModelScope.launch(Dispatchers.IO) {
            removed.forEach { recipeIngredientsRepository.removeIngredient(recipeSlug, it) }
            data.postValue(recipeIngredientsRepository.saveIngredients(recipeSlug, ingredients))
        }
        return data
    }
}
