/*
 * Wraps the Google Drive v3 client for this app. It builds a Drive service from the last signed-in
 * Google account, keeps an "Images" folder for uploaded pictures, and stores database backups in
 * the hidden app-data space. Construction starts setup, and initCompletionLiveData reports true or
 * false once the images folder id is known, whether it was read from preferences or newly created.
 * That id is shared state: image uploads go under it, and removeAllFilesSync deletes the folder,
 * clears the saved id and runs folder setup again. The methods named with Sync block on network
 * calls, while the suspend methods run that work through AsyncTasks and resume the coroutine from
 * onPostExecute.
 */
package com.garvirix.shopkeeper.google_utils

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.batch.BatchRequest
import com.google.api.client.googleapis.batch.json.JsonBatchCallback
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.FileContent
import com.google.api.client.http.HttpHeaders
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.google.api.services.drive.model.Permission
import com.google.gson.Gson
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.GenericCallbackListener
import com.garvirix.shopkeeper.model.BackupMetadata
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.AsyncTasks
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine

class DriveServiceHelper(val context: Context) {

    /**
     * Stays null when no account is signed in, and every use goes through ?., so the chained Drive
     * calls short-circuit to null. getAllBackupFilesSync retries setup while it is null.
     */
    private var mDriveService: Drive? = null
    /**
     * Id of the Drive folder that image uploads go into. initFolders sets it from preferences or
     * from a newly created folder, and removeAllFilesSync clears it.
     */
    private var imagesFolderId: String? = null

    companion object {
        /**
         * Drive's alias for the app's hidden data space. It is used both as a parent id when
         * uploading and as the space to search when listing.
         */
        var APPLICATION_DATA_FOLDER = "appDataFolder"
    }

    /**
     * Receives true once the images folder id is known and false if it could not be read or
     * created. Nothing is posted when no account is signed in, because setup returns before
     * initFolders runs.
     */
    private val initCompletionListener = MutableLiveData<Boolean>()
    val initCompletionLiveData: LiveData<Boolean>
        get() = initCompletionListener

    private val userPreferenceHelper = UserPreferenceHelper(context)

    init {
        // Runs during construction after the property initializers above it, so
        // userPreferenceHelper already exists when folder setup reads preferences.
        initDriveService(context)
    }

