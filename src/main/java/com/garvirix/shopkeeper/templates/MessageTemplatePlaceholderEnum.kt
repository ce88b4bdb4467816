/*
 * Lists every token a template may contain, each paired with a string resource that explains it.
 */
package com.garvirix.shopkeeper.templates

import com.garvirix.shopkeeper.R

/**
 * key is matched literally, brackets included, by String.replace in TemplateComposeUtil.
 * descriptionRes is resolved only for the guideline text.
 */
enum class MessageTemplatePlaceholderEnum (
    val key: String,
    val descriptionRes: Int) {
    PLACEHOLDER_CUSTOMER_NAME("[CUSTOMER_NAME]", R.string.temp_info_customer_info),
    /**
     * Only the transaction overload of composeTemplate fills this token and REMINDER_DATE; the
     * party overload leaves both in the text.
     */
    PLACEHOLDER_PROMISED_AMOUNT("[PROMISED_AMOUNT]", R.string.template_info_promised_amount),
    PLACEHOLDER_REMINDER_DATE("[REMINDER_DATE]", R.string.template_info_reminder_date),
    PLACEHOLDER_CURRENT_BALANCE("[CURRENT_BALANCE]", R.string.template_info_current_balance),
    PLACEHOLDER_YOUR_NAME("[YOUR_NAME]", R.string.template_info_your_name),
    PLACEHOLDER_CONTACT_NUMBER("[CONTACT_NUMBER]", R.string.template_info_contact_number),
    PLACEHOLDER_BUSINESS_NAME("[BUSINESS_NAME]", R.string.template_info_business_name)
}
