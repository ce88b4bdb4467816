/*
 * Runs on a background thread under WorkManager. It reads the active business slug and the related
 * settings from preferences, sends them to Firestore in one call, then passes the stored user to
 * DbManager.
 */
package com.garvirix.shopkeeper.worker.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvirix.shopkeeper.fcm_db.DbManager;
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler;
import com.garvirix.shopkeeper.utils.UserPreferenceHelper;

/**
 * A Worker that pushes the user configuration stored in preferences to firestore
 * and updates the stored user.
 */
public class UserAllConfigUpdateWorker extends Worker {
    /**
     * Kept so doWork can build a UserPreferenceHelper.
     */
    private final Context context;

    public UserAllConfigUpdateWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public Result doWork() {
        // A new helper is created on every run, so each run reads the values as they are stored at
        // that moment.
        UserPreferenceHelper preferenceHelper = new UserPreferenceHelper(context);
        // The slug selects the user settings, transaction type settings and receipt config. The
        // app access config is read without it.
        String activeBizSlug = preferenceHelper.getActiveBusinessSlug();
        // The final argument is null here, and the same is true of the updateUser call below.
        FireStoreDatabaseHandler.INSTANCE.updateAllUserConfig(
                preferenceHelper.getUserSettings(activeBizSlug),
                preferenceHelper.getAppAccessConfig(),
                preferenceHelper.getTransactionTypeSettings(activeBizSlug),
                preferenceHelper.getReceiptConfig(activeBizSlug),
                null);
        DbManager.Companion.updateUser(
                preferenceHelper.getUserFromPreference(),
                null);
        // Success is returned without checking either update, so this method never asks
        // WorkManager to retry.
        return Result.success();
    }
}
