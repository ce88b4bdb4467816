package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

/**
 * Base of the repositories: holds the application and reads the active business and user from
 * the preferences on every access, so a switch of business is seen at once. Callers use both
 * the property and the getter form of these values, hence the renamed JVM getters.
 */
open class BaseRepository(application: Application) {

    @get:JvmName("contextValue")
    val context: Application = application

    fun getContext(): Application = context

    val userPreferenceHelper: UserPreferenceHelper
        get() = UserPreferenceHelper(context)

    @get:JvmName("activeBusinessSlugValue")
    val activeBusinessSlug: String?
        get() = userPreferenceHelper.getActiveBusinessSlug()

    fun getActiveBusinessSlug(): String? = activeBusinessSlug

    @get:JvmName("activeUserSlugValue")
    val activeUserSlug: String?
        get() = userPreferenceHelper.getActiveUserSlug()

    fun getActiveUserSlug(): String? = activeUserSlug

    @get:JvmName("activeBusinessValue")
    val activeBusiness: Business?
        get() = userPreferenceHelper.getActiveBusiness()

    fun getActiveBusiness(): Business? = activeBusiness

    /**
     * Stamps the active business and user, the audit times and the sync state onto the entity and
     * gives it a slug built from the id in the given slug when it has none. Stamped records carry
     * the "not yet synced" state, which is what puts them into the next sync
     * (addToChangeTable asks for exactly that).
     */
    fun setBusinessInfo(entity: Any?, slug: String?, isSampleData: Boolean = false, addToChangeTable: Boolean = false) {
        BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug).setBusinessInfo(entity, slug, isSampleData)
    }

    /**
     * Same, with the local id and the entity's slug prefix given directly.
     */
    fun setBusinessInfo(entity: Any?, lastId: Int, entitySlug: String, isSampleData: Boolean = false) {
        BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug).setBusinessInfo(entity, lastId, entitySlug, isSampleData)
    }

    /**
     * Marks an edited record for the next sync: a record already synced becomes "updated"; one
     * never synced keeps its "new" state, so it still goes up as a new record.
     */
    fun setUpdatedStatus(entity: BaseEntity?) {
        if (entity != null && entity.syncStatus == SyncStatusEnum.SYNC_STATUS_SYNCED.value) {
            entity.syncStatus = SyncStatusEnum.SYNC_STATUS_UPDATED.value
        }
    }
}
