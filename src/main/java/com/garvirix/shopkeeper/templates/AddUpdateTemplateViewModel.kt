/*
 * Builds the placeholder help text for the edit screen and saves an edited template to user
 * preferences.
 */
package com.garvirix.shopkeeper.templates

import android.app.Application
import android.content.Context
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class AddUpdateTemplateViewModel @Inject constructor(application: Application) :
    BaseModuleViewModel(application) {
    /**
     * Emits one line per placeholder in enum declaration order, for example "[CUSTOMER_NAME] : "
     * followed by the resolved description and a newline.
     */
    fun getGuideLineText(context: Context): String {
        val stringBuilder = StringBuilder()
        for (item in MessageTemplatePlaceholderEnum.values()) {
            stringBuilder.append(item.key)
            stringBuilder.append(" : ")
            stringBuilder.append(context.getString(item.descriptionRes))
            stringBuilder.append("\n")
        }
        return stringBuilder.toString()
    }

    fun saveTemplate(extraTemplate: MessageTemplates) {
        // userPreferenceHelper comes from BaseModuleViewModel.
        userPreferenceHelper.saveMessageTemplates(extraTemplate)
    }
}
