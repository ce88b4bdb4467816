package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvirix.shopkeeper.database.entities.RecipeIngredients
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Ingredients of recipe products.
 */
@Dao
interface RecipeIngredientsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNew(recipeIngredients: RecipeIngredients): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewSync(recipeIngredients: RecipeIngredients): Long

    @Update
    suspend fun update(recipeIngredients: RecipeIngredients)

    @Update
    suspend fun updateSync(recipeIngredients: RecipeIngredients)

    @Query("select * from `RecipeIngredients` where recipe_slug = :recipeSlug ORDER BY id")
    suspend fun getAllIngredients(recipeSlug: String?): List<RecipeIngredients>

    @Query("DELETE FROM `RecipeIngredients` where recipe_slug = :recipeSlug and ingredient_slug = :ingredientSlug")
    suspend fun removeIngredient(recipeSlug: String?, ingredientSlug: String?)

    @Query("select id from `RecipeIngredients` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun getIngredientIdBySlug(slug: String?): Int?

    @Query("select * from `RecipeIngredients` where business_slug = :businessSlug and sync_status != :syncedStatus")
    suspend fun getAllIngredientsToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<RecipeIngredients>

    @Query("DELETE FROM `RecipeIngredients` where business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM `RecipeIngredients`")
    suspend fun clearAll()
}
