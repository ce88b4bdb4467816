/*
 * Restores a user's database backup in a foreground IntentService. The intent may name a backup
 * file; the service fetches the backup metadata and builds one list of jobs: media files not yet
 * in the local user data directory, plus the chosen database backup. It then downloads the jobs
 * one at a time. Each download callback starts the next one, and progress is broadcast and shown
 * in a notification. When every job has finished, the database is imported. The fields hold the
 * job list, the counter and the backup name between these asynchronous callbacks, so they must not
 * be reset while a chain is running.
 */
package com.garvirix.shopkeeper.service

import android.annotation.SuppressLint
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
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.DbImportExportUtils as DbUtils
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.model.MediaUrl
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.getUserDataDirectory
import java.io.File

/**
 * Notification id shared by startForeground and notify, so each progress update replaces the
 * foreground notification instead of adding a new one.
 */
const val NOTIFICATION_CHANNAL = 2850

/**
 * Intent extra key for a backup file name; when it is absent or empty, the last listed backup is
 * downloaded and the latest backup's name is imported.
 */
const val DB_FILE_NAME_TO_RESTORE = "dbFileNameToRestore"
class RestoreBackupService : IntentService("RestoreService") {

    /**
     * Name of the backup to import; filled from the intent, or from the latest backup info once
     * the downloads end.
     */
    private var dbFileToRestore: String ?= null
    /**
     * Queue of files to fetch, rebuilt for each restore; downloadCounter indexes into it.
     */
    private lateinit var downloadJobs: ArrayList<MediaUrl>
    /**
     * Index of the next job; it advances after each download callback, whether or not the download
     * succeeded.
     */
    private var downloadCounter: Int = 0
    private var backupMetadata: BackupMetadaList ?= null

    override fun onCreate() {
        super.onCreate()
        // Channels exist only from API 26 (Android 8.0); below that an empty id is passed, and no
        // channel is used there.
        val channelId =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel() else ""
        // Posted with progress 0, so the "restoring" text with an empty bar appears as soon as the
        // service starts.
        startForeground(NOTIFICATION_CHANNAL, getNotification(0, channelId))
    }

    /**
     * Three cases. A progress of 0..100 shows a determinate bar at high priority. Above 100 shows
     * the completed text with an indeterminate bar. A negative value, such as the -1 sent when the
     * downloads end, shows the completed text with no bar.
     */
    private fun getNotification(progress: Int, channelId: String): Notification {
        val builder = NotificationCompat.Builder(this, channelId)

        val intent = Intent(this, Settings.getHomeScreenClass())
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)

