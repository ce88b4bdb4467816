package com.garvirix.shopkeeper.encryption

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of short texts into URL-safe Base64 (no '/', '+', '=' or '.'), so that the result
 * can be a Realtime Database key. The same text always gives the same result, which is how a user's
 * node is found again from the email.
 */
object EasyAES {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val PASSPHRASE = "com.garvirix.shopkeeper.users"

    private val key: SecretKeySpec by lazy {
        val digest = MessageDigest.getInstance("SHA-256").digest(PASSPHRASE.toByteArray(Charsets.UTF_8))
        SecretKeySpec(digest.copyOf(16), "AES")
    }

    /** A null text gives "". */
    fun encryptString(text: String?): String {
        if (text == null) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ByteArray(16)))
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
