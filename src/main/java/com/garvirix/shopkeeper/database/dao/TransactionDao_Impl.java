/*
 * Stores and queries rows of the InventoryTransaction table as DbTransaction objects for the
 * TransactionDao interface, running each DAO method as a suspending call through
 * CoroutinesRoom.execute on the one RoomDatabase held in __db. Writes go through an insertion
 * adapter, an update adapter and shared statements, all set up once in the constructor and reused,
 * and each write runs inside beginTransaction, setTransactionSuccessful and endTransaction, so a
 * thrown error leaves the table as it was. Reads that take arguments bind them to a pooled
 * RoomSQLiteQuery before the coroutine starts. They then open a cursor, map each row column by
 * column into a DbTransaction, a number or a string, and release the cursor and the query in
 * finally. Report queries build their SQL at call time to fit a caller-supplied IN list of
 * transaction types, followed by a business slug and a from/to range. The column order bound by
 * the adapters and the column names read back from cursors must both match the table.
 */
package com.garvirix.shopkeeper.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvirix.shopkeeper.database.entities.DbTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TransactionDao against a single RoomDatabase. Apart from the database, its only state
 * is the adapters and shared statements below; each method acquires a statement, uses it, and
 * releases it when it finishes.
 */
public final class TransactionDao_Impl implements TransactionDao {
  /**
   * Database every method runs against: it opens and ends the transactions around writes, runs
   * cursor queries for reads, and compiles the one statement that cannot be shared because its SQL
   * changes per call.
   */
  private final RoomDatabase __db;

  /**
   * Binds a DbTransaction into the INSERT OR REPLACE statement; only addNewTransaction uses it,
   * and it returns the new row id.
   */
  private final EntityInsertionAdapter<DbTransaction> __insertionAdapterOfDbTransaction;

  /**
   * Binds a DbTransaction into the UPDATE ... WHERE id statement; only updateTransaction uses it.
   */
  private final EntityDeletionOrUpdateAdapter<DbTransaction> __updateAdapterOfDbTransaction;

  /**
   * Reusable statement for deleteTransactionBySlugSoft, which marks rows with a status instead of
   * removing them; each call acquires it, binds two arguments, and releases it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionBySlugSoft;

  /**
   * Reusable statement for deleteTransactionBySlugHard, which removes every row with the given
   * slug.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionBySlugHard;

  /**
   * Reusable statement for softDeleteTransactionBySlugSync; its SQL differs from the soft-delete
   * statement above only in whitespace, but it is a separate object, so the two methods never wait
   * on each other's acquired statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteTransactionBySlugSync;

  /**
   * Reusable statement for hardDeleteTransactionBySlugSync; same effect as the hard delete above,
   * held separately.
   */
  private final SharedSQLiteStatement __preparedStmtOfHardDeleteTransactionBySlugSync;