        return if (progress in 0..100) {
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restoring_database))
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .build()
        } else if (progress > 100) {
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restore_completed))
                .setProgress(100, progress, true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.restore_completed))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .build()
        }
    }

    /**
     * Sends the progress to broadcast receivers of "broadcast_database_update" first, then reposts
     * the notification under the same id. The same value reaches both, so receivers also see -1 at
     * the end.
     */
    private fun updateNotificationProgress(progress: Int) {
        val intent = Intent()
        intent.putExtra("progress", progress)
        intent.putExtra("backupType", "Restoring")
        intent.action = "broadcast_database_update"
        sendBroadcast(intent)

        val channelId =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel() else ""
        val notification = getNotification(progress, channelId)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_CHANNAL, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        // The channel id is the app name string, so every call returns the same id and
        // re-registers the same channel.
        val channelId = getString(R.string.app_name)
        val channelName = getString(R.string.backing_up_database)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        return channelId
    }

    override fun onHandleIntent(intent: Intent?) {
        dbFileToRestore = intent?.getStringExtra(DB_FILE_NAME_TO_RESTORE)
        initRestoringDb()
    }

    private fun initRestoringDb() {
        downloadJobs = ArrayList()
        // Metadata arrives asynchronously; all job building and the download chain start inside
        // this callback.
        DbManager.getUserDbMetadata(this@RestoreBackupService, object: MediaMetadataReceiveListener {
            @SuppressLint("CheckResult")
            override fun onMetadataReceived(metadata: BackupMetadaList?) {
                // Reset here so a new restore starts from the first job.
                downloadCounter = 0
                backupMetadata = metadata
                val directory: File? = getUserDataDirectory(this@RestoreBackupService)
                // If the data directory is missing, no media jobs are queued; only the database
                // backup is downloaded.
                val fileForOperations = if (directory != null && directory.exists()) directory.listFiles() else null
                val downloadUrlList = metadata?.mediaUrls
                if (fileForOperations != null && downloadUrlList != null) {
                    for (mdUrl in downloadUrlList) {
                        if (!checkIfAvailableOnLocalStorage(mdUrl, fileForOperations)) {
                            downloadJobs.add(mdUrl)
                        }
                    }
                }
                val dbBackups = metadata?.dbBackups
                if (dbBackups != null) {
                    // With a name given, each backup entry whose name matches is queued, and none
                    // are queued if nothing matches; duplicates are dropped before downloading.
                    if (!TextUtils.isEmpty(dbFileToRestore)) {
                        for (dbbkp in dbBackups) {
                            if (dbbkp.dbFileName == dbFileToRestore) {
                                downloadJobs.add(MediaUrl(dbbkp.dbFileName, dbbkp.dbFilePath, "0"))
                            }
                        }
                    } else {
                        // Without a name, the last entry in the backup list is used.
                        val dbbkp = dbBackups.lastOrNull()
                        if (dbbkp != null) downloadJobs.add(MediaUrl(dbbkp.dbFileName, dbbkp.dbFilePath, "0"))
                    }
                }
                val user = UserPreferenceHelper().getUserFromPreference(this@RestoreBackupService);
                val downloadPath = FirebaseInstanceProvider.getDbBackupPath(user?.firebaseId.toString())
                val localDirectoryPath = getUserDataDirectory(this@RestoreBackupService)
                // Runs after every job is queued and before startDownloading reads the list size.
                CommonMethods.removeDuplicateEntries(downloadJobs)
                startDownloading(localDirectoryPath.toString(), downloadPath)
            }
        })
    }

    // Database files count as present here; the selected database backup is queued separately.
    private fun checkIfAvailableOnLocalStorage(mediaUrl: MediaUrl?, alreadyExistsFiles: Array<File>): Boolean {
        if (mediaUrl == null) return false
        val filename = mediaUrl.fileName
        // A name ending in "db" counts as present and is never queued from the media list.
        if (filename.endsWith("db")) return true
        // A name containing "ShopkeeperDatabase" but not ending in "db" falls through to false and
        // is always queued. Any other name is skipped only if a file of that exact name is already
        // in the directory.
        if (!filename.contains("ShopkeeperDatabase")) {
            val isSameFileAvailable =
                alreadyExistsFiles.isNotEmpty() && alreadyExistsFiles.any { it.name == filename }
            return isSameFileAvailable
        }
        return false
    }

    /**
     * Works as a recursive chain: each completion callback increments the counter and calls this
     * again, so only one download runs at a time. For example, with 3 jobs and 1 done, progress is
     * 1*1.0/3*100 = 33.3, shown as 33.
     */
    private fun startDownloading(localMediaPath: String, remoteFilePath: String) {
        if (downloadCounter < downloadJobs.size) {
            if (downloadCounter > 0) {
                val progress = (downloadCounter * 1.0 / downloadJobs.size) * 100
                updateNotificationProgress(progress.toInt())
            } else {
                updateNotificationProgress(0)
            }
            val job = downloadJobs[downloadCounter]
            val localFilePath = localMediaPath + File.separator + job.fileName
            // The file name is appended straight onto remoteFilePath, so that path must already
            // end with a separator.
            val filePath = remoteFilePath + job.fileName
            DbManager.downloadFile(
                File(localFilePath),
                filePath,
                object : FileUploadCompleteListener {
                    override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
                        // Failed downloads also advance the chain; the success flag is not
                        // checked.
                        downloadCounter++
                        startDownloading(localMediaPath, remoteFilePath)
                    }

                    // Progress within a single file is ignored; progress only moves per completed
                    // job.
                    override fun onProgressUpdate(progress: Int) {
                    }

                })
        } else {
            // All jobs are done. -1 selects the completed notification with no bar.
            updateNotificationProgress(-1)
            // When no name was given, the name comes from the latest backup info in the metadata,
            // not from the entry queued earlier.
            if (TextUtils.isEmpty(dbFileToRestore)) {
                val latestBakupInfo = backupMetadata?.getLatestBackupInfo()
                dbFileToRestore = latestBakupInfo?.dbFileName
            }
            DbUtils.importDB(this, dbFileToRestore)
        }
    }
}
