/*
 * Holds the active business's receipt configuration for a screen. It is read lazily from user
 * preferences once and then cached, can be replaced in memory, and is persisted with a server sync
 * only by saveReceiptConfig.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral;
import com.garvirix.shopkeeper.utils.UserPreferenceHelper;
import com.garvirix.shopkeeper.worker.work_managers.UserConfigUpdateHandler;
import com.garvirix.shopkeeper.worker.workers.ReceiptConfigUpdateWorker;

public class ReceiptConfigViewModel extends AndroidViewModel {

    private ReceiptConfigGeneral receiptConfig;

    public ReceiptConfigViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Preferences are read only while the cache is null, so a null result is retried on the next
     * call. Later calls return the cached object.
     */
    public ReceiptConfigGeneral getReceiptConfig() {
        if (receiptConfig == null) {
            UserPreferenceHelper helper = new UserPreferenceHelper(getApplication());
            receiptConfig = helper.getReceiptConfig(helper.getActiveBusinessSlug());
        }
        return receiptConfig;
    }

    public void setReceiptConfig(ReceiptConfigGeneral receiptConfig) {
        this.receiptConfig = receiptConfig;
    }

    /**
     * Writes to preferences under the active business slug, then schedules the upload worker. The
     * cached field is left untouched, so getReceiptConfig keeps returning what was cached or set.
     */
    public void saveReceiptConfig(ReceiptConfigGeneral receiptConfig) {
        UserPreferenceHelper helper = new UserPreferenceHelper(getApplication());
        helper.setReceiptConfig(receiptConfig, helper.getActiveBusinessSlug());
        UserConfigUpdateHandler.updateUserConfigToServer(ReceiptConfigUpdateWorker.class);
    }
}
