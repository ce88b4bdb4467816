/*
 * Shows a read-only bottom sheet with a recipe's ingredient rows and a formatted total below them.
 * RecipeIngredientsDetailAdapter renders the rows using the transaction type and settings. The
 * total comes from calculateTotalCost, which works on the same ingredient list and formats the
 * result with the stored transactionSettings.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.RecipeIngredientsDetailAdapter
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.DialogBottomSheetRecipeDetailBinding
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter
import java.util.ArrayList
import kotlin.math.abs

class RecipeDetailBottomSheet(context: Context, transactionType: Int, recipe: TransactionDetail, val recipeIngredients: ArrayList<TransactionDetail>, val transactionSettings: TransactionSettings) :
    BottomSheetDialog(context, R.style.bottomSheetDesign) {
    init {

        val binding: DialogBottomSheetRecipeDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_bottom_sheet_recipe_detail, null, false)
        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        binding.title = context.getString(R.string.recipe_ingredients)
        binding.ivClose.setOnClickListener { dismiss() }

        val recipeIngredientsDetailAdapter = RecipeIngredientsDetailAdapter(context, transactionType, transactionSettings, recipeIngredients)
        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = recipeIngredientsDetailAdapter
        // The total is computed from the same list the adapter shows, so both always reflect the
        // same rows.
        binding.tvTotalCost.text = calculateTotalCost(recipeIngredients)

    }

    /**
     * Adds up the profit field of every ingredient. For example, profits of -2.5 and -1.0 sum to
     * -3.5, which is shown as 3.5. An empty list gives 0.0.
     */
    private fun calculateTotalCost(recipeIngredients: ArrayList<TransactionDetail>): String{
        var profit = 0.0
        for (recipeIngredient in recipeIngredients) {
            profit += recipeIngredient.profit
        }
        // abs drops the sign, so a negative sum is displayed as a positive amount, formatted
        // according to transactionSettings.
        return NumberFormatter.handleBigDecimal(abs(profit), transactionSettings)
    }

    companion object {
        fun showRecipeDetail(context: Context, transactionType: Int,
                             recipe: TransactionDetail, ingredients: ArrayList<TransactionDetail>, transactionSettings: TransactionSettings) {
            // Unlike the ledger sheet, this helper neither forces the expanded state nor returns
            // the dialog, so the caller cannot dismiss it later.
            RecipeDetailBottomSheet(context, transactionType, recipe, ingredients, transactionSettings).show()
        }
    }
}
