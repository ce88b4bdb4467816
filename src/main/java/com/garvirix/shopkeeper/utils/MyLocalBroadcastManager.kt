/*
 * Sends sync progress as in-process local broadcasts, all with the one action
 * BROADCAST_ACTION_SYNCING, so a receiver registers once and tells the events apart by the
 * EXTRA_SYNCING_STATUS extra. Progress events carry the record type and completed and total
 * counts. Completed and failed events set both counts to 0, the failed event also adds a message,
 * and the started and stopped events carry only the status. Enum extras travel as Serializable, so
 * receivers read them with getSerializableExtra.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.Serializable

object MyLocalBroadcastManager {
    const val BROADCAST_ACTION_SYNCING = "syncing"
    const val EXTRA_RECORD_TYPE = "record_type"
    const val EXTRA_RECORDS_COMPLETED = "records_completed"
    const val EXTRA_RECORDS_TOTAL = "records_total"
    const val EXTRA_SYNC_TYPE_ENUM = "sync_type_enum"
    const val EXTRA_SYNCING_STATUS = "syncing_status"
    const val EXTRA_MESSAGE = "message"

    /**
     * Sent for each progress step; a receiver can compute the fraction as completed over outOf,
     * and should guard against outOf being 0.
     */
    fun sendSyncBroadCast(
        context: Context,
        recordType: String,
        completed: Int,
        outOf: Int,
        syncTypeEnum: SyncTypeEnum
    ) {
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_RECORD_TYPE, recordType)
        intent.putExtra(EXTRA_RECORDS_COMPLETED, completed)
        intent.putExtra(EXTRA_RECORDS_TOTAL, outOf)
        intent.putExtra(EXTRA_SYNC_TYPE_ENUM, syncTypeEnum)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_SYNCING)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * The message may be null; the record type extra is not set for this event.
     */
    fun sendSyncFailureBroadcast(
        context: Context,
        message: String?,
        syncTypeEnum: SyncTypeEnum
    ) {
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_RECORDS_COMPLETED, 0)
        intent.putExtra(EXTRA_RECORDS_TOTAL, 0)
        intent.putExtra(EXTRA_SYNC_TYPE_ENUM, syncTypeEnum)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_FAILED)
        intent.putExtra(EXTRA_MESSAGE, message)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun sendSyncCompletedBroadcast(context: Context, syncType: SyncTypeEnum) {
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_RECORDS_COMPLETED, 0)
        intent.putExtra(EXTRA_RECORDS_TOTAL, 0)
        intent.putExtra(EXTRA_SYNC_TYPE_ENUM, syncType)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_COMPLETED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun sendSyncStartedBroadcast(context: Context) {
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_STARTED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun sendSyncStoppedBroadcast(context: Context) {
        val intent = Intent(BROADCAST_ACTION_SYNCING)
        intent.putExtra(EXTRA_SYNCING_STATUS, SyncingStatusEnum.STATUS_STOPPED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * The value of EXTRA_SYNCING_STATUS; receivers branch on it, because every event shares the
     * same action.
     */
    enum class SyncingStatusEnum {
        STATUS_SYNCING,
        STATUS_COMPLETED,
        STATUS_FAILED,
        STATUS_STARTED,
        STATUS_STOPPED
    }

    /**
     * Kotlin enums are already Serializable through java.lang.Enum, so putExtra uses the
     * Serializable overload for both enums.
     */
    enum class SyncTypeEnum : Serializable {
        SYNC_TYPE_UP,
        SYNC_TYPE_DOWN
    }
}
