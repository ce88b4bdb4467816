/*
 * Builds the Retrofit instance used for ApiInterface calls. It uses an OkHttp client with a
 * logging interceptor and the LocalCloudFunctions interceptor, takes its base URL from
 * LocalCloudFunctions, and adds a Gson converter that sends CustomSubscription through
 * CustomSubscriptionDeserializer. Each call builds a new client and Retrofit instance.
 */
package com.garvirix.shopkeeper.cloud_functions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garvirix.shopkeeper.api_service.CustomSubscriptionDeserializer
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {



    companion object{
        fun getApiClient(): Retrofit {
            val logging = HttpLoggingInterceptor()
            // NONE keeps request and response contents out of the device logs.
            logging.level = HttpLoggingInterceptor.Level.NONE

            // Interceptors run in the order they are added, so the logging interceptor handles
            // each request before LocalCloudFunctions does.
            val httpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(logging).addInterceptor(LocalCloudFunctions).build()

            val retrofit = Retrofit.Builder().baseUrl(LocalCloudFunctions.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gsonBuildFactory())).client(httpClient).build()

            return retrofit

        }

        private fun gsonBuildFactory():Gson{
            val gsonBuilder = GsonBuilder()
            // The token gives the plain CustomSubscription type, so the adapter applies wherever
            // that class is parsed.
            val browseByCategoryModel = object : TypeToken<CustomSubscription>(){}.type
            gsonBuilder.registerTypeAdapter(browseByCategoryModel, CustomSubscriptionDeserializer())
            val gson = gsonBuilder.create()
            return gson
        }
    }
}
