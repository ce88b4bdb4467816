/*
 * Screen for adding a new WareHouse or editing an existing one, with an optional photo and map
 * coordinates. The open helper passes an existing WareHouse as a Serializable extra, and onCreate
 * uses that extra's presence to choose edit mode. The entity lives in viewModel.wareHouse and is
 * handed to the binding; the clicks, the photo callback and the location result all change that
 * same object. Saving inserts or updates it through the view model, queues media for upload once
 * the LiveData emits, and then closes the screen.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ibnux.locationpicker.LocationPickerActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityAddNewWareHouseBinding
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.WareHouseTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.LatLong
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.MediaUtils
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.WareHouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AddNewWareHouseActivity :
    Hilt_AddNewWareHouseActivity<WareHouseViewModel, ActivityAddNewWareHouseBinding>(),
    View.OnClickListener {


    /**
     * REQUEST_CODE_PICK_LOCATION marks the location picker's result in onActivityResult, and
     * WAREHOUSE_INFO is the extra key that open writes and onCreate reads.
     */
    companion object {
        private const val REQUEST_CODE_PICK_LOCATION = 1
        const val WAREHOUSE_INFO = "warehouse"
        /**
         * The screen is started from a fragment, so the result goes back to that fragment under
         * requestCode; a null warehouse opens add mode and a non-null one opens edit mode.
         */
        fun open(fragment: Fragment, selectedWareHouse: WareHouse?, requestCode: Int) {
            val intent = Intent(fragment.context, AddNewWareHouseActivity::class.java)
            if (selectedWareHouse != null) {
                intent.putExtra(WAREHOUSE_INFO, selectedWareHouse as Serializable)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Set only in onCreate; it picks the permission that is checked, the title and whether saving
     * updates or inserts.
     */
    private var isUpdating: Boolean = false
    private var ivPhotoWarehouse: ImageView? = null
    /**
     * Path from onFileSaved; it stays null until a photo is picked, and in that case saving leaves
     * the thumbnail as it is.
     */
    private var selectedImageUri: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ivPhotoWarehouse = findViewById(R.id.ivPhoto)
        if (intent.extras != null && intent?.extras?.containsKey(
                WAREHOUSE_INFO
            ) == true
        ) {// this mean we are updating warehouse
            // The cast expects the extra to be a WareHouse, as open supplies it.
            viewModel.wareHouse = intent?.extras?.get(WAREHOUSE_INFO) as WareHouse
            isUpdating = true
        } else {
            viewModel.wareHouse = WareHouse()
        }
        // The binding gets the same instance the view model holds, so later changes such as
        // mapCoordinates act on one object.
        binding.wareHouse = viewModel.wareHouse
        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.etMapCoordinates.setOnClickListener(this)
        val pe = if (isUpdating) PermissionEnum.PERMISSION_WAREHOUSE_EDIT else PermissionEnum.PERMISSION_WAREHOUSE_ADD_NEW
        // If the check reports failure, the screen ends with RESULT_CANCELED.
        PermissionHelper.checkForPermission(this, pe, true, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (!successListener) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        v?.let {
            with(v) {
                when (id) {
                    R.id.flUpdatePhoto -> {
                        // When allPermissionsGranted returns null, the photo options open at once;
                        // any other result asks for storage and camera permission first.
                        if (allPermissionsGranted() == null) showPhotoOptions() else askForStorageAndCameraPermission()
                    }
                    R.id.btnSave -> readInput()
                    R.id.btnDelete -> deleteWareHouse()
                    R.id.etMapCoordinates -> pickMapCoordinates()
                }
            }
        }
    }

    private fun pickMapCoordinates() {
        StringUtils.toLatLong(viewModel.wareHouse?.mapCoordinates)
        val intent = Intent(this@AddNewWareHouseActivity, LocationPickerActivity::class.java)
        // The picked coordinates come back through onActivityResult under
        // REQUEST_CODE_PICK_LOCATION.
        startActivityForResult(intent, REQUEST_CODE_PICK_LOCATION)
    }

    private fun deleteWareHouse() {
        // Nothing is deleted unless the dialog reports confirmation; once the delete LiveData
        // emits, the warehouse's media info is removed, a message is shown and the screen closes.
        CommonMethods.showWarningDialog(this, getString(R.string.are_you_sure_you_want_to_delete_this), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) viewModel.deleteWarehouse(viewModel.wareHouse).observe(this@AddNewWareHouseActivity) {
                    localDbViewModel?.deleteMediaInfo(viewModel.wareHouse)
                    CommonMethods.showMessage(this@AddNewWareHouseActivity, getString(R.string.msg_ware_house_deleted_successfully))
                    finish()
                }
            }
        })
    }

    private fun readInput() {
        // The thumbnail is replaced only when a photo was picked on this screen, and this happens
        // before validation runs.
        if (!TextUtils.isEmpty(selectedImageUri)) {
            viewModel.wareHouse?.thumbnail = MediaUtils.saveImageToSdCard(this, selectedImageUri)
        }
        if (validInput(viewModel.wareHouse)) {
            if (isUpdating) {
                viewModel.addRemoveDummyInfoForUpdate()
                viewModel.update(viewModel.wareHouse).observe(this) {
                    // The emitted value goes to addMediaToUpload together with the warehouse; the
                    // update path sends 10 to DbActivityListener, while the insert path sends 6.
                    localDbViewModel?.addMediaToUpload(viewModel.wareHouse, it)
                    DbActivityListener.newDbActivity(this, 10)
                    finish()
                }
            } else {
                // Only new records get a type here, and it is always the normal type; records that
                // are edited keep their own typeId.
                viewModel.wareHouse?.typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type
                viewModel.insert(viewModel.wareHouse).observe(this) {
                    localDbViewModel?.addMediaToUpload(viewModel.wareHouse, it)
                    DbActivityListener.newDbActivity(this, 6)
                    finish()
                }
            }
        }
    }

    /**
     * Only the title is checked: a null or empty title shows a message and stops the save.
     */
    private fun validInput(user: WareHouse?): Boolean {
        if (TextUtils.isEmpty(user?.title)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_customer_name))
            return false
        }
        return true
    }

    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        // The preview shows right away, but the file is only copied to the thumbnail when
        // readInput runs.
        PhotoLoadingUtils.loadImage(this, ivPhotoWarehouse, filePath, System.currentTimeMillis().toString())
        selectedImageUri = filePath
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_ware_house
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return LocalDbViewModel::class.java
    }

    override fun getViewModelClass(): Class<WareHouseViewModel> {
        return WareHouseViewModel::class.java
    }

    override fun getTitleStr(): String {
        return if (isUpdating) getString(R.string.update_warehouse) else getString(R.string.add_new_warehouse)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the location request that carries data is handled here; every
        // other result goes to super. The lat and lon strings are parsed into a LatLong, which is
        // stored in its string form and shown in the field.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_LOCATION && data != null) {
            val lat = data.getStringExtra("lat")
            val lon = data.getStringExtra("lon")
            viewModel.wareHouse?.mapCoordinates = LatLong(NumberParser.toDouble(lat), NumberParser.toDouble(lon)).toString()
            binding.etMapCoordinates.setText(viewModel.wareHouse?.mapCoordinates)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
