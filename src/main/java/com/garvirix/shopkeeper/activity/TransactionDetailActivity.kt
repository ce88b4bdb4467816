/*
 * Shows one transaction in detail. It takes a DbTransaction from the launching intent's
 * "selected_transactions" extra, reloads the full record by its slug through the view model, and
 * then binds the customer, the transaction, the payment label, profit, attachments and the product
 * list. The view model's customTransaction is the shared state: onCreate sets it from the intent,
 * the load observer replaces it, and every later method reads it. Tapping a product row calls
 * onTransactionDetailSelected, which loads a recipe product's ingredients into a bottom sheet.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.ProductDetailItemRecyclerAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.ActivityTransactionDetailBinding
import com.garvirix.shopkeeper.dialog.RecipeDetailBottomSheet
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.TransactionDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class TransactionDetailActivity :
    Hilt_TransactionDetailActivity<TransactionDetailViewModel, ActivityTransactionDetailBinding>(),
    ProductDetailItemRecyclerAdapter.OnTransactionDetailSelected {
    private lateinit var listProductsDetail: RecyclerView

    override fun getLayoutRes(): Int {
        return R.layout.activity_transaction_detail
    }

    override fun getViewModelClass(): Class<TransactionDetailViewModel> {
        return TransactionDetailViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.title_transaction_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.numberFormatter = NumberFormatter
        // The extra must be present, as open puts it; the non-null cast throws if
        // getSerializableExtra returns null.
        viewModel.customTransaction =
            intent.getSerializableExtra("selected_transactions") as DbTransaction

        listProductsDetail = findViewById(R.id.listProducts)
        listProductsDetail.layoutManager = LinearLayoutManager(this)


        // Without a slug nothing is loaded, so the bindings, profit, media and list stay empty.
        val transactionSlug = viewModel.customTransaction?.slug
        if (transactionSlug != null) {
            showLoading()
            viewModel.loadTransactionDetails(transactionSlug).observe(this) {
                // Replacing the intent copy with the loaded record means showTransactionDetails
                // and the row callback read the fully loaded transaction.
                viewModel.customTransaction=it
                hideLoading()
                showTransactionDetails()
            }
        }
    }

    private fun showTransactionDetails() {
        if (viewModel.customTransaction != null) {
            binding.customer = viewModel.customTransaction!!.customer
            binding.transaction = viewModel.customTransaction!!
            binding.tvPaymentMethodToLbl.text =
                TransactionTypeHelper.getPaymentMethodToLabel(
                    this,
                    viewModel.customTransaction?.transactionType ?: 0
                )
            initProfit()
            addMediaFragment(viewModel.customTransaction)
        }
        // The adapter becomes null when there is no transaction or it has no detail list, which
        // leaves the list empty.
        listProductsDetail.adapter = viewModel.customTransaction?.transactionDetails?.let {
            ProductDetailItemRecyclerAdapter(
                it,
                viewModel.transactionTypeSettings,
                this
            )
        }
    }

    /**
     * Reads customTransaction with !!, so it relies on the non-null check in
     * showTransactionDetails.
     */
    private fun initProfit() {
        if (isShowProfitForTransaction(viewModel.customTransaction!!.transactionType)) {
            viewModel.calculateProfit().observe(this) { response ->
                if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    // A null result counts as 0.0. For example, a result of 150.0 with a
                    // flatDiscount of 200 gives -50, so the label switches to "lose" and the value
                    // shows 50.
                    val profit =
                        (response.data ?: 0.0) - viewModel.customTransaction!!.flatDiscount
                    if (profit < 0) {
                        binding.tvProfitLbl.setText(R.string.lose)
                    }
                    val profitStr =
                        NumberFormatter.handleBigDecimal(abs(profit), viewModel.transactionTypeSettings)
                    binding.tvProfitValue.text = profitStr
                }
            }
        } else {
            // Transaction types that do not show profit bind a plain "0" instead of running the
            // calculation.
            binding.profit = "0"
        }
    }

    private fun addMediaFragment(selectedTransaction: DbTransaction?) {
        if (selectedTransaction != null) {
            val mediaFragment = EntityMediaFragment.newInstance(
                selectedTransaction,
                false,
                getString(R.string.attachments),
                null
            )
            // Runs on each call to showTransactionDetails, so every emission of the detail load
            // pushes a new media fragment into the holder.
            pushFragment(mediaFragment, R.id.mediaFragmentHolder)
        }
    }

    private fun isShowProfitForTransaction(transactionType: Int): Boolean {
        // Only sales to a customer report profit or loss.
        return transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
    }

    override fun onTransactionDetailSelected(transactionDetail: TransactionDetail) {
        // Ingredients are looked up only when the transaction has a slug, the row has a recipe
        // slug, and the row's product is typed as a recipe. Any other row shows the no-detail
        // message.
        if (viewModel.customTransaction?.slug == null || transactionDetail.recipeSlug == null ||
                    !(transactionDetail.product != null && transactionDetail.product!!.typeId == ProductTypeEnum.TYPE_RECIPE.value)
        ) {
            CommonMethods.showMessage(this, getString(R.string.no_detail_found_for_this_record))
            return
        }

        // The lookup uses the row's productSlug, not its recipeSlug, together with the transaction
        // slug.
        viewModel.loadRecipeIngredients(
            viewModel.customTransaction?.slug!!,
            transactionDetail.productSlug!!
        )
            .observe(this) { response ->
                if (response.state == NetworkResponse.StateEnum.STATE_LOADING) {
                    showLoading()
                } else if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    hideLoading()
                    // A null or empty ingredient list hides the loader but opens no sheet.
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        // A null transaction type falls back to the sale-order type when the sheet
                        // is built.
                        RecipeDetailBottomSheet.showRecipeDetail(
                            this,
                            viewModel.customTransaction?.transactionType
                                ?: TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type,
                            transactionDetail,
                            response.data!! as ArrayList<TransactionDetail>,
                            viewModel.transactionTypeSettings
                        )
                    }
                }
            }
    }

    companion object {
        const val REQUEST_CODE_EDIT_TRANSACTION = 10

        /**
         * Allow caller to easily launch this activity
         */
        fun open(activity: Activity, transaction: DbTransaction) {
            val intent = Intent(activity, TransactionDetailActivity::class.java)
            // This key must match the one onCreate reads.
            intent.putExtra("selected_transactions", transaction)
            activity.startActivity(intent)
        }
    }
}
