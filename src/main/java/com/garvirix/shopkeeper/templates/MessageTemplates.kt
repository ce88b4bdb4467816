/*
 * Serializable template carrying its title, raw template text and composed message.
 */
package com.garvirix.shopkeeper.templates

import com.google.gson.annotations.Expose
import java.io.Serializable

data class MessageTemplates(@Expose val title: String, var composed: String?, @Expose var template: String): Serializable
