/*
 * Turns transaction details into recipe ingredient rows in the local database, and serves reads,
 * deletes and sync merges through the recipe ingredients DAO. Each call goes through a nullable
 * database, so with no database the writes do nothing and the reads return null. Saving first
 * inserts a row, then copies the returned row id into the entity and updates that row.
 */
package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.RecipeIngredients
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.datasource_interface.RecipeIngredientsDataSource
import com.garvirix.shopkeeper.response_model.NetworkResponse

class RecipeIngredientsDataSourceImp(private val database: ShopkeeperDatabase?)
        : BaseLocalDbDataSource(), RecipeIngredientsDataSource {

    /**
     * The reply is always built from an empty string, whatever the inserts returned.
     */
    override suspend fun saveIngredients(recipeSlug: String, transactionDetails: ArrayList<TransactionDetail>, businessSlug: String, userSlug: String): NetworkResponse<String> {

        // All entities are built before the first insert, so a null product or unit slug throws
        // before any row is written.
        makeIngredientsFromTransactionDetail(recipeSlug, transactionDetails).forEach {
            val id = database?.recipeIngredientsDao?.addNew(it)
            it.id = id?.toInt() ?: 0
            // The generated id is passed as text, with false and both slugs, and the following
            // update stores the result.
            it.setBusinessInfo(id.toString(), false, businessSlug, userSlug)
            database?.recipeIngredientsDao?.update(it)
        }

        return NetworkResponse.build("")
    }

    private fun makeIngredientsFromTransactionDetail(recipeSlug: String, transactionDetails: ArrayList<TransactionDetail>): List<RecipeIngredients> {
        val recipeIngredients = ArrayList<RecipeIngredients>()

        transactionDetails.forEach {
            recipeIngredients.add(RecipeIngredients(recipeSlug, it.productSlug!!, it.convertedQuantity, it.quantityUnitSlug!!))
        }

        return recipeIngredients
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        database?.recipeIngredientsDao?.clearAll(businessSlug)
    }

    override suspend fun clearAllData() {
        database?.recipeIngredientsDao?.clearAll()
    }

    override suspend fun getAllRecipeIngredients(entitySlug: String): List<RecipeIngredients>? =
            database?.recipeIngredientsDao?.getAllIngredients(entitySlug)

    override suspend fun removeIngredient(recipeSlug: String?, ingredientSlug: String?) {
        database?.recipeIngredientsDao?.removeIngredient(recipeSlug, ingredientSlug)
    }

    override suspend fun getAllRecipeIngredientsToBeSync(businessSlug: String): List<RecipeIngredients>? =
            database?.recipeIngredientsDao?.getAllIngredientsToBeSync(businessSlug)

    override suspend fun addOrUpdate(syncedRecipies: List<RecipeIngredients>?) {

        val ds = database?.recipeIngredientsDao
        syncedRecipies?.forEach {
            // A stored id above zero means the slug already exists, so it is updated in place. An
            // id of 0 or no row means it is inserted instead.
            if ((ds?.getIngredientIdBySlug(it.slug) ?: 0) > 0) {
                it.id = ds?.getIngredientIdBySlug(it.slug)!!
                ds.updateSync(it)
            } else {
                ds?.addNewSync(it)
            }
        }
    }
}
