/*
 * A dialog that warns about the trial and offers two choices. One dismisses it and opens the
 * subscription screen from the given activity. The other only dismisses it.
 */
package com.garvirix.shopkeeper.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.SubscriptionActivity
import com.garvirix.shopkeeper.databinding.TrialWarningDialogBinding

class TrialWarningDialog(val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TrialWarningDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trial_warning_dialog, null, false)
        setContentView(binding.root)
        // The dialog is dismissed before the subscription screen is launched, using the activity
        // passed to the constructor rather than the dialog's context.
        binding?.btnSubscribe?.setOnClickListener {
            dismiss()
            SubscriptionActivity.openForSubscription(activity)
        }
        binding?.btnLatter?.setOnClickListener {
            dismiss()
        }
    }
}
