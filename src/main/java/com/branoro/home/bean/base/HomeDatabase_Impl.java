/*
 * Gives Room the open helper, invalidation tracker and DAO for a database that holds one table,
 * HomeData, at schema version 1. createOpenHelper builds a RoomOpenHelper delegate whose callbacks
 * create, drop and validate that table and pass lifecycle events on to the registered RoomDatabase
 * callbacks. The identity hash written into room_master_table on creation is the same string
 * handed to RoomOpenHelper for its check on open. homeDao lazily builds one shared
 * HomeDataDaoImpl, and clearAllTables empties the table off the main thread.
 */
package com.branoro.home.bean.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.home.dao.HomeDataDao;
import app.home.dao.HomeDataDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The HomeDatabase implementation in the form room-compiler 2.6.1 generates, written by hand (no
 * annotation processing in this build): one table, HomeData, in version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDatabase_Impl extends HomeDatabase {
  private volatile HomeDataDao _homeDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 1 with the stored database version to choose between
    // creating, migrating or destructive recreation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must agree with onValidateSchema, or a freshly
        // created table fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advertise` TEXT NOT NULL, `content` TEXT NOT NULL, `productList` TEXT NOT NULL, `industry` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26577da0e5e69b59df9d30b5ec4a47c9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HomeData`");
        // The callbacks list is read once into a local so the null check and the loop see the same
        // list; each callback hears onDestructiveMigration after the drop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection and starts the invalidation tracker before user onOpen
        // callbacks run, so they get a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHomeData = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, NOT NULL, primary-key position (1 for id, 0 for the
        // others), default value and origin.
        _columnsHomeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeData.put("advertise", new TableInfo.Column("advertise", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeData.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeData.put("productList", new TableInfo.Column("productList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeData.put("industry", new TableInfo.Column("industry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHomeData = new TableInfo("HomeData", _columnsHomeData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHomeData = TableInfo.read(db, "HomeData");
        // Any difference from the table read from disk in columns, foreign keys or indices fails
        // validation. The message prints the expected and found tables side by side.
        if (!_infoHomeData.equals(_existingHomeData)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeData(com.branoro.home.bean.data.HomeData).\n"
                  + " Expected:\n" + _infoHomeData + "\n"
                  + " Found:\n" + _existingHomeData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "26577da0e5e69b59df9d30b5ec4a47c9", "26577da0e5e69b59df9d30b5ec4a47c9");
    // The configuration's factory builds the real SQLite helper, using the configured file name
    // (null gives an in-memory database) and this callback for create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // HomeData is the only table whose changes are tracked for observers; no FTS shadow tables or
    // views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HomeData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens whether or not the delete committed. A full WAL checkpoint
      // comes first, then VACUUM, which SQLite cannot run inside a transaction; hence the
      // inTransaction guard.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters HomeDataDaoImpl reports it needs, so Room can check that the builder
    // supplied them.
    _typeConvertersMap.put(HomeDataDao.class, HomeDataDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list and the spec set above are both empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HomeDataDao homeDao() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // DAO, and the second check under the lock stops two threads from each creating one.
    if (_homeDataDao != null) {
      return _homeDataDao;
    } else {
      synchronized(this) {
        if(_homeDataDao == null) {
          _homeDataDao = new HomeDataDaoImpl(this);
        }
        return _homeDataDao;
      }
    }
  }
}
