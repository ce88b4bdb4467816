package com.garvirix.shopkeeper.db_scripts

object DataBaseScripts {
    /**
     * activeBusinessSlug may be null, and application is accepted as Any.
     */
    fun deleteAllData(activeBusinessSlug: String?, application: Any) {
    }
}
