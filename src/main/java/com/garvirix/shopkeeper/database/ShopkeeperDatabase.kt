/*
 * Defines the app's Room database: its tables, the DAO accessors, a lazily built cached instance,
 * and the chain of schema migrations from version 3 up to 22. getDatabase first moves files left
 * under older database names onto the name from CommonMethods.getUserDatabaseName, then builds the
 * Room instance with every migration registered. A volatile companion field holds the instance and
 * is shared by getDatabase, closeDatabase and deletePreviousDatabaseInstence. Migrations 3 to 16
 * call SupportSQLiteDatabase.execSQL directly, so an SQL error aborts the upgrade, while 17 onward
 * use the companion execSQL wrappers, which log a failing statement and go on with the next.
 * Several migrations rebuild a table by creating a Temp copy, copying rows, dropping the original
 * and renaming the copy.
 */
package com.garvirix.shopkeeper.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvirix.shopkeeper.constents.ConstantsBase
import com.garvirix.shopkeeper.database.dao.B2BDataMigrationDao
import com.garvirix.shopkeeper.database.dao.CategoryDao
import com.garvirix.shopkeeper.database.dao.DeletedRecordDao
import com.garvirix.shopkeeper.database.dao.EntityMediaDao
import com.garvirix.shopkeeper.database.dao.PaymentMethodDao
import com.garvirix.shopkeeper.database.dao.PersonDao
import com.garvirix.shopkeeper.database.dao.ProductDao
import com.garvirix.shopkeeper.database.dao.ProductQuantitiesDao
import com.garvirix.shopkeeper.database.dao.QuantityUnitDao
import com.garvirix.shopkeeper.database.dao.RecipeIngredientsDao
import com.garvirix.shopkeeper.database.dao.TransactionDao
import com.garvirix.shopkeeper.database.dao.TransactionDetailDao
import com.garvirix.shopkeeper.database.dao.TransactionProcessorDao
import com.garvirix.shopkeeper.database.dao.WareHouseDao
import com.garvirix.shopkeeper.database.entities.*
import com.garvirix.shopkeeper.database.entities.DbTransaction as InventoryTransaction
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.enums.MediaActionTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import java.io.File

/**
 * The entities array lists the classes Room maps to tables and checks against the migrated schema
 * when it opens the file. Version 22 has to match the end version of the last registered
 * migration, MIGRATION_21_22, or Room finds no path for an existing file. exportSchema false means
 * no schema JSON is written at build time.
 */
@Database(
    entities = [(Product::class), (Category::class), (QuantityUnit::class), (InventoryTransaction::class),
        (TransactionDetail::class), (PaymentMethod::class), (Party::class), (WareHouse::class), (ProductQuantities::class),
        (EntityMedia::class), (DeletedRecords::class),(RecipeIngredients::class)], //Classes that have SQLite tables
    version = 22, //Database version
    exportSchema = false
)
/**
 * Room generates the concrete subclass and all DAO implementations at compile time; the companion
 * builds one instance and caches it.
 */
abstract class ShopkeeperDatabase : RoomDatabase() {
    /**
     * Each abstract DAO property is implemented by the generated subclass, so DAOs are reached
     * through the instance returned by getDatabase; after closeDatabase closes and drops that
     * instance, callers need a fresh one from getDatabase.
     */
    abstract val productDao: ProductDao
    abstract val transactionDao: TransactionDao
    abstract val transactionDetailDao: TransactionDetailDao
    abstract val categoryDao: CategoryDao
    abstract val paymentMethodDao: PaymentMethodDao
    abstract val recipeIngredientsDao: RecipeIngredientsDao

    abstract val personsDao: PersonDao
    abstract val quantityUnitDao: QuantityUnitDao
    abstract val transactionProcessorDao: TransactionProcessorDao
    abstract val productQuantitiesDao: ProductQuantitiesDao
    abstract val wareHouseDao: WareHouseDao
    abstract val entityMediaDao: EntityMediaDao
    abstract val deletedRecordsDao: DeletedRecordDao
    abstract val b2BDataMigrationDao: B2BDataMigrationDao

