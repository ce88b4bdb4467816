package com.garvirix.shopkeeper.account

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Google's token service, which Play services on a device provides and Robolectric lacks: hands the
 * signed-in account a token of its own.
 */
@Implements(GoogleAuthUtil::class)
class ShadowGoogleAuthUtil {
    companion object {
        @JvmStatic
        @Implementation
        fun getToken(context: Context, account: Account, scope: String): String = "$scope:${account.name}"
    }
}
