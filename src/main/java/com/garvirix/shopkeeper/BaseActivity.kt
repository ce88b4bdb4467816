package com.garvirix.shopkeeper

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Base of the older screens that inflate their own layout and hold their own binding and view
 * model (the newer ones use activity.BaseActivity): the title comes from getTitleStr on every
 * resume, plus the loading indicator and the camera permission shared with the newer base.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var progressBar: ProgressBar? = null

    abstract fun getTitleStr(): String

    override fun onResume() {
        super.onResume()
        title = getTitleStr()
    }

    open fun showLoading() {
        // Looked up on first use; a layout without progLoading shows no indicator.
        if (progressBar == null) progressBar = findViewById(R.id.progLoading)
        progressBar?.visibility = View.VISIBLE
    }

    open fun hideLoading() {
        progressBar?.visibility = View.GONE
    }

    fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /** The answer arrives in onRequestPermissionsResult under request code 101. */
    fun askForCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            com.garvirix.shopkeeper.activity.BaseActivity.REQUEST_CODE_CAMERA_PERMISSION
        )
    }
}
