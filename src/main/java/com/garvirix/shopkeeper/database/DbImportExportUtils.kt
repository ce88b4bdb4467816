/*
 * Copies the app's SQLite database file to and from the user data directory. exportDatabase closes
 * the database before copying. exportDatabaseWithoutClosing instead forces a full WAL checkpoint
 * so the main file holds the committed data. Both exports replace any existing file with the same
 * date-stamped name and call getDatabase again in finally. Import closes the database, overwrites
 * the user's database file with the chosen copy, drops the previous database instance, then shows
 * a toast and restarts the main activity.
 */
package com.garvirix.shopkeeper.database

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.DbExportedCallbackListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.LocalFileUtils
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.getUserDataDirectory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections

object DbImportExportUtils {

    /**
     * Uses the ".db" extension; other callers pass their own extension to the overload below.
     */
    fun exportDatabase(context: Context?, legacy: Boolean, dbExportedCallbackListeners: DbExportedCallbackListener?) {
        exportDatabase(context, legacy, ".db", dbExportedCallbackListeners)
    }

    /**
     * This method will export the db file to the user data directory
     * @param context : Context
     * @param legacy : this will return the old ShopkeeperDatabase pointer if true, else based on new user profile
     * @param dbExtension : extension appended to the exported file name
     * @param dbExportedCallbackListeners
     */
    fun exportDatabase(context: Context?, legacy: Boolean, dbExtension: String, dbExportedCallbackListeners: DbExportedCallbackListener?) {
        // With no context, nothing is copied and the listener is never called; only
        // getDatabase(null) runs.
        if (context == null) {
            ShopkeeperDatabase.getDatabase(context)
            return
        }

        try {

            // The file is copied while the database is closed, and the finally block reopens it
            // whether the copy succeeds, fails or is skipped.
            ShopkeeperDatabase.closeDatabase()

            val sd = context.getUserDataDirectory()

            // A null directory ends the export silently: no log and no listener callback.
            if (sd != null) {
                if (sd.canWrite()) {
                    // When legacy is true, the fixed "ShopkeeperDatabase" file is used; otherwise
                    // the file is named after the current user.
                    val currentDBPath = if (legacy) {
                        context.getDatabasePath("ShopkeeperDatabase")
                    } else {
                        context.getDatabasePath(CommonMethods.getUserDatabaseName(context))
                    }
                    val fileName = "${CommonMethods.databaseNameWithDate}$dbExtension"
                    val backupDB = File(sd, fileName)
                    // An earlier export with the same name is deleted first, so the new copy
                    // replaces it.
                    if (backupDB.exists()) {
                        backupDB.delete()
                    }

                    if (currentDBPath.exists()) {
                        FileInputStream(currentDBPath).use { LocalFileUtils.copyFile(it, FileOutputStream(backupDB)) }

                        // The path goes to the listener when one is given; otherwise the user sees
                        // a message with the path.
                        if (dbExportedCallbackListeners != null) {
                            dbExportedCallbackListeners.dbExportedSuccessfully(backupDB.toString())
                        } else {
                            CommonMethods.showMessage(
                                context,
                                context.getString(R.string.db_exported_to) + " " + backupDB

                            )
                        }
                        MyLogger.d("db exported to sd card $backupDB")
                    } else {
                        // Failures use the same dbExportedSuccessfully callback with a null path,
                        // so listeners must treat null as "not exported".
                        if (dbExportedCallbackListeners != null) {
                            dbExportedCallbackListeners.dbExportedSuccessfully(null)
                        }
                        MyLogger.d("New db file not exist.")
                    }
                } else {
                    if (dbExportedCallbackListeners != null) {
                        dbExportedCallbackListeners.dbExportedSuccessfully(null)
                    }
                    MyLogger.d("Dont have write permission")
                }
            }

        } catch (e: Exception) {
            if (dbExportedCallbackListeners != null) {
                dbExportedCallbackListeners.dbExportedSuccessfully(null)
            }
            MyLogger.d("Exception while exporting db " + e.localizedMessage)
        } finally {
            ShopkeeperDatabase.getDatabase(context)
        }
    }

