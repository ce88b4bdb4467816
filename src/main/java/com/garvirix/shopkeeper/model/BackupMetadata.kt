/*
 * Holds the summary counts of one database backup and converts between this single-record JSON
 * layout and BackupMetadaList. fromRaw tries the list layout first and falls back to this class,
 * wrapping it as a one-record list through setDbBackups. The two from functions pack the four
 * counts into a comma-separated string and unpack it again.
 */
package com.garvirix.shopkeeper.model

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class BackupMetadata {
    var totalTransactions: String? = null
    var totalDueBelance: String? = null
    var totalProducts: String? = null
    var totalCustomers: String? = null
    /**
     * Defaults to the creation time in epoch milliseconds, kept as text.
     */
    var lastBackupTime: String = System.currentTimeMillis().toString()

    private var mediaUrls: ArrayList<MediaUrl>? = null
    var backupSize: Long = 0

    companion object {

        fun fromRaw(map: String?): BackupMetadaList? {
            // Empty or null input returns null without parsing.
            if (TextUtils.isEmpty(map)) return null

            var backupMetadaList: BackupMetadaList? = null
            val gson = Gson()

            try {
                backupMetadaList = gson.fromJson(map, BackupMetadaList::class.java)
                // JSON in this class's layout parses as a list with no dbBackups, so the same text
                // is read again as BackupMetadata and converted.
                if (backupMetadaList.dbBackups.size == 0) {
                    val backupMetadata = gson.fromJson(map, BackupMetadata::class.java)
                    backupMetadaList = BackupMetadaList()
                    backupMetadaList.mediaUrls = backupMetadata.mediaUrls
                    backupMetadaList.setDbBackups(backupMetadata)
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                // If the list parse hits a syntax error, a second parse as BackupMetadata is
                // tried, and if that also fails the result is null.
                val backupMetadata = try {
                    gson.fromJson(map, BackupMetadata::class.java)
                } catch (e2: JsonSyntaxException) {
                    e2.printStackTrace()
                    return null
                }
                backupMetadaList = BackupMetadaList()
                backupMetadaList.mediaUrls = backupMetadata.mediaUrls
                backupMetadaList.setDbBackups(backupMetadata)
            }
            return backupMetadaList
        }

        fun from(backupDbMataData: BackupDbMataData): BackupMetadata {
            val backupMetadata = BackupMetadata()
            val backupContentDesc = backupDbMataData.backupContentDesc
            // trailing empty entries are dropped
            val descriptions = backupContentDesc!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For example, "12,3.5,40,7" fills the four counts in that order. A string with fewer
            // than four fields throws an index error here.
            backupMetadata.totalTransactions = descriptions[0]
            backupMetadata.totalDueBelance = descriptions[1]
            backupMetadata.totalProducts = descriptions[2]
            backupMetadata.totalCustomers = descriptions[3]
            backupMetadata.backupSize = backupDbMataData.backupSize
            backupMetadata.lastBackupTime = backupDbMataData.backupTime

            return backupMetadata
        }

        fun from(backupMetadata: BackupMetadata): String {
            // The field order must match the indices read by from(BackupDbMataData). Null counts
            // become the text "null".
            return "${backupMetadata.totalTransactions},${backupMetadata.totalDueBelance},${backupMetadata.totalProducts},${backupMetadata.totalCustomers}"
        }
    }

    fun calculateBackupSize(): Long {
        var size : Long = 0
        if(mediaUrls != null && mediaUrls!!.size > 0) {
            for(i in mediaUrls!!.indices){
                // Same sum as BackupMetadaList.backupSize, but taken over this object's private
                // mediaUrls.
                size += mediaUrls!![i].fileSize.toInt()
            }
        }
        return size
    }
}
