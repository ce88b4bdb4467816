package com.garvirix.shopkeeper.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.MediaIntentCallback
import com.garvirix.shopkeeper.utils.MediaUtils
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

/**
 * Activities that should be able to load images from camera or gallery should extend this class
 *
 */
abstract class MediaPickerBaseActivity<VM1 : BaseModuleViewModel, DM1 : ViewDataBinding> :
    BaseActivity<VM1, DM1>(), MediaIntentCallback {

    /**
     * Protected and mutable, so subclasses may reassign the code used for the camera permission
     * request.
     */
    companion object {
        @JvmStatic
        protected var REQUEST_CODE_PHOTO_PERMISSIONS = 10
    }
    /**
     * To get photo from gallery or camera
     */
    private var photoUtil: MediaUtils? = null

    /**
     * To scale down the photo from camera/gallery
     */
    private val scaleDownImageToSize = 800f

    /**
     * Android calls this overload only for activities with a persistable mode. The plain
     * onCreate(Bundle) path never reaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }

    /**
     * Only CAMERA is requested; the outcome arrives in onRequestPermissionsResult.
     */
    protected fun askForStorageAndCameraPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA
            ), REQUEST_CODE_PHOTO_PERMISSIONS
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The options dialog opens only if no result is denied. An empty grantResults array leaves
        // allGranted false.
        var allGranted = grantResults.isNotEmpty()
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) allGranted = false
        }
        if (allGranted) {
            showPhotoOptions()
        }
    }

    /**
     * Returns null when the camera permission is held, otherwise the name of the permission still
     * missing.
     */
    protected fun allPermissionsGranted(): String? {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) null
        else Manifest.permission.CAMERA
    }

    /**
     * Show dialog to select image from gallery or camera
     */
    protected fun showPhotoOptions() {
        // MediaUtils is created lazily and then reused for later picks.
        if (photoUtil == null) {
            photoUtil = MediaUtils(this, this)
        }
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle(getString(R.string.pick_photo_from))
        builder.setMessage(getString(R.string.please_select_an_option))
        builder.setCancelable(true)
        builder.setPositiveButton(getString(R.string.camera)) { dialog: DialogInterface, which: Int ->
            photoUtil!!.cameraImage()
            dialog.cancel()
        }
        builder.setNegativeButton(getString(R.string.gallary)) { dialog: DialogInterface, which: Int ->
            photoUtil!!.selectImageFromGallery()
            dialog.cancel()
        }
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Get the media callback when photo is picked from gallery or camera intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The capture code goes to the camera handler and the gallery code to the gallery handler. Cancelled results
        // and other codes are ignored.
        if (requestCode == MediaUtils.REQUEST_CODE_CAPTURE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The field is not saved, so it can be null again if the activity was recreated while
            // the picker was open.
            if (photoUtil == null) {
                photoUtil = MediaUtils(this, this)
            }
            photoUtil!!.handleCameraIntent(data, scaleDownImageToSize)
        } else if (requestCode == MediaUtils.REQUEST_CODE_PICK_GALLERY_FILE && resultCode == Activity.RESULT_OK) {
            if (photoUtil == null) {
                photoUtil = MediaUtils(this, this)
            }
            photoUtil!!.handleGalleryIntent(data, scaleDownImageToSize)
        }
    }
}
