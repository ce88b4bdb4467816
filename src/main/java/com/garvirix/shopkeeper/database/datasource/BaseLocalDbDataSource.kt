package com.garvirix.shopkeeper.database.datasource

import android.text.TextUtils
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper

open class BaseLocalDbDataSource  {
    fun setBusinessInfo(entity: Any?, slug: String?, isSample: Boolean = false, businessSlug: String?, userSlug: String?) {
        //set info from basic entity helper
        val basicEntityInfoHelper = BasicEntityInfoHelper(businessSlug, userSlug)
        basicEntityInfoHelper.setBusinessInfo(entity, slug, isSample)
    }

    /**
     * Returns "" for a null or empty slug, so no business filter applies. Otherwise the leading "
     * and" needs a WHERE clause already in the query.
     */
    fun getBusinessFilterQuery(activeBusinessSlug: String?): String {
        // single quotes are doubled so the slug stays inside the SQL string literal
        return  if (TextUtils.isEmpty(activeBusinessSlug))  "" else " and business_slug is '" + activeBusinessSlug?.replace("'", "''") + "' "
    }
}
