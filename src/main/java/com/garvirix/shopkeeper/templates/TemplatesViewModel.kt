/*
 * Loads the message templates saved in user preferences, or builds two defaults from string
 * resources when none are saved, and always writes the list back. reloadAllTempByComposing builds
 * on that load: it fills each template's composed text from the selected transaction, or from the
 * selected party when no transaction is set. Callers must set selectedTransaction or selectedParty
 * first. The allTemplates list is reused: each reload clears and refills it, and the caller gets
 * that same instance back.
 */
package com.garvirix.shopkeeper.templates

import android.app.Application
import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_BUSINESS_NAME
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_CONTACT_NUMBER
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_CURRENT_BALANCE
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_CUSTOMER_NAME
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_PROMISED_AMOUNT
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_REMINDER_DATE
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_YOUR_NAME
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class TemplatesViewModel @Inject constructor(application: Application) :
    BaseModuleViewModel(application) {

    var selectedParty: Party? = null
    var selectedTransaction: DbTransaction? = null
    /**
     * Returned directly by reloadAllTemplates, so a list a caller kept from an earlier call is
     * emptied and refilled by the next reload.
     */
    private val allTemplates = ArrayList<MessageTemplates>()
    var selectedTemplateForPreview: MessageTemplates? = null
    val templateComposeUtil = TemplateComposeUtil(loggedInUser, transactionTypeSettings)

    /**
     * On the first run the defaults are saved at once, so later calls read them from preferences.
     * Otherwise the stored list is saved back unchanged.
     */
    fun reloadAllTemplates(context: Context): List<MessageTemplates> {
        allTemplates.clear()
        val templates = userPreferenceHelper.getMessageTemplates() ?:
            getDefaultTemplates(context)
        allTemplates.addAll(templates)
        userPreferenceHelper.saveMessageTemplates(allTemplates)
        return allTemplates
    }

    fun reloadAllTempByComposing(context: Context): List<MessageTemplates> {
        val allTemplates = reloadAllTemplates(context)
        allTemplates.forEach {
            // A transaction takes precedence over a party. If neither is set, each composed value
            // stays as it was loaded.
            if (selectedTransaction != null) {
                it.composed = templateComposeUtil.composeTemplate(it.template, selectedTransaction!!)
            } else if (selectedParty != null) {
                it.composed = templateComposeUtil.composeTemplate(it.template, selectedParty!!)
            }
        }
        return allTemplates
    }

    private fun getDefaultTemplates(context: Context): List<MessageTemplates> {
        // The arguments fill the resource's format slots in order, so their order must match the
        // string. Business name is passed twice to fill two separate slots. The placeholder keys
        // go in as literal text, so the saved template keeps them for composeTemplate to work on
        // later.
        val cashReminderTemplate = String.format(context.getString(R.string.msg_cash_reminder_template),
            PLACEHOLDER_CUSTOMER_NAME.key,
            PLACEHOLDER_PROMISED_AMOUNT.key,
            PLACEHOLDER_BUSINESS_NAME.key,
            PLACEHOLDER_REMINDER_DATE.key,
            PLACEHOLDER_YOUR_NAME.key,
            PLACEHOLDER_BUSINESS_NAME.key,
            PLACEHOLDER_CONTACT_NUMBER.key)

        // This one has five slots: customer name, current balance, your name, business name and
        // contact number.
        val balanceTemplate = String.format(context.getString(R.string.msg_outstanding_balance),
            PLACEHOLDER_CUSTOMER_NAME.key,
            PLACEHOLDER_CURRENT_BALANCE.key,
            PLACEHOLDER_YOUR_NAME.key,
            PLACEHOLDER_BUSINESS_NAME.key,
            PLACEHOLDER_CONTACT_NUMBER.key)
        // Labels come from string resources, and the order given here is the order in which the
        // defaults are saved and listed.
        return listOf(
            MessageTemplates(context.getString(R.string.lbl_cash_reminder), null, cashReminderTemplate),
            MessageTemplates(context.getString(R.string.lbl_outstanding_balance), null, balanceTemplate)
        )
    }
}
