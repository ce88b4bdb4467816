package com.garvirix.shopkeeper.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import java.io.Serializable

/**
 * One ingredient of a recipe product: which product, how much of it (in the base unit) and the
 * unit it was entered in. A recipe lists each ingredient once.
 */
@Entity(
    tableName = "RecipeIngredients",
    indices = [Index(value = ["recipe_slug", "ingredient_slug"], unique = true)]
)
class RecipeIngredients : BaseEntity, Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "recipe_slug")
    var recipeSlug: String? = null

    @ColumnInfo(name = "ingredient_slug")
    var ingredientSlug: String? = null

    var quantity: Double? = null

    @ColumnInfo(name = "quantity_unit_slug")
    var quantityUnitSlug: String? = null

    /** The ingredient's product, read after the row. */
    @Ignore
    var ingredient: Product? = null

    @Ignore
    var quantityUnit: QuantityUnit? = null

    constructor()

    @Ignore
    constructor(recipeSlug: String, ingredientSlug: String, quantity: Double, quantityUnitSlug: String) {
        this.recipeSlug = recipeSlug
        this.ingredientSlug = ingredientSlug
        this.quantity = quantity
        this.quantityUnitSlug = quantityUnitSlug
    }

    /** Stamps business, user, sync state and slug, the slug built from the given local id. */
    fun setBusinessInfo(id: String?, isSampleData: Boolean, businessSlug: String?, userSlug: String?) {
        BasicEntityInfoHelper(businessSlug, userSlug).setBusinessInfo(this, id, isSampleData)
    }

    override fun getThumbnailUrl(): String? = ingredient?.thumbnail
}
