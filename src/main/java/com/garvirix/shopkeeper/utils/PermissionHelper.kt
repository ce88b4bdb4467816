/*
 * Decides whether the signed-in user may perform an action and, when the shop asks for a password
 * on new activities, gates the action behind a password dialog. isPermissionGranted checks the
 * always-allowed permissions, the user's role and their permission list from preferences.
 * checkForPermission builds on it with the shop settings and the stored app-access config. The
 * outcome reaches callers only through GeneralCallbackListener.onOperationResponse, possibly after
 * the user answers the dialog.
 */
package com.garvirix.shopkeeper.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Window
import android.widget.Button
import android.widget.EditText
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.TransactionsSecurityActivity
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.UserRoleEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.Settings

object PermissionHelper {

    /**
     * Six permissions are granted to everyone before any user is read. For the rest, an admin role
     * or the single-user build flag grants all; otherwise the permission's value must be in the
     * user's list, and a missing user or list means denial.
     */
    fun isPermissionGranted(permissionEnum: PermissionEnum, context: Context): Boolean {

        if (permissionEnum == PermissionEnum.VIEW_SETTINGS) {
            return true
        }

        if (permissionEnum == PermissionEnum.PERMISSION_DATABASE_SETTINGS) {
            return true
        }

        if (permissionEnum == PermissionEnum.PERMISSION_ENABBLE_SECURITY) {
            return true
        }

        if (permissionEnum == PermissionEnum.PERMISSION_PAYMENT_METHOD) {
            return true
        }

        if (permissionEnum == PermissionEnum.PERMISSION_REPORTS) {
            return true
        }

        if (permissionEnum == PermissionEnum.PERMISSION_ALL_TRANSACTION) {
            return true
        }
        val userFromPreference = UserPreferenceHelper(context).userFromPreference
        // The role id is held as a string, so it is compared against the enum value's string form.
        return if (userFromPreference?.roleId == UserRoleEnum.USER_ROLE_ADMIN.value.toString() || context.resources.getBoolean(R.bool.is_single_user_app)) {
            true
        } else userFromPreference?.permissionsList != null && userFromPreference.permissionsList?.contains(permissionEnum.value) == true
    }


    fun checkForPermission(mContext: Context?, permissionEnum: PermissionEnum, showErrorOnPermissionDenied: Boolean, generalCallbackListener: GeneralCallbackListener?) {

        // With no context the callback is not called at all, so a caller waiting on it gets no
        // answer.
        if (mContext == null)
            return

        if (!isPermissionGranted(permissionEnum, mContext)) {
            generalCallbackListener?.onOperationResponse(false, )
            if (showErrorOnPermissionDenied) {
                CommonMethods.showMessage(mContext, mContext.getString(R.string.you_dont_have_permission_for_this_action))
            }
            return
        }

        /*
         * Shop setting is that password is not required everytime on new activity
         */
        if (!Settings.getInstance(mContext).isAskPasswordOnNewActivity) {
            generalCallbackListener?.onOperationResponse(true, )
            return
        }
        val appAccessConfig = UserPreferenceHelper(mContext).appAccessConfig
        // With no access config stored the action is allowed, and enabling security also opens the
        // screen where it can be set up.
        if (appAccessConfig == null) {
            if (permissionEnum == PermissionEnum.PERMISSION_ENABBLE_SECURITY) {
                TransactionsSecurityActivity.open(mContext)
            }
            generalCallbackListener?.onOperationResponse(true, )
            return
        }
        // A config without a password denies the action, though enabling security still opens its
        // setup screen.
        if (TextUtils.isEmpty(appAccessConfig.password)) {

            if (permissionEnum == PermissionEnum.PERMISSION_ENABBLE_SECURITY) {
                TransactionsSecurityActivity.open(mContext)
            }
            generalCallbackListener?.onOperationResponse(false, )
            if (showErrorOnPermissionDenied) {
                CommonMethods.showMessage(mContext, mContext.getString(R.string.you_dont_have_permission_for_this_action))
            }
            return
        }
        // Each flag says whether this action needs the password; permissions not listed here
        // always prompt.
        val askForPermission: Boolean = when (permissionEnum) {
            PermissionEnum.PERMISSION_CUSTOMER_ADD_NEW -> appAccessConfig.isAddNewCustomer
            PermissionEnum.PERMISSION_PRODUCTS_ADD_NEW -> appAccessConfig.isAddNewProduct
            PermissionEnum.PERMISSION_ALL_TRANSACTION -> appAccessConfig.isAddNewTransaction
            PermissionEnum.PERMISSION_PAYMENT_METHOD -> appAccessConfig.isBalanceInfo
            PermissionEnum.PERMISSION_DATABASE_SETTINGS -> appAccessConfig.isDatabaseSettings
            PermissionEnum.PERMISSION_TRANSACTION_DELETE -> appAccessConfig.isDeleteTransaction
            PermissionEnum.PERMISSION_TRANSACTION_EDIT -> appAccessConfig.isEditTransaction
            PermissionEnum.PERMISSION_REPORTS -> appAccessConfig.isViewStats
            PermissionEnum.PERMISSION_TRANSACTION_VIEW_ALL -> appAccessConfig.isViewTransaction
            PermissionEnum.VIEW_SETTINGS -> appAccessConfig.isOpenSettings
            else -> true
        }
        if (!askForPermission) {
            generalCallbackListener?.onOperationResponse(true)
            return
        }

        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close the dialog, and each reports a result
        // first.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lyt_dialog_password_prompt)

        val etPassword = dialog.findViewById<EditText>(R.id.etPassword)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            generalCallbackListener?.onOperationResponse(false, )
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            // A wrong password leaves the dialog open with no callback, so the user can retry or
            // cancel.
            if (appAccessConfig.password == etPassword.text.toString()) {
                generalCallbackListener?.onOperationResponse(true, )
                dialog.dismiss()
            } else {

                CommonMethods.showMessage(mContext, mContext.getString(R.string.invalid_password))
            }
        }

        dialog.show()
    }


}
