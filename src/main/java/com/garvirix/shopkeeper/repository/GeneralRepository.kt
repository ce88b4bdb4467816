/*
 * Serves general app data from the app database and the default shared preferences. It counts
 * customers, transactions, products and due balance for backup metadata, collects picture file
 * names in use, stores a feedback status object as JSON, and limits an orphan cleanup by a saved
 * timestamp. Database reads call getDatabase each time, and the DAO chains are null-safe, so a
 * missing database gives nulls rather than exceptions. getFeedbackStatus and saveFeedbackStats
 * share the FEEDBACK_STATUS key, and updateFeedbackOnNewTransaction chains them as read, change,
 * write.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garvirix.shopkeeper.constents.Constents1
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.db_scripts.SampleDataScript
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.BackupMetadata
import com.garvirix.shopkeeper.user_feedback.FeedbackStatus
import com.garvirix.shopkeeper.user_feedback.UserFeedbackModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeneralRepository @Inject constructor(application: Application) : BaseRepository(application) {
    /**
     * Looks the database up again on every call instead of caching it, and every query below calls
     * it anew.
     */
    fun getDatabase(): ShopkeeperDatabase? {
        return ShopkeeperDatabase.getDatabase(context)
    }

    suspend fun calculateNewBackupInfo(): String {
        // The counts are gathered first, then BackupMetadata.from turns them into the returned
        // string.
        return BackupMetadata.from(getBackupMetadataInfoSync())
    }

    suspend fun getBackupMetadataInfoSync(): BackupMetadata {
        val backupMetadata = BackupMetadata()
        // Customers here means both registered and walk-in types, limited to the active business,
        // and the balance query below uses the same pair.
        val totalCustomersCount: Int? = getDatabase()?.personsDao
            ?.getCount(UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER, UserTypeEnum.WALK_IN_CUSTOMER), activeBusinessSlug)
        // Each count is stored as text. If the database or DAO is null, the chain yields null and
        // the field holds the string "null".
        backupMetadata.totalCustomers = totalCustomersCount.toString()

        val allTransactionCount = getDatabase()?.transactionDao?.getAllTransactionsCount(activeBusinessSlug)
        backupMetadata.totalTransactions = allTransactionCount.toString()

        val totalStocksCount = getDatabase()?.productDao?.getProductsCount(activeBusinessSlug)
        backupMetadata.totalProducts = totalStocksCount.toString()

        val totalDueBalance: Double? = getDatabase()?.personsDao
            ?.getTotalBalanceSync(UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER, UserTypeEnum.WALK_IN_CUSTOMER), activeBusinessSlug)
        backupMetadata.totalDueBelance = totalDueBalance.toString()

        return backupMetadata
    }

    fun sendUserFeedback(authUserId: String, userFeedbackModel: UserFeedbackModel?): MutableLiveData<String> {
        // A new UserFeedbackRepository is built on each call, and the caller observes the returned
        // LiveData for the outcome.
        val userFeedbackRepository = UserFeedbackRepository()
        return userFeedbackRepository.sendNewUserFeedback(authUserId, userFeedbackModel)
    }

    companion object {
        const val FEEDBACK_STATUS = "feedbackStatus"
    }

    fun getFeedbackStatus(context: Context): FeedbackStatus {
        var feedbackStatus: FeedbackStatus? = null
        // A missing key gives the empty default, and empty text skips parsing, so a first read
        // falls back to a new FeedbackStatus below.
        val feedbackStatusJson = PreferenceManager.getDefaultSharedPreferences(context).getString(FEEDBACK_STATUS, "")
        if (!TextUtils.isEmpty(feedbackStatusJson))
            feedbackStatus = Gson().fromJson(feedbackStatusJson, FeedbackStatus::class.java)
        // Makes the result non-null, including when Gson returns null for the stored text.
        if (feedbackStatus == null) feedbackStatus = FeedbackStatus()
        return feedbackStatus
    }

    fun saveFeedbackStats(context: Context, feedbackStatus: FeedbackStatus?) {
        val consentStatusJson = Gson().toJson(feedbackStatus)
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getFeedbackStatus sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(FEEDBACK_STATUS, consentStatusJson).apply()
    }

    /**
     * At most once in MINIMUM_TIME_TO_DELETE_GARBAGE: removes the transactions whose party no longer
     * exists and then the lines left without a transaction. The listener hears, on the main thread,
     * true once a cleanup ran and false straight away when the last one is too recent.
     */
    fun deleteGarbageData(context: Context, generalCallbackListener: GeneralCallbackListener?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val now = System.currentTimeMillis()
        // Measures the time since the last recorded cleanup. A key that was never set reads as 0,
        // so the elapsed time is the whole clock value.
        if (now - preferences.getLong(Constents1.PREF_KEY_GARBAGE_DELETE_TIME, 0L) < Constents1.MINIMUM_TIME_TO_DELETE_GARBAGE) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        // The deletes run on the IO dispatcher and the method returns right away, so the true
        // result arrives later.
        CoroutineScope(Dispatchers.IO).launch {
            // Transactions go first, so the detail lines they owned become orphans and are caught
            // by the next delete.
            getDatabase()?.transactionDao?.deleteGarbageTransactions()
            getDatabase()?.transactionDetailDao?.deleteGarbageDetailsSync()
            // The timestamp is saved only after both deletes returned, so a run that throws leaves
            // the next call free to try again.
            preferences.edit().putLong(Constents1.PREF_KEY_GARBAGE_DELETE_TIME, now).apply()
            withContext(Dispatchers.Main) { generalCallbackListener?.onOperationResponse(true) }
        }
    }

    fun updateFeedbackOnNewTransaction(context: Context) {
        // Works on the JSON copy in preferences, so the change counts only once saveFeedbackStats
        // writes it back.
        val feedbackStatus = getFeedbackStatus(context)
        feedbackStatus?.newTransactionAdded()
        saveFeedbackStats(context, feedbackStatus)
    }

    suspend fun getAllFiledBeingUsed(): ArrayList<String> {
        val allFileBeingUsed = ArrayList<String>()
        // Product pictures are limited to the active business, while person pictures are taken
        // across all businesses. Duplicates are kept, and a null result is skipped.
        val allProductPics = getDatabase()?.productDao?.getAllPics(activeBusinessSlug)
        allProductPics?.let { allFileBeingUsed.addAll(it) }

        val allPersonsPics = getDatabase()?.personsDao?.getAllPics()
        allPersonsPics?.let { allFileBeingUsed.addAll(it) }

        return allFileBeingUsed
    }

    suspend fun setupAppNecessaryData(): Boolean {
        // Passes this repository to the sample data script so it can reach the database, and
        // returns whatever Boolean that script reports.
        return SampleDataScript.addSampleDataIfNotFound(this)
    }
}
