/*
 * Holds a user's remaining quota for cloud backup, cloud restore and full data export as plain
 * mutable doubles; only the export count has a decrement method.
 */
package com.garvirix.shopkeeper.model;

/**
 * specifies amount of quota allocated to user
 */

public class QuotaInfo {
    private double cloudBackupAvailable;
    private double cloudRestoreAvailable;
    private double exportAllDataAvailable;

    /**
     * New instances start with no backups or restores and five exports.
     */
    public QuotaInfo() {
        setCloudBackupAvailable(0);
        setCloudRestoreAvailable(0);
        setExportAllDataAvailable(5);
    }


    public double getCloudBackupAvailable() {
        return cloudBackupAvailable;
    }

    public void setCloudBackupAvailable(double cloudBackupAvailable) {
        this.cloudBackupAvailable = cloudBackupAvailable;
    }

    public double getCloudRestoreAvailable() {
        return cloudRestoreAvailable;
    }

    public void setCloudRestoreAvailable(double cloudRestoreAvailable) {
        this.cloudRestoreAvailable = cloudRestoreAvailable;
    }

    public double getExportAllDataAvailable() {
        return exportAllDataAvailable;
    }

    public void setExportAllDataAvailable(double exportAllDataAvailable) {
        this.exportAllDataAvailable = exportAllDataAvailable;
    }

    /**
     * Subtracts one with no lower bound: starting from 5, five calls reach 0 and a sixth gives -1.
     */
    public void reduceExportPdf() {
        exportAllDataAvailable--;
    }
}
