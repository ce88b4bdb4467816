/*
 * Stores and reads recipe ingredients through RecipeIngredientsDataSource. Saving needs both the
 * active business slug and the active user slug; if either is missing, a local error
 * NetworkResponse is returned and nothing is written. Reads and removals by slug go straight to
 * the data source. Sync uses getAllRecipeIngredientsToBeSync, limited to the active business, and
 * addOrUpdate for records that come back.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.RecipeIngredients
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource
import com.garvirix.shopkeeper.datasource_interface.RecipeIngredientsDataSource
import com.garvirix.shopkeeper.response_model.NetworkResponse
import javax.inject.Inject

class RecipeIngredientsRepository @Inject constructor(
    context: Application,
    private val recipeIngredientsDataSource: RecipeIngredientsDataSource,
    private val deletedRecordsDataSource: DeletedRecordsDataSource
) : BaseRepository(context) {

    /**
     * Each TransactionDetail in the list is handed to the data source as an ingredient of the
     * recipe named by recipeSlug, together with the business and user slugs.
     */
    suspend fun saveIngredients(
        recipeSlug: String,
        transactionDetails: ArrayList<TransactionDetail>
    ): NetworkResponse<String> {

        val businessSlug = getActiveBusinessSlug()
        val userSlug = getActiveUserSlug()
        return if (businessSlug != null && userSlug != null) {
            recipeIngredientsDataSource
                .saveIngredients(recipeSlug, transactionDetails, businessSlug, userSlug)
        } else {
            // The same message is returned whether the business slug or the user slug is the one
            // that is missing.
            NetworkResponse.buildErrorMsgLocal("Invalid business code")
        }
    }

    suspend fun getAllRecipeIngredients(entitySlug: String): List<RecipeIngredients>? {
       return  recipeIngredientsDataSource.getAllRecipeIngredients(entitySlug)
    }

    /**
     * ingredientSlug may be null and is passed on unchanged; what null matches depends on the data
     * source.
     */
    suspend fun removeIngredient(recipeSlug: String, ingredientSlug: String?) {
        recipeIngredientsDataSource.removeIngredient(recipeSlug, ingredientSlug)
    }

    /**
     * Returns null, not an empty list, when no business is active.
     */
    suspend fun getAllRecipeIngredientsToBeSync(): List<RecipeIngredients>? {

        val businessSlug = getActiveBusinessSlug()
        return if (businessSlug != null) {
           recipeIngredientsDataSource.getAllRecipeIngredientsToBeSync(businessSlug)
        }else{
            return null
        }
    }

    suspend fun addOrUpdate(syncedRecipes: List<RecipeIngredients>) {
        recipeIngredientsDataSource.addOrUpdate(syncedRecipes)
    }

}