    private fun initDriveService(context: Context) {
        var googleAccountCredential: GoogleAccountCredential? = null
        try {
            // The credential requests only the drive.appdata scope.
            googleAccountCredential =
                GoogleAccountCredential.usingOAuth2(
                    context, setOf(
                        "https://www.googleapis.com/auth/drive.appdata"
                    )
                )
            // The account comes from the last Google sign-in. If there is none, selectedAccount
            // stays null, the check below stops setup, and mDriveService remains null.
            googleAccountCredential.selectedAccount = GoogleSignIn.getLastSignedInAccount(context)?.account
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (googleAccountCredential == null || googleAccountCredential.selectedAccount == null) {
            return
        }
        // The transport is given the selected account name, and GsonFactory parses the JSON
        // responses.
        this.mDriveService = Drive.Builder(
            LocalDriveTransport(context, googleAccountCredential.selectedAccountName),
            GsonFactory(),
            null
        )
            .setApplicationName(context.getString(R.string.app_name))
            .build()

        // Folder setup runs only once the service has been built.
        initFolders()
    }

    private fun initFolders() {
        object : AsyncTasks<Boolean>() {
            override fun onPreExecute() {}
            override fun doInBackground(): Boolean {
                // Saving the id lets later launches reuse the same folder instead of creating
                // another one.
                imagesFolderId = initImageFolder()

                if (imagesFolderId != null) {
                    userPreferenceHelper.saveGDriveImagesFolderId(imagesFolderId!!)
                }
                return imagesFolderId != null
            }

            override fun onPostExecute(result: Boolean) {
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                initCompletionListener.postValue(result)
            }
        }.execute()
    }

    private fun initImageFolder(): String? {
        val gDriveImagesFolderId = userPreferenceHelper.getGDriveImagesFolderId()
        // A blank or whitespace-only saved id, such as the "" written by removeAllFilesSync,
        // counts as missing and leads to creating a new folder. A null id also counts as missing,
        // because TextUtils.isEmpty treats null as empty.
        return if (TextUtils.isEmpty(gDriveImagesFolderId?.trim())) {
            createImagesFolder(null)
        } else {
            gDriveImagesFolderId
        }
    }

    /**
     * Creates the folder, then sends one batched request that makes it readable by anyone as
     * reader. Returns the new folder id, or null if any step throws. initImageFolder calls it with
     * a null listener.
     */
    private fun createImagesFolder(listener: GenericCallbackListener<File?>?) : String? {

        var result =  try {
            var fileMetadata = File()
            fileMetadata.name = "Images"
            fileMetadata.mimeType = "application/vnd.google-apps.folder"

            // Asking only for the "id" field keeps the response down to the new folder's id.
            var file: File? = mDriveService?.files()?.create(fileMetadata)
                ?.setFields("id")
                ?.execute()
            MyLogger.d("Created folder id " + file?.id)

            val callback1: JsonBatchCallback<Permission?> =
                object : JsonBatchCallback<Permission?>() {
                    @Throws(IOException::class)
                    override fun onFailure(e: GoogleJsonError, responseHeaders: HttpHeaders) {
                        MyLogger.d("Permission Setting failed")
                        listener?.onResponse(file)
                    }

                    @Throws(IOException::class)
                    override fun onSuccess(
                        permission: Permission?,
                        responseHeaders: HttpHeaders
                    ) {
                        MyLogger.d("Permission Setting success")
                        listener?.onResponse(null)
                    }
                }

            val permissionBody = Permission()
                .setType("anyone")
                .setRole("reader")

            // The batch holds one queued permission request. execute sends it and runs callback1
            // with the outcome.
            val batchRequest: BatchRequest? = mDriveService?.batch()
            mDriveService?.permissions()?.create(file?.id, permissionBody)
                ?.setFields("id")
                ?.queue(batchRequest, callback1)
            batchRequest?.execute()

            // The id is returned even when the permission callback reports failure, because
            // onFailure only logs and notifies the listener.
            file?.id
        } catch (e: Exception) {
            MyLogger.d(e)
            null
        }
    return  result
    }


    /**
     * Uploads a local file into the images folder synchronously and wraps the outcome in a
     * NetworkResponse. A missing local file returns an error before any network call is made.
     */
    fun uploadImageFileSync(fileTpUpload: java.io.File): NetworkResponse<File> {
        if (!fileTpUpload.exists()) {
            return NetworkResponse.buildErrorMsgLocal(context.getString(R.string.file_not_found))
        }
        var fileMetadata = File()
        fileMetadata.name = fileTpUpload.name
        // Relies on initFolders having already set imagesFolderId.
        fileMetadata.parents = listOf(imagesFolderId)

        // The media type is fixed to image/png whatever the file's extension.
        val mediaContent = FileContent("image/png", fileTpUpload)

        val result = try {
            val fileResult = mDriveService?.files()?.create(fileMetadata, mediaContent)
                ?.setFields("id,webViewLink")
                ?.execute()
            MyLogger.d("Uploaded image WEBLINK  ${fileResult?.webContentLink} ${fileResult?.webViewLink}")
            NetworkResponse.build(fileResult)
        } catch (e: Exception) {
            MyLogger.d(e)
            // A UserRecoverableAuthIOException or an HTTP 403 maps to a permission-insufficient
            // response. Any other exception is reported with its text.
            if (e is UserRecoverableAuthIOException || (e is GoogleJsonResponseException && e.statusCode == 403)) {
                NetworkResponse.buildPermissionInSufficient()
            } else {
                NetworkResponse.buildErrorMsgLocal(e.toString())
            }
        }
        return result
    }

    /**
     * Streams the Drive file's content into targetFile. Returns true when no exception is thrown
     * and false on any exception; use closes the stream in both cases.
     */
    fun downloadFileSync(targetFile: java.io.File?, fileIdToDownload: String): Boolean {

        return try {
            FileOutputStream(targetFile).use { outputStream ->
                mDriveService?.files()?.get(fileIdToDownload)?.executeMediaAndDownloadTo(outputStream)
            }
            MyLogger.d("Download completed...")
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * Suspending wrapper that resumes with downloadFileSync's result, using false if the data is
     * null.
     */
    suspend fun downloadFile(targetFile: java.io.File, fileId: String) = suspendCancellableCoroutine<Boolean> { cont ->
        object:AsyncTasks<AsyncTasks.Result<Boolean>>(){
            override fun onPreExecute() {}
            override fun doInBackground(): AsyncTasks.Result<Boolean> {
                var result = AsyncTasks.Result<Boolean>()
                result.data = downloadFileSync(targetFile, fileId)
                return  result
            }

            override fun onPostExecute(result: AsyncTasks.Result<Boolean>) {
                cont.resume(result.data ?: false, null)
            }

        }.execute()
    }

    /**
     * Deletes the file by id. Exceptions are only logged, and the method returns true in every
     * case.
     */
    fun removeFileFromDrive(googleDriveFileId: String): Boolean {
        try {
            mDriveService?.files()?.delete(googleDriveFileId)
                ?.execute()
        }catch (e: Exception){
                MyLogger.logException(e)
        }
        return  true
    }

    /**
     * Uploads a backup into the app-data space with the metadata serialized as JSON in the
     * description field, so listings can return it without downloading the file. IOException
     * propagates to the caller, and the method returns null when there is no service.
     */
    @Throws(IOException::class)
    fun uploadDbBackupFileSync(fileTpUpload: java.io.File, backupMetaData: BackupMetadata): File? {
        var fileMetadata = File()

        fileMetadata.name = fileTpUpload.name
        fileMetadata.parents = listOf(APPLICATION_DATA_FOLDER)

        val metaData = Gson().toJson(backupMetaData)
        fileMetadata.description = metaData

        // The upload is sent with the media type "application/db".
        val mediaContent = FileContent("application/db", fileTpUpload)
        val fileResult = mDriveService?.files()?.create(fileMetadata, mediaContent)
            ?.setFields("id,webViewLink,description")
            ?.execute()
        MyLogger.d("Uploaded db WEBLINK  ${fileResult?.webContentLink} ${fileResult?.webViewLink}")
        return fileResult
    }

    /**
     * Lists backups in the app-data space with their id, name and description, up to 100 per page.
     * Only the first page is fetched, because nextPageToken is requested but not followed.
     * Rerunning setup when the service is null also starts initFolders again.
     */
    @Throws(IOException::class)
    fun getAllBackupFilesSync():FileList? {
        if(mDriveService == null){
            initDriveService(context)
        }
        var fileList: FileList? = null
            fileList =  mDriveService?.files()?.list()
                ?.setSpaces(APPLICATION_DATA_FOLDER)
                ?.setFields("nextPageToken, files(id, name, description)")
                ?.setPageSize(100)
                ?.execute()
        return  fileList
    }

    /**
     * Suspending wrapper: any exception from the listing turns into a null result instead of being
     * rethrown.
     */
    suspend fun getAllBackupFiles() = suspendCancellableCoroutine<FileList?> { cont ->
        object:AsyncTasks<AsyncTasks.Result<FileList?>>(){
            override fun onPreExecute() {}
            override fun doInBackground(): AsyncTasks.Result<FileList?> {
                var result = AsyncTasks.Result<FileList?>()
                try {
                    result.data = getAllBackupFilesSync()
                } catch (e: Exception) {
                    MyLogger.d("Exception in list files ${e.message}")
                    result = AsyncTasks.Result<FileList?>()
                }

                return  result
            }

            override fun onPostExecute(result: AsyncTasks.Result<FileList?>) {
                if (result.data!=null) {
                    cont.resume(result.data, null)
                } else {
                    cont.resume(result.data, null)
                }
            }

        }.execute()
    }

    /**
     * Despite its name, this suspends. It deletes every file in the app-data space page by page,
     * then deletes the images folder and clears the saved id. Its onPostExecute starts folder
     * setup again before resuming with true. Exceptions inside doInBackground are not caught here.
     */
    suspend fun removeAllFilesSync() = suspendCancellableCoroutine<Boolean> { cont ->
        object:AsyncTasks<Boolean>(){
            override fun onPreExecute() {}
            override fun doInBackground(): Boolean {
                // Keeps repeating while the latest listing still reports another page.
                do {
                    val fileList: FileList? = mDriveService?.files()?.list()
                        ?.setSpaces(APPLICATION_DATA_FOLDER)
                        ?.setFields("nextPageToken, files(id)")
                        ?.setPageSize(100)
                        ?.execute()

                    val allFiles = fileList?.files
                    if(!allFiles.isNullOrEmpty()){
                        for (file in allFiles) {
                            mDriveService?.files()?.delete(file.id)?.execute()
                        }
                    }
                    // Deleted files leave the listing, so each pass lists from the start again.
                } while (fileList?.nextPageToken != null)

                //delete images folder also
                if (imagesFolderId != null) {
                    mDriveService?.files()?.delete(imagesFolderId)?.execute()
                }
                imagesFolderId = null
                // The empty string makes initImageFolder treat the id as missing and create a
                // fresh folder.
                userPreferenceHelper.saveGDriveImagesFolderId("")

                return  true
            }

            override fun onPostExecute(result: Boolean) {
                // Folder creation runs in the background, so the coroutine can resume before the
                // new folder exists. Its outcome arrives through initCompletionLiveData.
                initFolders()
                cont.resume(result, null)
            }

        }.execute()
    }
}
