/*
 * Lets the user create, edit or delete a category on a screen bound to the CategoryViewModel's
 * current category. onCreate picks the mode from the launch intent: a passed Category means
 * update, otherwise a new Category takes its type from the passed type enum. It then checks the
 * add or edit permission and closes the screen with RESULT_CANCELED if that is refused. A photo
 * chosen through onFileSaved is only remembered until save, when readInput copies it into the
 * thumbnail. Saving and deleting each observe a view-model LiveData, and finish only after it
 * emits.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.databinding.ActivityAddNewCategoryBinding
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.MediaUtils
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import com.garvirix.shopkeeper.view_model.CategoryViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds a new category or updates / deletes an existing one.
 */
@AndroidEntryPoint
class AddNewCategoryActivity :
    Hilt_AddNewCategoryActivity<CategoryViewModel, ActivityAddNewCategoryBinding>(), View.OnClickListener {

    /**
     * True only when the intent carried EXTRA_CATEGORY; it selects the title text, which
     * permission is checked, and whether save updates or inserts.
     */
    private var isUpdating = false
    /**
     * Preview target for the chosen photo, loaded in onFileSaved.
     */
    private var ivPhoto: ImageView? = null
    /**
     * Stays null until onFileSaved reports a path, so readInput touches the thumbnail only after a
     * photo has been picked.
     */
    private var selectedImageUri: String? = null
    private var typeEnum: CategoryTypeEnum? = null

    override fun getTitleStr(): String {
        // Appends the type's title after a space, so an unmatched or null typeId leaves a trailing
        // space after the action text.
        return if (isUpdating) {
            getString(R.string.update_category) + " " + getCategoryTypeEnum(viewModel.category?.typeId)
        } else getString(R.string.add_new_category) + " " + getCategoryTypeEnum(viewModel.category?.typeId)
    }

    /**
     * Scans every CategoryTypeEnum for one whose type equals the given id and returns its
     * localized title; null or no match gives an empty string.
     */
    private fun getCategoryTypeEnum(type: Int?): String {
        for (cte in CategoryTypeEnum.values()) {
            val t = cte.type
            if (type != null && t == type) return getString(cte.titleResId)
        }
        return ""
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_category
    }

    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAddNewCategoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_category)
        this.binding = binding
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel::class.java)
        ivPhoto = findViewById(R.id.ivPhoto)
        val extras = intent.extras
        // EXTRA_CATEGORY is tested first, so when the fragment overload passes both a type and a
        // category, the screen opens in update mode and the type extra is ignored.
        if (extras != null && extras.containsKey(EXTRA_CATEGORY)) {
            viewModel.setCategory(getIntent().extras?.get(EXTRA_CATEGORY) as Category?)
            isUpdating = true
        } else if (extras != null && extras.containsKey(EXTRA_CATEGORY_TYPE)) {
            viewModel.setCategory(Category())
            typeEnum = getIntent().extras!! . get (EXTRA_CATEGORY_TYPE) as CategoryTypeEnum
            // A new category's typeId falls back to the products type when no enum was read.
            viewModel.category?.typeId = if (typeEnum == null) CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type else  typeEnum!!.type
        }
        binding.setCategory(viewModel.category)
        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        // This is chosen after isUpdating is set above, so an edit checks the edit permission and
        // a new entry checks the add permission.
        val checkFor =
            if (isUpdating) PermissionEnum.PERMISSION_CATEGORY_EDIT else PermissionEnum.PERMISSION_CATEGORY_ADD_NEW
        PermissionHelper.checkForPermission(this,
            checkFor, true, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (!successListener) {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v.id == R.id.flUpdatePhoto) {
            // A null result from allPermissionsGranted opens the photo options; anything else asks
            // for storage and camera permission first.
            if (allPermissionsGranted() == null) showPhotoOptions() else askForStorageAndCameraPermission()
        } else if (v.id == R.id.btnSave) readInput() else if (v.id == R.id.btnDelete) deleteCategory()
    }

    private fun deleteCategory() {
        // The delete permission is checked before the confirmation dialog, so users without it
        // only see a message.
        if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_CATEGORY_DELETE, this)) {
            CommonMethods.showWarningDialog(this, getString(R.string.are_you_sure_you_want_to_delete_this), object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // The media info is removed, the activity is logged with code 14 and the
                        // screen closes only after the delete LiveData emits.
                        viewModel.deleteCategory(viewModel.category).observe(this@AddNewCategoryActivity) {
                            localDbViewModel?.deleteMediaInfo(viewModel.category)
                            DbActivityListener.newDbActivity(this@AddNewCategoryActivity, 14)
                            CommonMethods.showMessage(this@AddNewCategoryActivity, getString(R.string.msg_category_deleted_successfully))
                            finish()
                        }
                    }
                }
            })
        } else {
            CommonMethods.showMessage(this, getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    private fun readInput() {
        // The picked image is saved and set as the thumbnail before validation, so it is stored
        // even when an empty title then stops the save.
        if (!TextUtils.isEmpty(selectedImageUri)) {
            viewModel.category?.thumbnail = MediaUtils.saveImageToSdCard(this, selectedImageUri)
        }
        if (validInput(viewModel.category)) when {
            isUpdating -> {
                // The emitted server path is queued with the category for media upload; update
                // logs code 13 and add logs code 12.
                viewModel.updateCategory().observe(this, Observer { serverPath ->
                    localDbViewModel?.addMediaToUpload(viewModel.category, serverPath)
                    DbActivityListener.newDbActivity(this, 13)
                    finish()
                })
            }
            else -> {
                viewModel.addNewCategory().observe(this, Observer { serverPath ->
                    localDbViewModel?.addMediaToUpload(viewModel.category, serverPath)
                    DbActivityListener.newDbActivity(this, 12)
                    finish()
                })
            }
        }
    }

    /**
     * A null category or an empty title fails; only the empty title shows a message.
     */
    private fun validInput(category: Category?): Boolean {
        if (category == null) return false
        if (TextUtils.isEmpty(category.title)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_category_title))
            return false
        }
        return true
    }

    /**
     * Shows the saved file at once but defers writing it to the category until save.
     */
    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        PhotoLoadingUtils.loadImage(this, ivPhoto, filePath, null)
        selectedImageUri = filePath
    }

    companion object {

        const val EXTRA_CATEGORY_TYPE = "categoryType"

        /**
         * The key carries a whole Category object, not an id.
         */
        const val EXTRA_CATEGORY = "categoryId"

        /**
         * Always passes the type; the category is added only when one exists, which switches the
         * screen to update mode.
         */
        fun open(
            fragment: Fragment,
            categoryTypeEnum: CategoryTypeEnum,
            category: Category?,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, AddNewCategoryActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_TYPE, categoryTypeEnum)
            if (category != null) intent.putExtra(EXTRA_CATEGORY, category)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes only a category, so this entry always opens in update mode.
         */
        fun open(activity: Activity, category: Category, requestCode: Int) {
            val intent = Intent(activity, AddNewCategoryActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
