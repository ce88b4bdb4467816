package com.garvirix.shopkeeper

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/**
 * A screen that scans barcodes with the camera. The launcher must be registered while the activity
 * is constructed (registerForResult(this)); scanBarcode starts a scan and barcodeResult receives it.
 */
interface BarCodeScanable {
    var barcodeLauncher: ActivityResultLauncher<ScanOptions>

    fun registerForResult(activity: AppCompatActivity): ActivityResultLauncher<ScanOptions> =
        activity.registerForActivityResult(ScanContract()) { result ->
            val contents = result.contents
            barcodeResult(contents != null, contents)
        }

    fun scanBarcode(activity: AppCompatActivity) {
        barcodeLauncher.launch(ScanOptions().setBeepEnabled(true).setOrientationLocked(false))
    }

    fun barcodeResult(success: Boolean, barcode: String?)
}
