/*
 * Turns a password into a repeatable AES key and uses such a key to encrypt or decrypt whole byte
 * arrays in memory. The bytes from generateKey are meant to be passed as the key to encodeFile and
 * decodeFile, and decodeFile only restores data that encodeFile produced with the same key bytes.
 */
package com.garvirix.shopkeeper.encryption

import java.nio.charset.Charset
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class FileEncryptDecrypt {
     fun generateKey(password: String): ByteArray {
        val charset = Charset.forName("UTF-8")
        val passwordBytes = password.toByteArray(charset)
        val keyStart: ByteArray =  passwordBytes

        // Seeding SHA1PRNG with the password makes the generated key the same for the same password
        val kgen: KeyGenerator = KeyGenerator.getInstance("AES")
        val sr: SecureRandom = SecureRandom.getInstance("SHA1PRNG")
        sr.setSeed(keyStart)
        // A 128-bit size yields a 16-byte key, a length that SecretKeySpec accepts for AES in
        // encodeFile and decodeFile.
        kgen.init(128, sr)
        val skey: SecretKey = kgen.generateKey()

        return skey.encoded
    }

    fun encryptFile(){

    }
    fun encodeFile(key: ByteArray?, fileData: ByteArray?): ByteArray? {
        // A null or empty key makes SecretKeySpec throw IllegalArgumentException before any
        // encryption happens.
        val secretKey = SecretKeySpec(key, "AES")
        val cipher: Cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher.doFinal(fileData)
    }

    fun decodeFile(key: ByteArray?, fileData: ByteArray?): ByteArray? {
        val secretKey = SecretKeySpec(key, "AES")
        val cipher: Cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        return cipher.doFinal(fileData)
    }




}
