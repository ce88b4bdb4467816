/*
 * Shows one saved manufacture transaction. onCreate reads the DbTransaction passed by open, stores
 * it in the view model and observes the list that loadTransactionDetails returns. From that list,
 * showDetails takes the purchasing-type entry as the recipe and the selling-type entry as the
 * ingredients, and gives each its own recycler. It fills the additional-charges fields from the
 * recipe and places an attachments fragment for the selected transaction.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.ProductDetailItemRecyclerAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.ActivityManufactureDetailBinding
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.ManufactureDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.LinearLayoutManager

@AndroidEntryPoint
class ManufactureDetailActivity :
    Hilt_ManufactureDetailActivity<ManufactureDetailViewModel, ActivityManufactureDetailBinding>(),
    ProductDetailItemRecyclerAdapter.OnTransactionDetailSelected{

    companion object {
        const val EXTRA_TRANSACTION = "transaction"
        /**
         * Stores the transaction under EXTRA_TRANSACTION, the same key onCreate reads back with
         * getSerializableExtra.
         */
        fun open(context: Context, transactionInfo: DbTransaction) {
            val intent = Intent(context, ManufactureDetailActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, transactionInfo)
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_manufacture_detail

    override fun getTitleStr(): String = getString(R.string.manufactur_detail)

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getViewModelClass(): Class<ManufactureDetailViewModel> =
        ManufactureDetailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so a missing extra or one of another type throws here; start this
        // screen through open.
        val transaction: DbTransaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction
        // This is set before details are loaded and before showDetails builds the media fragment
        // from selectedTransaction.
        viewModel.selectedTransaction = transaction
        binding.transactionSettings = viewModel.transactionTypeSettings
        // The observer is tied to this activity's lifecycle, and showDetails runs again for every
        // list the LiveData emits.
        viewModel.loadTransactionDetails().observe(this) { transactions -> showDetails(transactions) }
    }

    private fun showDetails(transactions: List<DbTransaction>?) {
        // find returns the first match by type code. A null list or no match leaves the recipe
        // null, and that recycler stays unfilled.
        val recipe =
            transactions?.find { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type }
        val ingredients =
            transactions?.find { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type }
        recipe?.transactionDetails?.let { setRecipeInfo(it) }
        ingredients?.transactionDetails?.let { setIngredientsInfo(it) }
        // Both charge fields read the recipe. With no recipe the description is set to null and
        // the value is formatted from 0.0.
        binding.additionalChargesDesc.setText(recipe?.additionalChargesDesc)
        binding.additionalChargesValue.setText(
            NumberFormatter.handleBigDecimal(
                recipe?.additionalCharges ?: 0.0,
                viewModel.transactionTypeSettings
            )
        )

            // The media fragment gets the selected transaction, false, the attachments title and a
            // column count from resources, and is placed into fragmentMediaHolder.
            pushFragment(
                EntityMediaFragment.newInstance(
                    viewModel.selectedTransaction,
                    false,
                    getString(R.string.attachments),
                    resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
                ),
                binding.fragmentMediaHolder.id
            )

    }

    private fun setIngredientsInfo(transactionDetails: ArrayList<TransactionDetail>) {
// This sets a vertical list and a fresh adapter on each call, with the activity as the
// item-selection listener.
binding.recyclerIngredients.apply {
    layoutManager = LinearLayoutManager(this@ManufactureDetailActivity)
    adapter = ProductDetailItemRecyclerAdapter(
        transactionDetails,
        viewModel.transactionTypeSettings,
        this@ManufactureDetailActivity
    )
}

    }

    private fun setRecipeInfo(recipe:  ArrayList<TransactionDetail>) {
        // This mirrors setIngredientsInfo for the recipe recycler and shares the view model's
        // transaction type settings.
        binding.recyclerRecipies.apply {
            layoutManager = LinearLayoutManager(this@ManufactureDetailActivity)
            adapter = ProductDetailItemRecyclerAdapter(
                recipe,
                viewModel.transactionTypeSettings,
                this@ManufactureDetailActivity
            )
        }
    }


    override fun onTransactionDetailSelected(transactionDetail: TransactionDetail) {
    }
}