    fun importDB(context: Context, generalCallbackListener: GeneralCallbackListener) {
        val sd = context.getUserDataDirectory()!!

        // File.list returns null if the directory cannot be read, which leads to the fallback name
        // below.
        val dbFiles = sd.list()
        var file: String? = null
        if (dbFiles != null && dbFiles.size > 0) {
            val javenFiles = ArrayList<String>()
            for (dbFile in dbFiles) {
                if (dbFile.contains("-db.db")) {
                    javenFiles.add(dbFile)
                }
            }
            // Plain string sort, last entry wins. Example: among "a-db.db" and "b-db.db",
            // "b-db.db" is imported.
            Collections.sort(javenFiles)
            if (javenFiles.size > 0) {
                file = javenFiles[javenFiles.size - 1]
            }
        }

        // When no name contains "-db.db", the fixed legacy export name is tried.
        if (TextUtils.isEmpty(file)) {
            file = "ShopkeeperDatabase.db"
        }
        val backupDB = File(sd, file!!)

        MyLogger.d("Importing database file $backupDB")
        // The callback receives true whenever the file exists, even if the copy inside importDB
        // fails; that failure only shows up as the error toast.
        if (backupDB.exists()) {
            importDB(context, backupDB)
            generalCallbackListener.onOperationResponse(true)
        } else {
            generalCallbackListener.onOperationResponse(false)
        }
    }

    fun importDbSync(context: Context, dbPath: File?) {
        // The database is closed before its file is deleted and overwritten.
        ShopkeeperDatabase.closeDatabase()

        val currentDBPath = context.getDatabasePath(CommonMethods.getUserDatabaseName(context))
        if (currentDBPath.exists()) {
            currentDBPath.delete()
        }

        try {
            FileInputStream(dbPath).use { LocalFileUtils.copyFile(it, FileOutputStream(currentDBPath)) }
            // Reached only after a successful copy; an IOException skips it and is logged and
            // rethrown for importDB to turn into an error message.
            ShopkeeperDatabase.deletePreviousDatabaseInstence(context)

        } catch (ex: IOException) {
            MyLogger.logException(ex)
            ex.printStackTrace()
            throw ex
        }
    }

    fun importDB(context: Context?, dbPath: File?) {
        if (context == null) {
            return
        }
        // A failed copy is shown as an error. The restart runs either way, because the database
        // was closed for the copy.
        val message = try {
            importDbSync(context, dbPath)
            R.string.db_imported_successfully
        } catch (ex: IOException) {
            R.string.msg_some_error_occor_please_try_again
        }
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
        // Restarting makes the app open the database again against the replaced file.
        CommonMethods.restartMainActivity(context)
    }

    fun exportDatabaseWithoutClosing(context: Context): String? {
        try {
            val args = ArrayList<Any>()
            // A full checkpoint writes the WAL contents back into the main database file, so
            // copying just that file includes committed transactions while the database stays
            // open.
            val query = SimpleSQLiteQuery("pragma wal_checkpoint(full)", args.toTypedArray())
            // The checkpoint runs as a raw query through this DAO, and its string result is only
            // logged.
            val data = ShopkeeperDatabase.getDatabase(context)!!.b2BDataMigrationDao
                .executeRawWithStringResult(query)
            MyLogger.d(data)




            val sd = context.getUserDataDirectory()

            if (sd != null) {
                if (sd.canWrite()) {
                    val currentDBPath = context.getDatabasePath(CommonMethods.getUserDatabaseName(context))

                    val fileName = "${CommonMethods.databaseNameWithDate}.db"
                    val backupDB = File(sd, fileName)
                    if (backupDB.exists()) {
                        backupDB.delete()
                    }

                    if (currentDBPath.exists()) {
                        FileInputStream(currentDBPath).use { LocalFileUtils.copyFile(it, FileOutputStream(backupDB)) }
                        // The copy's path is the only non-null result. A null directory, no write
                        // permission, a missing source file or any exception all return null.
                        return backupDB.path
                    } else {
                        return null
                    }
                } else {
                    return null
                }
            } else {
                return null
            }

        } catch (e: Exception) {
            return null
        } finally {
            ShopkeeperDatabase.getDatabase(context)
        }
    }

    /**
     * fileName is resolved inside the user data directory. An empty name or a missing file returns
     * with no callback and no message.
     */
    fun importDB(context: Context, fileName: String?) {
        if (TextUtils.isEmpty(fileName)) {
            return
        }
        val sd = context.getUserDataDirectory()
        val backupDB = File(sd, fileName)

        if (backupDB.exists()) {
            importDB(context, backupDB)
        }
    }
}
