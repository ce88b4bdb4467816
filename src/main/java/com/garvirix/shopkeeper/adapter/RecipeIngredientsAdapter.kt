/*
 * Shows a fixed list of recipe ingredients in a RecyclerView, one data-bound row per entry. Each
 * row's binding gets the shared number formatter and the adapter's transaction settings once, when
 * the row is created. After that, only the ingredient is swapped in on each bind, so rows the
 * RecyclerView reuses keep the same formatting setup.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.RecipeIngredients
import com.garvirix.shopkeeper.databinding.LayoutRecipeIngredientBinding
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter

class RecipeIngredientsAdapter(
    private val ingredients: List<RecipeIngredients>,
    private val transactionSettings: TransactionSettings
) : RecyclerView.Adapter<RecipeIngredientsAdapter.RecipeIngredientsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeIngredientsViewHolder {
        val itemView: View = DataBindingUtil.inflate<LayoutRecipeIngredientBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_recipe_ingredient,
            parent,
            false
        ).apply {
            // These are set only at creation and onBindViewHolder never touches them, so they stay
            // fixed for every row this adapter makes.
            numberFormatter = NumberFormatter
            transactionSettings = this@RecipeIngredientsAdapter.transactionSettings
        }.root

        return RecipeIngredientsViewHolder(itemView)
    }

    override fun getItemCount(): Int = ingredients.size

    override fun onBindViewHolder(holder: RecipeIngredientsViewHolder, position: Int) {
        val ingredient = ingredients[position]

        // The binding is looked up from the row's root view on every bind instead of being kept in
        // the holder. If no binding comes back, the row keeps whatever ingredient it showed
        // before.
        DataBindingUtil.bind<LayoutRecipeIngredientBinding>(holder.itemView)?.let {
            it.ingredient = ingredient
        }
    }

    inner class RecipeIngredientsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
