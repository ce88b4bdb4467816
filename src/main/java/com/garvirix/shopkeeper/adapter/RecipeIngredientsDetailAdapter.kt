/*
 * Lists the transaction details of a recipe, each row a data-bound item layout. The transaction
 * type and settings go into each binding once, when the row is created. Each bind then only swaps
 * in the detail at that position. The holder keeps its binding, so binding a row needs no lookup.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.RecipeDetailListItemBinding
import com.garvirix.shopkeeper.model.TransactionSettings

import java.util.ArrayList

class RecipeIngredientsDetailAdapter(val context: Context, val transactionType: Int, val transactionSettings: TransactionSettings, val transactionDetails: ArrayList<TransactionDetail>) : RecyclerView.Adapter<RecipeIngredientsDetailAdapter.IngredientViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType : Int): RecipeIngredientsDetailAdapter.IngredientViewHolder {

        // The layout is inflated with the context passed to the constructor, not the parent's
        // context.
        return IngredientViewHolder(DataBindingUtil.inflate<RecipeDetailListItemBinding>(
            LayoutInflater.from(context),
            R.layout.recipe_detail_list_item,
            viewGroup,
            false).apply {
            transactionType = this@RecipeIngredientsDetailAdapter.transactionType
            transactionSettings = this@RecipeIngredientsDetailAdapter.transactionSettings
        })
    }

    override fun onBindViewHolder(holder: IngredientViewHolder, position : Int) {
        // This reads the list passed to the constructor directly, so later changes to that list
        // appear only after the RecyclerView is notified.
        holder.binding.transactionDetail = transactionDetails[position]
    }

    override fun getItemCount(): Int {
        return transactionDetails.size
    }

    class IngredientViewHolder(val binding : RecipeDetailListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
