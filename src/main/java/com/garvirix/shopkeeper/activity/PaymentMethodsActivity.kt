/*
 * Lists the stored payment methods and lets the user pick one, which goes back to the caller as a
 * Serializable extra before the screen closes. Adding, editing and deleting each check their own
 * PermissionHelper permission first. Add and edit both open AddNewPaymentMethodActivity, and the
 * list reloads when that screen returns. Deleting asks for confirmation and reloads only after the
 * view model reports success.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.PaymentMethodsAdapter
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ActivityPaymentMethodsBinding
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.PaymentMethodActionListener
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PaymentMethodViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class PaymentMethodsActivity : Hilt_PaymentMethodsActivity<PaymentMethodViewModel, ActivityPaymentMethodsBinding>(), PaymentMethodActionListener {

    companion object {
        /**
         * Add and edit both launch with this code, so the single branch in onActivityResult
         * reloads after either one.
         */
        const val REQUEST_CODE_ADD_NEW_PAYMENT_OPTION = 100

        /**
         * The result comes back to the fragment's onActivityResult; passing initAddNew as true
         * makes onCreate start the add flow straight away.
         */
        fun open(fragment: Fragment, initAddNew:Boolean, requestCode:Int){
            val intent =Intent(fragment.context,PaymentMethodsActivity::class.java)
            intent.putExtra(INIT_ADD_NEW_FLOW, initAddNew)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * No INIT_ADD_NEW_FLOW extra is set here, so getBooleanExtra in onCreate falls back to
         * false and only the list is shown.
         */
        fun open(activity: Activity, requestCode: Int){
            activity.startActivityForResult((Intent(activity,PaymentMethodsActivity::class.java)), requestCode)

        }

        /**
         * onPaymentItemSelected writes its result under this same string, written there as a
         * literal.
         */
        const val EXTRA_SELECTED_PAYMENT_METHOD = "selectedPaymentMethod"
        const val INIT_ADD_NEW_FLOW = "initAddNew"
    }

    private fun addNewPaymentOption() {
        val isUserAllowed = PermissionHelper.isPermissionGranted(
            PermissionEnum.PERMISSION_PAYMENT_METHOD_ADD_NEW, this@PaymentMethodsActivity)
        if(isUserAllowed){
            // Passes null where editPaymentOption passes the existing item; both use the request
            // code that triggers a reload.
            AddNewPaymentMethodActivity.open(this@PaymentMethodsActivity, null, REQUEST_CODE_ADD_NEW_PAYMENT_OPTION)
        }else{
            CommonMethods.showMessage(this@PaymentMethodsActivity,
                getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    private fun editPaymentOption(paymentMethod: PaymentMethod) {
        val isUserAllowed = PermissionHelper.isPermissionGranted(
            PermissionEnum.PERMISSION_PAYMENT_METHOD_EDIT, this@PaymentMethodsActivity)
        if(isUserAllowed){
            AddNewPaymentMethodActivity.open(this@PaymentMethodsActivity, paymentMethod, REQUEST_CODE_ADD_NEW_PAYMENT_OPTION)
        }else{
            CommonMethods.showMessage(this@PaymentMethodsActivity,
                getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    /**
     * Each call adds another observer to whatever LiveData getPaymentMethodOptions returns, and
     * each emission builds a new adapter. The adapter gets this activity as its listener, so row
     * actions come back to the three overrides below. If localDbViewModel is null, nothing loads.
     */
    fun reloadPaymentMethods(){
        localDbViewModel?.getPaymentMethodOptions()?.observe(this, Observer { itemsList: List<PaymentMethod>? ->
            val adapter =PaymentMethodsAdapter(itemsList, this, viewModel.getTransactionTypeSettings())
            binding.recyclerPaymentMethods.layoutManager = LinearLayoutManager(this)
            binding.recyclerPaymentMethods.adapter = adapter
        })

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_payment_methods
    }

    override fun getViewModelClass(): Class<PaymentMethodViewModel> {
        return PaymentMethodViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the click handler is set up and before the add-new flag is read,
        // so the list is already being fetched if the add screen opens.
        reloadPaymentMethods()

        binding.fabAddNew.setOnClickListener {
            addNewPaymentOption()
        }
        val mIntent = intent
        if(mIntent!=null){
            // If the extra is missing, this is false.
            val initAddNew: Boolean = mIntent.getBooleanExtra(INIT_ADD_NEW_FLOW, false)
            if(initAddNew){
                addNewPaymentOption()
            }
        }
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun getTitleStr(): String {
        return getString(R.string.payment_method)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored, so the list reloads even when the add or edit screen
        // was cancelled.
        when (requestCode) {
            REQUEST_CODE_ADD_NEW_PAYMENT_OPTION -> {
               reloadPaymentMethods()
            }
        }

    }

    override fun onEditPaymentMethod(paymentMethod: PaymentMethod) {
        editPaymentOption(paymentMethod)
    }

    override fun onPaymentItemSelected(item: PaymentMethod) {
        val returnIntent = Intent()
        // The cast throws ClassCastException at runtime if PaymentMethod does not implement
        // Serializable.
        returnIntent.putExtra("selectedPaymentMethod", item as Serializable?)
        setResult(Activity.RESULT_OK, returnIntent)
        // Closing here returns RESULT_OK to whichever fragment or activity opened this screen.
        finish()
    }

    override fun onDeletePayment(item: PaymentMethod) {
        val isUserAllowed = PermissionHelper.isPermissionGranted(
            PermissionEnum.PERMISSION_PAYMENT_METHOD_DELETE, this@PaymentMethodsActivity)
        if(isUserAllowed){
            CommonMethods.showMessageDialog(this@PaymentMethodsActivity,
                getString(R.string.are_you_sure_you_want_delete_this), getString(R.string.yes),
                getString(R.string.no), object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        // Only a true response leads to removal; false leaves the list as it is.
                        if(successListener){
                            // The removal result is observed for this activity's lifecycle; a
                            // false result skips the reload, so the list shown stays as before.
                            viewModel.removePaymentMethod(item).observe(this@PaymentMethodsActivity, Observer { success: Boolean ->
                                if(success){
                                    reloadPaymentMethods()
                                }
                            })
                        }
                    }
                })
        }else{
           CommonMethods.showMessage(this@PaymentMethodsActivity,
                getString(R.string.you_dont_have_permission_for_this_action))
        }

    }


}
