package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Runs caller-built statements that belong to no table, e.g. pragmas before copying the file.
 */
@Dao
interface B2BDataMigrationDao {

    /** The first column of the first row as text, or null when there is no row. */
    @RawQuery
    fun executeRawWithStringResult(query: SupportSQLiteQuery): String?
}
