/*
 * Maps each backup schedule option to a short string code, which getBackupType returns.
 */
package com.garvirix.shopkeeper.enums;

public enum BackupTypeEnum {

    BACKUP_TYPE_EVERY_DAY("day"),
    BACKUP_TYPE_EVERY_HOUR("hr"),
    BACKUP_TYPE_EVERY_TRANSACTION("tr");

    private final String backupType;

    BackupTypeEnum(String backupType) {
        this.backupType = backupType;
    }

    public String getBackupType() {
        return backupType;
    }

}