  /**
   * Reusable statement with no arguments for deleteGarbageTransactions, which removes transactions
   * whose customer_slug is not a slug in the Party table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGarbageTransactions;

  /**
   * Reusable statement for clearAll(String), which deletes one business's rows; the match uses IS,
   * so a null slug selects rows whose business_slug is NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Reusable statement for the no-argument clearAll, which deletes every row of the table
   * regardless of business.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  /**
   * Only wires the helpers to the database and supplies each one's SQL through createQuery. No SQL
   * runs here, so building the object does not touch the table. Each helper's statement is
   * compiled from createQuery when it is first acquired and is then reused.
   */
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the column list in createQuery with bind below. Position N in
    // the VALUES list must carry the field bound at index N, or values land in the wrong columns
    // without any error.
    this.__insertionAdapterOfDbTransaction = new EntityInsertionAdapter<DbTransaction>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a unique constraint
        // deletes the old row first instead of failing. nullif(?, 0) turns an id of 0 into NULL,
        // so an object that has never been saved gets its key from the database rather than
        // inserting id 0.
        return "INSERT OR REPLACE INTO `InventoryTransaction` (`id`,`customer_slug`,`parent_slug`,`total_bill`,`total_paid`,`timestamp`,`discount`,`payment_method_to_slug`,`payment_method_from_slug`,`transaction_type`,`price_type_id`,`additional_charges_slug`,`additional_charges_desc`,`additional_charges`,`discount_type_id`,`tax_type_id`,`tax`,`description`,`shipping_address`,`status_id`,`state_id`,`remind_at_milliseconds`,`ware_house_slug_from`,`ware_house_slug_to`,`slug`,`business_slug`,`created_by`,`sync_status`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 30 placeholders in column order. For each nullable string field, the value is
      // either bound as text or bound as SQL NULL. The null branch is needed because Android
      // rejects a null passed to bindString with an IllegalArgumentException.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbTransaction value) {
        // A raw id is bound here; the SQL, not this line, maps 0 to NULL, so an id of 5 is stored
        // as 5 and an id of 0 lets the database choose one.
        stmt.bindLong(1, value.getId());
        if (value.getCustomerSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerSlug());
        }
        if (value.getParentSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentSlug());
        }
        // Amounts are primitive doubles, so they are bound directly with no null branch; an unset
        // amount is stored as 0.0.
        stmt.bindDouble(4, value.getTotalBill());
        stmt.bindDouble(5, value.getTotalPaid());
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        // Index 7 is the column named discount, which is filled from getFlatDiscount; a reader
        // must look for the flat discount under that column name.
        stmt.bindDouble(7, value.getFlatDiscount());
        if (value.getPaymentMethodTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentMethodTo());
        }
        if (value.getPaymentMethodFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentMethodFrom());
        }
        // Type and price type ids are plain integers; allCustomerTransactions later filters on
        // transaction_type and the report queries match it against a caller's list.
        stmt.bindLong(10, value.getTransactionType());
        stmt.bindLong(11, value.getPriceTypeId());
        // Index 12 is the column additional_charges_slug, filled from getAdditionalChargesType;
        // the name of the getter and the name of the column differ.
        if (value.getAdditionalChargesType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdditionalChargesType());
        }
        if (value.getAdditionalChargesDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdditionalChargesDesc());
        }
        stmt.bindDouble(14, value.getAdditionalCharges());
        stmt.bindLong(15, value.getDiscountTypeId());
        stmt.bindLong(16, value.getTaxTypeId());
        // Index 17 is the column tax, filled from getFlatTax; getTaxFromSale and
        // getSaleTotalRevenue sum this column.
        stmt.bindDouble(17, value.getFlatTax());
        if (value.getDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescription());
        }
        if (value.getShippingAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShippingAddress());
        }
        // Index 20 is status_id, filled from getStatus. The soft-delete methods overwrite this
        // column, and the read queries exclude rows whose value equals the caller's deleted
        // status.
        stmt.bindLong(20, value.getStatus());
        stmt.bindLong(21, value.getStateId());
        // remind_at_milliseconds is a primitive long and is bound directly; a cursor reads it back
        // with getLong so values beyond the int range survive.
        stmt.bindLong(22, value.getRemindAtMilliseconds());
        if (value.getWareHouseSlugFrom() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWareHouseSlugFrom());
        }
        if (value.getWareHouseSlugTo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWareHouseSlugTo());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSlug());
        }
        if (value.getBusinessSlug() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBusinessSlug());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreatedBy());
        }
        // sync_status is a primitive int bound directly; nothing in this class reads or filters on
        // it except when mapping whole rows.
        stmt.bindLong(28, value.getSyncStatus());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUpdatedAt());
        }
      }
    };
    // The update adapter binds the same 30 columns as the insert, plus the current id for the
    // WHERE clause, so its bind must keep the same order plus one extra index.
    this.__updateAdapterOfDbTransaction = new EntityDeletionOrUpdateAdapter<DbTransaction>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and raise an error. The
        // enclosing transaction in updateTransaction is then not marked successful and rolls back.
        // The row is found by id, and a DbTransaction whose id matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `InventoryTransaction` SET `id` = ?,`customer_slug` = ?,`parent_slug` = ?,`total_bill` = ?,`total_paid` = ?,`timestamp` = ?,`discount` = ?,`payment_method_to_slug` = ?,`payment_method_from_slug` = ?,`transaction_type` = ?,`price_type_id` = ?,`additional_charges_slug` = ?,`additional_charges_desc` = ?,`additional_charges` = ?,`discount_type_id` = ?,`tax_type_id` = ?,`tax` = ?,`description` = ?,`shipping_address` = ?,`status_id` = ?,`state_id` = ?,`remind_at_milliseconds` = ?,`ware_house_slug_from` = ?,`ware_house_slug_to` = ?,`slug` = ?,`business_slug` = ?,`created_by` = ?,`sync_status` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      // Indices 1 to 30 repeat the insert binding exactly; only index 31 is new.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbTransaction value) {
        stmt.bindLong(1, value.getId());
        if (value.getCustomerSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerSlug());
        }
        if (value.getParentSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentSlug());
        }
        stmt.bindDouble(4, value.getTotalBill());
        stmt.bindDouble(5, value.getTotalPaid());
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        stmt.bindDouble(7, value.getFlatDiscount());
        if (value.getPaymentMethodTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentMethodTo());
        }
        if (value.getPaymentMethodFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentMethodFrom());
        }
        stmt.bindLong(10, value.getTransactionType());
        stmt.bindLong(11, value.getPriceTypeId());
        if (value.getAdditionalChargesType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdditionalChargesType());
        }
        if (value.getAdditionalChargesDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdditionalChargesDesc());
        }
        stmt.bindDouble(14, value.getAdditionalCharges());
        stmt.bindLong(15, value.getDiscountTypeId());
        stmt.bindLong(16, value.getTaxTypeId());
        stmt.bindDouble(17, value.getFlatTax());
        if (value.getDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescription());
        }
        if (value.getShippingAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShippingAddress());
        }
        stmt.bindLong(20, value.getStatus());
        stmt.bindLong(21, value.getStateId());
        stmt.bindLong(22, value.getRemindAtMilliseconds());
        if (value.getWareHouseSlugFrom() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWareHouseSlugFrom());
        }
        if (value.getWareHouseSlugTo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWareHouseSlugTo());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSlug());
        }
        if (value.getBusinessSlug() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBusinessSlug());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreatedBy());
        }
        stmt.bindLong(28, value.getSyncStatus());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUpdatedAt());
        }
        // Index 31 is the WHERE id. Since index 1 also binds the same id, the key is rewritten to
        // itself. For example, an object with id 12 updates only the row whose id is 12.
        stmt.bindLong(31, value.getId());
      }
    };
    // Two arguments: index 1 is the status value written into status_id, index 2 is the slug. The
    // row stays in the table and only its status changes.
    this.__preparedStmtOfDeleteTransactionBySlugSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update `InventoryTransaction` set status_id=? where slug=? ";
        return _query;
      }
    };
    // One argument, the slug. Every row with that slug is removed, including any rows that were
    // already soft-deleted.
    this.__preparedStmtOfDeleteTransactionBySlugHard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from  `InventoryTransaction` where slug=? ";
        return _query;
      }
    };
    // Same two arguments as the soft-delete statement: status first, slug second.
    this.__preparedStmtOfSoftDeleteTransactionBySlugSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update  `InventoryTransaction` set status_id=? where slug=? ";
        return _query;
      }
    };
    // One argument, the slug; removes every matching row.
    this.__preparedStmtOfHardDeleteTransactionBySlugSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from `InventoryTransaction` where slug=? ";
        return _query;
      }
    };
    // No arguments; the set of rows removed depends entirely on what the Party table holds when it
    // runs.
    this.__preparedStmtOfDeleteGarbageTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Standard SQL NOT IN rules apply. A row whose customer_slug is NULL is kept while Party
        // has any rows, because NULL NOT IN a non-empty list is not true. If Party is empty, every
        // row is deleted. If Party.slug holds a NULL, no row is deleted.
        final String _query = "DELETE from 'InventoryTransaction' where customer_slug NOT in (select slug from Party)  ";
        return _query;
      }
    };
    // The IS operator matches NULL to NULL, so binding a null business slug deletes rows without a
    // business instead of deleting nothing.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InventoryTransaction where business_slug is ?";
        return _query;
      }
    };
    // No WHERE clause: empties the whole table for every business.
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InventoryTransaction ";
        return _query;
      }
    };
  }

  /**
   * Inserts one transaction and returns its row id. With the nullif rule, an object whose id is 0
   * gets a fresh id. Because of OR REPLACE, an object with an existing id replaces that row and
   * the same id comes back.
   */
  @Override
  public Object addNewTransaction(final DbTransaction transaction,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the block on its transaction executor; the Callable's result
    // becomes the suspending call's return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert sits inside an explicit transaction. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDbTransaction.insertAndReturnId(transaction);
          // Marking success before the finally block is what makes endTransaction commit;
          // returning without this mark would discard the insert.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites every column of the row whose id equals the object's id. The row count from handle
   * is dropped, so callers cannot tell whether a row was found.
   */
  @Override
  public Object updateTransaction(final DbTransaction customer,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds via the update adapter's bind and executes; its result, the number of
          // rows changed, is discarded here.
          __updateAdapterOfDbTransaction.handle(customer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Soft-deletes by writing entityStatusDeleted into status_id of every row with the slug.
   * Afterward, queries that filter status_id != entityStatusDeleted skip those rows. A null slug
   * matches nothing, because = with NULL is never true.
   */
  @Override
  public Object deleteTransactionBySlugSoft(final String transactionSlug,
      final int entityStatusDeleted, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired inside the Callable, so binding and execution happen on
        // the database thread. It must be released in finally, or it stays marked in use and later
        // calls have to compile their own copy.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionBySlugSoft.acquire();
        int _argIndex = 1;
        // Argument order follows the SQL: status first, slug second. For example, status 3 and
        // slug "t1" give update ... set status_id=3 where slug='t1'.
        _stmt.bindLong(_argIndex, entityStatusDeleted);
        _argIndex = 2;
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, transactionSlug);
        }
        // The transaction opens only after binding, and binding can't fail on these types, so
        // every opened transaction reaches the try block.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The transaction ends before the statement is released, so the statement is not handed
          // to another caller while its transaction is still open.
          __preparedStmtOfDeleteTransactionBySlugSoft.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Physically deletes all rows with the slug. Any rows that list it as parent_slug are not
   * touched here; getAllChildTransactions can still find them.
   */
  @Override
  public Object deleteTransactionBySlugHard(final String transactionSlug,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionBySlugHard.acquire();
        int _argIndex = 1;
        // A null slug binds SQL NULL; slug = NULL is never true, so the call then deletes nothing.
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, transactionSlug);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTransactionBySlugHard.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same effect and argument order as deleteTransactionBySlugSoft, run through its own shared
   * statement: index 1 is the status, index 2 is the slug.
   */
  @Override
  public Object softDeleteTransactionBySlugSync(final String transactionSlug,
      final int entityStatusDeleted, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteTransactionBySlugSync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, entityStatusDeleted);
        _argIndex = 2;
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, transactionSlug);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteTransactionBySlugSync.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same effect as deleteTransactionBySlugHard through its own shared statement; rows with the
   * slug are removed.
   */
  @Override
  public Object hardDeleteTransactionBySlugSync(final String transactionSlug,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHardDeleteTransactionBySlugSync.acquire();
        int _argIndex = 1;
        if (transactionSlug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, transactionSlug);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHardDeleteTransactionBySlugSync.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes transactions whose customer no longer exists in Party. It takes no arguments, so the
   * statement is executed as acquired.
   */
  @Override
  public Object deleteGarbageTransactions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGarbageTransactions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGarbageTransactions.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the rows of one business. A null businessSlug deletes rows with a NULL business_slug
   * because the SQL uses IS, not =.
   */
  @Override
  public Object clearAll(final String businessSlug, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        int _argIndex = 1;
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, businessSlug);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every transaction of every business in one transaction; a failure part way rolls back
   * and leaves all rows in place.
   */
  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll_1.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns one customer's transactions for one business, newest id first. It leaves out rows with
   * transaction_type 8 and rows whose status_id equals entityStatusDeleted.
   */
  @Override
  public Object allCustomerTransactions(final String customerSlug, final String businessSlug,
      final int entityStatusDeleted, final Continuation<? super List<DbTransaction>> continuation) {
    // The customer match uses = while the business match uses IS. A null customerSlug therefore
    // returns an empty list, but a null businessSlug matches rows whose business_slug is NULL.
    // ORDER BY id DESC puts the largest id first; for example, ids 4, 9 and 7 come back as 9, 7,
    // 4.
    final String _sql = "select * from `InventoryTransaction` where customer_slug =? and `InventoryTransaction`.transaction_type NOT IN (8) and status_id!=? and business_slug is ? ORDER BY id DESC";
    // The pooled query is sized for exactly three arguments, bound below at index 1 (customer), 2
    // (status) and 3 (business). A changed placeholder count must change this number too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSlug);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityStatusDeleted);
    _argIndex = 3;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    // The signal is created on the calling thread and handed to CoroutinesRoom.execute, which ties
    // it to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbTransaction>>() {
      @Override
      public List<DbTransaction> call() throws Exception {
        // The false argument means the cursor is read directly rather than copied first; it stays
        // open until the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if
          // a name is absent, so a renamed column fails loudly here instead of filling fields with
          // defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_slug");
          final int _cursorIndexOfParentSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_slug");
          final int _cursorIndexOfTotalBill = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bill");
          final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfFlatDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPaymentMethodTo = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_to_slug");
          final int _cursorIndexOfPaymentMethodFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_from_slug");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfPriceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type_id");
          final int _cursorIndexOfAdditionalChargesType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges_slug");
          final int _cursorIndexOfAdditionalChargesDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges_desc");
          final int _cursorIndexOfAdditionalCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges");
          final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type_id");
          final int _cursorIndexOfTaxTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_type_id");
          final int _cursorIndexOfFlatTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
          final int _cursorIndexOfRemindAtMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at_milliseconds");
          final int _cursorIndexOfWareHouseSlugFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_house_slug_from");
          final int _cursorIndexOfWareHouseSlugTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_house_slug_to");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is presized to the row count; an empty result yields an empty list, never
          // null.
          final List<DbTransaction> _result = new ArrayList<DbTransaction>(_cursor.getCount());
          // Each loop turn builds a fresh DbTransaction from the current row. The fields are set
          // in table order and mirror the insert binding in reverse.
          while(_cursor.moveToNext()) {
            final DbTransaction _item;
            _item = new DbTransaction();
            // The id is read as an int, matching the int that the insert and update adapters bind
            // back.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // String columns are checked with isNull so a stored NULL becomes a Java null.
            // Otherwise getString returns the stored text.
            if (_cursor.isNull(_cursorIndexOfCustomerSlug)) {
              _item.setCustomerSlug(null);
            } else {
              _item.setCustomerSlug(_cursor.getString(_cursorIndexOfCustomerSlug));
            }
            if (_cursor.isNull(_cursorIndexOfParentSlug)) {
              _item.setParentSlug(null);
            } else {
              _item.setParentSlug(_cursor.getString(_cursorIndexOfParentSlug));
            }
            _item.setTotalBill(_cursor.getDouble(_cursorIndexOfTotalBill));
            _item.setTotalPaid(_cursor.getDouble(_cursorIndexOfTotalPaid));
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _item.setTimestamp(null);
            } else {
              _item.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
            }
            _item.setFlatDiscount(_cursor.getDouble(_cursorIndexOfFlatDiscount));
            if (_cursor.isNull(_cursorIndexOfPaymentMethodTo)) {
              _item.setPaymentMethodTo(null);
            } else {
              _item.setPaymentMethodTo(_cursor.getString(_cursorIndexOfPaymentMethodTo));
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethodFrom)) {
              _item.setPaymentMethodFrom(null);
            } else {
              _item.setPaymentMethodFrom(_cursor.getString(_cursorIndexOfPaymentMethodFrom));
            }
            _item.setTransactionType(_cursor.getInt(_cursorIndexOfTransactionType));
            _item.setPriceTypeId(_cursor.getInt(_cursorIndexOfPriceTypeId));
            if (_cursor.isNull(_cursorIndexOfAdditionalChargesType)) {
              _item.setAdditionalChargesType(null);
            } else {
              _item.setAdditionalChargesType(_cursor.getString(_cursorIndexOfAdditionalChargesType));
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalChargesDesc)) {
              _item.setAdditionalChargesDesc(null);
            } else {
              _item.setAdditionalChargesDesc(_cursor.getString(_cursorIndexOfAdditionalChargesDesc));
            }
            _item.setAdditionalCharges(_cursor.getDouble(_cursorIndexOfAdditionalCharges));
            _item.setDiscountTypeId(_cursor.getInt(_cursorIndexOfDiscountTypeId));
            _item.setTaxTypeId(_cursor.getInt(_cursorIndexOfTaxTypeId));
            _item.setFlatTax(_cursor.getDouble(_cursorIndexOfFlatTax));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _item.setShippingAddress(null);
            } else {
              _item.setShippingAddress(_cursor.getString(_cursorIndexOfShippingAddress));
            }
            // status_id is read into setStatus; the query has already excluded rows whose value
            // equals entityStatusDeleted.
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setStateId(_cursor.getInt(_cursorIndexOfStateId));
            _item.setRemindAtMilliseconds(_cursor.getLong(_cursorIndexOfRemindAtMilliseconds));
            if (_cursor.isNull(_cursorIndexOfWareHouseSlugFrom)) {
              _item.setWareHouseSlugFrom(null);
            } else {
              _item.setWareHouseSlugFrom(_cursor.getString(_cursorIndexOfWareHouseSlugFrom));
            }
            if (_cursor.isNull(_cursorIndexOfWareHouseSlugTo)) {
              _item.setWareHouseSlugTo(null);
            } else {
              _item.setWareHouseSlugTo(_cursor.getString(_cursorIndexOfWareHouseSlugTo));
            }
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _item.setSlug(null);
            } else {
              _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
            }
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _item.setBusinessSlug(null);
            } else {
              _item.setBusinessSlug(_cursor.getString(_cursorIndexOfBusinessSlug));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _item.setCreatedBy(null);
            } else {
              _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
            }
            _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released. Both happen even when
          // mapping throws, so a bad row cannot leak the query slot.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts one business's transactions, leaving out those whose status equals entityStatusDeleted.
   * Unlike getTotalTransactionCount, it matches the business with IS and skips soft-deleted rows.
   */
  @Override
  public Object getAllTransactionsCount(final String businessSlug, final int entityStatusDeleted,
      final Continuation<? super Integer> continuation) {
    // Index 1 binds the status and index 2 binds the business. IS lets a null business slug count
    // rows whose business_slug is NULL.
    final String _sql = "SELECT COUNT(*) FROM `InventoryTransaction` where  status_id!=?  and business_slug is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityStatusDeleted);
    _argIndex = 2;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one non-null row, so this returns 0 when nothing matches. The
          // null branches only guard the general shape of a single-value read.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads the transaction with the given slug, or null if there is none. If several rows share the
   * slug, the first one the cursor returns is used and the rest are ignored.
   */
  @Override
  public Object getTransactionBySlugSync(final String transactionID,
      final Continuation<? super DbTransaction> continuation) {
    // slug = ? with a null argument matches no row, so a null transactionID always yields null.
    final String _sql = "select * from `InventoryTransaction` where slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbTransaction>() {
      @Override
      public DbTransaction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_slug");
          final int _cursorIndexOfParentSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_slug");
          final int _cursorIndexOfTotalBill = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bill");
          final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfFlatDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPaymentMethodTo = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_to_slug");
          final int _cursorIndexOfPaymentMethodFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_from_slug");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfPriceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type_id");
          final int _cursorIndexOfAdditionalChargesType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges_slug");
          final int _cursorIndexOfAdditionalChargesDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges_desc");
          final int _cursorIndexOfAdditionalCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges");
          final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type_id");
          final int _cursorIndexOfTaxTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_type_id");
          final int _cursorIndexOfFlatTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
          final int _cursorIndexOfRemindAtMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at_milliseconds");
          final int _cursorIndexOfWareHouseSlugFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_house_slug_from");
          final int _cursorIndexOfWareHouseSlugTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_house_slug_to");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final DbTransaction _result;
          // Only the first row is mapped; the cursor is not advanced further.
          if(_cursor.moveToFirst()) {
            _result = new DbTransaction();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfCustomerSlug)) {
              _result.setCustomerSlug(null);
            } else {
              _result.setCustomerSlug(_cursor.getString(_cursorIndexOfCustomerSlug));
            }
            if (_cursor.isNull(_cursorIndexOfParentSlug)) {
              _result.setParentSlug(null);
            } else {
              _result.setParentSlug(_cursor.getString(_cursorIndexOfParentSlug));
            }
            _result.setTotalBill(_cursor.getDouble(_cursorIndexOfTotalBill));
            _result.setTotalPaid(_cursor.getDouble(_cursorIndexOfTotalPaid));
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _result.setTimestamp(null);
            } else {
              _result.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
            }
            _result.setFlatDiscount(_cursor.getDouble(_cursorIndexOfFlatDiscount));
            if (_cursor.isNull(_cursorIndexOfPaymentMethodTo)) {
              _result.setPaymentMethodTo(null);
            } else {
              _result.setPaymentMethodTo(_cursor.getString(_cursorIndexOfPaymentMethodTo));
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethodFrom)) {
              _result.setPaymentMethodFrom(null);
            } else {
              _result.setPaymentMethodFrom(_cursor.getString(_cursorIndexOfPaymentMethodFrom));
            }
            _result.setTransactionType(_cursor.getInt(_cursorIndexOfTransactionType));
            _result.setPriceTypeId(_cursor.getInt(_cursorIndexOfPriceTypeId));
            if (_cursor.isNull(_cursorIndexOfAdditionalChargesType)) {
              _result.setAdditionalChargesType(null);
            } else {
              _result.setAdditionalChargesType(_cursor.getString(_cursorIndexOfAdditionalChargesType));
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalChargesDesc)) {
              _result.setAdditionalChargesDesc(null);
            } else {
              _result.setAdditionalChargesDesc(_cursor.getString(_cursorIndexOfAdditionalChargesDesc));
            }
            _result.setAdditionalCharges(_cursor.getDouble(_cursorIndexOfAdditionalCharges));
            _result.setDiscountTypeId(_cursor.getInt(_cursorIndexOfDiscountTypeId));
            _result.setTaxTypeId(_cursor.getInt(_cursorIndexOfTaxTypeId));
            _result.setFlatTax(_cursor.getDouble(_cursorIndexOfFlatTax));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.setDescription(null);
            } else {
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _result.setShippingAddress(null);
            } else {
              _result.setShippingAddress(_cursor.getString(_cursorIndexOfShippingAddress));
            }
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _result.setStateId(_cursor.getInt(_cursorIndexOfStateId));
            _result.setRemindAtMilliseconds(_cursor.getLong(_cursorIndexOfRemindAtMilliseconds));
            if (_cursor.isNull(_cursorIndexOfWareHouseSlugFrom)) {
              _result.setWareHouseSlugFrom(null);
            } else {
              _result.setWareHouseSlugFrom(_cursor.getString(_cursorIndexOfWareHouseSlugFrom));
            }
            if (_cursor.isNull(_cursorIndexOfWareHouseSlugTo)) {
              _result.setWareHouseSlugTo(null);
            } else {
              _result.setWareHouseSlugTo(_cursor.getString(_cursorIndexOfWareHouseSlugTo));
            }
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _result.setSlug(null);
            } else {
              _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
            }
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _result.setBusinessSlug(null);
            } else {
              _result.setBusinessSlug(_cursor.getString(_cursorIndexOfBusinessSlug));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _result.setCreatedBy(null);
            } else {
              _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
            }
            _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.setCreatedAt(null);
            } else {
              _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.setUpdatedAt(null);
            } else {
              _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
          } else {
            // No matching row gives null, not an empty DbTransaction, so callers must check for
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads just transaction_type for a slug. It returns null when no row has the slug, and the
   * first row's type when several do.
   */
  @Override
  public Object getTransactionTypeFromSlug(final String transactionSlug,
      final Continuation<? super Integer> continuation) {
    final String _sql = "select transaction_type from `InventoryTransaction` where slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor and a NULL column value both come out as null; otherwise the int type
          // id is returned.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the integer id of the row with the slug, or null if there is none. This lets a caller
   * go from a slug to the key used by updateTransaction.
   */
  @Override
  public Object getPrimaryIdBySlug(final String transactionSlug,
      final Continuation<? super Integer> continuation) {
    final String _sql = "select id from `InventoryTransaction` where slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the largest id in the whole table across all businesses and statuses.
   */
  @Override
  public Object getLastId(final Continuation<? super Integer> continuation) {
    final String _sql = "select max(id) from `InventoryTransaction` ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // max() over an empty table still returns one row whose value is NULL, so an empty
            // table gives null here rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts every row of a business, including soft-deleted ones. It uses =, so a null businessSlug
   * gives 0, whereas getAllTransactionsCount with IS would count rows without a business.
   */
  @Override
  public Object getTotalTransactionCount(final String businessSlug,
      final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from `InventoryTransaction` where business_slug =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose parent_slug equals the slug, in no stated order. There is no status
   * filter, so soft-deleted children are included; a null slug returns an empty list.
   */
  @Override
  public Object getAllChildTransactions(final String slug,
      final Continuation<? super List<DbTransaction>> continuation) {
    final String _sql = "select * from 'InventoryTransaction' where parent_slug=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbTransaction>>() {
      @Override
      public List<DbTransaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_slug");
          final int _cursorIndexOfParentSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_slug");
          final int _cursorIndexOfTotalBill = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bill");
          final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfFlatDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPaymentMethodTo = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_to_slug");
          final int _cursorIndexOfPaymentMethodFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_from_slug");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfPriceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type_id");
          final int _cursorIndexOfAdditionalChargesType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges_slug");
          final int _cursorIndexOfAdditionalChargesDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges_desc");
          final int _cursorIndexOfAdditionalCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_charges");
          final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type_id");
          final int _cursorIndexOfTaxTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_type_id");
          final int _cursorIndexOfFlatTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
          final int _cursorIndexOfRemindAtMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at_milliseconds");
          final int _cursorIndexOfWareHouseSlugFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_house_slug_from");
          final int _cursorIndexOfWareHouseSlugTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ware_house_slug_to");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<DbTransaction> _result = new ArrayList<DbTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbTransaction _item;
            _item = new DbTransaction();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfCustomerSlug)) {
              _item.setCustomerSlug(null);
            } else {
              _item.setCustomerSlug(_cursor.getString(_cursorIndexOfCustomerSlug));
            }
            if (_cursor.isNull(_cursorIndexOfParentSlug)) {
              _item.setParentSlug(null);
            } else {
              _item.setParentSlug(_cursor.getString(_cursorIndexOfParentSlug));
            }
            _item.setTotalBill(_cursor.getDouble(_cursorIndexOfTotalBill));
            _item.setTotalPaid(_cursor.getDouble(_cursorIndexOfTotalPaid));
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _item.setTimestamp(null);
            } else {
              _item.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
            }
            _item.setFlatDiscount(_cursor.getDouble(_cursorIndexOfFlatDiscount));
            if (_cursor.isNull(_cursorIndexOfPaymentMethodTo)) {
              _item.setPaymentMethodTo(null);
            } else {
              _item.setPaymentMethodTo(_cursor.getString(_cursorIndexOfPaymentMethodTo));
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethodFrom)) {
              _item.setPaymentMethodFrom(null);
            } else {
              _item.setPaymentMethodFrom(_cursor.getString(_cursorIndexOfPaymentMethodFrom));
            }
            _item.setTransactionType(_cursor.getInt(_cursorIndexOfTransactionType));
            _item.setPriceTypeId(_cursor.getInt(_cursorIndexOfPriceTypeId));
            if (_cursor.isNull(_cursorIndexOfAdditionalChargesType)) {
              _item.setAdditionalChargesType(null);
            } else {
              _item.setAdditionalChargesType(_cursor.getString(_cursorIndexOfAdditionalChargesType));
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalChargesDesc)) {
              _item.setAdditionalChargesDesc(null);
            } else {
              _item.setAdditionalChargesDesc(_cursor.getString(_cursorIndexOfAdditionalChargesDesc));
            }
            _item.setAdditionalCharges(_cursor.getDouble(_cursorIndexOfAdditionalCharges));
            _item.setDiscountTypeId(_cursor.getInt(_cursorIndexOfDiscountTypeId));
            _item.setTaxTypeId(_cursor.getInt(_cursorIndexOfTaxTypeId));
            _item.setFlatTax(_cursor.getDouble(_cursorIndexOfFlatTax));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _item.setShippingAddress(null);
            } else {
              _item.setShippingAddress(_cursor.getString(_cursorIndexOfShippingAddress));
            }
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setStateId(_cursor.getInt(_cursorIndexOfStateId));
            _item.setRemindAtMilliseconds(_cursor.getLong(_cursorIndexOfRemindAtMilliseconds));
            if (_cursor.isNull(_cursorIndexOfWareHouseSlugFrom)) {
              _item.setWareHouseSlugFrom(null);
            } else {
              _item.setWareHouseSlugFrom(_cursor.getString(_cursorIndexOfWareHouseSlugFrom));
            }
            if (_cursor.isNull(_cursorIndexOfWareHouseSlugTo)) {
              _item.setWareHouseSlugTo(null);
            } else {
              _item.setWareHouseSlugTo(_cursor.getString(_cursorIndexOfWareHouseSlugTo));
            }
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _item.setSlug(null);
            } else {
              _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
            }
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _item.setBusinessSlug(null);
            } else {
              _item.setBusinessSlug(_cursor.getString(_cursorIndexOfBusinessSlug));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _item.setCreatedBy(null);
            } else {
              _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
            }
            _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns only the slugs of the children whose status differs from entityStatusDeleted. Index 1
   * is the parent slug and index 2 is the status; the list may hold nulls for children without a
   * slug.
   */
  @Override
  public Object getAllChildTransactionSlug(final String slug, final int entityStatusDeleted,
      final Continuation<? super List<String>> continuation) {
    final String _sql = "select slug from InventoryTransaction where parent_slug=?  and status_id!=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityStatusDeleted);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the row count; no matching child gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Sums total_paid over rows whose type is in the caller's list, whose business matches, and
   * whose timestamp is between fromMilli and toMilli inclusive. It returns null, not 0.0, when no
   * row matches, because SUM over no rows is NULL.
   */
  @Override
  public Object getPaymentReceived(final String businessSlug, final long fromMilli,
      final long toMilli, final List<Integer> paymentInTransactionTypes,
      final Continuation<? super Double> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled per call because the IN list length depends on the list passed in. The
    // text grows to: ... in (?,?,...) and business_slug = ? and timestamp BETWEEN ? and ?.
    _stringBuilder.append(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (");
    final int _inputSize = paymentInTransactionTypes.size();
    // appendPlaceholders writes one ? per list entry, comma-separated. With an empty list the
    // result is in (), which SQLite treats as false, so no row matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and business_slug = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  timestamp  BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size plus three. For the types [1, 4] that is 5: indices 1
    // and 2 hold the types, 3 holds the business slug, and 4 and 5 hold the range.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Types are bound in list order from index 1. A null entry binds NULL, which never matches in
    // an IN test.
    for (Integer _item : paymentInTransactionTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Indices after the list are computed from its size rather than from the loop counter. With
    // two types, business goes to 3, fromMilli to 4 and toMilli to 5.
    _argIndex = 1 + _inputSize;
    // The business match here uses =, so a null businessSlug makes the whole sum null.
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, toMilli);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // A null SUM (no matching rows) comes back as a null Double. Callers that add results
          // must treat null as nothing received.
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the same SQL and binding as getPaymentReceived: the sum of total_paid for the listed
   * types, business and inclusive time range. Which payments are counted depends only on the types
   * the caller passes.
   */
  @Override
  public Object getPaymentPaid(final String businessSlug, final long fromMilli, final long toMilli,
      final List<Integer> paymentInTransactionTypes, final Continuation<? super Double> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (");
    final int _inputSize = paymentInTransactionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and business_slug = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and  timestamp  BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : paymentInTransactionTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, toMilli);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts the rows matching the types, business and inclusive range. The count is returned as a
   * Double.
   */
  @Override
  public Object getTotalSaleTransactionsCount(final String businessSlug, final long fromMilli,
      final long toMilli, final List<Integer> saleTransactionTypes,
      final Continuation<? super Double> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // COUNT() with no argument counts rows in SQLite, like COUNT(*), so it returns 0 rather than
    // NULL when nothing matches.
    _stringBuilder.append(" Select COUNT() from InventoryTransaction where transaction_type in (");
    final int _inputSize = saleTransactionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and business_slug = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and  timestamp  BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : saleTransactionTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, toMilli);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The integer count is read with getDouble. For example, 3 matching sales come back
              // as 3.0.
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns bill plus additional charges plus tax minus discount, summed over the matching rows.
   * No matching rows gives null, because each SUM is NULL and so is the arithmetic.
   */
  @Override
  public Object getSaleTotalRevenue(final String businessSlug, final long fromMilli,
      final long toMilli, final List<Integer> saleTransactionTypes,
      final Continuation<? super Double> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each column is summed separately before combining. For example, bills 100 and 50, charges 10
    // and 0, tax 5 and 5, and discounts 20 and 0 give 150 + 10 + 10 - 20 = 150.
    _stringBuilder.append(" Select SUM(total_bill)+SUM(additional_charges)+SUM(tax)-SUM(discount) from InventoryTransaction where transaction_type in (");
    final int _inputSize = saleTransactionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and business_slug = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and  timestamp  BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : saleTransactionTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, toMilli);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the slugs of the rows matching the types, business and inclusive range, in no stated
   * order, using the same argument layout as the sum queries.
   */
  @Override
  public Object getTransactionSlugs(final String businessSlug, final long fromMilli,
      final long toMilli, final List<Integer> saleTransactionTypes,
      final Continuation<? super List<String>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select slug from InventoryTransaction where transaction_type in (");
    final int _inputSize = saleTransactionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and business_slug = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and  timestamp  BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : saleTransactionTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, toMilli);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row's slug is copied into the list, with NULL kept as null; no match gives an
          // empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Sums total_paid for the listed types, business and inclusive range, the same SQL shape as the
   * payment sums but driven by a list of sale types. It is null when nothing matches.
   */
  @Override
  public Object getAmountReceivedFromSale(final String businessSlug, final long fromMilli,
      final long toMilli, final List<Integer> saleTransactionTypes,
      final Continuation<? super Double> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (");
    final int _inputSize = saleTransactionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and business_slug = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and  timestamp  BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : saleTransactionTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, toMilli);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Sums the tax column, which the adapters fill from getFlatTax, over the matching rows; it is
   * null when nothing matches.
   */
  @Override
  public Object getTaxFromSale(final String businessSlug, final long fromMilli, final long toMilli,
      final List<Integer> saleTransactionTypes, final Continuation<? super Double> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" Select SUM(tax) from InventoryTransaction where transaction_type in (");
    final int _inputSize = saleTransactionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and business_slug = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and  timestamp  BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : saleTransactionTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, toMilli);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every transaction whose source or destination warehouse slug is in the list, in one
   * transaction. With an empty list both IN tests are false and nothing is deleted.
   */
  @Override
  public Object deleteTransactionsHavingWareHouseSlug(
      final ArrayList<String> warehouseSlugToBeDeleted, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Unlike the other writes, this SQL is built inside the Callable because its placeholder
        // count depends on the list. It therefore cannot use a shared statement set up in the
        // constructor.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from InventoryTransaction where ware_house_slug_from in (");
        final int _inputSize = warehouseSlugToBeDeleted.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        _stringBuilder.append("or ware_house_slug_to in (");
        // The list is measured again for the second IN clause; both clauses get the same number of
        // placeholders. For ["a", "b"] the text ends: from in (?,?) or ware_house_slug_to in
        // (?,?).
        final int _inputSize_1 = warehouseSlugToBeDeleted.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on each call from the per-call SQL; there is no shared
        // statement to release afterwards.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The first pass binds the list from index 1 to fill the ware_house_slug_from
        // placeholders.
        for (String _item : warehouseSlugToBeDeleted) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The second pass restarts at size + 1 and binds the same list again for the
        // ware_house_slug_to placeholders. For ["a", "b"] the arguments are a, b, a, b at indices
        // 1 to 4.
        _argIndex = 1 + _inputSize;
        for (String _item_1 : warehouseSlugToBeDeleted) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item_1);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs a caller-built query and maps each row to a DbTransaction. It tolerates queries that
   * select only some columns; any field without a column keeps the value a new DbTransaction
   * starts with.
   */
  @Override
  public Object allCustomTransactionsNotPaged(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<DbTransaction>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbTransaction>>() {
      @Override
      public List<DbTransaction> call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed here; there is no
        // pooled statement to release.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<DbTransaction> _result = new ArrayList<DbTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbTransaction _item;
            // Rows go through the lenient converter below, not the strict inline mapping used by
            // the fixed queries, because the selected columns are not known in advance.
            _item = __entityCursorConverter_comGarvirixShopkeeperDatabaseEntitiesDbTransaction(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: every column maps to a plain string or number, so no type converter
   * classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row without moving it, looking up each column by name each time it
   * is called. A missing column is skipped instead of throwing, which lets partial projections
   * through.
   */
  private DbTransaction __entityCursorConverter_comGarvirixShopkeeperDatabaseEntitiesDbTransaction(
      final Cursor cursor) {
    final DbTransaction _entity;
    // getColumnIndex returns -1 for a name the cursor lacks, and every field below is guarded by a
    // != -1 check.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCustomerSlug = CursorUtil.getColumnIndex(cursor, "customer_slug");
    final int _cursorIndexOfParentSlug = CursorUtil.getColumnIndex(cursor, "parent_slug");
    final int _cursorIndexOfTotalBill = CursorUtil.getColumnIndex(cursor, "total_bill");
    final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndex(cursor, "total_paid");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfFlatDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int _cursorIndexOfPaymentMethodTo = CursorUtil.getColumnIndex(cursor, "payment_method_to_slug");
    final int _cursorIndexOfPaymentMethodFrom = CursorUtil.getColumnIndex(cursor, "payment_method_from_slug");
    final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndex(cursor, "transaction_type");
    final int _cursorIndexOfPriceTypeId = CursorUtil.getColumnIndex(cursor, "price_type_id");
    final int _cursorIndexOfAdditionalChargesType = CursorUtil.getColumnIndex(cursor, "additional_charges_slug");
    final int _cursorIndexOfAdditionalChargesDesc = CursorUtil.getColumnIndex(cursor, "additional_charges_desc");
    final int _cursorIndexOfAdditionalCharges = CursorUtil.getColumnIndex(cursor, "additional_charges");
    final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndex(cursor, "discount_type_id");
    final int _cursorIndexOfTaxTypeId = CursorUtil.getColumnIndex(cursor, "tax_type_id");
    final int _cursorIndexOfFlatTax = CursorUtil.getColumnIndex(cursor, "tax");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndex(cursor, "shipping_address");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status_id");
    final int _cursorIndexOfStateId = CursorUtil.getColumnIndex(cursor, "state_id");
    final int _cursorIndexOfRemindAtMilliseconds = CursorUtil.getColumnIndex(cursor, "remind_at_milliseconds");
    final int _cursorIndexOfWareHouseSlugFrom = CursorUtil.getColumnIndex(cursor, "ware_house_slug_from");
    final int _cursorIndexOfWareHouseSlugTo = CursorUtil.getColumnIndex(cursor, "ware_house_slug_to");
    final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(cursor, "slug");
    final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndex(cursor, "business_slug");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "sync_status");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    // The entity is created before any field is set, so fields for absent columns keep their
    // initial values. For example, a query selecting only slug and total_bill yields an entity
    // with just those two fields filled.
    _entity = new DbTransaction();
    // A missing id column leaves the id unset rather than 0 from the cursor. Such an entity then
    // carries whatever id a new DbTransaction starts with.
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfCustomerSlug != -1) {
      // Present string columns still distinguish stored NULL from text, exactly as the strict
      // mapping does.
      if (cursor.isNull(_cursorIndexOfCustomerSlug)) {
        _entity.setCustomerSlug(null);
      } else {
        _entity.setCustomerSlug(cursor.getString(_cursorIndexOfCustomerSlug));
      }
    }
    if (_cursorIndexOfParentSlug != -1) {
      if (cursor.isNull(_cursorIndexOfParentSlug)) {
        _entity.setParentSlug(null);
      } else {
        _entity.setParentSlug(cursor.getString(_cursorIndexOfParentSlug));
      }
    }
    if (_cursorIndexOfTotalBill != -1) {
      _entity.setTotalBill(cursor.getDouble(_cursorIndexOfTotalBill));
    }
    if (_cursorIndexOfTotalPaid != -1) {
      _entity.setTotalPaid(cursor.getDouble(_cursorIndexOfTotalPaid));
    }
    if (_cursorIndexOfTimestamp != -1) {
      if (cursor.isNull(_cursorIndexOfTimestamp)) {
        _entity.setTimestamp(null);
      } else {
        _entity.setTimestamp(cursor.getString(_cursorIndexOfTimestamp));
      }
    }
    if (_cursorIndexOfFlatDiscount != -1) {
      _entity.setFlatDiscount(cursor.getDouble(_cursorIndexOfFlatDiscount));
    }
    if (_cursorIndexOfPaymentMethodTo != -1) {
      if (cursor.isNull(_cursorIndexOfPaymentMethodTo)) {
        _entity.setPaymentMethodTo(null);
      } else {
        _entity.setPaymentMethodTo(cursor.getString(_cursorIndexOfPaymentMethodTo));
      }
    }
    if (_cursorIndexOfPaymentMethodFrom != -1) {
      if (cursor.isNull(_cursorIndexOfPaymentMethodFrom)) {
        _entity.setPaymentMethodFrom(null);
      } else {
        _entity.setPaymentMethodFrom(cursor.getString(_cursorIndexOfPaymentMethodFrom));
      }
    }
    if (_cursorIndexOfTransactionType != -1) {
      _entity.setTransactionType(cursor.getInt(_cursorIndexOfTransactionType));
    }
    if (_cursorIndexOfPriceTypeId != -1) {
      _entity.setPriceTypeId(cursor.getInt(_cursorIndexOfPriceTypeId));
    }
    if (_cursorIndexOfAdditionalChargesType != -1) {
      if (cursor.isNull(_cursorIndexOfAdditionalChargesType)) {
        _entity.setAdditionalChargesType(null);
      } else {
        _entity.setAdditionalChargesType(cursor.getString(_cursorIndexOfAdditionalChargesType));
      }
    }
    if (_cursorIndexOfAdditionalChargesDesc != -1) {
      if (cursor.isNull(_cursorIndexOfAdditionalChargesDesc)) {
        _entity.setAdditionalChargesDesc(null);
      } else {
        _entity.setAdditionalChargesDesc(cursor.getString(_cursorIndexOfAdditionalChargesDesc));
      }
    }
    if (_cursorIndexOfAdditionalCharges != -1) {
      _entity.setAdditionalCharges(cursor.getDouble(_cursorIndexOfAdditionalCharges));
    }
    if (_cursorIndexOfDiscountTypeId != -1) {
      _entity.setDiscountTypeId(cursor.getInt(_cursorIndexOfDiscountTypeId));
    }
    if (_cursorIndexOfTaxTypeId != -1) {
      _entity.setTaxTypeId(cursor.getInt(_cursorIndexOfTaxTypeId));
    }
    if (_cursorIndexOfFlatTax != -1) {
      _entity.setFlatTax(cursor.getDouble(_cursorIndexOfFlatTax));
    }
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _entity.setDescription(null);
      } else {
        _entity.setDescription(cursor.getString(_cursorIndexOfDescription));
      }
    }
    if (_cursorIndexOfShippingAddress != -1) {
      if (cursor.isNull(_cursorIndexOfShippingAddress)) {
        _entity.setShippingAddress(null);
      } else {
        _entity.setShippingAddress(cursor.getString(_cursorIndexOfShippingAddress));
      }
    }
    // status_id is set only when selected; a custom query that omits it returns entities whose
    // status is the initial value, which the soft-delete marker may not match.
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfStateId != -1) {
      _entity.setStateId(cursor.getInt(_cursorIndexOfStateId));
    }
    if (_cursorIndexOfRemindAtMilliseconds != -1) {
      _entity.setRemindAtMilliseconds(cursor.getLong(_cursorIndexOfRemindAtMilliseconds));
    }
    if (_cursorIndexOfWareHouseSlugFrom != -1) {
      if (cursor.isNull(_cursorIndexOfWareHouseSlugFrom)) {
        _entity.setWareHouseSlugFrom(null);
      } else {
        _entity.setWareHouseSlugFrom(cursor.getString(_cursorIndexOfWareHouseSlugFrom));
      }
    }
    if (_cursorIndexOfWareHouseSlugTo != -1) {
      if (cursor.isNull(_cursorIndexOfWareHouseSlugTo)) {
        _entity.setWareHouseSlugTo(null);
      } else {
        _entity.setWareHouseSlugTo(cursor.getString(_cursorIndexOfWareHouseSlugTo));
      }
    }
    if (_cursorIndexOfSlug != -1) {
      if (cursor.isNull(_cursorIndexOfSlug)) {
        _entity.setSlug(null);
      } else {
        _entity.setSlug(cursor.getString(_cursorIndexOfSlug));
      }
    }
    if (_cursorIndexOfBusinessSlug != -1) {
      if (cursor.isNull(_cursorIndexOfBusinessSlug)) {
        _entity.setBusinessSlug(null);
      } else {
        _entity.setBusinessSlug(cursor.getString(_cursorIndexOfBusinessSlug));
      }
    }
    if (_cursorIndexOfCreatedBy != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _entity.setCreatedBy(null);
      } else {
        _entity.setCreatedBy(cursor.getString(_cursorIndexOfCreatedBy));
      }
    }
    if (_cursorIndexOfSyncStatus != -1) {
      _entity.setSyncStatus(cursor.getInt(_cursorIndexOfSyncStatus));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _entity.setCreatedAt(null);
      } else {
        _entity.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
      }
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _entity.setUpdatedAt(null);
      } else {
        _entity.setUpdatedAt(cursor.getString(_cursorIndexOfUpdatedAt));
      }
    }
    // The entity is returned even if no expected column was present, in which case every field
    // keeps its initial value.
    return _entity;
  }
}
