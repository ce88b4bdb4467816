package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.RecipeIngredients
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.response_model.NetworkResponse

/**
 * Local store of recipe ingredients. Implemented on the Room database by RecipeIngredientsDataSourceImp.
 */
interface RecipeIngredientsDataSource {

    suspend fun saveIngredients(recipeSlug: String, transactionDetails: ArrayList<TransactionDetail>, businessSlug: String, userSlug: String): NetworkResponse<String>

    suspend fun clearAllBusinessData(businessSlug: String)

    suspend fun clearAllData()

    suspend fun getAllRecipeIngredients(entitySlug: String): List<RecipeIngredients>?

    suspend fun removeIngredient(recipeSlug: String?, ingredientSlug: String?)

    suspend fun getAllRecipeIngredientsToBeSync(businessSlug: String): List<RecipeIngredients>?

    suspend fun addOrUpdate(syncedRecipies: List<RecipeIngredients>?)
}
