package com.garvirix.shopkeeper.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.enums.UserRoleEnum
import com.garvirix.shopkeeper.extensions.getHomeScreenClass
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.DbExportedCallbackListener
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupDbMataData
import com.garvirix.shopkeeper.model.BackupInfoModel
import com.garvirix.shopkeeper.model.BackupJob
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.model.MediaUrl
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.network.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.network.repository.FireStoreDbManager
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.getUserDataDirectory
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * This service has a single worker thread and will execute each Intent one at a time.
 */
@Deprecated("")
class BackupServiceRevisionOne : IntentService("Backup") {

    /**
     * This is the index of the next job in backupJobs. Each completion callback advances it by one
     * before dispatching again.
     */
    internal var uploadingCounter: Int = 0

    // variable that holds references and gets filled before the whole backup process can start
    //TODO introduce interface to show that all variables in the model have been initialised
    private val backupInfoModel = BackupInfoModel()

    override fun onCreate() {
        super.onCreate()

        // This runs in onCreate so the service is in the foreground before any intent is handled.
        // NOTIFICATION_CHANNEL is the same id updateNotificationProgress posts to, so later updates
        // replace this notification. Below API 26 there are no channels, and an empty id is passed.
        startForeground(NOTIFICATION_CHANNEL, getNotification(0, if (android.os.Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel()
        } else {
            ""
        }))

    }

