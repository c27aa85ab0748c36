/*
 * Runs SQL for a key/value cache table against the injected RoomDatabase. The constructor prepares
 * one insert adapter and two reusable delete statements. clearAll and insert run inside
 * transactions, getValue reads the first value stored under an exact key, and pooled statements
 * are handed back in finally blocks.
 */
package app.database.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.entity.CacheEntity;

public final class CacheDao2 extends CacheDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<CacheEntity> insertionAdapter;

    public final SharedSQLiteStatement deleteByKeyStatement;

    public final SharedSQLiteStatement clearStatement;

    public CacheDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CacheEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that conflicts on a unique or primary key column
                // is deleted and replaced, instead of the insert failing.
                return "INSERT OR REPLACE INTO `cache`(`id`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CacheEntity value) {
                // bindLong takes a primitive long, so a null id has to be bound as SQL NULL
                // explicitly rather than unboxed. The key and value checks below follow the same
                // pattern for strings.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValue());
                }
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // LIKE treats % and _ in the bound key as wildcards, so a key containing them can
                // match more than one row.
                final String _query = "DELETE FROM cache WHERE `key` LIKE ?";
                return _query;
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM cache";
                return _query;
            }
        };
    }

    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused; releasing it in finally returns it
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so if
            // executeUpdateDelete throws, the delete is rolled back.
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public String getValue(String key) {
        final String _sql = "SELECT value FROM cache WHERE `key` = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL. Because = NULL never matches in SQL, the query then returns
        // no row and the method returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // getString also yields null when the matching row stores a NULL value, so callers
                // cannot tell a missing key from a null value.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(CacheEntity cacheEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapter.insertAndReturnId(cacheEntity);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
