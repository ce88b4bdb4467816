// Stand-in for the licence server behind the app's Cloud Functions (getSubscription, subscribe and the two
// subscription-history calls of api_service/ApiInterface), which cannot be reached from here. It always refuses,
// as the real server does for a caller who is not one of its admins: subscribe answers 403 with the server's
// message, getSubscription finds no subscription for any email, the history calls answer empty lists, and
// nothing is stored. ApiClient's base URL comes from the setting BASE_URL (system property
// "shopkeeper.cloud_functions_url", by default this machine); this OkHttp interceptor answers every request
// addressed to that host in process. Requests to any other host go out unchanged.
package com.garvirix.shopkeeper.cloud_functions

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object LocalCloudFunctions : Interceptor {
    val BASE_URL: String = System.getProperty("shopkeeper.cloud_functions_url") ?: "http://127.0.0.1/"

    private val host = BASE_URL.toHttpUrl().host

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != host) return chain.proceed(request)
        val (code, body) = when (request.method to request.url.pathSegments.lastOrNull()) {
            "POST" to "subscribe" -> 403 to "Only an admin of the licence server may grant subscriptions"
            "GET" to "getSubscription" -> 404 to "No subscription for ${request.url.queryParameter("email")}"
            "GET" to "getClientSubscriptionHistory", "GET" to "getAgentSubscriptionHistory" -> 200 to """{"result":[]}"""
            else -> 404 to "No function ${request.method} ${request.url.encodedPath}"
        }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(if (code == 200) "OK" else "Error")
            .body(body.toResponseBody((if (code == 200) "application/json" else "text/plain").toMediaType()))
            .build()
    }
}
