/*
 * Deletes a list of named files from the logged-in user's backup folder in Firebase Storage, then
 * removes matching entries from the user's backup metadata. onHandleIntent reads the names from
 * the intent, stops early when the list is empty or no user is stored, and builds the storage
 * folder from the user's Firebase id. Deletions run one at a time: each completion callback
 * advances deleteCounter and starts the next, so the shared counter and list must stay unchanged
 * during a run. After the last file, updateMetadata filters the fetched metadata by the same names
 * and uploads the rewritten file.
 */
package com.garvirix.shopkeeper.service

import android.app.IntentService
import android.content.Intent
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupDbMataData
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.model.MediaUrl
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

/**
 * Intent extra key under which callers put the ArrayList of file names to delete.
 */
const val FILE_NAMES_TO_DELETE = "fileNamesToDelete"

class GarbageDeleteService : IntentService("garbageDeleter") {

    private lateinit var fileNamesToDelete: ArrayList<String>
    /**
     * Index of the next file to delete; reset to zero for each intent and advanced after every
     * delete callback.
     */
    var deleteCounter: Int = 0
    private var loggedInUser: User? = null
    private lateinit var storageRef: StorageReference


    override fun onHandleIntent(intent: Intent?) {
        // The intent must carry this extra, because a null intent or a missing list throws here.
        fileNamesToDelete = intent?.getStringArrayListExtra(FILE_NAMES_TO_DELETE)!!

        MyLogger.d(fileNamesToDelete)

        if (fileNamesToDelete.isEmpty()) {
            stopSelf()
            return
        }

        val userPreferenceHelper = UserPreferenceHelper(baseContext)
        loggedInUser = userPreferenceHelper.getUserFromPreference()

        if (loggedInUser == null) {
            stopSelf()
            return
        }
        storageRef = FirebaseStorage.getInstance().reference.child(FirebaseInstanceProvider.getDbBackupPath(loggedInUser?.firebaseId.toString()))
        deleteCounter = 0
        startDeleting()

    }

    // Deletes the files one after another; once all are processed the metadata is updated
    private fun startDeleting() {
        // With three names, deletes run for indexes 0, 1 and 2, then the counter equals the size
        // and the metadata update runs once.
        if (deleteCounter < fileNamesToDelete.size) {
            deleteFileFromStorage(fileNamesToDelete[deleteCounter], object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    // Advances on failure too, so one failed delete does not stop the rest.
                    deleteCounter++
                    startDeleting()
                }
            })
        } else {
            updateMetadata()
        }

    }

    private fun updateMetadata() {
        DbManager.getUserDbMetadata(this, object : MediaMetadataReceiveListener {
            override fun onMetadataReceived(oldMetadata: BackupMetadaList?) {
                MyLogger.d("on old metadata received " + Gson().toJson(oldMetadata))

                val mediaUrlsToRemove = ArrayList<MediaUrl>()
                val dbBackupsToRemove = ArrayList<BackupDbMataData>()

                oldMetadata?.mediaUrls?.forEach {
                    // Matches by exact file name against the full list, so the metadata entry is
                    // removed even when that file's delete failed.
                    if (fileNamesToDelete.contains(it.fileName))
                        mediaUrlsToRemove.add(it)
                }

                oldMetadata?.dbBackups?.forEach {
                    if (fileNamesToDelete.contains(it.dbFileName))
                        dbBackupsToRemove.add(it)
                }

                // When the metadata is null, nothing is removed and null is passed on to
                // writeToFile.
                oldMetadata?.dbBackups?.removeAll(dbBackupsToRemove)
                oldMetadata?.mediaUrls?.removeAll(mediaUrlsToRemove)

                val file = BackupMetadaList.writeToFile(this@GarbageDeleteService, oldMetadata)
                DbManager.addFirebaseUserBackupMetadata(file, generalCallbackListener = object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        MyLogger.d("metadata updated successfully...")
                    }
                })
            }

        })
    }

    private fun deleteFileFromStorage(fileNameToDelete: String, generalCallbackListener: GeneralCallbackListener) {

        storageRef.child(fileNameToDelete).delete()
                .addOnSuccessListener {
                    MyLogger.d("image: $fileNameToDelete deleted successfully...")
                    generalCallbackListener.onOperationResponse(true)
                }.addOnFailureListener {

                    MyLogger.d("image: $fileNameToDelete deleted failed...")
                    generalCallbackListener.onOperationResponse(false)

                }
    }
}
