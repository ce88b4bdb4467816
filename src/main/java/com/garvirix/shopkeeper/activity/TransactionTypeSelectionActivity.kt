/*
 * Lets the user edit the view model's transaction-type settings object in place and save it,
 * returning RESULT_OK to the caller on success. onCreate binds that object to the layout,
 * positions five spinners from its integer fields and installs listeners that write each chosen
 * position straight back into the same object. A shared check-change listener clears dependent
 * flags when the cash in/out switch is turned off, then rebinds. Saving starts from either the
 * floating button or the menu. It is refused when neither cash in/out nor products is enabled, and
 * it finishes the screen only on a non-null result.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityAppModeSelectionVBinding
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NetworkCallStateObserver
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.TransactionTypeSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionTypeSelectionActivity : Hilt_TransactionTypeSelectionActivity<TransactionTypeSelectionViewModel, ActivityAppModeSelectionVBinding>() {
    companion object {
        /**
         * Started for a result so the caller can detect RESULT_OK, which is set only after a
         * successful save; requestCode is passed through unchanged.
         */
        fun open(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, TransactionTypeSelectionActivity::class.java), requestCode)
        }
    }

    override fun getTitleStr(): String
        = getString(R.string.app_mode_selection)

    override fun getLayoutRes(): Int
        = R.layout.activity_app_mode_selection_v

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<TransactionTypeSelectionViewModel> {
        return TransactionTypeSelectionViewModel::class.java
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.transactionSettings = viewModel.transactionTypeSettings
        // Spinner positions map one-to-one to the stored integers: a stored decimalPlacesInAmount
        // of 2 selects the third entry, and picking the entry at index 3 later stores 3.
        binding.spinnerCashDecimalPlaces.setSelection(viewModel.transactionTypeSettings.decimalPlacesInAmount)
        binding.spinnerQuantityDecimalPlaces.setSelection(viewModel.transactionTypeSettings.decimalPlacesInQuantity)
        binding.fabSaveSettings.setOnClickListener {
            saveSettings()
        }
        // Each listener writes the raw position into the shared settings object at once, so edits
        // live only in that object until saveSettingsAndReturn sends it.
        binding.spinnerQuantityDecimalPlaces.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.transactionTypeSettings.decimalPlacesInQuantity = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerCashDecimalPlaces.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.transactionTypeSettings.decimalPlacesInAmount = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerTaxformulla.setSelection(viewModel.transactionTypeSettings.taxCalculationFormulaType)
        binding.spinnerTaxformulla.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.transactionTypeSettings.taxCalculationFormulaType = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerNumberFormatting.setSelection(viewModel.transactionTypeSettings.numberFormatterType)
        binding.spinnerNumberFormatting.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.transactionTypeSettings.numberFormatterType = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerPersonGrouping.setSelection(viewModel.transactionTypeSettings.personGrouping)
        binding.spinnerPersonGrouping.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.transactionTypeSettings.personGrouping = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // One listener serves every switch bound through the layout, and only switchIntroCashInOut
        // turned off has side effects. For example, switching cash in/out off while tax is on sets
        // haveTax to false, together with the other three dependent flags.
        binding.onCheckChangeListener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, b: Boolean ->
            if (button.id == R.id.switchIntroCashInOut && !b) {
                viewModel.transactionTypeSettings.apply {
                    this.autoFillPaidNow = false
                    this.haveTax = false
                    this.haveAdditionalCharges = false
                    this.takeDescriptionWithAdditionalCharges = false
                }
            }
            // Reassigning the same object and invalidating every binding makes the layout re-read
            // all fields, so the flags just cleared show at once.
            binding.transactionSettings = viewModel.transactionTypeSettings
            binding.invalidateAll()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_transaction_settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu save runs the same validation and save path as the floating button. Other items
        // fall through to the base handling.
        if (item.itemId == R.id.menuSave) {
            saveSettingsAndReturn()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveSettingsAndReturn() {
        // At least one of cash in/out or products must be enabled. With both off, nothing is sent
        // and the screen stays open.
        if (!viewModel.transactionTypeSettings.isCashInOutEnabled && !viewModel.transactionTypeSettings.isProductsEnabled) {
            CommonMethods.showMessage(this, getString(R.string.please_enable_any_option))
            return
        }
        // Only a non-null String counts as success. RESULT_OK is set before finish so the caller
        // receives it. A null result leaves the screen open without a message here.
        viewModel.saveTransactionTypeSettings(viewModel.transactionTypeSettings).observe(this, NetworkCallStateObserver(this, object : NetworkCallStateObserver.OnDataReceivedListener<String?> {
            override fun onDataReceived(data: String?) {
                if (data != null) {
                    CommonMethods.showMessage(this@TransactionTypeSelectionActivity, getString(R.string.saved_successfully))
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }))
    }

    private fun saveSettings() {
        saveSettingsAndReturn()
    }
}
