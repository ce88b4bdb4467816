/*
 * Lets the user edit a receipt configuration held in `viewModel.receiptConfig`: how receipts are
 * generated, the default thermal paper width, and a shop logo, then save it. Each bottom-sheet
 * choice writes into that config and then refreshes its text field by scanning an enum for the
 * stored value. A logo goes from `onFileSaved` through a square UCrop crop to `onActivityResult`,
 * which shows it, keeps its local path and uploads it, keeping the returned URL on success.
 * `onCreate` must assign `binding` and `viewModel` before `initListeners`, because the refresh
 * methods read both.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityReceiptSettingsBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DataBindingAdapter
import com.garvirix.shopkeeper.utils.createNewEmptyFile
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.ReceiptConfigViewModelBase
import com.garvirix.shopkeeper.viewmodel.ReceiptConfigViewModel
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ReceiptSettingsActivityStatic : Hilt_ReceiptSettingsActivityStatic<ReceiptConfigViewModel, ActivityReceiptSettingsBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_receipt_settings

    override fun getViewModelClass(): Class<ReceiptConfigViewModel> = ReceiptConfigViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getTitleStr(): String = getString(R.string.receipt_settings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any listener or refresh runs, since `initListeners` and `onStart` both
        // dereference `binding`.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_settings)
        binding.ivLogo.setOnClickListener { pickPhoto() }
        // Must come before `initListeners`, whose first two calls read `viewModel.receiptConfig`.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // Rebinds the config each time the activity starts, so the layout shows whatever object
        // `receiptConfig` holds at that moment.
        binding.receiptConfig = viewModel.receiptConfig
    }

    private fun initListeners() {
        // Fills both fields from the stored config before any click; with a null config the fields
        // are left as they are.
        updateSelectedReceiptOption()
        updateSelectedDefaultPrinter()
        binding.etReceiptOptions.setOnClickListener { showReceiptOptions(viewModel.getReceiptGeneratingOption(this)) }
        binding.etDefaultPrinter.setOnClickListener { showReceiptPrinterOptions(viewModel.getReceiptPrinterOptions(this)) }
        binding.fabSaveRecipeConfig.setOnClickListener { saveReceiptConfig() }
    }

    private fun showReceiptPrinterOptions(receiptPrinterOptions: ArrayList<OptionMenu>) {
        // Only the four `THERMAL_*` menu types change the config, each to the `InvoiceTypeEnum` of
        // the same name; any other or null selection leaves it alone, but the field is still
        // refreshed.
        BottomSheetHandler.showOptionsBottomSheet(this, getString(R.string.default_printer),
            receiptPrinterOptions, -1, object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    when (optionMenu?.menuTypeEnum) {
                        MenuTypeEnum.THERMAL_45MM -> viewModel.receiptConfig?.thermalInvoiceTypeEnum = InvoiceTypeEnum.THERMAL_45MM
                        MenuTypeEnum.THERMAL_55MM -> viewModel.receiptConfig?.thermalInvoiceTypeEnum = InvoiceTypeEnum.THERMAL_55MM
                        MenuTypeEnum.THERMAL_80MM -> viewModel.receiptConfig?.thermalInvoiceTypeEnum = InvoiceTypeEnum.THERMAL_80MM
                        MenuTypeEnum.THERMAL_112MM -> viewModel.receiptConfig?.thermalInvoiceTypeEnum = InvoiceTypeEnum.THERMAL_112MM
                        else -> {
                        }
                    }
                    updateSelectedDefaultPrinter()
                }
            })
    }

    /**
     * Linear scan of `InvoiceTypeEnum`: if the config holds `THERMAL_80MM`, only that entry
     * matches and its `titleId` becomes the text; with no match the field keeps its previous text.
     */
    private fun updateSelectedDefaultPrinter() {
        for (ite in InvoiceTypeEnum.values()) {
            if (ite == viewModel.receiptConfig?.thermalInvoiceTypeEnum) {
                binding.etDefaultPrinter.setText(ite.titleId)
            }
        }
    }

    private fun showReceiptOptions(receiptGeneratingOption: ArrayList<OptionMenu>) {
        BottomSheetHandler.showOptionsBottomSheet(this, getString(R.string.receipt_settings),
            receiptGeneratingOption, -1, object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    // A null selection or null menu type skips both the update and the refresh,
                    // unlike the printer sheet, which always refreshes.
                    optionMenu?.menuTypeEnum?.let { menuTypeEnum ->
                        when (menuTypeEnum) {
                            // Stores the enum's `value` rather than the enum itself, which is why
                            // `updateSelectedReceiptOption` matches by `value`.
                            MenuTypeEnum.RECEIPT_OPTION_PRINT -> viewModel.receiptConfig?.generateReceiptType = ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value
                            MenuTypeEnum.RECEIPT_OPTION_PDF -> viewModel.receiptConfig?.generateReceiptType = ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value
                            MenuTypeEnum.RECEIPT_OPTION_SMS -> viewModel.receiptConfig?.generateReceiptType = ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value
                            MenuTypeEnum.RECEIPT_OPTION_ASK_EVERY_TIME -> viewModel.receiptConfig?.generateReceiptType = ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value
                            else -> {
                            }
                        }
                        updateSelectedReceiptOption()
                    }
                }
            })
    }

    private fun updateSelectedReceiptOption() {
        // Every option whose `value` equals `generateReceiptType` sets the text, so if two shared
        // a value the later one would show.
        ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.values().forEach { rgoe ->
            viewModel.receiptConfig?.apply {
                if (rgoe.value == generateReceiptType)
                    binding.etReceiptOptions.setText(rgoe.titleRes)
            }
        }
    }

    /**
     * `TextUtils.isEmpty` treats null as empty, so a missing slug also stops here and the save is
     * never requested.
     */
    fun saveReceiptConfig() {
        if (TextUtils.isEmpty(viewModel.getActiveBusinessSlug())) {
            CommonMethods.showMessage(this, getString(R.string.cant_save_no_active_business_found))
            return
        }
        // Loading shows the spinner, failure hides it and shows the message, and success shows a
        // confirmation and closes the screen; any other state just hides the spinner.
        viewModel.saveReceiptConfig(viewModel.receiptConfig).observe(this, { response ->
            when (response.state) {
                NetworkResponse.StateEnum.STATE_LOADING -> showLoading()
                NetworkResponse.StateEnum.STATE_FAILURE -> {
                    hideLoading()
                    CommonMethods.showMessage(this, response.message)
                }
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    CommonMethods.showMessage(this, getString(R.string.saved_successfully))
                    finish()
                }
                else -> hideLoading()
            }
        })
    }

    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        // Crops into a new file named with the current millis, so repeated crops get distinct
        // names; the result is forced to a 1:1 aspect and at most 100×100 pixels.
        UCrop.of(
                Uri.fromFile(File(filePath)),
                Uri.fromFile(createNewEmptyFile(this, System.currentTimeMillis().toString() + "cropedImage.png")))
            .withMaxResultSize(100, 100)
            .withAspectRatio(1.0f, 1.0f).start(this)
    }

    private fun pickPhoto() {
        showPhotoOptions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop result is handled here; a crop error is reported below, and every
        // other result is ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val output = UCrop.getOutput(data!!)
            // Shows the cropped image at once, before any upload finishes.
            DataBindingAdapter.loadImage(binding.ivLogo, output!!.path, 0, 0, 0, null)
            // The local path is kept even if the upload later fails; only `logoUrl` depends on the
            // upload's outcome.
            viewModel.receiptConfig?.logoLocalUrl = output.path
            val dialog = CommonMethods.showProgressDialog(this, getString(R.string.uploading_logo_to_cloud))
            viewModel.uploadLogoToCloud(output.path).observe(this, {
                // The progress dialog closes on the first emission of any state, but the URL is
                // stored only on `STATE_SUCCESS`.
                dialog.dismiss()
                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    viewModel.receiptConfig?.logoUrl = it.data //url for logo
                }
            })
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            // Falls back to the generic error text when the error or its message is null.
            CommonMethods.showMessage(this, cropError?.localizedMessage ?: getString(R.string.msg_some_error_occor_please_try_again))
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            // Starts the screen with no extras; all its data comes from the view model.
            context.startActivity(Intent(context, ReceiptSettingsActivityStatic::class.java))
        }
    }
}
