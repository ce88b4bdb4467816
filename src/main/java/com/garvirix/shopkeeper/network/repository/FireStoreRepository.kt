/*
 * Backs up a database file to Firebase Storage and turns upload callbacks into NetworkResponse
 * values posted to LiveData.
 */
package com.garvirix.shopkeeper.network.repository

import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.MyLogger

import java.io.File

import javax.inject.Inject

class FireStoreRepository @Inject constructor() {


     fun uploadDatabase(dbFileName: File, userId: String, liveData: MutableLiveData<NetworkResponse<Boolean>>?) {
         // Every backup for a userId goes to the same path, so a new upload replaces the previous
         // file.
         return FireStoreDbManager.uploadImage(dbFileName, "Database/$userId/backup.db", object : FileUploadCompleteListener {
             override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
                 MyLogger.d("On file uploaded $uploadedFilePath")
                 // postValue works from background threads. Only the success flag is posted; the
                 // download path is dropped, and with null liveData nothing is reported.
                 liveData?.postValue( NetworkResponse.build(success))
             }

             override fun onProgressUpdate(progress: Int) {
                 MyLogger.d("On file uploaded progress$progress")
                 // Each progress tick posts a loading state, and LiveData keeps only the latest
                 // value posted before the main thread runs.
                 liveData?.postValue(NetworkResponse.buildLoading<Boolean>())
             }
         })
    }
}
