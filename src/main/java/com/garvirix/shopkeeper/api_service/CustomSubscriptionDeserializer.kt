/*
 * Gson adapter that reads a CustomSubscription from the nested result.custom_subscription object
 * instead of from the top level of the response.
 */
package com.garvirix.shopkeeper.api_service

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.utils.MyLogger
import java.lang.reflect.Type

class CustomSubscriptionDeserializer : JsonDeserializer<CustomSubscription> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CustomSubscription {

        return try {
            val jsonObject = json?.asJsonObject
            val resultObject =
                jsonObject?.get("result")?.asJsonObject?.get("custom_subscription")
            val resultString = resultObject.toString()
            // A new Gson without this adapter parses the inner object, so parsing does not call
            // back into this method.
            Gson().fromJson(resultString, CustomSubscription::class.java)
        } catch (e: Exception) {
            MyLogger.d(e)
            CustomSubscription()
        }
    }
}
