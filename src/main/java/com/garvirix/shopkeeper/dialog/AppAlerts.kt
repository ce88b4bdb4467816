/*
 * Shows three kinds of user feedback: a blocking unauthorized-access dialog, a Snackbar with an
 * optional action, and a long Toast. Each call builds and shows its own widget, and no state is
 * shared between calls.
 */
package com.garvirix.shopkeeper.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener

object AppAlerts {
    fun showUnauthorizedDialog(context: Context, confirmationDialogListener: GeneralCallbackListener?) {
        showConfirmationDialog(context, confirmationDialogListener)
    }

    /**
     * The dialog cannot be cancelled by back press or an outside touch, so btn_positive is the
     * only way to close it. Tapping it reports true to the listener, when one is given, and then
     * dismisses.
     */
    private fun showConfirmationDialog(context: Context, confirmationDialogListener: GeneralCallbackListener?) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_layout_un_authorized)
        // The dialog fills the width and wraps its content's height. The transparent window
        // background leaves only the layout's own drawing visible.
        if (dialog.window != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.findViewById<TextView>(R.id.btn_positive).setOnClickListener {
            if (confirmationDialogListener != null) {
                confirmationDialogListener.onOperationResponse(true)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    @JvmStatic
    fun showSnackBar(
        snackBarView: View, message: String, actionText: String?, onClickListener: View.OnClickListener?, length: Int
    ) {
        val snackBar = Snackbar.make(snackBarView, message, length)
        // Without actionText no action button is added, and onClickListener is then ignored.
        if (actionText != null) snackBar.setAction(actionText, onClickListener)
        snackBar.show()
    }

    fun showToast(activity: Context?, string: String?) {
        if (activity != null) Toast.makeText(activity, string, Toast.LENGTH_LONG).show()

    }
}
