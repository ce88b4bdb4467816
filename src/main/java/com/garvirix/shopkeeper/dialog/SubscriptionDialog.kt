/*
 * Shows a plain dialog warning about the subscription. Its subscribe button closes the dialog and
 * opens SubscriptionActivity for the activity that was passed in. The layout is inflated in
 * onCreate, which runs when the dialog is first shown.
 */
package com.garvirix.shopkeeper.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.SubscriptionActivity
import com.garvirix.shopkeeper.databinding.SubscriptionWarningDialogBinding

class SubscriptionDialog (val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SubscriptionWarningDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.subscription_warning_dialog,
            null,
            false
        )
        setContentView(binding.root)
        // The safe call skips wiring the button when the binding's btnSubscribe is null.
        binding.btnSubscribe?.setOnClickListener {
            dismiss()
            // The stored activity, rather than the dialog's context, is used to launch the
            // subscription screen.
            SubscriptionActivity.openForSubscription(activity)

        }
    }

}
