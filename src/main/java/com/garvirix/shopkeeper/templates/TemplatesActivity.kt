/*
 * Shows the message templates for a party or a transaction passed in the launch intent. The user
 * can edit, preview or send each template by WhatsApp, SMS or email. onCreate puts the extras into
 * the view model before asking it to compose, so composition sees the selected entity. Edits go
 * through AddUpdateTemplateActivity, and a RESULT_OK recomposes and refreshes the list. Previewing
 * first opens customer selection and keeps the template in the view model until that result comes
 * back.
 */
package com.garvirix.shopkeeper.templates

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.activity.SelectCustomersActivity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityTemplatesBinding
import com.garvirix.shopkeeper.sms.SmsManager
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class TemplatesActivity :
    Hilt_TemplatesActivity<TemplatesViewModel, ActivityTemplatesBinding>() {
    companion object {
        /**
         * Which of these two extras is set depends on the open() overload used; the
         * FragmentActivity overload sets neither.
         */
        const val EXTRA_SELECTED_PARTY = "selectedParty"
        const val EXTRA_SELECTED_TRANSACTION = "transaction"
        /**
         * Both request codes are told apart in onActivityResult.
         */
        const val REQUEST_CODE_UPDATE_TEMPLATE = 222
        const val REQUEST_CODE_SELECT_CUSTOMER_FOR_PREVIEW = 223

        /**
         * No entity is attached, so the send actions receive a null phone number or email.
         */
        fun open(activity: FragmentActivity, requestCode: Int) {
            Intent(activity, TemplatesActivity::class.java).also {
                activity.startActivityForResult(it, requestCode)
            }
        }

        fun open(context: Context, party: Party) {
            Intent(context, TemplatesActivity::class.java).also {
                it.putExtra(EXTRA_SELECTED_PARTY, party)
                context.startActivity(it)
            }
        }

        fun open(fragment: Fragment, selectedTransaction: DbTransaction) {
            val intent = Intent(fragment.context, TemplatesActivity::class.java).also {
                it.putExtra(EXTRA_SELECTED_TRANSACTION, selectedTransaction)
            }
            fragment.startActivity(intent)
        }
    }

    /**
     * Nullable because it is created in onCreate. onActivityResult therefore reaches it through a
     * safe call.
     */
    var messagesAdapter: TemplatesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting to a nullable type turns a missing extra into null instead of an error.
        viewModel.selectedParty = intent.getSerializableExtra(EXTRA_SELECTED_PARTY) as Party?
        viewModel.selectedTransaction = intent.getSerializableExtra(EXTRA_SELECTED_TRANSACTION) as DbTransaction?
        val messageTemplates = viewModel.reloadAllTempByComposing(this)
        // The callbacks are passed by position: edit, preview, WhatsApp, SMS, email. Their order
        // must match TemplatesAdapter's constructor.
        messagesAdapter = TemplatesAdapter(
            messageTemplates,
            { selectedTemplate ->
                AddUpdateTemplateActivity.open(this, selectedTemplate, REQUEST_CODE_UPDATE_TEMPLATE)
            },
            { templateForPreview ->
                showTemplatePreview(templateForPreview, null)
            },
            { selectedTemplate ->
                CommonMethods.contactUsingWhatsApp(this, selectedTemplate.composed, getPhoneNumberFromSelectedEntity())
            },
            { selectedTemplate ->
                SmsManager.sendMessage(this, getPhoneNumberFromSelectedEntity(), selectedTemplate.composed)
            },
            { selectedTemplate ->
                CommonMethods.setEmail(this, selectedTemplate.title, selectedTemplate.composed, getEmailFromSelectedEntity())
            }
        )

        binding.recyclerTemplates.apply {
            layoutManager = LinearLayoutManager(this@TemplatesActivity)
            adapter = messagesAdapter
        }
    }

    /**
     * A transaction with a customer wins even when that customer has no email. In that case the
     * result is null and the party is not consulted.
     */
    private fun getEmailFromSelectedEntity(): String? =
        if (viewModel.selectedTransaction != null && viewModel.selectedTransaction?.customer != null) {
            viewModel.selectedTransaction?.customer?.email
        } else if (viewModel.selectedParty != null && viewModel.selectedParty?.email != null) {
            viewModel.selectedParty?.email
        } else {
            null
        }

    /**
     * The same preference order as for email: a transaction's customer first, then the party only
     * if its phone is non-null.
     */
    private fun getPhoneNumberFromSelectedEntity(): String? =
        if (viewModel.selectedTransaction != null && viewModel.selectedTransaction?.customer != null) {
            viewModel.selectedTransaction?.customer?.phone
        } else if (viewModel.selectedParty != null && viewModel.selectedParty?.phone != null) {
            viewModel.selectedParty?.phone
        } else {
            null
        }

    /**
     * Called twice per preview: once from the adapter with no party, and again from
     * onActivityResult with the picked party.
     */
    private fun showTemplatePreview(templateForPreview: MessageTemplates?, selectedPartyForPreview: Party?) {
        if (templateForPreview == null) return // no point to continue if template is not provided
        if (selectedPartyForPreview == null) {
            // no party has been selected, so lets ask user to select one
            viewModel.selectedTemplateForPreview = templateForPreview
            SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_CUSTOMER_FOR_PREVIEW)
            return
        }
        // everything is fine, lets show the composed message
        showPreviewDialog(templateForPreview, selectedPartyForPreview)
    }

    private fun showPreviewDialog(
        templateForPreview: MessageTemplates,
        selectedPartyForPreview: Party
    ) {
        // Composes from the raw template against the picked party, so the preview can differ from
        // the list's composed text. The returned string becomes the dialog message.
        val party = viewModel.templateComposeUtil.composeTemplate(templateForPreview.template, selectedPartyForPreview)
        CommonMethods.showInfoDialog(this, getString(R.string.template_preview), party, null)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_templates
    }

    override fun getTitleStr(): String {
        return "" + getString(R.string.message_tamplates)
    }

    override fun getViewModelClass(): Class<TemplatesViewModel> {
        return TemplatesViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list returned by the reload is discarded here. notifyDataSetChanged redraws whatever
        // list the adapter was built with.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_UPDATE_TEMPLATE) {
            viewModel.reloadAllTempByComposing(this)
            messagesAdapter?.notifyDataSetChanged()
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_CUSTOMER_FOR_PREVIEW) {
            // If the result carries no party under this key, showTemplatePreview opens customer
            // selection again. If no template was stored, it does nothing.
            val selectedParty: Party? = data?.getSerializableExtra("extra_selected_customer") as Party?
            showTemplatePreview(viewModel.selectedTemplateForPreview, selectedParty)
        } else {
            // Cancelled results and other request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
