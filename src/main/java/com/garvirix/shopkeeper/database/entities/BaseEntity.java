package com.garvirix.shopkeeper.database.entities;

import androidx.room.ColumnInfo;

import java.io.Serializable;

/**
 * Columns every synced record shares: its slug, the business and user that own it, the sync state
 * and the audit times. BasicEntityInfoHelper fills them in before a record is saved.
 */
public abstract class BaseEntity implements Serializable {

    @ColumnInfo(name = "slug")
    private String slug;

    @ColumnInfo(name = "business_slug")
    private String businessSlug;

    @ColumnInfo(name = "created_by")
    private String createdBy;

    @ColumnInfo(name = "sync_status")
    private int syncStatus;

    @ColumnInfo(name = "created_at")
    private String createdAt;

    @ColumnInfo(name = "updated_at")
    private String updatedAt;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getBusinessSlug() {
        return businessSlug;
    }

    public void setBusinessSlug(String businessSlug) {
        this.businessSlug = businessSlug;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The picture shown for the record in lists, or null when it has none.
     */
    public abstract String getThumbnailUrl();
}
