// Stand-in for the app's Cloud Functions server (getSubscription, subscribe and the two subscription-history
// calls of api_service/ApiInterface), which cannot be reached from here. ApiClient's base URL comes from the
// setting BASE_URL (system property "shopkeeper.cloud_functions_url", by default this machine); this OkHttp
// interceptor answers every request addressed to that host in process, keeping the subscriptions it is sent
// in the app's files dir (stub_services/cloud_functions.json). Requests to any other host go out unchanged.
package com.garvirix.shopkeeper.cloud_functions

import com.google.firebase.StandIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

object LocalCloudFunctions : Interceptor {
    val BASE_URL: String = System.getProperty("shopkeeper.cloud_functions_url") ?: "http://127.0.0.1/"

    private val host = BASE_URL.toHttpUrl().host

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != host) return chain.proceed(request)
        val (code, body) = synchronized(this) { answer(request) }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(if (code == 200) "OK" else "Error")
            .body(body.toString().toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    private fun answer(request: Request): Pair<Int, JsonObject> {
        val email = request.url.queryParameter("email")?.trim()
        return when (request.method to request.url.pathSegments.lastOrNull()) {
            "POST" to "subscribe" -> subscribe(request)
            "GET" to "getSubscription" -> {
                val latest = subscriptions().lastOrNull { it.matches("client_email", email) }
                if (latest == null) 404 to error("No subscription for $email")
                else 200 to JsonObject().apply { add("result", JsonObject().apply { add("custom_subscription", latest) }) }
            }
            "GET" to "getClientSubscriptionHistory" -> 200 to history("client_email", email)
            "GET" to "getAgentSubscriptionHistory" -> 200 to history("agent_email", email)
            else -> 404 to error("No function ${request.method} ${request.url.encodedPath}")
        }
    }

    private fun subscribe(request: Request): Pair<Int, JsonObject> {
        val text = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        val subscription = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: RuntimeException) {
            return 400 to error("The body must be a JSON object")
        }
        if (subscription.get("client_email")?.takeIf { it.isJsonPrimitive }?.asString.isNullOrBlank()) {
            return 400 to error("client_email is required")
        }
        val store = StandIn.readJson(storeFile())
        val all = store.getAsJsonArray("subscriptions") ?: JsonArray().also { store.add("subscriptions", it) }
        all.add(subscription)
        StandIn.writeJson(storeFile(), store)
        return 200 to JsonObject().apply { add("result", subscription) }
    }

    private fun history(field: String, email: String?): JsonObject {
        val matching = JsonArray()
        subscriptions().filter { it.matches(field, email) }.forEach { matching.add(it) }
        return JsonObject().apply { add("result", matching) }
    }

    private fun subscriptions(): List<JsonObject> =
        StandIn.readJson(storeFile()).getAsJsonArray("subscriptions")?.mapNotNull { it as? JsonObject } ?: emptyList()

    private fun JsonObject.matches(field: String, email: String?): Boolean {
        val value = get(field)?.takeIf { it.isJsonPrimitive }?.asString ?: return false
        return email != null && value.trim().equals(email, ignoreCase = true)
    }

    private fun error(message: String) = JsonObject().apply { addProperty("error", message) }

    private fun storeFile() = StandIn.file("cloud_functions.json")
}
