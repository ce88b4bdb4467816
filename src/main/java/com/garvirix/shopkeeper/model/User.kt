package com.garvirix.shopkeeper.model

import android.content.Context
import android.text.TextUtils
import com.garvirix.shopkeeper.enums.UserRoleEnum
import com.google.gson.Gson
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * The signed-in account's profile. It is kept as JSON in preferences and read back from the
 * Realtime Database (legacy nodes keyed by the encrypted email), so property names are the stored
 * keys. settings1 and transactionSecurity1 carry configs saved with older profiles.
 */
class User {
    var id: String? = null
    /** The user's slug, which records carry in createdBy. */
    var slug: String? = null
    var firebaseId: String? = null
    var name: String? = null
    var email: String? = null
    var password: String? = null
    var phoneNo: String = ""
    var businessName: String = ""
    var pic: String? = null
    var status: Int = 0
    var roleId: String? = null
    var permissionsList: List<String>? = null
    var settings1: Settings? = null
    var transactionSecurity1: TransactionSecurity? = null

    /** The spinner position of roleId among UserRoleEnum's entries (0 when unknown). */
    val roleIndex: Int
        get() = UserRoleEnum.values().indexOfFirst { it.value.toString() == roleId }.coerceAtLeast(0)

    /**
     * The English name of the country the phone number belongs to (the number is stored with its
     * country code and no '+'), or "" when it cannot be told.
     */
    fun getCountryName(context: Context): String {
        if (TextUtils.isEmpty(phoneNo)) return ""
        return try {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
            val number = if (phoneNo.startsWith("+")) phoneNo else "+$phoneNo"
            val region = phoneNumberUtil.getRegionCodeForNumber(phoneNumberUtil.parse(number, null))
            if (region.isNullOrEmpty()) "" else Locale("", region).getDisplayCountry(Locale.ENGLISH)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /** Turns a loosely typed value (such as a database map) into a User by a JSON round trip. */
        fun fromRaw(rawObject: Any): User? {
            val gson = Gson()
            val json = gson.toJson(rawObject)
            if (TextUtils.isEmpty(json)) return null
            return gson.fromJson(json, User::class.java)
        }
    }
}