    companion object {
        /**
         * DATABASE_NAME is not passed to the builder below, which names the file with
         * CommonMethods.getUserDatabaseName instead.
         */
        const val DATABASE_NAME = "ShopkeeperDatabase"

        /**
         * Volatile so that a reference written inside the synchronized block of getDatabase is
         * seen by threads doing the unlocked first check; without it that check could see a
         * reference whose publication another thread does not yet observe.
         */
        @Volatile
        var instance: ShopkeeperDatabase? = null
            /**
             * The private setter keeps every write inside the companion: getDatabase,
             * closeDatabase and deletePreviousDatabaseInstence.
             */
            private set

        /**
         * Closes the cached instance and clears the cache, so the next getDatabase call rebuilds
         * it and runs the file-rename steps again. It does not take the class lock that
         * getDatabase uses.
         */
        @JvmStatic
        fun closeDatabase() {
            if (instance != null) {
                instance?.close()
            }
            // The reference is cleared whether or not there was an instance to close, so the next
            // getDatabase call with a non-null context builds a new one.
            instance = null
        }

        /**
         * Returns the cached instance, or builds it once under a class-level lock. A null result
         * comes back when no instance exists and context is null, or when renaming or building
         * threw; either way the next call tries again.
         */
        @JvmStatic
        fun getDatabase(context: Context?): ShopkeeperDatabase? {

            // The first, unlocked check keeps the usual path, where the instance already exists,
            // free of synchronization.
            if (instance == null) {
                synchronized(ShopkeeperDatabase::class.java) {
                    // Second check inside the lock: two threads that both saw null queue on the
                    // lock, and the second finds the instance built by the first instead of
                    // building another.
                    if (instance == null) {
                        // With a null context nothing is built and instance stays null. The
                        // builder below uses TRUNCATE journaling, so SQLite keeps a rollback
                        // journal file next to the main file rather than WAL files. It registers
                        // migrations from 3→4 through 21→22 only, so a stored file older than
                        // version 3 has no migration path.
                        context?.let {
                            // The rename steps run before the builder because Room opens the file
                            // under the current name; files still under an older name would be
                            // left behind and a new, empty database created under the current
                            // name.
                            try {
                                // move files of the old 'null_db' database to the user's database name
                                renameOldDatabaseFilesIfExist(
                                    it.applicationContext,
                                    "null_db",
                                    CommonMethods.getUserDatabaseName(context.applicationContext)
                                )

                                // move files of the legacy user database name to the current one
                                renameOldDatabaseFilesIfExist(
                                    it.applicationContext,
                                    CommonMethods.getUserDatabaseNameLegacy(context.applicationContext),
                                    CommonMethods.getUserDatabaseName(context.applicationContext)
                                )
                                // open the database with all migrations; on failure the instance stays null

                                instance = Room.databaseBuilder(
                                    context.applicationContext,
                                    ShopkeeperDatabase::class.java,
                                    CommonMethods.getUserDatabaseName(context)
                                )
                                    .setJournalMode(JournalMode.TRUNCATE)
                                    .addMigrations(
                                        MIGRATION_3_4,
                                        MIGRATION_4_5,
                                        MIGRATION_5_6,
                                        MIGRATION_6_7,
                                        MIGRATION_7_8,
                                        MIGRATION_8_9,
                                        MIGRATION_9_10,
                                        MIGRATION_10_11,
                                        MIGRATION_11_12,
                                        MIGRATION_12_13,
                                        MIGRATION_13_14,
                                        MIGRATION_14_15,
                                        MIGRATION_15_16,
                                        MIGRATION_16_17,
                                        MIGRATION_17_18,
                                        MIGRATION_18_19,
                                        MIGRATION_19_20,
                                        MIGRATION_20_21,
                                        MIGRATION_21_22
                                    )
                                    .build()
                            } catch (e: Exception) {
                                // Only exceptions from the rename steps or from build() land here.
                                // Room opens the file and runs migrations on first database
                                // access, so a failing migration or schema check surfaces at that
                                // later DAO call instead. Here the stack trace is printed and
                                // instance stays null.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Returns whatever is cached after the attempt: the new instance, one built by another
            // thread, or null.
            return instance
        }

        /**
         * Moves every database file whose name begins with oldDatabaseName to a name with that
         * text replaced by newDatabaseName. For example, with old "null_db" and new "shop_a",
         * "null_db" becomes "shop_a" and "null_db-journal" becomes "shop_a-journal", so the
         * journal stays paired with its main file.
         */
        private fun renameOldDatabaseFilesIfExist(
            appContext: Context,
            oldDatabaseName: String?,
            newDatabaseName: String?
        ) {
            // A null or empty name on either side ends the call with nothing renamed.
            if (oldDatabaseName.isNullOrEmpty() || newDatabaseName.isNullOrEmpty()) {
                return
            }

            // Only the main file decides whether to proceed; if the old name has only side files
            // such as a journal, nothing is moved.
            if (!appContext.getDatabasePath(oldDatabaseName).exists()) {
                return
            }

            // databaseList gives file names in the app's database directory. The prefix match
            // picks up the main file and its side files, and also any other database whose name
            // merely starts with the old name.
            val dbFiles = appContext.databaseList().filter { it.startsWith(oldDatabaseName) }

            dbFiles.forEach { file ->
                val databasePathFile = appContext.getDatabasePath(file)
                if (databasePathFile.exists()) {
                    // String.replace swaps every occurrence of the old name in the file name, not
                    // only the leading one.
                    val newFile = file.replace(oldDatabaseName, newDatabaseName)
                    // The renamed file stays in the same directory as the original, so
                    // getDatabasePath resolves it under the new name.
                    databasePathFile.renameTo(File(databasePathFile.parent, newFile))
                }
            }
        }

        /**
         * Only clears the cached reference so that the next getDatabase call builds a new
         * instance; unlike closeDatabase, it makes no close call.
         */
        @JvmStatic
        fun deletePreviousDatabaseInstence(con: Context?) {
            instance = null
        }

        /**
         * Wrapper used by migrations from 17→18 onward: runs one statement with bound arguments
         * and, on any Exception, logs it through MyLogger and returns normally. The calling
         * migration therefore continues with its next statement instead of aborting the upgrade.
         */
        fun execSQL(query: String, bindArgs: Array<Any>, database: SupportSQLiteDatabase) {
            try {
                // Values in bindArgs fill the ? placeholders in order, as with the single ? in the
                // business_slug updates at the end of MIGRATION_17_18.
                database.execSQL(query, bindArgs)
            } catch (e: Exception) {
                MyLogger.logException(e)
            }
        }

        /**
         * Same handling as the overload above, without bind arguments; the SQL text runs exactly
         * as built, so any values must already be in the string.
         */
        fun execSQL(query: String, database: SupportSQLiteDatabase) {
            try {
                database.execSQL(query)
            } catch (e: Exception) {
                MyLogger.logException(e)
            }
        }

        // MIGRATION_3_4: ADD  discount as Integer in Transaction table
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts ADD COLUMN ... NOT NULL when a non-null default is given,
                // which is why every NOT NULL column added in these migrations carries a DEFAULT;
                // existing rows receive 0 here.
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'discount' INTEGER NOT NULL DEFAULT 0")
            }
        }

        // MIGRATION_4_5: ADD Profit as Integer in Transaction and Purchase price in Products table
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            // Both new columns start at 0 for existing rows. purchasePrice is renamed to
            // purchase_price when MIGRATION_9_10 rebuilds Product.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'profit' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'purchasePrice' INTEGER NOT NULL DEFAULT 0")
            }
        }

        // MIGRATION_5_6: ADD Profit as Integer in TransactionDetails table
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'TransactionDetail'   ADD COLUMN 'profit' INTEGER NOT NULL DEFAULT 0")
            }
        }

