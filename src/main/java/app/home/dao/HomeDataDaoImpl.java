/*
 * Implements HomeDataDao on Room for the HomeData table, which has an id and four string columns.
 * The constructor builds one insert, delete and update adapter plus one shared delete-all
 * statement, all bound to the same database. Each suspend-style method hands its work to
 * CoroutinesRoom.execute together with the caller's Continuation. The read fetches only the row
 * with id 1 and maps it to a HomeData, or returns null when there is no such row. Each write runs
 * inside a transaction that is committed only if the adapter call returns normally.
 */
package app.home.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branoro.home.bean.data.HomeData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDataDaoImpl implements HomeDataDao {
  // Database that every adapter, statement and query in this class runs against.
  public final RoomDatabase __db;

  // INSERT OR ABORT means an insert that breaks a constraint, such as a duplicate id, fails with
  // an error instead of replacing the existing row.
  public final EntityInsertionAdapter<HomeData> __insertionAdapterOfHomeData;

  public final EntityDeletionOrUpdateAdapter<HomeData> __deletionAdapterOfHomeData;

  public final EntityDeletionOrUpdateAdapter<HomeData> __updateAdapterOfHomeData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeDataDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeData = new EntityInsertionAdapter<HomeData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and keeps any other id, e.g. id 0 becomes NULL
        // and id 1 stays 1.
        return "INSERT OR ABORT INTO `HomeData` (`id`,`advertise`,`content`,`productList`,`industry`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeData entity) {
        // Bind indices start at 1 and follow the column order in the query; a null string field is
        // bound as SQL NULL instead of going through bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getAdvertise() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdvertise());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        if (entity.getProductList() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductList());
        }
        if (entity.getIndustry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIndustry());
        }
      }
    };
    this.__deletionAdapterOfHomeData = new EntityDeletionOrUpdateAdapter<HomeData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `HomeData` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeData entity) {
        // Only the id is bound, so deletion matches on the key alone.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHomeData = new EntityDeletionOrUpdateAdapter<HomeData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound twice from the same entity: position 1 sets the new value and position 6
        // picks the row, so the key stays the same. OR ABORT makes a constraint conflict fail the
        // statement.
        return "UPDATE OR ABORT `HomeData` SET `id` = ?,`advertise` = ?,`content` = ?,`productList` = ?,`industry` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAdvertise() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdvertise());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        if (entity.getProductList() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductList());
        }
        if (entity.getIndustry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIndustry());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    // One compiled statement is kept and reused to delete every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM HomeData";
        return _query;
      }
    };
  }

  @Override
  public Object getHomeData(final Continuation<? super HomeData> continuation) {
    // The id is fixed in the SQL, so only row 1 is ever read; with no bind arguments the query is
    // acquired with a count of 0.
    final String _sql = "SELECT * FROM HomeData where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HomeData>() {
      @Override
      public HomeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails here if a column is absent from the result, instead of
          // mapping the wrong column later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdvertise = CursorUtil.getColumnIndexOrThrow(_cursor, "advertise");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "productList");
          final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
          final HomeData _result;
          // Only the first row is mapped; an empty result gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAdvertise;
            if (_cursor.isNull(_cursorIndexOfAdvertise)) {
              _tmpAdvertise = null;
            } else {
              _tmpAdvertise = _cursor.getString(_cursorIndexOfAdvertise);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpProductList;
            if (_cursor.isNull(_cursorIndexOfProductList)) {
              _tmpProductList = null;
            } else {
              _tmpProductList = _cursor.getString(_cursorIndexOfProductList);
            }
            final String _tmpIndustry;
            if (_cursor.isNull(_cursorIndexOfIndustry)) {
              _tmpIndustry = null;
            } else {
              _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
            }
            _result = new HomeData(_tmpId,_tmpAdvertise,_tmpContent,_tmpProductList,_tmpIndustry);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor and returns the statement to the pool even when
          // mapping throws, so the statement must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertHomeData(final HomeData homeData,
      final Continuation<? super Unit> continuation) {
    // true runs the write in Room's transaction context; the explicit begin and end below mark the
    // transaction boundaries.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHomeData.insert(homeData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateHomeData(final HomeData homeData,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; an entity whose id matches no row changes
          // nothing.
          __updateAdapterOfHomeData.handle(homeData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to an int or a String.
    return Collections.emptyList();
  }
}
