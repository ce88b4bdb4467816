/*
 * Screen that creates a new payment method or edits one passed in by a caller. onCreate takes the
 * method from the intent extra, or a fresh PaymentMethod when none was sent, and binds it to the
 * layout; savePaymentMethod later validates and saves that same object. Callers start it through
 * open with a request code, and the screen closes once the view model's save result arrives.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ActivityAddNewPaymentMethodBinding
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PaymentMethodViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewPaymentMethodActivity : Hilt_AddNewPaymentMethodActivity<PaymentMethodViewModel, ActivityAddNewPaymentMethodBinding>() {

    private lateinit var mPaymentMethod: PaymentMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null here, which selects the create path.
        val paymentMethod = intent?.getSerializableExtra(EXTRA_PAYMENT_METHOD) as PaymentMethod?
        mPaymentMethod = paymentMethod ?: PaymentMethod()
        binding.paymentMethod = mPaymentMethod
        // Payment fields are enabled only when creating, that is when no method was passed in.
        binding.isPaymentEnabled = paymentMethod == null
        binding.transactionSettings  = viewModel.transactionTypeSettings

        binding.fabSave.setOnClickListener { savePaymentMethod() }
        // Tapping the amount field shows a warning dialog instead of changing the balance
        // directly.
        binding.etPaymentAmount.setOnClickListener { showEditCurrentBalanceWarning() }

    }

    private fun showEditCurrentBalanceWarning() {
        val msg : String = getString(R.string.msg_edit_current_balance)
        CommonMethods.showMessageDialog(this, msg)
    }

    override fun getTitleStr(): String = getString(R.string.add_new_payment_method)

    override fun getLayoutRes(): Int = R.layout.activity_add_new_payment_method

    override fun getViewModelClass(): Class<PaymentMethodViewModel> = PaymentMethodViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    companion object {

        const val EXTRA_PAYMENT_METHOD = "paymentMethod"

        fun open(activity: Activity, paymentMethod: PaymentMethod?, requestCode: Int) {
            val intent = Intent(activity, AddNewPaymentMethodActivity::class.java)
            // Passing null is how callers ask for a brand-new method.
            intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun savePaymentMethod() {
        // A null or empty title stops the save with a prompt.
        if (TextUtils.isEmpty(mPaymentMethod.title)) {
            CommonMethods.showMessage(this@AddNewPaymentMethodActivity, getString(R.string.please_enter_title))
            return
        }
        // A new method starts with its current amount equal to the opening amount
        if (StringUtils.isEmptyId(mPaymentMethod.slug)) {
            // Both amounts are parsed from the opening-amount field only when the slug counts as
            // empty, so an edited method keeps its stored amounts.
            mPaymentMethod.openingAmount = NumberParser.toDouble(binding.etOpeningAmount.text.toString())
            mPaymentMethod.amount = NumberParser.toDouble(binding.etOpeningAmount.text.toString())
        }
        // Each emission from the returned LiveData shows the success message and finishes the
        // screen, whatever value it carries.
        viewModel.savePaymentMethod(mPaymentMethod).observe(this@AddNewPaymentMethodActivity, Observer {
            CommonMethods.showMessage(this@AddNewPaymentMethodActivity, getString(R.string.saved_successfully))
            finish()
        })
    }
}
