/*
 * Screen for editing a TransactionSecurity settings object. On create it loads the stored config
 * from the view model's preference helper, or a new empty one if none is stored, binds it to the
 * layout, and saves it when the save button is tapped. A save needs a non-empty password. On
 * success it stores the object, shows a message, returns RESULT_OK and closes. Pressing back
 * returns RESULT_CANCELED, so a caller that used a request code can tell the two outcomes apart.
 */
package com.garvirix.shopkeeper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.databinding.ActivityTransactionsSecurityBinding;
import com.garvirix.shopkeeper.model.TransactionSecurity;
import com.garvirix.shopkeeper.utils.CommonMethods;
import com.garvirix.shopkeeper.view_model.LocalDbViewModel;
import com.garvirix.shopkeeper.viewmodel.TransactionSecurityViewModell;

public class TransactionsSecurityActivity extends BaseActivity<TransactionSecurityViewModell, ActivityTransactionsSecurityBinding> {

    /**
     * Holds the settings object shared by the binding and saveTransactionSecurity. It is never
     * null after onCreate.
     */
    private TransactionSecurity transactionSecurity;

    public static void open(Context mActivity) {
        Intent intent = new Intent(mActivity, TransactionsSecurityActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Starts the screen for a result, so the fragment's onActivityResult gets RESULT_OK after a
     * save or RESULT_CANCELED after back.
     */
    public static void open(Fragment fragment,int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TransactionsSecurityActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_transactions_security;
    }

    @Override
    public Class getViewModelClass() {
        return TransactionSecurityViewModell.class;
    }

    @Override
    public Class<LocalDbViewModel> getLocalDbViewModelClass() {
        // Returns null, so this screen gives no local database view model class.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transactionSecurity=viewModel.getUserPreferenceHelper().getAppAccessConfig();
        // If no config is stored, a new empty object is used, so neither the binding nor a later
        // save sees null.
        if(transactionSecurity==null){
            transactionSecurity=new TransactionSecurity();
        }
        binding.setTransactionSecurity(transactionSecurity);
        binding.btnSaveSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTransactionSecurity();
            }
        });

    }

    @Override
    public String getTitleStr() {
        return getString(R.string.transaction_monitoring_activity);
    }

    public void saveTransactionSecurity(){
        // TextUtils.isEmpty rejects both null and "". The screen stays open and nothing is saved.
        if(TextUtils.isEmpty(transactionSecurity.getPassword())){
            CommonMethods.showMessage(this,getString(R.string.please_enter_valid_password));
        }else{
            viewModel.saveTransactionSecurity(transactionSecurity);
            CommonMethods.showMessage(this,getString(R.string.security_settings_updated_successfully));
            // The result is set before finish so that it reaches a caller that started the screen
            // for a result.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back sets RESULT_CANCELED before the default back handling finishes the activity.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
