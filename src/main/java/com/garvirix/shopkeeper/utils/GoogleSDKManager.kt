/*
 * Builds a Google Sign-In client and launches its sign-in screen from an Activity or Fragment, and
 * revokes access on logout. Every entry point first calls buildGoogleClinet, which stores a fresh
 * client in mGoogleSignInClient. The login methods then sign out any cached account and start the
 * sign-in intent for a result, so the caller's onActivityResult must match the request code, which
 * is RC_SIGN_IN unless one is passed.
 */
package com.garvirix.shopkeeper.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.garvirix.shopkeeper.R
import javax.inject.Inject

class GoogleSDKManager @Inject constructor() {

    /**
     * Replaced on each buildGoogleClinet call, and stays null until the first build completes.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null

    fun loginWithGoogle(activity: Activity) {
        loginWithGoogle(activity, RC_SIGN_IN)
    }

    fun loginWithGoogle(activity: Activity, requestCode: Int) {
        // Same empty-ID guard as in buildGoogleClinet, repeated here so the Activity path stops
        // before it logs or launches anything.
        if (TextUtils.isEmpty("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")) {
            CommonMethods.showMessage(
                activity,
                activity.getString(R.string.some_error_occor)
            )
            return
        }
        MyLogger.d("GOOGLE_LOGIN", "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")

        buildGoogleClinet(activity)
        // Signing out a remembered account lets the sign-in intent start without reusing that
        // account.
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            mGoogleSignInClient!!.signOut()
        }
        val signInIntent = mGoogleSignInClient!!.signInIntent
        activity.startActivityForResult(signInIntent, requestCode)
    }

    /**
     * used to login user From Fragment
     */
    fun loginWithGoogle(fragment: Fragment) {
        buildGoogleClinet(fragment.context)

        if (GoogleSignIn.getLastSignedInAccount(fragment.context!!) != null) {
            mGoogleSignInClient!!.signOut()
        }
        val signInIntent = mGoogleSignInClient!!.signInIntent
        fragment.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * used to build Google Client
     */
    private fun buildGoogleClinet(context: Context?) {
        if (TextUtils.isEmpty("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")) {
            CommonMethods.showMessage(
                context!!,
                context.getString(R.string.some_error_occor)
            )
            return
        }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestId()
        // The Drive app-folder and file scopes are added only when this resource flag enables
        // Drive backup.
        if (context!!.resources.getBoolean(R.bool.is_google_drive_backup_enabled)) {
            gso.requestScopes(Scope(Scopes.DRIVE_APPFOLDER))
                .requestScopes(Scope(Scopes.DRIVE_FILE))
        }
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso.build())
    }

    fun logoutGoogleUser(context: Context) {
        try {
            buildGoogleClinet(context)
            if (mGoogleSignInClient != null) {
                // The empty listener ignores the revoke result, and any exception from building or
                // revoking is caught and printed.
                mGoogleSignInClient!!.revokeAccess().addOnCompleteListener { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Used by both single-argument loginWithGoogle overloads.
         */
        const val RC_SIGN_IN = 110
    }

}
