/*
 * Stores and reads per-product, per-warehouse stock rows (opening, current, minimum and maximum
 * quantities, business slug, sync status) in the ProductQuantities table through Room. Each DAO
 * method wraps its work in a Callable that CoroutinesRoom.execute runs for a suspending caller,
 * who resumes through the Continuation. Writes pass true so they run in a Room transaction, and
 * they also open an explicit one. Reads pass false along with a CancellationSignal, bind their
 * arguments before execution and build entities column by column from a Cursor. The two entity
 * adapters and two shared delete statements are created once in the constructor and reused by
 * every call on the instance.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvirix.shopkeeper.database.entities.ProductQuantities;
import com.garvirix.shopkeeper.model.OutOfStockProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductQuantitiesDao_Impl implements ProductQuantitiesDao {
  // Database that every adapter, shared statement and query here runs against; it also supplies
  // the transactions and the statement compilation the write methods use.
  private final RoomDatabase __db;

  // Insert adapter used only by addNewProductQuantity; its SQL uses INSERT OR REPLACE, so a row
  // that clashes with an existing one on a key or unique constraint replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<ProductQuantities> __insertionAdapterOfProductQuantities;

  // Update adapter used only by updateProductQuantity; it rewrites every column of the row whose
  // id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ProductQuantities> __updateAdapterOfProductQuantities;

  // Reusable delete limited to one business; whoever acquires it must release it afterwards, as
  // clearAll(String) does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Reusable delete with no WHERE clause, used by the no-argument clearAll to empty the table for
  // every business at once.
  private final SharedSQLiteStatement __preparedStmtOfClearAllRows;

  // Builds both entity adapters and both shared delete statements against the given database, so
  // the methods below only bind values and execute them.
  public ProductQuantitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductQuantities = new EntityInsertionAdapter<ProductQuantities>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key for a new
        // entity. Any other id is written as given, so an entity with id 7 replaces the existing
        // row 7 rather than adding a second row.
        return "INSERT OR REPLACE INTO `ProductQuantities` (`id`,`product_slug`,`warehouse_slug`,`opening_quantity`,`current_quantity`,`minimum_quantity`,`maximum_quantity`,`business_slug`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductQuantities value) {
        // Binding positions must follow the column list in the SQL: 1 id, 2 product_slug, 3
        // warehouse_slug, 4 to 7 the quantities, 8 business_slug, 9 sync_status.
        stmt.bindLong(1, value.getId());
        // Slug getters can return null, and bindString takes no null, so each slug is written as
        // SQL NULL in that case.
        if (value.getProductSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductSlug());
        }
        if (value.getWareHouseSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWareHouseSlug());
        }
        // Quantities are bound as doubles in the order opening, current, minimum, maximum.
        // Swapping two of these lines would not raise an error; the values would simply be stored
        // in the wrong columns.
        stmt.bindDouble(4, value.getOpeningQuantity());
        stmt.bindDouble(5, value.getCurrentQuantity());
        stmt.bindDouble(6, value.getMinimumQuantity());
        stmt.bindDouble(7, value.getMaxQuantity());
        if (value.getBusinessSlug() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBusinessSlug());
        }
        // sync_status is stored as an integer, and the read methods below restore it with getInt.
        stmt.bindLong(9, value.getSyncStatus());
      }
    };
    this.__updateAdapterOfProductQuantities = new EntityDeletionOrUpdateAdapter<ProductQuantities>(__db) {
      @Override
      public String createQuery() {
        // The same id goes into SET and into WHERE, so the matched row keeps its key. OR ABORT
        // makes a constraint clash fail this statement and undo its changes, and the exception
        // then reaches the caller.
        return "UPDATE OR ABORT `ProductQuantities` SET `id` = ?,`product_slug` = ?,`warehouse_slug` = ?,`opening_quantity` = ?,`current_quantity` = ?,`minimum_quantity` = ?,`maximum_quantity` = ?,`business_slug` = ?,`sync_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductQuantities value) {
        // Positions 1 to 9 repeat the insert adapter's binding order exactly; only the extra WHERE
        // parameter at position 10 differs.
        stmt.bindLong(1, value.getId());
        if (value.getProductSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductSlug());
        }
        if (value.getWareHouseSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWareHouseSlug());
        }
        stmt.bindDouble(4, value.getOpeningQuantity());
        stmt.bindDouble(5, value.getCurrentQuantity());
        stmt.bindDouble(6, value.getMinimumQuantity());
        stmt.bindDouble(7, value.getMaxQuantity());
        if (value.getBusinessSlug() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBusinessSlug());
        }
        stmt.bindLong(9, value.getSyncStatus());
        // Parameter 10 feeds WHERE id = ?. An entity whose id is not in the table therefore
        // updates nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The query uses "is ?" rather than "= ?", so binding null deletes rows whose
        // business_slug is NULL. With "=", a NULL argument would match no row.
        final String _query = "DELETE FROM ProductQuantities where business_slug is ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductQuantities ";
        return _query;
      }
    };
  }

  // The returned Long is the rowid from insertAndReturnId. For a new entity with id 0, that is the
  // key the database just assigned.
  @Override
  public Object addNewProductQuantity(final ProductQuantities productQuantity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProductQuantities.insertAndReturnId(productQuantity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction sits in finally so the transaction is closed on both success and
          // failure, and the database is never left with an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes all columns of the row with the entity's id. handle reports how many rows changed, but
  // that count is dropped here, so the caller gets Unit either way.
  @Override
  public Object updateProductQuantity(final ProductQuantities productQuantity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductQuantities.handle(productQuantity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every quantity row belonging to one business. Because of the "is ?" match, a null
  // businessSlug clears only rows with no business.
  @Override
  public Object clearAll(final String businessSlug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. Its argument is bound here, before the
        // transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        int _argIndex = 1;
        if (businessSlug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, businessSlug);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows deleted, which is not passed on;
          // deleting zero rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction and inside finally, so a failed delete
          // still returns it for the next clearAll call.
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overload without arguments that deletes every row in the table, whatever its business.
  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind, so the statement is executed as soon as it is acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllRows.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release in finally mirrors clearAll(String): the shared statement goes back for reuse
          // even when the delete throws.
          __preparedStmtOfClearAllRows.release(_stmt);
        }
      }
    }, $completion);
  }

  // Parameters are declared warehouse-first, but binding follows the SQL, so position 1 gets
  // productSlug and position 2 gets wareHouseSlug. Both use "=", so a null slug matches nothing
  // and the result is null.
  @Override
  public Object getProductQuantity(final String wareHouseSlug, final String productSlug,
      final Continuation<? super ProductQuantities> $completion) {
    final String _sql = "select * from ProductQuantities where product_slug=? and warehouse_slug=? ";
    // Takes a pooled query object sized for two arguments; the finally block inside call releases
    // it once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSlug);
    }
    _argIndex = 2;
    if (wareHouseSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wareHouseSlug);
    }
    // Gives CoroutinesRoom a signal it can use to cancel the running SQLite query if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction, which fits a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductQuantities>() {
      @Override
      public ProductQuantities call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the order of columns
          // returned by select * does not matter. A missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "product_slug");
          final int _cursorIndexOfWareHouseSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_slug");
          final int _cursorIndexOfOpeningQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_quantity");
          final int _cursorIndexOfCurrentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_quantity");
          final int _cursorIndexOfMinimumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_quantity");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_quantity");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final ProductQuantities _result;
          // Only the first row is read. If several rows share this product and warehouse, the
          // others are ignored, and without ORDER BY which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpProductSlug;
            // String columns are checked with isNull, so a NULL slug reaches the entity as null
            // rather than whatever getString would give.
            if (_cursor.isNull(_cursorIndexOfProductSlug)) {
              _tmpProductSlug = null;
            } else {
              _tmpProductSlug = _cursor.getString(_cursorIndexOfProductSlug);
            }
            final String _tmpWareHouseSlug;
            if (_cursor.isNull(_cursorIndexOfWareHouseSlug)) {
              _tmpWareHouseSlug = null;
            } else {
              _tmpWareHouseSlug = _cursor.getString(_cursorIndexOfWareHouseSlug);
            }
            final String _tmpBusinessSlug;
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _tmpBusinessSlug = null;
            } else {
              _tmpBusinessSlug = _cursor.getString(_cursorIndexOfBusinessSlug);
            }
            _result = new ProductQuantities();
            // The id is read with getInt and the quantities with getDouble. These primitive reads
            // turn a NULL column into 0 rather than null.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setProductSlug(_tmpProductSlug);
            _result.setWareHouseSlug(_tmpWareHouseSlug);
            _result.setOpeningQuantity(_cursor.getDouble(_cursorIndexOfOpeningQuantity));
            _result.setCurrentQuantity(_cursor.getDouble(_cursorIndexOfCurrentQuantity));
            _result.setMinimumQuantity(_cursor.getDouble(_cursorIndexOfMinimumQuantity));
            _result.setMaxQuantity(_cursor.getDouble(_cursorIndexOfMaxQuantity));
            _result.setBusinessSlug(_tmpBusinessSlug);
            _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
          } else {
            // No matching row gives null, so callers must handle a null result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released back to the pool, on every
          // path including exceptions.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Overload taking only a product: returns that product's rows across all warehouses. A null
  // productSlug matches nothing because of "=".
  @Override
  public Object getProductQuantity(final String productSlug,
      final Continuation<? super List<ProductQuantities>> $completion) {
    final String _sql = "select * from ProductQuantities where product_slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductQuantities>>() {
      @Override
      public List<ProductQuantities> call() throws Exception {
        // Same mapping as the two-argument lookup, repeated for every row instead of only the
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "product_slug");
          final int _cursorIndexOfWareHouseSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_slug");
          final int _cursorIndexOfOpeningQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_quantity");
          final int _cursorIndexOfCurrentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_quantity");
          final int _cursorIndexOfMinimumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_quantity");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_quantity");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          // The list is presized from getCount. The while loop starts before the first row, so
          // each row is visited once, and an empty result yields an empty list, never null.
          final List<ProductQuantities> _result = new ArrayList<ProductQuantities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductQuantities _item;
            final String _tmpProductSlug;
            if (_cursor.isNull(_cursorIndexOfProductSlug)) {
              _tmpProductSlug = null;
            } else {
              _tmpProductSlug = _cursor.getString(_cursorIndexOfProductSlug);
            }
            final String _tmpWareHouseSlug;
            if (_cursor.isNull(_cursorIndexOfWareHouseSlug)) {
              _tmpWareHouseSlug = null;
            } else {
              _tmpWareHouseSlug = _cursor.getString(_cursorIndexOfWareHouseSlug);
            }
            final String _tmpBusinessSlug;
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _tmpBusinessSlug = null;
            } else {
              _tmpBusinessSlug = _cursor.getString(_cursorIndexOfBusinessSlug);
            }
            _item = new ProductQuantities();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setProductSlug(_tmpProductSlug);
            _item.setWareHouseSlug(_tmpWareHouseSlug);
            _item.setOpeningQuantity(_cursor.getDouble(_cursorIndexOfOpeningQuantity));
            _item.setCurrentQuantity(_cursor.getDouble(_cursorIndexOfCurrentQuantity));
            _item.setMinimumQuantity(_cursor.getDouble(_cursorIndexOfMinimumQuantity));
            _item.setMaxQuantity(_cursor.getDouble(_cursorIndexOfMaxQuantity));
            _item.setBusinessSlug(_tmpBusinessSlug);
            _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts, per warehouse, the products of one business whose current quantity has fallen below
  // their minimum.
  @Override
  public Object getOutOfStockProductCount(final String businessSlug,
      final Continuation<? super List<OutOfStockProducts>> $completion) {
    // Only products whose product row has status_id 0 and type_id 1 and matches the business
    // count. Example: warehouse A holding three such products below minimum and warehouse B
    // holding none produces the single row (3, A); B is absent, not reported with 0.
    final String _sql = "select COUNT(*) as outOfStockProductsCount, warehouse_slug  as wareHouseSlug from 'ProductQuantities' where  current_quantity < minimum_quantity and product_slug in (select slug from product where status_id= 0 and type_id in (1) and business_slug is ?) group by warehouse_slug";
    // One argument, the business slug, matched with "is" so that null selects products with no
    // business.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OutOfStockProducts>>() {
      @Override
      public List<OutOfStockProducts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No column lookup by name is done here; values are read by position from the two-column
          // result.
          final List<OutOfStockProducts> _result = new ArrayList<OutOfStockProducts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OutOfStockProducts _item;
            final int _tmpOutOfStockProductsCount;
            // Position 0 is the COUNT because the SELECT lists it first; reordering the SELECT
            // would require changing these indexes.
            _tmpOutOfStockProductsCount = _cursor.getInt(0);
            final String _tmpWareHouseSlug;
            // Position 1 is warehouse_slug. Rows whose warehouse slug is NULL are grouped together
            // and reported with a null slug.
            if (_cursor.isNull(1)) {
              _tmpWareHouseSlug = null;
            } else {
              _tmpWareHouseSlug = _cursor.getString(1);
            }
            // The constructor takes the warehouse slug first and the count second, the reverse of
            // the column order read above.
            _item = new OutOfStockProducts(_tmpWareHouseSlug,_tmpOutOfStockProductsCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every quantity row whose product has status_id 0 in the given business. Unlike the
  // out-of-stock count, there is no type_id filter and no comparison of quantities.
  @Override
  public Object getAllQuantities(final String businessSlug,
      final Continuation<? super List<ProductQuantities>> $completion) {
    // The business filter applies to the product table in the subquery, not to
    // ProductQuantities.business_slug, so a row's own business slug does not affect whether it is
    // returned.
    final String _sql = "select * from ProductQuantities where product_slug in (select slug from product where status_id= 0 and business_slug is ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductQuantities>>() {
      @Override
      public List<ProductQuantities> call() throws Exception {
        // Rows are mapped exactly as in the other full-entity reads; any schema change has to be
        // mirrored in each copy of this block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "product_slug");
          final int _cursorIndexOfWareHouseSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_slug");
          final int _cursorIndexOfOpeningQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_quantity");
          final int _cursorIndexOfCurrentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_quantity");
          final int _cursorIndexOfMinimumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_quantity");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_quantity");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final List<ProductQuantities> _result = new ArrayList<ProductQuantities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductQuantities _item;
            final String _tmpProductSlug;
            if (_cursor.isNull(_cursorIndexOfProductSlug)) {
              _tmpProductSlug = null;
            } else {
              _tmpProductSlug = _cursor.getString(_cursorIndexOfProductSlug);
            }
            final String _tmpWareHouseSlug;
            if (_cursor.isNull(_cursorIndexOfWareHouseSlug)) {
              _tmpWareHouseSlug = null;
            } else {
              _tmpWareHouseSlug = _cursor.getString(_cursorIndexOfWareHouseSlug);
            }
            final String _tmpBusinessSlug;
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _tmpBusinessSlug = null;
            } else {
              _tmpBusinessSlug = _cursor.getString(_cursorIndexOfBusinessSlug);
            }
            _item = new ProductQuantities();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setProductSlug(_tmpProductSlug);
            _item.setWareHouseSlug(_tmpWareHouseSlug);
            _item.setOpeningQuantity(_cursor.getDouble(_cursorIndexOfOpeningQuantity));
            _item.setCurrentQuantity(_cursor.getDouble(_cursorIndexOfCurrentQuantity));
            _item.setMinimumQuantity(_cursor.getDouble(_cursorIndexOfMinimumQuantity));
            _item.setMaxQuantity(_cursor.getDouble(_cursorIndexOfMaxQuantity));
            _item.setBusinessSlug(_tmpBusinessSlug);
            _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same SQL and result as the two-argument getProductQuantity, but the parameters are declared in
  // product-then-warehouse order, matching the binding order.
  @Override
  public Object getQuantityById(final String productSlug, final String wareHouseSlug,
      final Continuation<? super ProductQuantities> $completion) {
    // Both slugs are compared with "=", so null for either argument finds nothing and the method
    // returns null.
    final String _sql = "select * from ProductQuantities where product_slug=? and warehouse_slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSlug);
    }
    _argIndex = 2;
    if (wareHouseSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wareHouseSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductQuantities>() {
      @Override
      public ProductQuantities call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "product_slug");
          final int _cursorIndexOfWareHouseSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_slug");
          final int _cursorIndexOfOpeningQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_quantity");
          final int _cursorIndexOfCurrentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_quantity");
          final int _cursorIndexOfMinimumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_quantity");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_quantity");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final ProductQuantities _result;
          // First row only; a missing match gives null, as in getProductQuantity.
          if(_cursor.moveToFirst()) {
            final String _tmpProductSlug;
            if (_cursor.isNull(_cursorIndexOfProductSlug)) {
              _tmpProductSlug = null;
            } else {
              _tmpProductSlug = _cursor.getString(_cursorIndexOfProductSlug);
            }
            final String _tmpWareHouseSlug;
            if (_cursor.isNull(_cursorIndexOfWareHouseSlug)) {
              _tmpWareHouseSlug = null;
            } else {
              _tmpWareHouseSlug = _cursor.getString(_cursorIndexOfWareHouseSlug);
            }
            final String _tmpBusinessSlug;
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _tmpBusinessSlug = null;
            } else {
              _tmpBusinessSlug = _cursor.getString(_cursorIndexOfBusinessSlug);
            }
            _result = new ProductQuantities();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setProductSlug(_tmpProductSlug);
            _result.setWareHouseSlug(_tmpWareHouseSlug);
            _result.setOpeningQuantity(_cursor.getDouble(_cursorIndexOfOpeningQuantity));
            _result.setCurrentQuantity(_cursor.getDouble(_cursorIndexOfCurrentQuantity));
            _result.setMinimumQuantity(_cursor.getDouble(_cursorIndexOfMinimumQuantity));
            _result.setMaxQuantity(_cursor.getDouble(_cursorIndexOfMaxQuantity));
            _result.setBusinessSlug(_tmpBusinessSlug);
            _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns just the key of the row for this product and warehouse, or null when there is no such
  // row.
  @Override
  public Object getPrimaryIdBySlug(final String productSlug, final String wareHouseSlug,
      final Continuation<? super Integer> $completion) {
    // Selecting only id lets the result be read by position 0 without a column lookup.
    final String _sql = "select id from ProductQuantities where product_slug=? and warehouse_slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSlug);
    }
    _argIndex = 2;
    if (wareHouseSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wareHouseSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty result leaves the cursor with no first row, and the method returns null
          // instead of an id.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checking isNull before getInt keeps a NULL id as null; getInt alone would report 0.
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
    }, $completion);
  }

  // Filters on business_slug alone using "is", so null returns the rows with no business.
  // sync_status is read into each entity for the caller to inspect.
  @Override
  public Object getProductQuantitiesToBeSync(final String businessSlug,
      final Continuation<? super List<ProductQuantities>> $completion) {
    // No ORDER BY, so list order follows whatever order SQLite returns.
    final String _sql = "select * from ProductQuantities where business_slug is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductQuantities>>() {
      @Override
      public List<ProductQuantities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "product_slug");
          final int _cursorIndexOfWareHouseSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_slug");
          final int _cursorIndexOfOpeningQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_quantity");
          final int _cursorIndexOfCurrentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_quantity");
          final int _cursorIndexOfMinimumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_quantity");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_quantity");
          final int _cursorIndexOfBusinessSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "business_slug");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final List<ProductQuantities> _result = new ArrayList<ProductQuantities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductQuantities _item;
            final String _tmpProductSlug;
            if (_cursor.isNull(_cursorIndexOfProductSlug)) {
              _tmpProductSlug = null;
            } else {
              _tmpProductSlug = _cursor.getString(_cursorIndexOfProductSlug);
            }
            final String _tmpWareHouseSlug;
            if (_cursor.isNull(_cursorIndexOfWareHouseSlug)) {
              _tmpWareHouseSlug = null;
            } else {
              _tmpWareHouseSlug = _cursor.getString(_cursorIndexOfWareHouseSlug);
            }
            final String _tmpBusinessSlug;
            if (_cursor.isNull(_cursorIndexOfBusinessSlug)) {
              _tmpBusinessSlug = null;
            } else {
              _tmpBusinessSlug = _cursor.getString(_cursorIndexOfBusinessSlug);
            }
            _item = new ProductQuantities();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setProductSlug(_tmpProductSlug);
            _item.setWareHouseSlug(_tmpWareHouseSlug);
            _item.setOpeningQuantity(_cursor.getDouble(_cursorIndexOfOpeningQuantity));
            _item.setCurrentQuantity(_cursor.getDouble(_cursorIndexOfCurrentQuantity));
            _item.setMinimumQuantity(_cursor.getDouble(_cursorIndexOfMinimumQuantity));
            _item.setMaxQuantity(_cursor.getDouble(_cursorIndexOfMaxQuantity));
            _item.setBusinessSlug(_tmpBusinessSlug);
            _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Totals current_quantity over all rows whose product slug is in the given list, across every
  // warehouse.
  @Override
  public Object getSumOfAvailableQuantity(final List<String> allActiveProductSlugs,
      final Continuation<? super Double> $completion) {
    // The SQL is built per call because the IN list needs one placeholder per slug.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select SUM(current_quantity) from ProductQuantities where product_slug in (");
    final int _inputSize = allActiveProductSlugs.size();
    // Writes one "?" per slug, comma-separated; for the list [a, b] the SQL ends "in (?,?) ".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, since the IN list holds the only placeholders; two
    // slugs give two arguments bound at positions 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Slugs are bound in list order starting at position 1. A null entry is bound as NULL, which
    // IN never matches.
    for (String _item : allActiveProductSlugs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // An aggregate query without GROUP BY returns exactly one row, so this branch is the one
          // taken.
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            // SQL SUM gives NULL when no row matches, so the caller receives null rather than 0.0
            // for products with no stock rows.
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
    }, $completion);
  }

  // Deletes every quantity row stored under any of the given warehouse slugs, for all businesses.
  @Override
  public Object deleteQuantitiesForWareHouse(final ArrayList<String> warehouseSlugToBeDeleted,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from ProductQuantities where warehouse_slug in (");
        // One placeholder is written per warehouse slug. For [w1, w2, w3], the SQL becomes "delete
        // from ProductQuantities where warehouse_slug in (?,?,?)".
        final int _inputSize = warehouseSlugToBeDeleted.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the placeholder count depends on the list, so no
        // shared statement can be reused here.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Slugs are bound in list order from position 1. A null entry is bound as NULL and deletes
        // nothing, since IN does not match NULL.
        for (String _item : warehouseSlugToBeDeleted) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding is finished before the transaction opens; a failing delete skips
        // setTransactionSuccessful and is rolled back by endTransaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column here is read and written directly as a String,
  // integer or double, with no type converter in between.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
