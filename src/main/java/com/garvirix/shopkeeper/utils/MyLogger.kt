/*
 * Sends debug text to Logcat under the tag "DEBUG_" and exceptions to Firebase Crashlytics.
 * Strings are logged in one call, exceptions by their message, and other objects are turned into
 * JSON with Gson and logged in chunks of 2000 characters.
 */
package com.garvirix.shopkeeper.utils

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

object MyLogger {
    private const val TAG = "DEBUG_"
    @JvmStatic
    fun d(msg: Any?) {
        // With msg typed Any?, this resolves to the (String?, Any?) overload, not the chunking
        // one.
        d(TAG, msg)
    }

    fun d(tag: String?, msg: Any?) {
        if (msg is String) {
            Log.d(TAG, msg.toString())
        } else if (msg is Exception) {
            Log.d(TAG, msg.message ?: msg.toString())
        } else {
            val msgStr = Gson().toJson(msg)
            // msgStr is a String, so this call picks the chunking overload, logged under TAG.
            d(TAG, msgStr)
        }
    }

    @JvmStatic
    fun logException(e: Exception?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // A null exception fails at the !!, before anything is recorded.
        crashlytics.recordException(e!!)
    }

    // Logcat truncates long entries, so the message is written in chunks
    @JvmStatic
    fun d(tag: String?, message: String) {
        // A 4500-character message gives ldm 2 and logs the slices 0–2000, 2000–4000 and
        // 4000–4500, with the last end clamped to the length.
        val sl = 2000
        val length = message.length
        val ldm = length / sl
        for (i in 0..ldm) {
            var lim = sl * (i + 1)
            lim = if (lim > length) length else lim
            val substring = message.substring(i * sl, lim)
            Log.d(tag, substring)
        }
    }
}