    override fun onHandleIntent(workIntent: Intent?) {

        val pref = UserPreferenceHelper(this.baseContext)
        val firebaseUser = pref.getUserFromPreference();
        // With no user stored in preferences nothing is backed up. The service leaves the
        // foreground and this intent ends.
        if (firebaseUser == null) {
            stopForeground(true)
            return
        }

        // 101 selects the indeterminate notification while the metadata, records info and export
        // are prepared.
        updateNotificationProgress(101)

        val firebaseStorage: FirebaseStorage = FirebaseStorage.getInstance()
        val storageReference: StorageReference = firebaseStorage.getReference()

        val fireStoreUserBackupDir: StorageReference = storageReference.child(FirebaseInstanceProvider.getDbBackupPath(firebaseUser.firebaseId?.toString()))
        // Stored so that deleteFileFromStorage can resolve file names against this user's backup
        // folder.
        backupInfoModel.userFireStoreStorageRef = fireStoreUserBackupDir

        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser == null) {
                    //notify that we are done with the backup service
                    stopForeground(true)
                    return
                }
                getPreviousMetadata(object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        // runBlocking lets this callback drive the suspend steps. It blocks the
                        // thread that delivers the callback until calculateCurrentDbRecordsInfo
                        // returns.
                        runBlocking {
                            calculateCurrentDbRecordsInfo()
                        }
                    }
                })

            }

        });
    }

    private fun getPreviousMetadata(generalCallbackListener: GeneralCallbackListener) {
        DbManager.getUserDbMetadata(this, object : MediaMetadataReceiveListener {
            override fun onMetadataReceived(backupMetadaList: BackupMetadaList?) {
                if (backupMetadaList != null) {
                    backupInfoModel.backupMetadata = backupMetadaList
                    generalCallbackListener.onOperationResponse(true)
                } else {
                    // Missing metadata is treated as a first backup with an empty list, so the
                    // chain continues in both cases.
                    backupInfoModel.backupMetadata = BackupMetadaList() // create new MetaData object
                    generalCallbackListener.onOperationResponse(true)
                }

            }

        })
    }

    /**
     * Each step stores its result in backupInfoModel and then starts the next one. createJobsList
     * relies on the records info, the file paths and the export path all being set.
     */
    internal suspend fun calculateCurrentDbRecordsInfo() {
        backupInfoModel.newBackupRecordsInfo = GeneralRepository(application).calculateNewBackupInfo()
        getAllFiledBeingUsed()
    }

    private suspend fun getAllFiledBeingUsed() {
        backupInfoModel.allFilePathsBeingUsed = GeneralRepository(application).getAllFiledBeingUsed()
        exportCurrentDatabase()
    }

    private fun exportCurrentDatabase() {
        DbImportExportUtils.exportDatabase(this, false, object : DbExportedCallbackListener {
            override fun dbExportedSuccessfully(dbPath: String?) {
                backupInfoModel.currentExportedFilePath = dbPath
                createJobsList()
            }
        })
    }

    private fun createJobsList() {
        val pref = UserPreferenceHelper(this)
        val firebaseUser = pref.getUserFromPreference()
        val fireStoreUserBackupDir = FirebaseInstanceProvider.getDbBackupPath(firebaseUser?.firebaseId.toString())


        val userMediaDirectory: File? = getUserDataDirectory(this)
        backupInfoModel.backupJobs.clear()
        run {
            val files = if (userMediaDirectory != null && userMediaDirectory.exists()) userMediaDirectory.listFiles() else null


            // Add New
            // check files currently on the device if some of them are not on the cloud add them to the update jobs
            if (files != null && files.isNotEmpty()) {
                for (imageFile in files) {
                    val imgPath = imageFile.path

                    // Any path containing "temp" is skipped, whether it appears in the file name
                    // or in a directory name.
                    if (imgPath.contains("temp")) {
                        continue // ignore skip to next iteration
                    }
                    // check files currently on the cloud and compare them to files being on the device
                    if (!backupInfoModel.isAlreadyOnServer(imageFile.name)) {
                        // first check if that image exists on the device first so that we don't upload useless files
                        if (backupInfoModel.allFilePathsBeingUsed?.contains(imageFile.path) == true) {
                            // A file not yet on the server is uploaded only if the database still
                            // refers to its full path.
                            val imageFileJob = BackupJob(BackupJob.BackupJobTypeEnum.JOB_TYPE_ADD_NEW)
                            imageFileJob.inputPath = imageFile.path
                            imageFileJob.destPath = fireStoreUserBackupDir + imageFile.name
                            imageFileJob.fileType = BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_IMAGE
                            backupInfoModel.backupJobs.add(imageFileJob)
                        }

                    }
                }
            }

            // Delete Existing
            // check files that are on the cloud and were not in our input json list of files
            // meaning they were removed
            if (backupInfoModel.allFilePathsBeingUsed.isNullOrEmpty() && backupInfoModel.backupMetadata?.mediaUrls!=null && backupInfoModel.backupMetadata?.mediaUrls!!.isNotEmpty()) {
                // iterate images in our database and not on the cloud

                for (imageFileFromJson:MediaUrl in backupInfoModel.backupMetadata?.mediaUrls!!) {

                    // create a job entry
                    val imageFileJob = BackupJob(BackupJob.BackupJobTypeEnum.JOB_TYPE_DELETE_EXISTING)
                    // When no in-use file paths are known, every media entry on record is queued
                    // for deletion.
                    imageFileJob.inputPath = imageFileFromJson.fileName
                    imageFileJob.destPath = imageFileFromJson.cloudUrl
                    imageFileJob.fileType = BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_IMAGE
                    backupInfoModel.backupJobs.add(imageFileJob)
                }
            } else {


                // Otherwise only entries that existInFilesBeingUsed does not match are queued for
                // deletion.
                if (backupInfoModel.backupMetadata?.mediaUrls!=null && backupInfoModel.backupMetadata?.mediaUrls!!.isNotEmpty()) {
                    // iterate images in our database and not on the cloud

                    for (imageFileFromJson:MediaUrl in backupInfoModel.backupMetadata?.mediaUrls!!) {
                        // check if that image is in our list of images that we have uploaded from the current database
                        // place files to delete into the pool
                        if (!existInFilesBeingUsed(imageFileFromJson)) {
                            // if its not in our excluded list it means we dont have such a file currently on the device
                            // hence its an overhead and we will delete it to save on cloud storage

                            // create a job entry
                            val imageFileJob = BackupJob(BackupJob.BackupJobTypeEnum.JOB_TYPE_DELETE_EXISTING)
                            imageFileJob.inputPath = imageFileFromJson.fileName
                            imageFileJob.destPath = imageFileFromJson.cloudUrl
                            imageFileJob.fileType = BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_IMAGE
                            backupInfoModel.backupJobs.add(imageFileJob)
                        }
                    }
                }
            }


            //delete from cloud the oldest database copies if there are 10 or more
            if (backupInfoModel.backupMetadata?.dbBackups != null && backupInfoModel.backupMetadata!!.dbBackups!!.isNotEmpty()) {
                var i = backupInfoModel.backupMetadata?.dbBackups!!.size
                i -= 10
                // Removes the oldest database copies so that at most nine remain before the new
                // export is added. With 12 copies i is 2, so indices 0 to 2 are queued; with 10
                // only index 0 is queued; with fewer than 10, i is negative and the range is
                // empty.
                for (index in 0..i) {
                    val dbVersionFimeJob = BackupJob(BackupJob.BackupJobTypeEnum.JOB_TYPE_DELETE_EXISTING)
                    dbVersionFimeJob.inputPath = backupInfoModel.backupMetadata?.dbBackups!!.get(index).dbFileName
                    dbVersionFimeJob.destPath = backupInfoModel.backupMetadata?.dbBackups!!.get(index).dbFilePath
                    dbVersionFimeJob.fileType = BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_DATABASE
                    backupInfoModel.backupJobs.add(dbVersionFimeJob)
                }
            }

            // The current export is queued last, after the image jobs and the old-copy deletions,
            // so it is the final job dispatched.
            if (!TextUtils.isEmpty(backupInfoModel.currentExportedFilePath)) {
                // Add current database version to the upload job
                val currentDbVersionFimeJob = BackupJob(BackupJob.BackupJobTypeEnum.JOB_TYPE_ADD_NEW)
                currentDbVersionFimeJob.inputPath = backupInfoModel.currentExportedFilePath
                currentDbVersionFimeJob.destPath = fireStoreUserBackupDir + File(backupInfoModel.currentExportedFilePath).name
                currentDbVersionFimeJob.fileType = BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_DATABASE
                backupInfoModel.backupJobs.add(currentDbVersionFimeJob)
            }


            // The counter is reset before dispatch so the chain starts at the first queued job.
            uploadingCounter = 0
            // dispatch jobs
            dispatchNewJob()
        }


    }

    // check whether a file exists in the list of models we have just exported into our backupInfoModel
    private fun existInFilesBeingUsed(mediaFile: MediaUrl): Boolean {
        val newFileName = mediaFile.fileName
        // Names ending in .db always count as in use, so database copies listed among the media
        // URLs are never queued for deletion here.
        if (newFileName.endsWith(".db"))
            return true
        if (backupInfoModel.allFilePathsBeingUsed != null) {
            for (model_full_path in backupInfoModel.allFilePathsBeingUsed!!) {
                if (TextUtils.isEmpty(model_full_path))
                    return true

                // Only .jpg paths are compared, and by suffix. A cloud entry counts as in use when
                // any in-use JPEG path ends with its file name.
                if (model_full_path.endsWith(".jpg") && model_full_path.endsWith(mediaFile.fileName)) {
                    return true
                }
            }
        }

        return false
    }

    internal fun dispatchNewJob() {

        // Ends the job chain. Once every job has run, or when there are none, the metadata is
        // written and uploaded instead of dispatching another job.
        if (!(backupInfoModel.backupJobs.size > 0) || uploadingCounter >= backupInfoModel.backupJobs.size) {
            sendMetadataToCloud()
            return
        }

        if (uploadingCounter > 0) {
            // This is the share of finished jobs as a percentage: 3 of 12 done gives 25.
            this.updateNotificationProgress((uploadingCounter * 1.0 / backupInfoModel.backupJobs.size * 100).toInt())
        } else {
            this.updateNotificationProgress(0)
        }


        val jobToDispatch = backupInfoModel.backupJobs[uploadingCounter]

        if (jobToDispatch.jobType == BackupJob.BackupJobTypeEnum.JOB_TYPE_ADD_NEW) {
            FireStoreDbManager.uploadImage(File(jobToDispatch.inputPath), jobToDispatch.destPath ?: "", object : FileUploadCompleteListener {
                override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
                    if (success && !TextUtils.isEmpty(uploadedFilePath)) {
                        jobToDispatch.newCloudUrl = uploadedFilePath
                        jobToDispatch.jobStatus = if (success) BackupJob.BackupJobStatusEnum.BACKUP_JOB_STATUS_SUCCESS else BackupJob.BackupJobStatusEnum.BACKUP_JOB_STATUS_FAILED
                    }
                    // The counter advances whether or not the upload succeeded, so one failed file
                    // does not halt the chain. On failure the job keeps its earlier status and
                    // gets no newCloudUrl.
                    uploadingCounter++
                    dispatchNewJob()
                }

                override fun onProgressUpdate(progress: Int) {

                }
            })

        } else if (jobToDispatch.jobType == BackupJob.BackupJobTypeEnum.JOB_TYPE_DELETE_EXISTING) {

            jobToDispatch.fileName?.let { fileName ->
                deleteFileFromStorage(fileName, object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        jobToDispatch.jobStatus = if (successListener) BackupJob.BackupJobStatusEnum.BACKUP_JOB_STATUS_SUCCESS else BackupJob.BackupJobStatusEnum.BACKUP_JOB_STATUS_FAILED
                        uploadingCounter++
                        dispatchNewJob() //if unsuccessful should be added to a pool of failed jobs to try sending again later
                    }

                })
            }
        }
    }

    private fun sendMetadataToCloud() {
        for (backupJob in backupInfoModel.backupJobs) {

            if (backupJob.jobType == BackupJob.BackupJobTypeEnum.JOB_TYPE_ADD_NEW && backupJob.jobStatus == BackupJob.BackupJobStatusEnum.BACKUP_JOB_STATUS_SUCCESS) {
                if (backupJob.fileType == BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_IMAGE) {
                    // add to metadata file
                    backupInfoModel.backupMetadata?.mediaUrls?.add(MediaUrl(backupJob.fileName ?: "", backupJob.newCloudUrl ?: "", backupJob.fileSize))
                } else {
                    // add a new database metadata
                    val dbVersionEntry = BackupDbMataData()
                    dbVersionEntry.backupContentDesc = backupInfoModel.newBackupRecordsInfo
                    dbVersionEntry.dbFilePath = backupJob.destPath
                    dbVersionEntry.backSize = File(backupJob.inputPath ?: "").length()
                    backupInfoModel.backupMetadata?.dbBackups?.add(dbVersionEntry)
                }


            } else if (backupJob.jobType == BackupJob.BackupJobTypeEnum.JOB_TYPE_DELETE_EXISTING) {
                //delete from fileMetaData File
                if (backupJob.fileType == BackupJob.BackupFileTypeEnum.BACKUP_FILE_TYPE_IMAGE) {
                    // When several entries match, the last one wins. Only that single entry is
                    // removed for this job.
                    var foundModel: MediaUrl? = null

                    //search for the entry meant to be deleted
                    backupInfoModel.backupMetadata?.mediaUrls?.let {
                        for (mediaUrl: MediaUrl in it) {
                            if (mediaUrl.fileName == backupJob.fileName) {
                                foundModel = mediaUrl
                            }
                        }
                    }
                    //if we found a matching model then try to delete it.
                    // It is removed after the loop, as removing while iterating
                    // would throw a ConcurrentModificationException.

                    if (foundModel != null)
                        backupInfoModel.backupMetadata?.mediaUrls?.remove(foundModel)
                } else {
                    var foundDbEntry: BackupDbMataData? = null
                    backupInfoModel.backupMetadata?.dbBackups?.let{ dbbackups ->
                        for (dbVersionEntry in dbbackups) {
                            if (dbVersionEntry.dbFileName == backupJob.fileName) {
                                foundDbEntry = dbVersionEntry
                            }
                        }
                    }
                    if (foundDbEntry != null)
                        backupInfoModel.backupMetadata?.dbBackups?.remove(foundDbEntry)
                }

            }
        }

        //remove duplicate entries in the metadata
        val mediaEntries = backupInfoModel.backupMetadata?.mediaUrls
        // This runs before writeToFile, so the written metadata holds no duplicate media entries.
        CommonMethods.removeDuplicateEntries(mediaEntries)
        updateNotificationProgress(101)
        val uploadMetadataFile = BackupMetadaList.writeToFile(this, backupInfoModel.backupMetadata)
        // lastBackupTime is stored before the metadata upload has been confirmed.
        UserPreferenceHelper(this).setLastBackupTime(System.currentTimeMillis())
        DbManager.addFirebaseUserBackupMetadata(uploadMetadataFile, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    //notify that we are done with the backup service
                    updateNotificationProgress(-1)
                    // The -1 sent just before this swaps in the final notification, without a bar,
                    // before the service leaves the foreground.
                    stopForeground(true)
                } else {
                    // A failed upload ends this run; the service leaves the foreground without
                    // applying the jobs to the metadata again.
                    stopForeground(true)
                }
            }
        })


    }

    private fun deleteFileFromStorage(fileNameToDelete: String, generalCallbackListener: GeneralCallbackListener) {
        // Only the file name is appended to the user's backup folder reference; the job's destPath
        // is not used here.
        val imageRef: StorageReference? = backupInfoModel.userFireStoreStorageRef?.child(fileNameToDelete)

        // Delete the file
        imageRef?.delete()?.addOnSuccessListener { generalCallbackListener.onOperationResponse(true) }?.addOnFailureListener {
            generalCallbackListener.onOperationResponse(false)
        };
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        // The app name doubles as the channel id. Creating a channel that already exists with that
        // id does not change its importance, so repeated calls from updateNotificationProgress
        // keep the first settings.
        val channelId = this.getString(R.string.app_name)
        val channel = NotificationChannel(channelId, getString(R.string.backing_up_database), NotificationManager.IMPORTANCE_HIGH)

        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return channelId
    }

    private fun getNotification(progress: Int, channelId: String): Notification {

        val builder = NotificationCompat.Builder(this, channelId)


        // Create the intent that opens the admin home screen
        val appSettings = Settings.getInstance(applicationContext)
        val screenClass = appSettings.getHomeScreenClass(UserRoleEnum.USER_ROLE_ADMIN.value)
        val intent = Intent(
            this,
            screenClass
        )

        // create the pending intent and add to the intent
        val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, and newer Android versions require pending
            // intents to state their mutability.
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, 0)
        }

        // Progress from 0 to 100 shows a determinate bar. Above 100 (101 is used as a marker)
        // shows the in-progress text with an indeterminate bar. Negative values show the completed
        // text with no bar.
        if (progress in 0..100) {
            return builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.backing_up_database))
                .setProgress(100, progress, false)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .build()
        } else if (progress > 100) {
            return builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.backing_up_database))
                .setProgress(100, progress, true)
                .setPriority(Notification.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        } else {
            return builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.backup_completed))
                .setPriority(Notification.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        }
    }

    private fun updateNotificationProgress(progress: Int) {
        // Add an Intent to send broadcasts to our app.
        val intent = Intent()
        // setPackage keeps the broadcast inside this app's package. Receivers filter on the action
        // broadcast_database_update and read the "progress" and "backupType" extras.
        intent.setPackage(applicationContext.getPackageName())
        intent.putExtra("progress", progress)
        intent.putExtra("backupType", "Creating")
        intent.action = "broadcast_database_update"

        // Notify others about the backup progress.
        sendBroadcast(intent)
        val notification = getNotification(progress, if (android.os.Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel()
        } else {
            ""
        })
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_CHANNEL, notification)
    }
}

private const val DB_FILES_TO_KEEP = 10
/**
 * Public constant; the restore service uses NOTIFICATION_CHANNAL as its notification id, not this
 * value.
 */
const val NOTIFICATION_CHANNEL = 123
