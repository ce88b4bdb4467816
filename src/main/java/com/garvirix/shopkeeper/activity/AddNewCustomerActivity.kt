/*
 * Creates or edits one party record (a customer, vendor or investor) held in the view model's
 * party field. onCreate loads that party from the intent extras and fills the form through
 * setPreviousData. It then locks the balance controls when editing and checks a permission chosen
 * by role and mode, finishing the activity if it is refused. Clicks go through onClick to pickers
 * for area, category and map coordinates, and onActivityResult writes their results onto the same
 * party object. readInput copies the balances and photo into the party, validates it, then adds or
 * updates it and returns RESULT_OK; deleteCustomer removes a party only when its balance is
 * exactly zero.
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
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityAddNewCustomerBinding
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MediaUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PersonViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.math.abs

/**
 * viewModel, binding and localDbViewModel, used throughout, come from the superclass; the
 * overrides below name their classes and the layout.
 */
@AndroidEntryPoint
class AddNewCustomerActivity :
    Hilt_AddNewCustomerActivity<PersonViewModel, ActivityAddNewCustomerBinding>(),
    View.OnClickListener {

    companion object {
        const val PUT_EXTRA_PERSON = "extra_customer"
        const val USER_TYPE = "user_type"
        const val UPDATED_PERSON = "updated_person"
        /**
         * Used only inside this activity for the location picker, while the area and category
         * codes are public and passed to CategoryActivity.
         */
        private const val REQUEST_CODE_PICK_LOCATION = 1

        const val REQUEST_CODE_PICK_AREA = 100

        const val REQUEST_CODE_PICK_CATEGORY = 101

        const val UPDATE_CUSTOMER = "updateCustomer"

        /**
         * Starts this screen for a result from a fragment. Editing mode is decided in onCreate
         * from the party id, not from the openFor extra set here.
         */
        fun open(fragment: Fragment, customer: Party, requestCode: Int) {
            val intent = Intent(fragment.context, AddNewCustomerActivity::class.java)
            intent.putExtra("openFor", UPDATE_CUSTOMER)
            // The cast selects the Serializable overload of putExtra; a Party that is not
            // Serializable would throw ClassCastException here.
            intent.putExtra(PUT_EXTRA_PERSON, customer as Serializable)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private var ivPhotoCustomer: ImageView? = null
    /**
     * True only when an incoming party has an id above zero. It drives the title, the permission,
     * the locked balance fields and whether readInput resets the balance.
     */
    private var isUpdating: Boolean = false
    /**
     * File path delivered by onFileSaved; while it is null or empty, saving keeps the existing
     * thumbnail.
     */
    private var selectedImageUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ivPhotoCustomer = findViewById(R.id.ivPhoto)

        // With no extras at all, party is not assigned here and setPreviousData is skipped, so the
        // form starts from whatever the view model already holds.
        if (intent.extras != null) {
            if (intent.extras != null && intent.extras!!.containsKey(PUT_EXTRA_PERSON)) {
                viewModel.party = intent.extras!![PUT_EXTRA_PERSON] as Party
                // A passed party with id 42 opens in update mode, while one with id 0 or a null id
                // is treated as new.
                isUpdating = (viewModel.party?.id ?: 0) > 0
            } else {
                viewModel.party = Party()
            }

            if (intent.extras != null && intent.extras!!.containsKey(USER_TYPE)) {
                // The USER_TYPE extra overrides the role even on a passed party; the -1 default
                // applies only if the stored value is not an Int.
                viewModel.party?.roleId = intent.getIntExtra(USER_TYPE, -1)
            }

            setPreviousData()
        }

        // When editing, the current balance is shown but read-only, matching readInput, which
        // leaves balance untouched in this mode.
        if (isUpdating) {
            binding.radioCurrentCredit.isEnabled = false
            binding.radioCurrentDebit.isEnabled = false
            binding.radioCurrentBalance.isEnabled = false
            binding.etCurrentBalance.isEnabled = false

            binding.layoutCurrentBalContainer.visibility = View.VISIBLE
        }

        val isInvestor =
            viewModel.party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type
        if (isInvestor) {
            binding.layoutOpeningBalance.visibility = View.GONE
        }

        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.etBalance.setOnClickListener(this)
        binding.etMapCoordinates.setOnClickListener(this)
        binding.etUserArea.setOnClickListener(this)
        binding.etCategory.setOnClickListener(this)
        // The permission is chosen by mode and role; any role other than vendor or investor,
        // including walk-in or a null party, falls back to the customer permission.
        val requestedPermissionEnum: PermissionEnum
        if (isUpdating) {
            when (viewModel.party?.roleId) {
                UserTypeEnum.USER_TYPE_VENDOR.type -> {
                    requestedPermissionEnum = PermissionEnum.PERMISSION_VENDOR_EDIT
                }
                UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                    requestedPermissionEnum = PermissionEnum.PERMISSION_INVESTOR_EDIT
                }
                else -> {
                    requestedPermissionEnum = PermissionEnum.PERMISSION_CUSTOMER_EDIT
                }
            }
        } else {
            when (viewModel.party?.roleId) {
                UserTypeEnum.USER_TYPE_VENDOR.type -> {
                    requestedPermissionEnum = PermissionEnum.PERMISSION_VENDOR_ADD_NEW
                }
                UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                    requestedPermissionEnum = PermissionEnum.PERMISSION_INVESTOR_ADD_NEW
                }
                else -> {
                    requestedPermissionEnum = PermissionEnum.PERMISSION_CUSTOMER_ADD_NEW
                }
            }
        }
        // The form is already set up before this check. The callback acts only on refusal, showing
        // a message and finishing with RESULT_CANCELED.
        PermissionHelper.checkForPermission(this, requestedPermissionEnum, false,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (!successListener) {
                        CommonMethods.showMessage(
                            this@AddNewCustomerActivity,
                            getString(R.string.you_dont_have_permission_for_this_action)
                        )
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            })
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun getViewModelClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_customer
    }

    /**
     * Walk-in customers get the customer title only when updating; a new walk-in, like any role
     * that is not customer or investor, gets the vendor title.
     */
    override fun getTitleStr(): String {
        if (isUpdating) {
            return if (viewModel.party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type
                || viewModel.party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type
            ) {
                getString(R.string.title_update_customer)
            } else if (viewModel.party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type) {
                getString(R.string.title_update_investor)
            } else {
                getString(R.string.title_update_vender)
            }
        } else {
            return if (viewModel.party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type) {
                getString(R.string.title_add_new_customer)
            } else if (viewModel.party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type) {
                getString(R.string.title_add_new_investor)
            } else {
                getString(R.string.add_new_vender)
            }
        }
    }

    /**
     * Sign convention: a positive opening balance means payable and zero or negative means
     * receivable, and the field shows the absolute value. For example, -250.0 shows the formatted
     * 250 with Receivable checked. The current balance follows the same rule, with positive
     * meaning debit and anything else credit.
     */
    private fun setPreviousData() {
        // Bind the party to the layout
        binding.person = viewModel.party

        // Opening balance
        binding.etBalance.setText(
            NumberFormatter.handleBigDecimal(
                abs(viewModel.party?.openingBalance ?: 0.0),viewModel.transactionTypeSettings
            )
        )
        if ((viewModel.party?.openingBalance ?: 0.0) > 0.0) {
            binding.radioPayable.isChecked = true
        } else {
            binding.radioReceivable.isChecked = true
        }

        // Current balance
        binding.etCurrentBalance.setText(
            NumberFormatter.handleBigDecimal(
                abs(viewModel.party?.balance ?: 0.0),viewModel.transactionTypeSettings
            )
        )

        if ((viewModel.party?.balance ?: 0.0) > 0.0) {
            binding.radioCurrentDebit.isChecked = true
        } else {
            binding.radioCurrentCredit.isChecked = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // allPermissionsGranted returning null means nothing is missing, so the photo options
            // open directly.
            R.id.flUpdatePhoto -> if (allPermissionsGranted() == null) {
                showPhotoOptions()
            } else {
                askForStorageAndCameraPermission()
            }
            R.id.btnSave -> readInput()
            R.id.btnDelete -> deleteCustomer()
            R.id.etMapCoordinates -> pickMapCoordinates()
            R.id.etBalance -> showOpeningBalanceWarning()
            R.id.etUserArea -> pickUserArea()
            R.id.etCategory -> pickUserCategory()
        }
    }

    /**
     * Both pickers reuse CategoryActivity with a different category type; the choice comes back
     * through onActivityResult under the matching request code.
     */
    private fun pickUserCategory() {
        CategoryActivity.open(
            this,
            CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY, REQUEST_CODE_PICK_CATEGORY
        )
    }

    private fun pickUserArea() {
        CategoryActivity.open(
            this,
            CategoryTypeEnum.CATEGORY_TYPE_AREA, REQUEST_CODE_PICK_AREA
        )
    }

    /**
     * In add mode, tapping the balance field makes it focusable by touch and focuses it; in edit
     * mode the tap does nothing.
     */
    private fun showOpeningBalanceWarning() {
        if (isUpdating) return
        binding.etBalance.isFocusableInTouchMode = true
        binding.etBalance.isFocusable = true
        binding.etBalance.requestFocus()
    }

    /**
     * The picker is launched without the current coordinates; its lat and lon extras are read in
     * onActivityResult.
     */
    private fun pickMapCoordinates() {
        val lat = viewModel.party?.latitude
        val lon = viewModel.party?.longitude
        startActivityForResult(
            Intent(this, LocationPickerActivity::class.java),
            REQUEST_CODE_PICK_LOCATION
        )
    }

    /**
     * Deletion proceeds only when balance equals 0.0 exactly. Otherwise an info dialog is shown
     * and nothing changes.
     */
    private fun deleteCustomer() {
        if (viewModel.party?.balance != 0.0) {
            CommonMethods.showInfoDialog(this,
                getString(R.string.cant_delete),
                getString(R.string.this_party_has_non_zero_balance_by_deleting_this_will_disturb_balance_sheet),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        //do nothing
                    }
                })
            return
        }
        CommonMethods.showWarningDialog(
            this,
            getString(R.string.are_you_sure_you_want_to_delete_this),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // The party's media info is deleted before the party delete is requested.
                        // The screen closes once the delete LiveData emits, whatever the response
                        // holds.
                        localDbViewModel?.deleteMediaInfo(viewModel.party)

                        (viewModel as PersonViewModel).deleteParty(viewModel.party)
                            .observe(this@AddNewCustomerActivity) { response ->
                                CommonMethods.showMessage(
                                    this@AddNewCustomerActivity,
                                    getString(R.string.msg_customer_deleted_successfully)
                                )
                                finish()
                            }
                    }
                }
            })
    }

    /**
     * Parses the field and negates it when Receivable is checked, mirroring setPreviousData: "500"
     * gives -500.0 as receivable and 500.0 as payable.
     */
    private fun readInput() {
        viewModel.party?.openingBalance =
            NumberParser.toDouble(binding.etBalance.text.toString())
        if (binding.radioReceivable.isChecked) {
            viewModel.party?.openingBalance = viewModel.party?.openingBalance!! * -1
        }

        // Set current balance equal to opening balance if user is creating a new party
        if (!isUpdating) {
            // A new party starts with its current balance equal to its opening balance.
            viewModel.party?.balance = viewModel.party?.openingBalance ?: 0.0
        }

        // Image uri might be blank if user hasn't changed/selected photo
        if (!TextUtils.isEmpty(selectedImageUri)) {
            // The picked file is copied through MediaUtils, and the returned path replaces the
            // thumbnail.
            viewModel.party?.thumbnail =
                MediaUtils.saveImageToSdCard(this, selectedImageUri)
        }
        // If validation fails, the party has already been changed in memory (balances, thumbnail),
        // but nothing is saved and the screen stays open.
        if (validInput(viewModel.party)) {
            if (isUpdating) {
                (viewModel as PersonViewModel).updateParty(viewModel.party)
                    .observe(this) { response ->
                        localDbViewModel?.addMediaToUpload(viewModel.party, response)
                        // On update, the edited party is returned to the caller under
                        // UPDATED_PERSON.
                        val intent = Intent()
                        intent.putExtra(
                            UPDATED_PERSON,
                            viewModel.party as Serializable
                        )
                        setResult(RESULT_OK, intent)
                        finish()
                    }
            } else {
                (viewModel as PersonViewModel).addNewParty(viewModel.party)
                    .observe(this) { response ->
                        localDbViewModel?.addMediaToUpload(viewModel.party, response)
                        // On add, the caller gets only RESULT_OK, with no data.
                        setResult(RESULT_OK)
                        finish()
                    }
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its message. checkedRadioButtonId is -1 when
     * nothing is selected, so a value of 0 or less means no choice. The check runs on the signed
     * opening balance, so only a positive value reaches it. A null or empty name is rejected.
     */
    private fun validInput(user: Party?): Boolean {
        if (user == null) return false
        if (user.openingBalance > 0.0 && binding.radioGroupPayable.checkedRadioButtonId <= 0) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_select_balance_is_payable_or_receivable)
            )
            return false
        } else if (TextUtils.isEmpty(user.name)) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_enter_customer_name)
            )
            return false
        }
        return true
    }

    /**
     * Shows the new photo at once and keeps its path for readInput; the party itself changes only
     * on save.
     */
    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        PhotoLoadingUtils.loadImage(this, ivPhotoCustomer, filePath, viewModel.party?.updatedAt)
        selectedImageUri = filePath
    }

    /**
     * A missing lat or lon extra falls back to "0". The area and category pickers return a
     * Category under "extraCategory".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_LOCATION && data != null) {
            // Coordinates returned by the location picker
            val lat = data.getStringExtra("lat") ?: "0"
            val lon = data.getStringExtra("lon") ?: "0"
            viewModel.party?.setLatLong(lat, lon)
            // The text comes from the party's latLong after setLatLong has stored both strings.
            binding.etMapCoordinates.setText(viewModel.party?.latLong)
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_AREA) {
            val category: Category =
                data?.getSerializableExtra("extraCategory") as Category
            viewModel.party?.userArea = category
            // Both the Category object and its slug are stored on the party; the category branch
            // below does the same for the category fields.
            viewModel.party?.areaSlug = category.slug
            binding.etUserArea.setText(category.title)
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_CATEGORY) {
            val category: Category =
                data?.getSerializableExtra("extraCategory") as Category
            viewModel.party?.userCategory = category
            viewModel.party?.categorySlug = category.slug
            binding.etCategory.setText(category.title)
        } else {
            // Cancelled results and any other request codes are passed to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
