/*
 * Restores a user's data from cloud storage as a foreground service that shows a progress
 * notification. It fetches the backup metadata, queues every media file missing locally plus one
 * database backup, downloads the queue one file at a time, and then imports the database. Control
 * runs from onCreate to onHandleIntent, then initRestoringDb, then the metadata callback, then
 * startDownloading, which calls itself again from each download callback until the index passes
 * the end of the queue. The callbacks share downloadJobs, downloadCounter, backupMetadata and
 * dbFileToRestore, and downloadJobs must be filled before startDownloading reads it.
 */
package com.garvirix.shopkeeper.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.enums.UserRoleEnum
import com.garvirix.shopkeeper.extensions.getHomeScreenClass
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.model.MediaUrl
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.getUserDataDirectory
import java.io.File

class CloudBackupRestoreService : IntentService("CloudBackupRestoreService") {

    /**
     * Kept from the metadata callback so the end of the download chain can fall back to
     * latestBackupInfo.
     */
    private var backupMetadata: BackupMetadaList? = null
    /**
     * Index into downloadJobs of the file being fetched; it advances only after a success or after
     * the second attempt on that file fails.
     */
    private var downloadCounter = 0
    /**
     * Assigned in initRestoringDb; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var downloadJobs: ArrayList<MediaUrl>
    /**
     * Backup file name passed in through the intent; null or empty means the service picks a
     * backup itself.
     */
    private var dbFileToRestore: String? = null

    /**
     *  =========================== ENTRY POINT FOR THE SERVICE - LIFE CYCLE STARTS ===================================
     */
    override fun onCreate() {
        super.onCreate()

        var notification: Notification
        // From Android O a notification needs a channel; below O the empty channel id is passed
        // and not used. Progress 0 gives a determinate bar at zero.
        notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId: String = createNotificationChannel()
            getNotification(0, channelId)
        } else {
            getNotification(0, "")
        }

