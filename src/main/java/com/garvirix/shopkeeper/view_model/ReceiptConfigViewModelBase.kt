package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.network.repository.FireStoreDbManager
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import java.io.File

/**
 * The receipt settings of the active business: how a receipt is made after a transaction, the
 * thermal paper width and the logo. Saving is left to the subclass.
 */
abstract class ReceiptConfigViewModelBase(application: Application) : BaseModuleViewModel(application) {

    /**
     * How a receipt is made once a transaction is saved. The value is what ReceiptConfigGeneral
     * stores in generateReceiptType (4, ask every time, by default).
     */
    enum class ReceiptGenerateOptionEnum(val value: Int, val titleRes: Int) {
        RECEIPT_OPTION_NONE(0, R.string.receipt_option_none),
        RECEIPT_OPTION_PRINT(1, R.string.receipt_option_print),
        RECEIPT_OPTION_SMS(2, R.string.receipt_option_sms),
        RECEIPT_OPTION_PDF(3, R.string.receipt_option_pdf),
        RECEIPT_OPTION_ASK_EVERY_TIME(4, R.string.receipt_option_ask_every_time)
    }

    /**
     * Loaded once for the active business; the screen edits this copy until it is saved.
     */
    var receiptConfig: ReceiptConfigGeneral? = userPreferenceHelper.getReceiptConfig(activeBusinessSlug)

    abstract fun saveReceiptConfig(receiptConfig: ReceiptConfigGeneral?): LiveData<NetworkResponse<String>>

    fun getReceiptGeneratingOption(context: Context): ArrayList<OptionMenu> {
        return arrayListOf(
            OptionMenu(context.getString(ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.titleRes), MenuTypeEnum.RECEIPT_OPTION_PRINT),
            OptionMenu(context.getString(ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.titleRes), MenuTypeEnum.RECEIPT_OPTION_PDF),
            OptionMenu(context.getString(ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.titleRes), MenuTypeEnum.RECEIPT_OPTION_SMS),
            OptionMenu(context.getString(ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.titleRes), MenuTypeEnum.RECEIPT_OPTION_ASK_EVERY_TIME)
        )
    }

    fun getReceiptPrinterOptions(context: Context): ArrayList<OptionMenu> {
        return arrayListOf(
            OptionMenu(context.getString(InvoiceTypeEnum.THERMAL_45MM.titleId), MenuTypeEnum.THERMAL_45MM),
            OptionMenu(context.getString(InvoiceTypeEnum.THERMAL_55MM.titleId), MenuTypeEnum.THERMAL_55MM),
            OptionMenu(context.getString(InvoiceTypeEnum.THERMAL_80MM.titleId), MenuTypeEnum.THERMAL_80MM),
            OptionMenu(context.getString(InvoiceTypeEnum.THERMAL_112MM.titleId), MenuTypeEnum.THERMAL_112MM)
        )
    }

    /**
     * Uploads the cropped logo under the business's folder and posts its download URL.
     */
    fun uploadLogoToCloud(path: String?): LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        val file = path?.let { File(it) }
        if (file == null || !file.exists()) {
            data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_FILE_NOT_FOUND))
            return data
        }
        data.postValue(NetworkResponse.buildLoading())
        FireStoreDbManager.uploadImage(
            file,
            "business/$activeBusinessSlug/receipt_logo/${file.name}",
            object : FileUploadCompleteListener {
                override fun onFileUploadCompleted(success: Boolean, downloadUrl: String) {
                    data.postValue(
                        if (success) NetworkResponse.build(downloadUrl)
                        else NetworkResponse.buildErrorMsgLocal(null)
                    )
                }

                override fun onProgressUpdate(progress: Int) {}
            })
        return data
    }
}
