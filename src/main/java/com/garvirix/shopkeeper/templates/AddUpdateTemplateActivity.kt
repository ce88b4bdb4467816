/*
 * Lets the user edit one message template and save it. open() puts the template into the intent as
 * a Serializable extra and starts this screen for a result. onCreate reads the template back,
 * shows the placeholder guide and binds the template to the layout. The save button stores it
 * through the view model, then finishes with RESULT_OK so the caller knows to reload its
 * templates.
 */
package com.garvirix.shopkeeper.templates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.databinding.ActivityAddUpdateTemplateBinding
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.LocalDbViewModel

class AddUpdateTemplateActivity :
    BaseActivity<AddUpdateTemplateViewModel, ActivityAddUpdateTemplateBinding>() {
    companion object {
        private const val EXTRA_MESSAGE_TEMPLATE = "messageTemplate"

        /**
         * The caller gets RESULT_OK back under requestCode and should handle that in its
         * onActivityResult.
         */
        fun open(context: Activity, messageTemplates: MessageTemplates, requestCode: Int) {
            Intent(context, AddUpdateTemplateActivity::class.java).also {
                it.putExtra(EXTRA_MESSAGE_TEMPLATE, messageTemplates)
                context.startActivityForResult(it, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so this screen must be started through open(); a missing
        // extra fails here.
        val messageTemplates = intent.getSerializableExtra(EXTRA_MESSAGE_TEMPLATE) as MessageTemplates
        binding.tvGuideline.text = viewModel.getGuideLineText(this)
        binding.messageTemplate = messageTemplates
        binding.fabSave.setOnClickListener {
            // Saves the same instance that was bound to the layout, not a fresh copy.
            viewModel.saveTemplate(messageTemplates)
            CommonMethods.showMessage(this, getString(R.string.saved_successfully))
            // TemplatesActivity reacts to RESULT_OK by recomposing its templates and refreshing
            // its list.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_update_template
    }

    override fun getTitleStr(): String {
        return "" + (getString(R.string.update_template))
    }

    override fun getViewModelClass(): Class<AddUpdateTemplateViewModel> {
        return AddUpdateTemplateViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }
}
