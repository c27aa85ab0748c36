/*
 * The RoomDatabase behind DatabaseManager, in the shape Room generates for it. Room.databaseBuilder
 * finds it by name (DatabaseManager + "_Impl"). It creates the download and cache tables, checks
 * the schema after a migration, and hands out one DAO object of each kind.
 */
package org.sollador.android.di.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.cache.CacheDao;
import app.database.cache.CacheDao2;
import app.database.cache.DownloadDao;
import app.database.cache.DownloadDaoImpl;

/**
 * Fills in what RoomDatabase leaves abstract: the SQLite open helper, the invalidation tracker,
 * clearing all rows, and the DAO getters of DatabaseManager.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
  /** Identifies the schema below; RoomOpenHelper compares it with the one stored in the file. */
  private static final String IDENTITY_HASH = "a12d90d0e7be5ec1ecf4cff8278c9e52";

  /**
   * Built lazily by getReportDao. It is volatile so a thread reading it outside the lock sees
   * either null or a fully constructed DownloadDaoImpl.
   */
  private volatile DownloadDao _downloadDao;

  private volatile CacheDao _cacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper drives every open, and 8 is the schema version. When the stored version is
    // lower, it runs the configured migrations, or dropAllTables and then createAllTables if the
    // builder allows a destructive fallback. The hash, passed twice, is checked against
    // room_master_table on each open. A mismatch with no version change makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Runs for a new file, or after dropAllTables in a destructive migration. IF NOT EXISTS lets
      // it run over tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column order and types follow DownloadEntity and CacheEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`contentDownloadId` INTEGER, `subtitleFirstDownloadId` INTEGER, `subtitleSecondDownloadId` INTEGER, `contentId` INTEGER, `seasonNo` INTEGER, `episodeNo` INTEGER, `title` TEXT, `episodeTitle` TEXT, `duration` INTEGER, `lastVisitEndSecond` INTEGER, `contentUrl` TEXT, `contentLocalUri` TEXT, `contentLocalPath` TEXT, `subtitleFirstUrl` TEXT, `subtitleFirstLocalUri` TEXT, `subtitleFirstLocalPath` TEXT, `subtitleSecondUrl` TEXT, `subtitleSecondLocalUri` TEXT, `subtitleSecondLocalPath` TEXT, `subtitleFirstName` TEXT, `subtitleSecondName` TEXT, `extra` TEXT, `imageUrl` TEXT, `contentType` INTEGER, `status` INTEGER, PRIMARY KEY(`contentDownloadId`))");
        // The single INTEGER primary key makes id an alias of SQLite's rowid, so inserting a row
        // with a null id assigns the next free id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`id` INTEGER, `key` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table holds the identity hash that every later open compares
        // against.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // 42 is the fixed id of Room's single master row, and INSERT OR REPLACE keeps that table
        // at one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
      }

      // Used when a migration falls back to destroying the data. Both tables and all their rows
      // are dropped, and each registered callback is told through onDestructiveMigration before
      // the tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `download`");
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // The order matters here. The handle is stored in mDatabase and invalidation tracking is set
      // up on it before any user callback runs, so a callback that queries or observes tables
      // finds the tracker ready.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Called before migrations run; it drops any FTS sync triggers left in the file. This schema
      // declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each table as it exists in the file with the columns expected for its entity. On
      // the first mismatch, it returns a failed result whose message prints both, and Room then
      // refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(25);
        // The arguments are name, type, not-null flag, primary-key position (1 for the key, 0
        // otherwise), default value and origin. Every column here may hold null.
        _columnsDownload.put("contentDownloadId", new TableInfo.Column("contentDownloadId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleFirstDownloadId", new TableInfo.Column("subtitleFirstDownloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleSecondDownloadId", new TableInfo.Column("subtitleSecondDownloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("contentId", new TableInfo.Column("contentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("seasonNo", new TableInfo.Column("seasonNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("episodeNo", new TableInfo.Column("episodeNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("episodeTitle", new TableInfo.Column("episodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("lastVisitEndSecond", new TableInfo.Column("lastVisitEndSecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("contentLocalUri", new TableInfo.Column("contentLocalUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("contentLocalPath", new TableInfo.Column("contentLocalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleFirstUrl", new TableInfo.Column("subtitleFirstUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleFirstLocalUri", new TableInfo.Column("subtitleFirstLocalUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleFirstLocalPath", new TableInfo.Column("subtitleFirstLocalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleSecondUrl", new TableInfo.Column("subtitleSecondUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleSecondLocalUri", new TableInfo.Column("subtitleSecondLocalUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleSecondLocalPath", new TableInfo.Column("subtitleSecondLocalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleFirstName", new TableInfo.Column("subtitleFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("subtitleSecondName", new TableInfo.Column("subtitleSecondName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDownload = TableInfo.read(db, "download");
        // The download table is checked first, and a mismatch there returns before the cache table
        // is read.
        if (!_infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "download(org.sollador.android.di.data.database.entity.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(3);
        _columnsCache.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCache = new TableInfo("cache", _columnsCache, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCache = TableInfo.read(db, "cache");
        if (!_infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "cache(database.entity.CacheEntity).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the Room config. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the Room config builds the real helper, so a custom factory set on the
    // builder takes effect here.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Observers are tracked
    // on the two tables by name and are notified after writes to either one.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download", "cache");
  }

  @Override
  public void clearAllTables() {
    // This throws if called on the main thread, unless the builder allowed main-thread queries.
    // Deleting and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download`");
      _db.execSQL("DELETE FROM `cache`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even after a failure. endTransaction commits only if setTransactionSuccessful
      // was reached, and the full WAL checkpoint then writes the log back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds an
      // outer one. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** getReportDao and getDownloadDao share one DownloadDaoImpl, built on first use. */
  @Override
  public DownloadDao getReportDao() {
    // Once the field is set, this fast path returns without locking. The second null check inside
    // the lock stops two racing threads from each building a DownloadDaoImpl.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized (this) {
        if (_downloadDao == null) {
          _downloadDao = new DownloadDaoImpl(this);
        }
        return _downloadDao;
      }
    }
  }

  @Override
  public DownloadDao getDownloadDao() {
    // Returns the same instance as getReportDao.
    return getReportDao();
  }

  @Override
  public CacheDao getCacheDao() {
    // Uses the same double-checked lazy build as getReportDao, locking on this database object.
    // The object built is a CacheDao2.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized (this) {
        if (_cacheDao == null) {
          _cacheDao = new CacheDao2(this);
        }
        return _cacheDao;
      }
    }
  }
}