        // The id NOTIFICATION_CHANNAL is reused by updateNotificationProgress, so each later
        // notify replaces this notification instead of adding one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // use this method for older versions, without the foregroundServiceType parameter
            startForeground(NOTIFICATION_CHANNAL, notification);
        } else {
            // for Android 13 and higher, use startForeground() with foregroundServiceType parameter
            // specifying the foreground service type of data sync
            startForeground(NOTIFICATION_CHANNAL, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        }

    }

    /**
     * The progress value picks the form: 0..100 gives a determinate "restoring" bar at high
     * priority (45 shows 45/100), above 100 gives an indeterminate bar, and a negative value such
     * as the final -1 gives a low-priority "completed" text with no bar.
     */
    private fun getNotification(progress: Int, channelId: String): Notification {
        val builder =
            NotificationCompat.Builder(this, channelId)
        val intent = Intent(
            this,
            Settings.getInstance(applicationContext).getHomeScreenClass(UserRoleEnum.USER_ROLE_ADMIN.value)
        )
        // FLAG_IMMUTABLE is set from API 23 on; older versions get flags 0.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, 0)
        }
        return if (progress in 0..100) {
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restoring_database))
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .build()
        } else if (progress > 100) {
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restore_completed))
                .setProgress(100, progress, true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        } else {
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restore_completed))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        }
    }

    /*
        Notification Methods
     */
    private fun updateNotificationProgress(progress: Int) {

        // setPackage limits the broadcast to receivers in this app; listeners get the raw
        // progress, including the final -1.
        val intent = Intent()
        intent.setPackage(applicationContext.packageName)
        intent.putExtra("progress", progress)
        intent.putExtra("backupType", "Restoring")
        intent.action = "broadcast_database_update"
        sendBroadcast(intent)

        // The channel is created again on every update; creating a channel with an existing id
        // does not add a second channel.
        val channelId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        } else {
            ""
        }

        val notification = getNotification(progress, channelId)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_CHANNAL, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        // The app name doubles as the channel id, so this channel is the one the notification
        // builder refers to.
        val channelId = getString(R.string.app_name)

        val notificationChannel = NotificationChannel(
            channelId,
            getString(R.string.backing_up_database), NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(notificationChannel)

        return channelId
    }

    /**
     *  =========================== Entry point for the service  - Life Cycle End ===============================
     */
    override fun onHandleIntent(intent: Intent?) {
        // A null intent leaves dbFileToRestore null, which later makes the service restore a
        // backup it picks itself.
        dbFileToRestore = intent?.getStringExtra(DB_FILE_NAME_TO_RESTORE)

        // Returns once the metadata request is issued; all further work happens in callbacks.
        initRestoringDb()
    }

    /**
     * Queues every media file missing from local storage, plus the requested db backup
     * (or the last one in "dbBackups" when none was requested), then starts downloading.
     */
    private fun initRestoringDb() {
        // A new list is made for each intent; the counter is reset only once metadata arrives.
        downloadJobs = ArrayList()
        DbManager.getUserDbMetadata(this, object : MediaMetadataReceiveListener {
            override fun onMetadataReceived(metadata: BackupMetadaList?) {
                downloadCounter = 0
                backupMetadata = metadata
                val localMediaPath = getUserDataDirectory(this@CloudBackupRestoreService)
                // Media files are queued only when the local directory exists and can be listed;
                // otherwise only the database backup is queued.
                if (localMediaPath != null && localMediaPath.exists()) {
                    val alreadyExistsFiles = localMediaPath.listFiles()

                    if (alreadyExistsFiles != null && metadata != null) {
                        if (metadata.mediaUrls != null) {
                            for (mUrl in metadata.mediaUrls!!) {
                                // A media entry is queued only when checkIfAvailableOnLocalStorage
                                // reports it missing.
                                if (!checkIfAvailableOnLocalStorage(mUrl, alreadyExistsFiles)) {
                                    downloadJobs.add(mUrl)
                                }
                            }
                        }
                    }
                }

                if (metadata?.dbBackups != null) {
                    // With a requested name, every dbBackups entry with that exact name is queued;
                    // if none match, no database file is downloaded but the import still runs with
                    // that name.
                    if (!TextUtils.isEmpty(dbFileToRestore)) {
                        for (data in metadata.dbBackups!!) {
                            if (data.dbFileName == dbFileToRestore) {
                                downloadJobs.add(
                                    MediaUrl(
                                        data.dbFileName ?: "",
                                        data.dbFilePath ?: "",
                                        "0"
                                    )
                                )
                            }
                        }
                    } else if (metadata.dbBackups!!.isNotEmpty()) {
                        // last() is only reached when dbBackups has entries.
                        val data = metadata.dbBackups!!.last()
                        downloadJobs.add(
                            MediaUrl(
                                data.dbFileName ?: "",
                                data.dbFilePath ?: "",
                                "0"
                            )
                        )

                    }
                }

                val user = UserPreferenceHelper(this@CloudBackupRestoreService).getUserFromPreference()
                // When no user is stored, user?.firebaseId.toString() yields the text "null",
                // which is then used to build the path.
                val dbBackupPath: String = FirebaseInstanceProvider.getDbBackupPath(user?.firebaseId.toString())
                val localMediaPath1 = getUserDataDirectory(this@CloudBackupRestoreService)
                // Runs before downloading starts, so the list is final while startDownloading
                // indexes into it.
                CommonMethods.removeDuplicateEntries(downloadJobs)
                // The first attempt for each file uses the storage path built from dbBackupPath.
                startDownloading(localMediaPath1.toString(), dbBackupPath, true)
            }
        })
    }

    /**
     * True means skip. Names ending in "db" are always reported present, so database files never
     * come from the media list. Names containing "ShopkeeperDatabase" are never matched against
     * local files. For example, "a.jpg" with a local "a.jpg" returns true and is skipped.
     */
    private fun checkIfAvailableOnLocalStorage(mediaUrl: MediaUrl?, alreadyExistsFiles: Array<File>): Boolean {
        /**
         *  Do not restore db file from media urls
         */
        if (mediaUrl == null) {
            return false
        }
        if (mediaUrl.fileName.endsWith("db")) {
            return true
        }

        if (!mediaUrl.fileName.contains("ShopkeeperDatabase") && alreadyExistsFiles.isNotEmpty()) {
            for (file in alreadyExistsFiles) {
                if (file.name == mediaUrl.fileName) {
                    return true
                }
            }
        }
        return false
    }

    private fun startDownloading(localMediaPath: String, remoteFilePath: String, downloadPathWithFirebase: Boolean) {
        // Each call handles the file at downloadCounter, and the completion callback calls this
        // method again, so the files download one after another.
        if (downloadCounter < downloadJobs.size) {

            if (downloadCounter > 0) {
                // For example, counter 3 of 8 jobs gives 3.0 / 8 * 100 = 37.5, which truncates to
                // 37.
                updateNotificationProgress(((downloadCounter * 1.0) / (downloadJobs.size) * 100).toInt())
            } else {
                updateNotificationProgress(0)
            }

            val mUrlToDownload = downloadJobs[downloadCounter]

            // The local target keeps the remote file name inside the user data directory.
            val localFilePath = "$localMediaPath${File.separator}${mUrlToDownload.fileName}"

            // The first attempt builds the path as remoteFilePath plus the file name. A retry uses
            // the entry's own cloudUrl.
            val firebaseStorageFilePath = if (downloadPathWithFirebase) {
                "$remoteFilePath${mUrlToDownload.fileName}"
            } else {
                mUrlToDownload.cloudUrl
            }

            DbManager.downloadFile(File(localFilePath),
                firebaseStorageFilePath,
                object : FileUploadCompleteListener {
                    override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
                        MyLogger.d("Downloading $uploadedFilePath -> status $success")
                        // Success moves on to the next job and resets the path mode to the storage
                        // path.
                        if (success) {
                            downloadCounter += 1
                            startDownloading(localMediaPath, remoteFilePath, true)
                        } else {
                            // A failure on the cloudUrl retry skips the file, so each job gets at
                            // most two attempts.
                            if (!downloadPathWithFirebase) {
                                downloadCounter += 1
                                startDownloading(localMediaPath, remoteFilePath, true)
                            } else {
                                // A failure on the storage path retries the same index with
                                // cloudUrl.
                                startDownloading(localMediaPath, remoteFilePath, false)
                            }
                        }
                    }

                    override fun onProgressUpdate(toInt: Int) {
                    }
                })
        } else {
            // -1 selects the completed notification without a progress bar and is broadcast as the
            // final progress value.
            updateNotificationProgress(-1)

            // Without a requested name, the name comes from latestBackupInfo, not from the
            // dbBackups entry queued earlier.
            if (TextUtils.isEmpty(dbFileToRestore)) {
                dbFileToRestore = backupMetadata?.latestBackupInfo?.dbFileName
            }

            // ALl Files Downloaded
            DbImportExportUtils.importDB(this, dbFileToRestore)
        }
    }
}
