package com.garvirix.shopkeeper.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager

/**
 * Small jobs handed to other apps (mail, maps) and to the system (keyboard).
 */
object Utils {

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens a mail to the support address from Remote Config with the given subject. */
    fun feedback(activity: Activity, subject: String?) {
        sendEmail(activity, RemoteConfigHelper.getSupportEmail(), subject)
    }

    fun sendEmail(context: Context?, to: String, subject: String?) {
        if (context == null) return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject.orEmpty())
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MyLogger.d(e)
        }
    }

    /** Shows "latitude,longitude" coordinates in a map app, with a label on the pin. */
    fun showOnMap(context: Context?, coordinates: String, label: String) {
        if (context == null) return
        val uri = Uri.parse("geo:$coordinates?q=$coordinates(${Uri.encode(label)})")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            MyLogger.d(e)
        }
    }

    /**
     * Escapes text for a single-quoted JavaScript string literal: backslashes, quotes and line
     * breaks.
     */
    fun secureEscapeCharFromJavaScript(text: String): String =
        text.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
}