        // MIGRATION_6_7: rename the Customer table to ProviderAndConsumer and add a role column
        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rename keeps every row and id. The role column is added afterwards, so each
                // existing record starts with role 0.
                database.execSQL("ALTER TABLE 'Customer' RENAME TO 'ProviderAndConsumer';")
                database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'role' INTEGER NOT NULL DEFAULT 0")
            }
        }

        // MIGRATION_7_8: add product and provider relation with provider id
        private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing products get providerId 0, which MIGRATION_9_10 later copies into
                // vendor_id.
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'providerId' INTEGER NOT NULL DEFAULT 0")
            }
        }

        // MIGRATION_8_9: add transaction type to Transaction table
        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing transaction receives transactionType 0.
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'transactionType' INTEGER NOT NULL DEFAULT 0")
            }
        }

        // MIGRATION_9_10: rebuild TransactionDetail, Transaction, ProviderAndConsumer and Product tables
        // with REAL amounts and new columns
        private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            // Each table is rebuilt by create, copy, drop and rename because SQLite's ALTER TABLE
            // cannot change a column's declared type. The four rebuilds do not depend on each
            // other and run in the order shown.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `TransactionDetailTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`transactionSlug` INTEGER NOT NULL, " +
                            "`productSlug` INTEGER NOT NULL, " +
                            "`quantity` REAL NOT NULL, " +
                            "`price` REAL NOT NULL, " +
                            "`profit` REAL NOT NULL, " +
                            "`expenses` REAL NOT NULL DEFAULT '0'" +
                            ")"
                )

                // Only the listed columns are copied, so expenses takes its default and every
                // migrated detail row has expenses 0. Integer values land in REAL columns, so a
                // stored price of 150 reads back as 150.0.
                database.execSQL(
                    "INSERT INTO TransactionDetailTemp (`id`,`transactionSlug`, `productSlug`,`quantity`,`price`, `profit`  ) " +
                            "select `id`,`transactionSlug`, `productSlug`,`quantity`,`price`, `profit`  from TransactionDetail ORDER BY `id`"
                )

                // The old table has to be dropped before the rename, because RENAME TO fails when
                // the target name already exists.
                database.execSQL("DROP TABLE TransactionDetail")
                database.execSQL("ALTER TABLE 'TransactionDetailTemp' RENAME TO 'TransactionDetail'")

                // rebuild the Transaction table: create temp, copy rows, drop the old one and rename
                database.execSQL(
                    "CREATE TABLE `TransactionTemp` (" +
                            "`transactionSlug` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`customerSlug` INTEGER NOT NULL,  " +
                            "`totalBill` REAL NOT NULL, " +
                            "`totalPaid` REAL NOT NULL,  " +
                            "`timeStamp` INTEGER NOT NULL, " +
                            "`discount` REAL NOT NULL," +
                            "`expense` REAL NOT NULL DEFAULT 0,  " +
                            "`transactionType` INTEGER NOT NULL, " +
                            "`description` TEXT DEFAULT ' '," +
                            "`_status` INTEGER NOT NULL DEFAULT 1" +
                            ")"
                )

                // expense, description and _status are not in the column list, so migrated
                // transactions get expense 0, description ' ' and _status 1 from the defaults.
                database.execSQL(
                    "INSERT INTO TransactionTemp (`transactionSlug`,`customerSlug`,`totalBill` , `totalPaid` , `timeStamp`, `discount`,  `transactionType`) " +
                            "select `transactionSlug`,`customerSlug`,`totalBill` , `totalPaid` , `timeStamp`, `discount` , `transactionType` " +
                            "from 'Transaction' ORDER BY 'transactionSlug'"
                )

                // The table name is quoted because TRANSACTION is an SQL keyword; it is quoted the
                // same way everywhere it appears.
                database.execSQL("DROP TABLE 'Transaction'")
                database.execSQL("ALTER TABLE 'TransactionTemp' RENAME TO 'Transaction'")

                // create the ProviderAndConsumer table with new columns
                // and drop the old one
                database.execSQL(
                    "CREATE TABLE `ProviderAndConsumerTemp` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`name` TEXT, " +
                            "`phone` TEXT, " +
                            "`address` TEXT, " +
                            "`belance` REAL NOT NULL, " +
                            "`pic` TEXT, " +
                            "`role` INTEGER NOT NULL , " +
                            "`type` INTEGER NOT NULL DEFAULT -1," +
                            "`sub_type` INTEGER NOT NULL DEFAULT -2, " +
                            "`person_status` INTEGER NOT NULL DEFAULT 1, " +
                            "`digital_id` TEXT DEFAULT ''" +
                            ")"
                )

                // New person columns take their defaults: type -1, sub_type -2, person_status 1
                // and digital_id ''. The belance column keeps its name and is read under that name
                // again by MIGRATION_17_18.
                database.execSQL("INSERT INTO ProviderAndConsumerTemp (`id`,`name`,`phone` , `address` , `belance`, `pic`,`role`) " +
                        "select `id`,`name`,`phone` , `address` , `belance`, `pic`,`role` from ProviderAndConsumer ORDER BY 'id'")

                database.execSQL("DROP TABLE ProviderAndConsumer")
                database.execSQL("ALTER TABLE 'ProviderAndConsumerTemp' RENAME TO 'ProviderAndConsumer'")

                // now Update the product datatable
                // drop to start clean
                database.execSQL(
                    "CREATE TABLE `ProductTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` TEXT, " +
                            "`description` TEXT, " +
                            "`sale_price` REAL NOT NULL, " +
                            "`pic` TEXT, " +
                            "`quantity` REAL NOT NULL, " +
                            "`purchase_price` REAL NOT NULL, " +
                            "`vendor_id` INTEGER NOT NULL, " +
                            "`purchase_expense` REAL NOT NULL DEFAULT '0', " +
                            "`sale_expense` REAL NOT NULL DEFAULT '0' , " +
                            "`type` INTEGER NOT NULL DEFAULT -1," +
                            "`sub_type` INTEGER NOT NULL DEFAULT -2, " +
                            "`_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`digital_id` TEXT DEFAULT ''" +
                            ")"
                )

                // Columns are renamed during the copy: price goes to sale_price, purchasePrice to
                // purchase_price and providerId to vendor_id. type, sub_type, _status, both
                // expense columns and digital_id take their defaults.
                database.execSQL("INSERT INTO ProductTemp (`id`,`title`,`description` , `sale_price` , `pic`, `quantity`,`purchase_price`,  `vendor_id`) " +
                        "select `id`,`title`,`description` , `price` , `pic`, `quantity`,`purchasePrice`,  `providerId` from Product ORDER BY 'id'")
                database.execSQL("DROP TABLE Product")
                database.execSQL("ALTER TABLE 'ProductTemp' RENAME TO 'Product'")
            }
        }

        //Turn Expense type to a separate master data
        private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            // Creates ExpenseType and seeds it with three fixed ids, all in category 1.
            // MIGRATION_12_13 adds further rows in category 2, and MIGRATION_17_18 copies every
            // row into Party before dropping this table.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `ExpenseType` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` Text NOT NULL, " +
                            "`category` INTEGER NOT NULL" +
                            ")"
                )
                // Giving the ids 1 to 3 explicitly means AUTOINCREMENT continues from 4 for rows
                // inserted later without an id.
                database.execSQL("INSERT INTO ExpenseType (`id`,`title`,`category`) VALUES (1,'Fuel', '1')")
                database.execSQL("INSERT INTO ExpenseType (`id`,`title`,`category`) VALUES (2,'Rent', '1')")
                database.execSQL("INSERT INTO ExpenseType (`id`,`title`,`category`) VALUES (3,'Food', '1')")
            }
        }

        //add unit of quantities
        private val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `QuantityUnit` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` Text NOT NULL, " +
                            "`unitValueType` INTEGER NOT NULL" +
                            ")"
                )
                // The seeded units get fixed ids 1 to 3; MIGRATION_13_14 later deletes every row
                // of this table.
                database.execSQL("INSERT INTO QuantityUnit (`id`,`title`,`unitValueType`) VALUES (1,'Piece', '1')")
                database.execSQL("INSERT INTO QuantityUnit (`id`,`title`,`unitValueType`) VALUES (2,'Litter', '2')")
                database.execSQL("INSERT INTO QuantityUnit (`id`,`title`,`unitValueType`) VALUES (3,'Kg', '2')")

                // DEFAULT 1 points every existing product at unit id 1, the 'Piece' row seeded
                // just above.
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'quantity_unit' INTEGER NOT NULL DEFAULT 1")
            }
        }

        //Add paymentMethodTo , paymentMethodFrom and PaymentMethod table
        //add expense types
        private val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Both payment method columns start at 0 for existing transactions, which matches
                // neither seeded PaymentMethod id, 1 or 2.
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'paymentMethodTo' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'paymentMethodFrom' INTEGER NOT NULL DEFAULT 0")

                // move older category 0 records to 1
                database.execSQL("UPDATE ExpenseType SET category =1 where category=0")


                // The PaymentMethod table is created here and seeded with two rows, ids 1 and 2,
                // each starting at amount 0.0.
                database.execSQL(
                    "CREATE TABLE `PaymentMethod` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`amount` Double NOT NULL DEFAULT 0.0 , " +
                            "`cashType` Integer NOT NULL DEFAULT 0 , " + //1 cash, 2 bank
                            "`title`  TEXT NOT NULL , " +
                            "`description` TEXT NOT NULL" + //table of cash and bank accounts
                            ")"
                )
                database.execSQL("INSERT INTO PaymentMethod (`id`,`amount`, `cashType`, `title`, `description`) VALUES (1,0.0,1,'Cash', 'Hard Cash')")
                database.execSQL("INSERT INTO PaymentMethod (`id`,`amount`, `cashType`, `title`, `description`) VALUES (2,0.0,2,'Bank', 'Local Bank account')")

                // These rows take the next AUTOINCREMENT ids. With only the three rows seeded in
                // MIGRATION_10_11 present, they become 4, 5 and 6, all in category 2.
                database.execSQL("INSERT INTO ExpenseType (`title`,`category`) VALUES ('Rental Income', '2')")
                database.execSQL("INSERT INTO ExpenseType (`title`,`category`) VALUES ('Commission', '2')")
                database.execSQL("INSERT INTO ExpenseType (`title`,`category`) VALUES ('Cash In Hand Deposit', '2')")


            }
        }

        //Reset quantity units and add unit conversion columns
        //add product pricing, unit and category columns and party details
        private val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {


                // Every unit row is removed, including the three seeded in MIGRATION_11_12, before
                // the conversion columns are added; Product.quantity_unit values are left as they
                // were.
                database.execSQL("DELETE  from 'QuantityUnit'")
                database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'typeId' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'order' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'parentSlug' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'conversionFactor' REAL NOT NULL DEFAULT 1.0")
                database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'baseConversionUnitSlug' INTEGER NOT NULL DEFAULT 0")

                // wholesale_price is first added with DEFAULT 1 and then overwritten for every row
                // by the next statement, so a product with sale_price 120.0 ends with
                // wholesale_price 120.0.
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'wholesale_price' REAL NOT NULL DEFAULT 1")
                database.execSQL("UPDATE 'Product' SET 'wholesale_price'=sale_price")
                // The new unit, minimum-quantity and category references start at 0 for existing
                // products.
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'default_unit' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'minimum_quantity_unit' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'minimum_quantity' REAL NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'category' INTEGER NOT NULL DEFAULT 0")


                // The price type on transactions and the quantity unit on detail rows both start
                // at 0.
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'priceTypeId' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'TransactionDetail'   ADD COLUMN 'quantityUnit' INTEGER NOT NULL DEFAULT 0")

                // lat_long, email and description are nullable TEXT with no default, so existing
                // parties read them as NULL.
                database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'lat_long' TEXT  ")
                database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'area' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'category' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'email' TEXT ")
                database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'description' TEXT ")
            }
        }

        //Add additional charges, discount type and tax columns to Transaction
        //add average purchase price to Product
        private val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {


                // The additional-charge description defaults to a single space, while the numeric
                // charge, discount type, tax type and tax columns start at 0.
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'additionalChargesType' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'additionalChargesDesc' TEXT DEFAULT ' '")
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'additionalCharges' REAL NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'discountTypeId' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'taxTypeId' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'tax' REAL NOT NULL DEFAULT 0.0")

                // The new average is seeded from the current purchase price, so a product with
                // purchase_price 80.0 starts with averagePurchasePrice 80.0.
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'averagePurchasePrice' REAL NOT NULL DEFAULT 0.0")
                database.execSQL("UPDATE 'Product' SET averagePurchasePrice=purchase_price")
            }
        }

        //Add opening amount, opening quantities and opening balance columns
        private val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {


                // The opening amount, opening quantities and opening balance start at zero for
                // every existing row.
                database.execSQL("ALTER TABLE 'PaymentMethod'   ADD COLUMN 'openingAmount' REAL NOT NULL DEFAULT 0.0")

                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'openingQuantity' REAL NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'openingQuantityPurchasePrice' REAL NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'opening_quantity_unit' INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'openingBalance' REAL NOT NULL DEFAULT 0.0")

                // Copies type into role only where type is 10 or 11; for example, a row with type
                // 10 and role 0 ends with role 10, and all other rows keep their role.
                database.execSQL("update ProviderAndConsumer set role=type where type in (10,11)")

            }
        }


        // add wareHouse and ProductQuantities tables,
        // move product quantities into ProductQuantities
        // and add the Category table
        private val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            // Moves per-product stock figures into ProductQuantities under one default warehouse
            // and rebuilds Product without its quantity columns. The order of statements matters:
            // the quantities are read from the old Product table, so they must be copied before
            // that table is dropped.
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL(
                    "CREATE TABLE `WareHouse` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` Text, " +
                            "`address` Text," +
                            "`description` Text," +
                            "`mapCoordinates` Text, " +
                            "`photoUrl` Text, " +
                            "\'type\' INTEGER  NOT NULL " +
                            ")"
                )

                database.execSQL(
                    "CREATE TABLE `ProductQuantities` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`productSlug` INTEGER NOT NULL DEFAULT 0, " +
                            "`wareHouseSlug` INTEGER NOT NULL DEFAULT 0, " +
                            "\'openingQuantity\' REAL NOT NULL DEFAULT 0.0, " +
                            "\'currentQuantity\' REAL NOT NULL DEFAULT 0.0, " +
                            "\'minimumQuantity\' REAL NOT NULL DEFAULT 0.0, " +
                            "\'maxQuantity\' REAL NOT NULL DEFAULT 0.0" +
                            ")"
                )

                // Warehouse references on existing transactions start at 0.
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'ware_house_id_from' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'ware_house_id_to' INTEGER NOT NULL DEFAULT 0")

                // now Update the product datatable
                // to drop the unused columns
                database.execSQL(
                    "CREATE TABLE 'ProductTemp' (" +
                            "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "'title' TEXT, " +
                            "'description' TEXT, " +
                            "'retail_price' REAL NOT NULL, " +
                            "'wholesale_price' REAL NOT NULL, " +
                            "'photo_url' TEXT, " +
                            "'purchase_price' REAL NOT NULL, " +
                            "'_status' INTEGER NOT NULL DEFAULT 0, " +
                            "'digital_id' TEXT DEFAULT '', " +
                            "'quantity_unit' INTEGER NOT NULL, " +
                            "'default_unit' INTEGER NOT NULL, " +
                            "'minimum_quantity_unit' INTEGER NOT NULL, " +
                            "'opening_quantity_unit' INTEGER NOT NULL, " +
                            "'category' INTEGER NOT NULL, " +
                            "'avg_purchase_price' REAL NOT NULL, " +
                            "'opening_quantity_purchase_price' REAL NOT NULL" +
                            ")"
                )

                // id is not in the column list, so ProductTemp assigns new AUTOINCREMENT ids in
                // the order SQLite returns the Product rows. sale_price, pic and
                // averagePurchasePrice are copied under their new names retail_price, photo_url
                // and avg_purchase_price.
                database.execSQL(
                    "INSERT INTO 'ProductTemp' " +
                            "('title','description','retail_price','wholesale_price','photo_url','purchase_price','_status','digital_id','quantity_unit','default_unit','minimum_quantity_unit','opening_quantity_unit','category','avg_purchase_price','opening_quantity_purchase_price')" +
                            "SELECT  title, " +
                            "description, " +
                            "sale_price, " +
                            "wholesale_price, " +
                            "pic, " +
                            "purchase_price ," +
                            "_status," +
                            "digital_id," +
                            "quantity_unit," +
                            "default_unit," +
                            "minimum_quantity_unit," +
                            "opening_quantity_unit," +
                            "category," +
                            "averagePurchasePrice," +
                            "openingQuantityPurchasePrice " +
                            "FROM 'Product'"
                )

                // SQLite matches table names case-insensitively, so 'Warehouse' names the
                // WareHouse table. Inserted into that new, empty table, this row gets id 1, which
                // is the warehouse id the next statement writes for every product.
                database.execSQL("INSERT INTO 'Warehouse' ('title','type') values ('Default Warehouse','0')")
                // Creates one quantity row per product. A product with id 7, quantity 10.0,
                // minimum_quantity 2.0 and openingQuantity 5.0 becomes productSlug 7,
                // wareHouseSlug 1, currentQuantity 10.0, minimumQuantity 2.0, openingQuantity 5.0
                // and maxQuantity 0.0. It reads the old Product columns, so it has to run before
                // the DROP below.
                database.execSQL("INSERT INTO 'ProductQuantities' ('productSlug','wareHouseSlug' ,'currentQuantity','minimumQuantity','openingQuantity' ,'maxQuantity') " +
                        "select id, '1', quantity ,minimum_quantity ,openingQuantity, '0.0' FROM Product")
                database.execSQL("DROP TABLE Product")
                database.execSQL("ALTER TABLE 'ProductTemp' RENAME TO 'Product'")

                // Category starts empty here; MIGRATION_17_18 rebuilds it with slug and sync
                // columns.
                database.execSQL(
                    "CREATE TABLE `Category` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` TEXT, " +
                            "`description` TEXT, " +
                            "`photoUrl` TEXT, " +
                            "`type` INTEGER NOT NULL" +
                            ")"
                )
            }
        }

        // restructure all tables into the slug based B2B sync format
        private val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            // Every statement here goes through the logging execSQL wrappers, so a failing one is
            // logged and the rest still run. Each table is rebuilt with slug, business_slug,
            // created_by, sync_status and timestamp columns, and each integer id is copied into
            // slug. Integer references become *_slug TEXT columns, and media and deletion tables,
            // unique indexes and a business slug on every row follow.
            override fun migrate(database: SupportSQLiteDatabase) {
                execSQL(
                    "CREATE TABLE `CategoryTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` TEXT, " +
                            "`description` TEXT, " +
                            "`thumbnail` TEXT, " +
                            "`type_id` INTEGER NOT NULL ,  " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT " +
                            ")", database
                )

                // Copying id into the TEXT slug column stores it as text through column affinity,
                // so category id 5 gets slug '5'. sync_status starts at 0, and business_slug stays
                // NULL until the UPDATE at the end of this migration.
                execSQL(
                    "INSERT INTO `CategoryTemp` (`id` , `slug` , `title` , `description` , `thumbnail` , `type_id` ) " +
                            "select `id` ,`id` , `title` , `description` , `photoUrl` , `type` " +
                            "from Category ORDER BY `id`  "
                    ,database
                )

                execSQL("DROP TABLE Category",database)
                execSQL("ALTER TABLE `CategoryTemp` RENAME TO `Category`",database)

                // 1. copy the table into a Temp one
                // 2. drop the old table
                // 3. rename the Temp table to the old name
                execSQL(
                    "CREATE TABLE `PaymentMethodTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL,  " +
                            "`amount` REAL NOT NULL, " +
                            "`opening_amount` REAL NOT NULL ," +
                            "`status_id` INTEGER NOT NULL DEFAULT 1 ,   " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT  " +
                            ")", database
                )

                // openingAmount becomes opening_amount, and status_id takes its default of 1 for
                // every payment method.
                execSQL(
                    "INSERT INTO `PaymentMethodTemp` (`id` ,`slug` , `title`, `description` , `amount` , `opening_amount`) " +
                            "select `id` , `id` , `title`, `description` , `amount` , `openingAmount` from `PaymentMethod` ORDER BY `id`"
                    ,database
                )

                execSQL("DROP TABLE `PaymentMethod`",database)
                execSQL("ALTER TABLE `PaymentMethodTemp` RENAME TO `PaymentMethod`",database)

                execSQL(
                    "CREATE TABLE `ProductTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`tax_percentage` REAL NOT NULL DEFAULT 0.0," +
                            "`discount_percentage` REAL NOT NULL DEFAULT 0.0,  " +
                            "`title` TEXT, " +
                            "`description` TEXT, " +
                            "`retail_price` REAL NOT NULL, " +
                            "`wholesale_price` REAL NOT NULL, " +
                            "`thumbnail` TEXT, " +
                            "`purchase_price` REAL NOT NULL, " +
                            "`status_id` INTEGER NOT NULL DEFAULT 0, " +
                            "`digital_id` TEXT , " +
                            "`base_unit_slug` TEXT , " +
                            "`default_unit_slug` TEXT , " +
                            "`minimum_quantity_unit_slug` TEXT , " +
                            "`opening_quantity_unit_slug` TEXT , " +
                            "`category_slug` TEXT , " +
                            "`avg_purchase_price` REAL NOT NULL, " +
                            "`opening_quantity_purchase_price` REAL NOT NULL, " +
                            "`type_id` INTEGER NOT NULL  DEFAULT 0 ,  " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT " +
                            ")", database
                )

                // Integer unit and category ids are copied into the *_slug TEXT columns. A product
                // with quantity_unit 2 gets base_unit_slug '2', which still matches the unit
                // rebuilt below with slug '2' from id 2. Tax and discount percentages and type_id
                // start at 0.
                execSQL(
                    "INSERT INTO `ProductTemp` (`id`, `slug` , 'title','description','retail_price','wholesale_price','thumbnail','purchase_price','status_id','digital_id','base_unit_slug','default_unit_slug','minimum_quantity_unit_slug','opening_quantity_unit_slug','category_slug','avg_purchase_price','opening_quantity_purchase_price') " +
                            "SELECT `id`, `id`,  " +
                            "`title`, " +
                            "`description`, " +
                            "`retail_price`, " +
                            "`wholesale_price`," +
                            "`photo_url`, " +
                            "`purchase_price` ," +
                            "`_status` ," +
                            "`digital_id`," +
                            "`quantity_unit` ," +
                            "`default_unit` ," +
                            "`minimum_quantity_unit` ," +
                            "`opening_quantity_unit` ," +
                            "`category` ," +
                            "`avg_purchase_price` ," +
                            "`opening_quantity_purchase_price`  " +
                            "FROM 'Product' ORDER BY `id`"
                    ,database
                )

                execSQL("DROP TABLE Product",database)
                execSQL("ALTER TABLE 'ProductTemp' RENAME TO 'Product'",database)

                // Party takes over the rows of ProviderAndConsumer. belance, openingBalance, pic,
                // role, area and category are copied into balance, opening_balance, thumbnail,
                // role_id, area_slug and category_slug.
                execSQL(
                    "CREATE TABLE `Party` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`name` TEXT, " +
                            "`phone` TEXT, " +
                            "`address` TEXT, " +
                            "`balance` REAL NOT NULL, " +
                            "`opening_balance` REAL NOT NULL, " +
                            "`thumbnail` TEXT, " +
                            "`role_id` INTEGER NOT NULL , " +
                            "`person_status` INTEGER NOT NULL DEFAULT 1, " +
                            "`digital_id` TEXT, " +
                            "`lat_long` TEXT, " +
                            "`area_slug` TEXT, " +
                            "`category_slug` TEXT , " +
                            "`email` TEXT, " +
                            "`description` TEXT ,  " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT " +
                            ")", database
                )

                execSQL(
                    "INSERT INTO Party (`id`, `slug` ,`name`,`phone` , `address` , `balance`, `opening_balance`, `thumbnail`,`role_id`  ,`person_status`, `digital_id`, `lat_long`, `area_slug`, `category_slug`, `email` ,  `description`) " +
                            "select `id`, `id`, `name`,`phone` , `address` , `belance`, `openingBalance`   , `pic`,  `role` , `person_status`, `digital_id`, `lat_long`, `area`, `category`, `email` ,  `description` from ProviderAndConsumer ORDER BY 'id'"
                    ,database
                )

                // ProviderAndConsumer is dropped rather than renamed, since its rows now live in
                // Party.
                execSQL("DROP TABLE ProviderAndConsumer",database)

                // expense types become parties with an 'EXP' slug prefix
                execSQL(
                    "INSERT INTO Party ( `slug` ,`name`,`phone` , `address` , `balance`, `opening_balance`, `thumbnail`,`role_id`  ,`person_status`, `digital_id`, `lat_long`, `area_slug`, `category_slug`, `email` ,  `description`) " +
                            "select  ('EXP' || `id`), `title`,'' , '' , '', ''   , '', ( category+13) , '', '', '', '', '', '' ,  '' from ExpenseType ORDER BY 'id'"
                    ,database
                )

                //update all expenses , against expense slug
                execSQL("UPDATE `Transaction` SET customerId = ('EXP' || customerId) where transactionType in (8,9) "
                    ,database)

                // ExpenseType is dropped only after its rows were copied into Party above. An
                // expense type with id 3 and category 1 became a party with slug 'EXP3' and
                // role_id 14 (category + 13). Transactions of type 8 or 9 had customerId rewritten
                // with the same prefix, 3 to 'EXP3', so they still match that party's slug.
                execSQL("DROP TABLE ExpenseType",database)

                execSQL(
                    "CREATE TABLE `QuantityUnitTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`sort_order` INTEGER NOT NULL, " +
                            "`parent_slug` TEXT , " +
                            "`conversion_factor` REAL NOT NULL, " +
                            "`base_conversion_unit_slug` TEXT ," +
                            "`status_id` INTEGER NOT NULL DEFAULT 1,  " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT " +
                            ")",database
                )

                // sort_order comes from order, and the parent and base conversion ids are copied
                // into the slug columns as text.
                execSQL(
                    "INSERT INTO `QuantityUnitTemp` (`id` ,`slug` , `title`  , `sort_order` , `parent_slug`  , `conversion_factor` , `base_conversion_unit_slug` ) " +
                            "select `id` ,`id` , `title`  , `order` , `parentId`  , `conversionFactor` , `baseConversionUnitId` " +
                            "from `QuantityUnit` ORDER BY `id`  "
                    ,database
                )

                execSQL("DROP TABLE QuantityUnit",database)
                execSQL("ALTER TABLE 'QuantityUnitTemp' RENAME TO 'QuantityUnit'",database)

                execSQL(
                    "CREATE TABLE `WareHouseTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title` TEXT, " +
                            "`address` TEXT, " +
                            "`description` TEXT, " +
                            "`lat_long` TEXT, " +
                            "`thumbnail` TEXT, " +
                            "`type_id` INTEGER NOT NULL ,  " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT " +
                            ")",database
                )

                // Warehouse ids become slugs as well; mapCoordinates becomes lat_long, photoUrl
                // becomes thumbnail and type becomes type_id.
                execSQL(
                    "INSERT INTO `WareHouseTemp` (`id`, `slug` , `title` , `address` , `description` , `lat_long` , `thumbnail`,`type_id` ) " +
                            "select `id`, `id`, `title` , `address` , `description` , `mapCoordinates` , `photoUrl`,`type` " +
                            "from  `WareHouse` ORDER BY `id`"
                    ,database
                )

                execSQL("DROP TABLE WareHouse",database)
                execSQL("ALTER TABLE 'WareHouseTemp' RENAME TO 'WareHouse'",database)

                execSQL(
                    "CREATE TABLE `TransactionDetailTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            "`flat_tax` REAL NOT NULL DEFAULT 0.0," +
                            "`flat_discount` REAL NOT NULL DEFAULT 0.0, " +
                            "`tax_type` INTEGER NOT NULL DEFAULT 0,"+
                            "`discount_type` INTEGER NOT NULL DEFAULT 0,  "+
                            "`transaction_slug` TEXT , " +
                            "`product_slug` TEXT, " +
                            "`quantity` REAL NOT NULL, " +
                            "`price` REAL NOT NULL, " +
                            "`profit` REAL NOT NULL, " +
                            "`quantity_unit_slug` TEXT ,  " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT  " +
                            ")"
                    , database
                )

                // Detail rows keep their ids and get a slug equal to the id. Transaction and
                // product ids become transaction_slug and product_slug text, matching the slugs
                // the InventoryTransaction and Product copies derive from the same ids.
                execSQL(
                    "INSERT INTO TransactionDetailTemp (`id`, `slug` ,`transaction_slug`, `product_slug`,`quantity`,`price`, `profit`  ) " +
                            "select `id`,  `id`, `transactionId`, `productId`,`quentity`,`price`, `profit`  from TransactionDetail ORDER BY `id` "
                    , database
                )

                execSQL("DROP TABLE TransactionDetail", database)
                execSQL("ALTER TABLE 'TransactionDetailTemp' RENAME TO 'TransactionDetail'", database)

                // Transactions move into a new table named InventoryTransaction rather than a
                // rebuilt Transaction table; the old table is dropped after the copy, with no
                // rename.
                execSQL(
                    "CREATE TABLE `InventoryTransaction` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`customer_slug` TEXT , " +
                            "`total_bill` REAL NOT NULL, " +
                            "`total_paid` REAL NOT NULL, " +
                            "`timestamp` TEXT , " +
                            "`discount` REAL NOT NULL, " +
                            "`payment_method_to_slug` TEXT, " +
                            "`payment_method_from_slug` TEXT, " +
                            "`transaction_type` INTEGER NOT NULL, " +
                            "`price_type_id` INTEGER NOT NULL, " +
                            "`additional_charges_slug` TEXT , " +
                            "`additional_charges_desc` TEXT , " +
                            "`additional_charges` REAL NOT NULL, " +
                            "`discount_type_id` INTEGER NOT NULL, " +
                            "`tax_type_id` INTEGER NOT NULL, " +
                            "`tax` REAL NOT NULL,  " +
                            "`description` TEXT , " +
                            "`status_id` INTEGER NOT NULL DEFAULT 1, " +
                            "`ware_house_slug_from` TEXT, " +
                            "`ware_house_slug_to` TEXT ,  " +
                            "`slug` TEXT , " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT , " +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT  " +
                            ")"
                    , database
                )

                // Each transaction's id becomes both its id and its slug. The payment method,
                // additional charge and warehouse ids are copied into their *_slug text columns,
                // and _status becomes status_id.
                execSQL(
                    "INSERT INTO InventoryTransaction (`id`,`slug` , `customer_slug`, `total_bill` , `total_paid` , `timestamp` , `discount` , `payment_method_to_slug`, `payment_method_from_slug` , `transaction_type` , `price_type_id`, `additional_charges_slug` , `additional_charges_desc` , `additional_charges`, `discount_type_id`, `tax_type_id` , `tax`,  `description` , `status_id` , `ware_house_slug_from`, `ware_house_slug_to`) " +
                            "select `transactionId`, `transactionId`, `customerId`,`totalBill` , `totalPaid` , `timeStamp`, `discount` , `paymentMethodTo`, `paymentMethodFrom`, `transactionType` , `priceTypeId`, `additionalChargesType`, `additionalChargesDesc`, `additionalCharges`, `discountTypeId`, `taxTypeId` , `tax`,  `description` , `_status` , `ware_house_id_from`, `ware_house_id_to` " +
                            "from 'Transaction' ORDER BY 'transactionId' "
                    , database
                )

                execSQL("DROP TABLE `Transaction`",database)

                // Quantity rows that reference product 0 or warehouse 0 are removed before the
                // copy, so they do not turn into product_slug '0' or warehouse_slug '0' entries
                // under the unique pair index created later.
                execSQL("delete from ProductQuantities where productId = 0",database)
                execSQL("delete from ProductQuantities where wareHouseId = 0",database)

                execSQL(
                    "CREATE TABLE `ProductQuantitiesTemp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`product_slug` TEXT, " +
                            "`warehouse_slug` TEXT, " +
                            "`opening_quantity` REAL NOT NULL, " +
                            "`current_quantity` REAL NOT NULL, " +
                            "`minimum_quantity` REAL NOT NULL, " +
                            "`maximum_quantity` REAL NOT NULL , " +
                            " `business_slug` TEXT ," +
                            "`sync_status` INTEGER NOT NULL DEFAULT 0 " +
                            ")"
                    ,database
                )

                // ProductQuantities rows keep their ids, but unlike the other rebuilt tables they
                // get no slug, created_by or timestamp columns.
                execSQL(
                    "INSERT INTO ProductQuantitiesTemp (`id`,  `product_slug` , `warehouse_slug` , `opening_quantity`, `current_quantity` , `minimum_quantity`, `maximum_quantity` ) " +
                            "select  `id`, `productId` , `wareHouseId` , `openingQuantity` , `currentQuantity`, `minimumQuantity` , `maxQuantity` from `ProductQuantities` ORDER BY `id`"
                    ,database
                )

                execSQL("DROP TABLE ProductQuantities",database)
                execSQL("ALTER TABLE 'ProductQuantitiesTemp' RENAME TO 'ProductQuantities'",database)

                //new Table of deleted records
                execSQL(
                    "CREATE TABLE `DeletedRecords` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`record_slug` TEXT, " +
                            "`record_type` TEXT, " +
                            "`deletion_type` TEXT, " +
                            "`slug` TEXT, " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT, " +
                            "`sync_status` INTEGER NOT NULL, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT" +
                            ")"
                    ,database
                )

                //new Table of entity media, filled with the existing thumbnails
                execSQL(
                    "CREATE TABLE `EntityMedia` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`entity_name` TEXT, " +
                            "`entity_slug` TEXT, " +
                            "`local_url` TEXT, " +
                            "`url` TEXT, " +
                            "`media_type` TEXT, " +
                            "`action_required` TEXT, " +
                            "`slug` TEXT, " +
                            "`business_slug` TEXT, " +
                            "`created_by` TEXT, " +
                            "`sync_status` INTEGER NOT NULL, " +
                            "`created_at` TEXT, " +
                            "`updated_at` TEXT" +
                            ")"
                    , database
                )

                // Adds one EntityMedia row for each product, whether or not it has a thumbnail.
                // entity_slug is the product slug, and the media slug is 'PR' plus it, so product
                // slug '5' gives 'PR5'. The entity name, media type, action and sync status come
                // from the enums and are placed in the SQL text as quoted literals.
                execSQL(
                    "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                            "'entity_name' ,  'media_type' , 'action_required'  , 'sync_status') " +
                            "select `slug` , `thumbnail` , ('PR'  || `slug`) , '${EntityTypeEnum.ENTITY_TYPE_PRODUCT.getEntityName()}', '${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', '${SyncStatusEnum.SYNC_STATUS_NONE.value}' " +
                            "from Product ORDER BY `id` "
                    ,database
                )
                // Party media slugs use 'PRT', so party '5' gives 'PRT5' and an expense party
                // gives 'PRTEXP3'. The distinct prefix keeps these rows apart from product rows
                // with the same numeric slug under the unique EntityMedia slug index.
                execSQL(
                    "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                            "'entity_name' ,  'media_type' , 'action_required'  , 'sync_status') " +
                            "select `slug` , `thumbnail` , ('PRT' || `slug`) , '${EntityTypeEnum.ENTITY_TYPE_PARTY.getEntityName()}', '${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', '${SyncStatusEnum.SYNC_STATUS_NONE.value}' " +
                            "from Party ORDER BY `id` "

                    , database
                )
                // Category media rows use the 'CAT' prefix, so category slug '5' gives media slug
                // 'CAT5'.
                execSQL(
                    "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                            "'entity_name' ,  'media_type' , 'action_required'  , 'sync_status') " +
                            "select `slug` , `thumbnail` , ('CAT' || `slug`) , '${EntityTypeEnum.ENTITY_TYPE_CATEGORY.getEntityName()}', '${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', '${SyncStatusEnum.SYNC_STATUS_NONE.value}' " +
                            "from Category ORDER BY `id` "
                    ,database
                )
                // Warehouse media rows use the 'WH' prefix, so the default warehouse with slug '1'
                // gets media slug 'WH1'.
                execSQL(
                    "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                            "'entity_name' ,  'media_type' , 'action_required'  , 'sync_status') " +
                            "select `slug` , `thumbnail` , ('WH' || `slug`) , '${EntityTypeEnum.ENTITY_TYPE_WAREHOUSE.getEntityName()}', '${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', '${SyncStatusEnum.SYNC_STATUS_NONE.value}' " +
                            "from WareHouse ORDER BY `id` "
                    ,database
                )

                // The unique slug indexes are created only after all rows are copied. If a table
                // holds two equal slugs, the CREATE fails; the wrapper logs that and the migration
                // goes on without that index.
                execSQL(
                    "CREATE UNIQUE INDEX `index_Category_slug` ON `Category` (`slug`)"
                    ,database
                )
                execSQL(
                    "CREATE UNIQUE INDEX `index_DeletedRecords_slug` ON `DeletedRecords` (`slug`)"
                    ,database
                )
                execSQL(
                    "CREATE UNIQUE INDEX `index_EntityMedia_slug` ON `EntityMedia` (`slug`)"
                    ,database
                )
                execSQL(
                    "CREATE UNIQUE INDEX `index_InventoryTransaction_slug` ON `InventoryTransaction` (`slug`)"
                    ,database
                )
                execSQL(
                    "CREATE UNIQUE INDEX `index_Party_slug` ON `Party` (`slug`)"
                    ,database
                )
                execSQL(
                    "CREATE UNIQUE INDEX `index_PaymentMethod_slug` ON `PaymentMethod` (`slug`)"
                    ,database
                )
                // Quantities are unique per product and warehouse pair rather than by slug, since
                // this table has no slug column.
                execSQL(
                    "CREATE UNIQUE INDEX `index_ProductQuantities_product_slug_warehouse_slug` ON `ProductQuantities` (`product_slug`, `warehouse_slug`)"
                    ,database
                )

                execSQL(
                    "CREATE UNIQUE INDEX `index_Product_slug` ON `Product` (`slug`)"
                    ,database
                )

                execSQL(
                    "CREATE UNIQUE INDEX `index_QuantityUnit_slug` ON `QuantityUnit` (`slug`)"
                    ,database
                )

                execSQL(
                    "CREATE UNIQUE INDEX `index_TransactionDetail_slug` ON `TransactionDetail` (`slug`)"
                    ,database
                )
                execSQL(
                    "CREATE UNIQUE INDEX `index_WareHouse_slug` ON `WareHouse` (`slug`)"
                    ,database
                )

                // One business slug value from ConstantsBase is written to every row of each
                // synced table by the following updates, passed as a bound parameter.
                val dummy_BUSINESS_SLUG: String = ConstantsBase.DUMMY_BUSINESS_SLUG

                execSQL(
                    "UPDATE  'Category' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG),
                    database)

                execSQL(
                    "UPDATE  'PaymentMethod' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG),
                    database
                )

                execSQL(
                    "UPDATE  'Product' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG),
                    database
                )

                execSQL(
                    "UPDATE  'Party' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG),database
                )

                execSQL(
                    "UPDATE  'QuantityUnit' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG), database
                )

                execSQL(
                    "UPDATE  'WareHouse' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG), database
                )
                 execSQL(
                    "UPDATE  'TransactionDetail' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG), database
                )

                execSQL(
                    "UPDATE  'InventoryTransaction' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG),
                    database
                )

                execSQL(
                    "UPDATE  'ProductQuantities' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG),
                    database
                )

                // EntityMedia is updated last, after its rows were inserted above, so the media
                // rows receive the business slug too.
                execSQL(
                    "UPDATE  'EntityMedia' set `business_slug` = ?"
                    , arrayOf(dummy_BUSINESS_SLUG), database
                )


            }
        }

        /**
         * Replaces the unique slug index on TransactionDetail with a unique index over
         * transaction_slug and product_slug, so that once the index exists a transaction holds at
         * most one detail row per product.
         */
        private val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                execSQL(
                    "DROP INDEX IF EXISTS `index_TransactionDetail_slug`" ,
                    database
                )
                execSQL( "DELETE FROM TransactionDetail where slug!=NULL", database)
                // If this CREATE fails, for example because existing rows repeat a transaction and
                // product pair, the wrapper logs the failure and the migration still completes.
                execSQL(
                    "CREATE UNIQUE INDEX `index_TransactionDetail_transaction_slug_product_slug` ON `TransactionDetail` (`transaction_slug`, `product_slug`)"
                    , database
                )
            }
        }

        /**
         * Adds recipe support: detail rows get a description and a recipe_slug, the uniqueness key
         * widens to include recipe_slug, every product gets one product type, and
         * RecipeIngredients is created.
         */
        private val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                execSQL(
                    "ALTER TABLE `TransactionDetail`   ADD COLUMN `description` TEXT" ,
                    database
                )
                // NOT NULL with DEFAULT '0' gives each existing detail row recipe_slug '0', so
                // those rows stay as distinct under the new three-column index as they were under
                // the two-column one.
                execSQL(
                    "ALTER TABLE `TransactionDetail`   ADD COLUMN `recipe_slug` TEXT NOT NULL  DEFAULT  '0' " ,
                    database
                )
                // The two-column index is dropped first; keeping it would still forbid a second
                // row for the same product in one transaction even when recipe_slug differs.
                execSQL(
                    "DROP INDEX IF EXISTS `index_TransactionDetail_transaction_slug_product_slug`"
                    ,database
                )
                execSQL(
                    "CREATE UNIQUE INDEX `index_TransactionDetail_transaction_slug_product_slug_recipe_slug` ON `TransactionDetail` (`transaction_slug`, `product_slug`, `recipe_slug`)"
                    , database
                )

                // shipping_address is nullable TEXT, so existing transactions read it as NULL.
                execSQL("ALTER TABLE 'InventoryTransaction'   ADD COLUMN 'shipping_address' TEXT",database)

                // The enum value is concatenated into the SQL and applied to every product row,
                // replacing the type_id 0 each product received in MIGRATION_17_18.
                execSQL(
                    "update 'Product' set type_id = "+ProductTypeEnum.TYPE_FINE_PRODUCT.value, database
                )
                execSQL(
                    "CREATE TABLE `RecipeIngredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_slug` TEXT, `ingredient_slug` TEXT, `quantity` REAL, `quantity_unit_slug` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)"
                    , database
                )
                // Recipe and ingredient pairs are unique, so each ingredient appears at most once
                // per recipe.
                execSQL(
                    "CREATE UNIQUE INDEX `index_RecipeIngredients_recipe_slug_ingredient_slug` ON `RecipeIngredients` (`recipe_slug`, `ingredient_slug`)"
                    , database
                )
                // parent_slug, expiry_date, manufacturer and expiry_alert are all nullable TEXT,
                // so existing rows read NULL for each.
                execSQL(
                    "ALTER TABLE 'InventoryTransaction'  ADD COLUMN 'parent_slug' TEXT ", database
                )

                execSQL(
                    "ALTER TABLE 'Product'  ADD COLUMN 'expiry_date' TEXT ", database
                )

                execSQL(
                    "ALTER TABLE 'Product'  ADD COLUMN 'manufacturer' TEXT ", database
                )

                execSQL(
                    "ALTER TABLE 'Product'  ADD COLUMN 'expiry_alert' TEXT ", database
                )

            }
        }


        /**
         * Adds status_id to WareHouse with 0 for every existing warehouse. It also sets status_id
         * to 0 on every payment method, replacing the default of 1 those rows received in
         * MIGRATION_17_18.
         */
        private val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {

                execSQL("ALTER TABLE `WareHouse`  ADD COLUMN `status_id` Integer NOT NULL DEFAULT 0", database)
                execSQL("UPDATE PaymentMethod set status_id = 0 ", database)

            }
        }

        /**
         * Both new transaction columns are NOT NULL with default 0, so each existing transaction
         * starts with state_id 0 and remind_at_milliseconds 0.
         */
        private val MIGRATION_21_22: Migration = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {

                execSQL("ALTER TABLE `InventoryTransaction`  ADD COLUMN `state_id` Integer NOT NULL DEFAULT 0", database)
                execSQL("ALTER TABLE `InventoryTransaction`  ADD COLUMN `remind_at_milliseconds` Integer NOT NULL DEFAULT 0", database)
            }
        }
    }
}
