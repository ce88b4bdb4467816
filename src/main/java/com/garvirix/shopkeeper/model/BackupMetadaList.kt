/*
 * Keeps backup metadata as a list of uploaded media entries plus database backup records, and
 * stores it as JSON through Gson. writeToFile writes the whole object into a new file named
 * backupMetadata.json, and createFromFile maps such a file into memory and parses it back.
 * setDbBackups replaces the record list with one entry built from a BackupMetadata.
 */
package com.garvirix.shopkeeper.model

import android.content.Context
import com.google.gson.Gson
import com.garvirix.shopkeeper.utils.createNewEmptyFile
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset

class BackupMetadaList {
    var mediaUrls: ArrayList<MediaUrl>? = ArrayList()
    var dbBackups: ArrayList<BackupDbMataData> = ArrayList()

    companion object {
        fun writeToFile(context: Context?, backupMetadaList: BackupMetadaList?) : File{
            val gson = Gson()
            val json = gson.toJson(backupMetadaList)
            // The context must not be null. Write errors are only printed, so the returned file
            // may be empty.
            val backupFile = createNewEmptyFile(context!!, "backupMetadata.json")
            try {
                FileWriter(backupFile).use { writer ->
                    writer.write(json)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return backupFile
        }
        fun createFromFile(jsonFile: File?): BackupMetadaList? {
            var backupMetadaList: BackupMetadaList? = null
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(jsonFile)
                val fc = fis.channel
                val mbb: MappedByteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                // FileWriter in writeToFile also uses the default charset, so both sides decode
                // the same way on one device.
                val jsonStr = Charset.defaultCharset().decode(mbb).toString()
                val gson = Gson()
                backupMetadaList = gson.fromJson(jsonStr, BackupMetadaList::class.java)
            } catch (e: java.lang.Exception) {
                // Any failure, including a missing or unparsable file, returns null instead of
                // throwing.
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return backupMetadaList
        }
    }

    val backupSize: Long get() {
        var size : Long = 0
        if(mediaUrls != null && mediaUrls!!.size > 0) {
            for(i in mediaUrls!!.indices){
                // Sums each media entry's fileSize through toInt, so a size that is not numeric
                // throws NumberFormatException.
                size += mediaUrls!![i].fileSize.toInt()
            }
        }
        return size
    }

    val latestBackupInfo: BackupDbMataData?
        get() {
            // The latest record is the one added last, and an empty list gives null.
            if (dbBackups.size == 0) return null
            return dbBackups[dbBackups.size - 1]
        }

    fun setDbBackups(backupMetadata: BackupMetadata) {
        // Replaces the list, so afterwards it holds exactly one record, named "ShopkeeperDatabase"
        // and timed by lastBackupTime.
        this.dbBackups = ArrayList()
        val backupDbMataData = BackupDbMataData()
        backupDbMataData.dbFilePath = "ShopkeeperDatabase"
        backupDbMataData.backupTime = backupMetadata.lastBackupTime
        backupDbMataData.backupContentDesc = BackupMetadata.from(backupMetadata)
        backupDbMataData.backSize = backupMetadata.calculateBackupSize()
        dbBackups.add(backupDbMataData)
    }

}
