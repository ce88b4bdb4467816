package com.garvirix.shopkeeper

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Application root of the Hilt graph. WorkManager's default initializer is removed in the manifest,
 * so WorkManager takes its configuration from here and builds the assisted-inject workers
 * (DatabaseBackupWorker, BackupToGoogleDriveWorker) through the injected factory.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
