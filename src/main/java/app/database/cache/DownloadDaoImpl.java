/*
 * Saves and loads rows of the SQLite table download through a RoomDatabase, turning each row into
 * a DownloadEntity of 25 columns and back. The constructor builds statement objects that are
 * reused across calls. Write methods bind entity fields or arguments into those statements, run
 * them inside a transaction, and hand pooled statements back in finally blocks. Read methods
 * borrow a pooled query, look up each column index once, and copy every cursor row into a new
 * entity. On the way, SQL NULL becomes Java null for numeric fields, and the extra column passes
 * through DownloadExtraConverter. Every public method blocks the calling thread until SQLite
 * answers.
 */
package app.database.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import database.converter.DownloadExtraConverter;
import org.sollador.android.di.data.database.entity.DownloadEntity;

/**
 * Implements the abstract DownloadDao with explicit binding and cursor mapping. Each field below
 * is built once per instance and kept for the object's lifetime, so repeated calls reuse the same
 * statement objects instead of building SQL again. Every method talks to the database only through
 * __db.
 */
public final class DownloadDaoImpl extends DownloadDao {
  /**
   * Every adapter and statement below is tied to this database. The transactions opened by the
   * write methods on it each cover the single statement that method runs, not any wider sequence
   * of calls.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE. When the new row clashes with an existing row on
   * a primary or unique key, SQLite deletes the old row and inserts the new one instead of failing
   * with a constraint error.
   */
  public final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;

  /**
   * Rewrites every column of the row whose contentDownloadId equals the entity's. UPDATE OR ABORT
   * means a constraint violation cancels only this statement's changes and throws, leaving earlier
   * work in the surrounding transaction untouched until endTransaction decides.
   */
  public final EntityDeletionOrUpdateAdapter<DownloadEntity> __updateAdapterOfDownloadEntity;

  /**
   * Holds the status update used by updateStatus. acquire and release around each use let the
   * compiled statement be handed from one call to the next.
   */
  public final SharedSQLiteStatement __updateStatusStatement;

  /**
   * Holds a statement that sets lastVisitEndSecond for one contentDownloadId. The new value goes
   * to placeholder 1 and the id to placeholder 2.
   */
  public final SharedSQLiteStatement __updateLastVisitStatement;

  /**
   * Holds a DELETE with no arguments and no WHERE clause. It removes every row in the table at
   * once.
   */
  public final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Holds the delete used by deleteByDownloadId. Its single placeholder takes the
   * contentDownloadId to remove.
   */
  public final SharedSQLiteStatement __deleteByIdStatement;

  /**
   * Only creates the adapter and statement objects. The SQL text is asked for through createQuery
   * when a statement is first acquired, so building the DAO does not itself touch the database
   * file.
   */
  public DownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for full entities. Its bind method and the column list in createQuery must
    // stay in step index by index.
    this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // Names 25 columns in a fixed order. The bind method below fills placeholder N with the
        // N-th name here. A column added, removed or moved in this list must change in bind at the
        // same index, or values land in the wrong columns. For example, imageUrl is the 23rd name,
        // so its value goes to index 23.
        return "INSERT OR REPLACE INTO `download`(`contentDownloadId`,`subtitleFirstDownloadId`,`subtitleSecondDownloadId`,`contentId`,`seasonNo`,`episodeNo`,`title`,`episodeTitle`,`duration`,`lastVisitEndSecond`,`contentUrl`,`contentLocalUri`,`contentLocalPath`,`subtitleFirstUrl`,`subtitleFirstLocalUri`,`subtitleFirstLocalPath`,`subtitleSecondUrl`,`subtitleSecondLocalUri`,`subtitleSecondLocalPath`,`subtitleFirstName`,`subtitleSecondName`,`extra`,`imageUrl`,`contentType`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        // Indices 1 to 6 are the numeric ids and the season and episode numbers. They are all
        // bound with bindLong after the null test, so a stored 0 always means a real 0 and never a
        // missing value.
        if (value.getContentDownloadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContentDownloadId());
        }
        if (value.getSubtitleFirstDownloadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSubtitleFirstDownloadId());
        }
        if (value.getSubtitleSecondDownloadId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubtitleSecondDownloadId());
        }
        // contentId at index 4 is the column the list queries filter and group on. Leaving it null
        // keeps the row out of every contentId lookup, because an equality test with NULL is never
        // true.
        if (value.getContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getContentId());
        }
        if (value.getSeasonNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSeasonNo());
        }
        if (value.getEpisodeNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEpisodeNo());
        }
        // Text columns use bindString. bindString refuses null, so strings need the same null test
        // as numbers before binding.
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpisodeTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDuration());
        }
        // lastVisitEndSecond is bound as a long at index 10. The read methods fetch it with
        // getLong into a Long, so its full 64-bit range survives a round trip.
        if (value.getLastVisitEndSecond() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastVisitEndSecond());
        }
        // Indices 11 to 13 hold the content's remote URL, local URI and local path. Each one is
        // stored independently, so any of them may be null while the others are set.
        if (value.getContentUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentUrl());
        }
        if (value.getContentLocalUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContentLocalUri());
        }
        if (value.getContentLocalPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentLocalPath());
        }
        if (value.getSubtitleFirstUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubtitleFirstUrl());
        }
        if (value.getSubtitleFirstLocalUri() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubtitleFirstLocalUri());
        }
        if (value.getSubtitleFirstLocalPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubtitleFirstLocalPath());
        }
        if (value.getSubtitleSecondUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubtitleSecondUrl());
        }
        if (value.getSubtitleSecondLocalUri() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubtitleSecondLocalUri());
        }
        if (value.getSubtitleSecondLocalPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubtitleSecondLocalPath());
        }
        // The two subtitle names at indices 20 and 21 follow the three URL, URI and path fields
        // that each subtitle has at indices 14 to 19.
        if (value.getSubtitleFirstName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubtitleFirstName());
        }
        if (value.getSubtitleSecondName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubtitleSecondName());
        }
        // The extra list is stored as a single text value. serializeExtra turns the entity's list
        // into a String first. Only that String's nullness then decides between NULL and text for
        // column 22. The read methods reverse this step with parseExtra.
        final String _tmp = DownloadExtraConverter.serializeExtra(value.getExtra());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        // imageUrl is bound after extra because the column list puts it 23rd. Index order, not
        // field declaration order, decides where each value goes.
        if (value.getImageUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageUrl());
        }
        // contentType and status at indices 24 and 25 are plain integers. This class gives no
        // meaning to particular values; it stores and compares whatever numbers callers pass in.
        if (value.getContentType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getContentType());
        }
        // status is the last of the 25 bindings. The WHERE clauses of getEpisodesByStatus and
        // getDownloadsByStatus later compare against the value written here.
        if (value.getStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getStatus());
        }
      }
    };
    // Update adapter. It shares the insertion adapter's column order and adds a 26th placeholder
    // for the row key.
    this.__updateAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list names the same 25 columns in the same order as the insert, so indices 1 to
        // 25 mean the same field in both bind methods. Index 26 is the contentDownloadId that
        // chooses the row in the WHERE clause.
        return "UPDATE OR ABORT `download` SET `contentDownloadId` = ?,`subtitleFirstDownloadId` = ?,`subtitleSecondDownloadId` = ?,`contentId` = ?,`seasonNo` = ?,`episodeNo` = ?,`title` = ?,`episodeTitle` = ?,`duration` = ?,`lastVisitEndSecond` = ?,`contentUrl` = ?,`contentLocalUri` = ?,`contentLocalPath` = ?,`subtitleFirstUrl` = ?,`subtitleFirstLocalUri` = ?,`subtitleFirstLocalPath` = ?,`subtitleSecondUrl` = ?,`subtitleSecondLocalUri` = ?,`subtitleSecondLocalPath` = ?,`subtitleFirstName` = ?,`subtitleSecondName` = ?,`extra` = ?,`imageUrl` = ?,`contentType` = ?,`status` = ? WHERE `contentDownloadId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        if (value.getContentDownloadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContentDownloadId());
        }
        if (value.getSubtitleFirstDownloadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSubtitleFirstDownloadId());
        }
        if (value.getSubtitleSecondDownloadId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubtitleSecondDownloadId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getContentId());
        }
        if (value.getSeasonNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSeasonNo());
        }
        if (value.getEpisodeNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEpisodeNo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpisodeTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDuration());
        }
        if (value.getLastVisitEndSecond() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastVisitEndSecond());
        }
        if (value.getContentUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentUrl());
        }
        if (value.getContentLocalUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContentLocalUri());
        }
        if (value.getContentLocalPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentLocalPath());
        }
        if (value.getSubtitleFirstUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubtitleFirstUrl());
        }
        if (value.getSubtitleFirstLocalUri() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubtitleFirstLocalUri());
        }
        if (value.getSubtitleFirstLocalPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubtitleFirstLocalPath());
        }
        if (value.getSubtitleSecondUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubtitleSecondUrl());
        }
        if (value.getSubtitleSecondLocalUri() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubtitleSecondLocalUri());
        }
        if (value.getSubtitleSecondLocalPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubtitleSecondLocalPath());
        }
        if (value.getSubtitleFirstName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubtitleFirstName());
        }
        if (value.getSubtitleSecondName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubtitleSecondName());
        }
        // Extra goes through the same serializer as on the insert path. Both writes therefore
        // store the same text for the same list, and the read methods can parse rows written
        // either way.
        final String _tmp = DownloadExtraConverter.serializeExtra(value.getExtra());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageUrl());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getContentType());
        }
        // status at index 25 ends the SET values. The only binding left is the key.
        if (value.getStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getStatus());
        }
        // Key for the WHERE clause
        if (value.getContentDownloadId() == null) {
          // A null id binds NULL here. contentDownloadId = NULL is never true in SQL, so no row
          // matches, nothing changes, and handle reports 0.
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getContentDownloadId());
        }
      }
    };
    // Status update: placeholder 1 is the new status and placeholder 2 the contentDownloadId, the
    // same order in which updateStatus binds them.
    this.__updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the adapter queries, this one has no conflict clause, so SQLite uses its default
        // ABORT behaviour on a constraint error.
        final String _query = "UPDATE download SET status= ? WHERE contentDownloadId = ?";
        return _query;
      }
    };
    // Same shape as the status statement, but for lastVisitEndSecond: the value comes first and
    // the id second.
    this.__updateLastVisitStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE download SET lastVisitEndSecond= ? WHERE contentDownloadId = ?";
        return _query;
      }
    };
    // A DELETE with no condition. Running it empties the whole download table in one statement.
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download";
        return _query;
      }
    };
    // Removes the rows whose contentDownloadId matches the single bound argument. The extra space
    // before = does not change the SQL.
    this.__deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download WHERE contentDownloadId  = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert adapter in its own transaction and returns the SQLite rowid of the row
   * written. If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction
   * rolls the write back so nothing partial remains. With INSERT OR REPLACE, an entity whose key
   * matches an existing row first deletes that row, and the returned rowid belongs to the new row.
   */
  @Override
  public long insert(DownloadEntity download) {
    // Room's check on the calling context. It throws instead of letting this blocking write run at
    // odds with a suspending transaction. Every method in this class starts with the same check
    // before any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's shared statement, fills it through bind above,
      // runs executeInsert, and releases the statement before returning the id.
      final long _result = __insertionAdapterOfDownloadEntity.insertAndReturnId(download);
      // Marks the transaction to commit. It has to run after the insert succeeds and before
      // endTransaction, or the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits when the transaction was marked successful. Otherwise it rolls
      // back, which is also what happens when an exception leaves the try block.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored row from the entity and returns how many rows changed. The result is 1
   * when a row with the entity's contentDownloadId exists and 0 when none does.
   */
  @Override
  public int update(DownloadEntity download) {
    __db.assertNotSuspendingTransaction();
    // The count starts at zero, so a call that matches no row still returns 0 rather than an unset
    // value.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter's bind, runs executeUpdateDelete,
      // releases the statement, and returns the number of rows affected.
      _total += __updateAdapterOfDownloadEntity.handle(download);
      __db.setTransactionSuccessful();
      // The return happens inside the try, so the finally block still ends the transaction before
      // the count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose contentDownloadId equals id and returns how many were removed. Example:
   * deleting id 7 twice returns 1 on the first call and 0 on the second, since the row is already
   * gone.
   */
  @Override
  public int deleteByDownloadId(int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement when it is free and builds a new one otherwise. The
    // finally block must release it whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens. The int id widens to long for bindLong, so any
    // int value fits.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this DELETE removed. That number is passed
      // straight back to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release runs after endTransaction and returns the statement for the next call. Without it,
      // every later acquire would find the cached statement still taken and would build a fresh
      // one.
      __deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Returns one entity per distinct contentId, so several episodes of the same content collapse
   * into a single entry. The query selects every column while grouping, so SQLite takes the other
   * columns from one row of each group, and the query does not say which. The episode fields of
   * each result therefore describe some row of that content, not a chosen one. Rows with a NULL
   * contentId form one group together.
   */
  @Override
  public List<DownloadEntity> getAllDownloads() {
    // No WHERE clause: every row of the table takes part in the grouping.
    final String _sql = "SELECT * FROM download GROUP BY contentId";
    // Borrows a pooled query object sized for zero arguments, which matches the query's lack of
    // placeholders. release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false argument asks DBUtil not to copy the cursor
    // first, so the cursor has to stay open while rows are read and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's physical column order. getColumnIndexOrThrow throws if the result
      // lacks a named column, for example after a schema change that dropped one.
      final int _cursorIndexOfContentDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDownloadId");
      final int _cursorIndexOfSubtitleFirstDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstDownloadId");
      final int _cursorIndexOfSubtitleSecondDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondDownloadId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSeasonNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNo");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLastVisitEndSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitEndSecond");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfContentLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalUri");
      final int _cursorIndexOfContentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalPath");
      final int _cursorIndexOfSubtitleFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstUrl");
      final int _cursorIndexOfSubtitleFirstLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalUri");
      final int _cursorIndexOfSubtitleFirstLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalPath");
      final int _cursorIndexOfSubtitleSecondUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondUrl");
      final int _cursorIndexOfSubtitleSecondLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalUri");
      final int _cursorIndexOfSubtitleSecondLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalPath");
      final int _cursorIndexOfSubtitleFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstName");
      final int _cursorIndexOfSubtitleSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the cursor's row count so the list does not grow while rows are added. An empty
      // table gives an empty list, never null.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row one, and the
      // loop stops when it returns false after the last row.
      while(_cursor.moveToNext()) {
        final DownloadEntity _item;
        // A new entity is built for every row, so the returned items share no state with each
        // other or with the cursor once it is closed.
        _item = new DownloadEntity();
        final Integer _tmpContentDownloadId;
        // isNull is tested first because getInt returns 0 for a NULL column. Without the test, a
        // missing id would read back as 0 and could not be told apart from a real 0.
        if (_cursor.isNull(_cursorIndexOfContentDownloadId)) {
          _tmpContentDownloadId = null;
        } else {
          _tmpContentDownloadId = _cursor.getInt(_cursorIndexOfContentDownloadId);
        }
        _item.setContentDownloadId(_tmpContentDownloadId);
        final Integer _tmpSubtitleFirstDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleFirstDownloadId)) {
          _tmpSubtitleFirstDownloadId = null;
        } else {
          _tmpSubtitleFirstDownloadId = _cursor.getInt(_cursorIndexOfSubtitleFirstDownloadId);
        }
        _item.setSubtitleFirstDownloadId(_tmpSubtitleFirstDownloadId);
        final Integer _tmpSubtitleSecondDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondDownloadId)) {
          _tmpSubtitleSecondDownloadId = null;
        } else {
          _tmpSubtitleSecondDownloadId = _cursor.getInt(_cursorIndexOfSubtitleSecondDownloadId);
        }
        _item.setSubtitleSecondDownloadId(_tmpSubtitleSecondDownloadId);
        // contentId goes through the same null test. For this query it is also the grouping key,
        // so results differ from each other in this field, with at most one entry holding null.
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final Integer _tmpSeasonNo;
        if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
          _tmpSeasonNo = null;
        } else {
          _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
        }
        _item.setSeasonNo(_tmpSeasonNo);
        final Integer _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
        }
        _item.setEpisodeNo(_tmpEpisodeNo);
        final String _tmpTitle;
        // getString already returns null for a NULL column, so text fields are copied without an
        // isNull test.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        _item.setEpisodeTitle(_tmpEpisodeTitle);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpLastVisitEndSecond;
        if (_cursor.isNull(_cursorIndexOfLastVisitEndSecond)) {
          _tmpLastVisitEndSecond = null;
        } else {
          // lastVisitEndSecond is the one numeric field read with getLong into a Long. This
          // matches the long it was bound as on the write path.
          _tmpLastVisitEndSecond = _cursor.getLong(_cursorIndexOfLastVisitEndSecond);
        }
        _item.setLastVisitEndSecond(_tmpLastVisitEndSecond);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.setContentUrl(_tmpContentUrl);
        final String _tmpContentLocalUri;
        _tmpContentLocalUri = _cursor.getString(_cursorIndexOfContentLocalUri);
        _item.setContentLocalUri(_tmpContentLocalUri);
        // The local variable named _tmpContentLocalUrl carries the contentLocalPath column into
        // setContentLocalPath, as its cursor index shows.
        final String _tmpContentLocalUrl;
        _tmpContentLocalUrl = _cursor.getString(_cursorIndexOfContentLocalPath);
        _item.setContentLocalPath(_tmpContentLocalUrl);
        final String _tmpSubtitleFirstUrl;
        _tmpSubtitleFirstUrl = _cursor.getString(_cursorIndexOfSubtitleFirstUrl);
        _item.setSubtitleFirstUrl(_tmpSubtitleFirstUrl);
        final String _tmpSubtitleFirstLocalUri;
        _tmpSubtitleFirstLocalUri = _cursor.getString(_cursorIndexOfSubtitleFirstLocalUri);
        _item.setSubtitleFirstLocalUri(_tmpSubtitleFirstLocalUri);
        final String _tmpSubtitleFirstLocalPath;
        _tmpSubtitleFirstLocalPath = _cursor.getString(_cursorIndexOfSubtitleFirstLocalPath);
        _item.setSubtitleFirstLocalPath(_tmpSubtitleFirstLocalPath);
        final String _tmpSubtitleSecondUrl;
        _tmpSubtitleSecondUrl = _cursor.getString(_cursorIndexOfSubtitleSecondUrl);
        _item.setSubtitleSecondUrl(_tmpSubtitleSecondUrl);
        final String _tmpSubtitleSecondLocalUri;
        _tmpSubtitleSecondLocalUri = _cursor.getString(_cursorIndexOfSubtitleSecondLocalUri);
        _item.setSubtitleSecondLocalUri(_tmpSubtitleSecondLocalUri);
        final String _tmpSubtitleSecondLocalPath;
        _tmpSubtitleSecondLocalPath = _cursor.getString(_cursorIndexOfSubtitleSecondLocalPath);
        _item.setSubtitleSecondLocalPath(_tmpSubtitleSecondLocalPath);
        final String _tmpSubtitleFirstName;
        _tmpSubtitleFirstName = _cursor.getString(_cursorIndexOfSubtitleFirstName);
        _item.setSubtitleFirstName(_tmpSubtitleFirstName);
        final String _tmpSubtitleSecondName;
        _tmpSubtitleSecondName = _cursor.getString(_cursorIndexOfSubtitleSecondName);
        _item.setSubtitleSecondName(_tmpSubtitleSecondName);
        final DownloadEntity.DownloadExtra _tmpExtra;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExtra);
        // parseExtra turns the stored text back into a DownloadExtra, reversing
        // serializeExtra on the write path. Whatever it returns for a NULL or malformed value goes
        // straight into setExtra without any further check here.
        _tmpExtra = DownloadExtraConverter.parseExtra(_tmp);
        _item.setExtra(_tmpExtra);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        _item.setContentType(_tmpContentType);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // The list comes back in the order the cursor gave. This grouped query has no ORDER BY, so
      // that order is not guaranteed.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws. The
      // release lets a later query reuse the object.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets status on the rows whose contentDownloadId equals id. The changed-row count is dropped,
   * so the caller cannot tell whether any row matched. The status argument comes first and the id
   * second, the same order as the placeholders.
   */
  @Override
  public void updateStatus(int status, int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled status statement. The finally block below gives it back.
    final SupportSQLiteStatement _stmt = __updateStatusStatement.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the new status, the value being written.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // Placeholder 2 takes the id that picks the row. Swapping the two bindings would write the id
    // into status for the row whose id equals the status value.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count from executeUpdateDelete is ignored here, unlike in deleteByDownloadId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is free for the next updateStatus
      // call.
      __updateStatusStatement.release(_stmt);
    }
  }

  /**
   * Looks up the row whose contentDownloadId equals downloadId and returns it as an entity, or
   * null when no row matches. Only the first cursor row is read; any further rows with the same id
   * are ignored.
   */
  @Override
  public DownloadEntity getByDownloadId(int downloadId) {
    final String _sql = "SELECT * FROM download WHERE contentDownloadId = ?";
    // Pooled query sized for one argument, the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, downloadId);
    // The context check runs after binding but before the query touches the database, the same
    // order as in the other reads.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without copying, so it stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDownloadId");
      final int _cursorIndexOfSubtitleFirstDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstDownloadId");
      final int _cursorIndexOfSubtitleSecondDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondDownloadId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSeasonNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNo");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLastVisitEndSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitEndSecond");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfContentLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalUri");
      final int _cursorIndexOfContentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalPath");
      final int _cursorIndexOfSubtitleFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstUrl");
      final int _cursorIndexOfSubtitleFirstLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalUri");
      final int _cursorIndexOfSubtitleFirstLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalPath");
      final int _cursorIndexOfSubtitleSecondUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondUrl");
      final int _cursorIndexOfSubtitleSecondLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalUri");
      final int _cursorIndexOfSubtitleSecondLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalPath");
      final int _cursorIndexOfSubtitleFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstName");
      final int _cursorIndexOfSubtitleSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // A single result rather than a list: declared final and set in exactly one branch of the if
      // below.
      final DownloadEntity _result;
      // moveToFirst returns false on an empty result. Control then goes to the else branch, and
      // the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DownloadEntity();
        final Integer _tmpContentDownloadId;
        if (_cursor.isNull(_cursorIndexOfContentDownloadId)) {
          _tmpContentDownloadId = null;
        } else {
          _tmpContentDownloadId = _cursor.getInt(_cursorIndexOfContentDownloadId);
        }
        _result.setContentDownloadId(_tmpContentDownloadId);
        final Integer _tmpSubtitleFirstDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleFirstDownloadId)) {
          _tmpSubtitleFirstDownloadId = null;
        } else {
          _tmpSubtitleFirstDownloadId = _cursor.getInt(_cursorIndexOfSubtitleFirstDownloadId);
        }
        _result.setSubtitleFirstDownloadId(_tmpSubtitleFirstDownloadId);
        final Integer _tmpSubtitleSecondDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondDownloadId)) {
          _tmpSubtitleSecondDownloadId = null;
        } else {
          _tmpSubtitleSecondDownloadId = _cursor.getInt(_cursorIndexOfSubtitleSecondDownloadId);
        }
        _result.setSubtitleSecondDownloadId(_tmpSubtitleSecondDownloadId);
        // contentId keeps NULL as Java null, so a row stored without a content id reads back as
        // null rather than 0.
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        _result.setContentId(_tmpContentId);
        final Integer _tmpSeasonNo;
        if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
          _tmpSeasonNo = null;
        } else {
          _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
        }
        _result.setSeasonNo(_tmpSeasonNo);
        // The episode number, like the season number, stays null when the column is NULL. Callers
        // comparing episodes can then tell a missing number from episode 0.
        final Integer _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
        }
        _result.setEpisodeNo(_tmpEpisodeNo);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        _result.setEpisodeTitle(_tmpEpisodeTitle);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
        // The 64-bit read happens here just as in the list queries, so a single-row lookup and a
        // list lookup give the same lastVisitEndSecond value.
        final Long _tmpLastVisitEndSecond;
        if (_cursor.isNull(_cursorIndexOfLastVisitEndSecond)) {
          _tmpLastVisitEndSecond = null;
        } else {
          _tmpLastVisitEndSecond = _cursor.getLong(_cursorIndexOfLastVisitEndSecond);
        }
        _result.setLastVisitEndSecond(_tmpLastVisitEndSecond);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _result.setContentUrl(_tmpContentUrl);
        final String _tmpContentLocalUri;
        _tmpContentLocalUri = _cursor.getString(_cursorIndexOfContentLocalUri);
        _result.setContentLocalUri(_tmpContentLocalUri);
        final String _tmpContentLocalUrl;
        _tmpContentLocalUrl = _cursor.getString(_cursorIndexOfContentLocalPath);
        _result.setContentLocalPath(_tmpContentLocalUrl);
        final String _tmpSubtitleFirstUrl;
        _tmpSubtitleFirstUrl = _cursor.getString(_cursorIndexOfSubtitleFirstUrl);
        _result.setSubtitleFirstUrl(_tmpSubtitleFirstUrl);
        final String _tmpSubtitleFirstLocalUri;
        _tmpSubtitleFirstLocalUri = _cursor.getString(_cursorIndexOfSubtitleFirstLocalUri);
        _result.setSubtitleFirstLocalUri(_tmpSubtitleFirstLocalUri);
        final String _tmpSubtitleFirstLocalPath;
        _tmpSubtitleFirstLocalPath = _cursor.getString(_cursorIndexOfSubtitleFirstLocalPath);
        _result.setSubtitleFirstLocalPath(_tmpSubtitleFirstLocalPath);
        final String _tmpSubtitleSecondUrl;
        _tmpSubtitleSecondUrl = _cursor.getString(_cursorIndexOfSubtitleSecondUrl);
        _result.setSubtitleSecondUrl(_tmpSubtitleSecondUrl);
        final String _tmpSubtitleSecondLocalUri;
        _tmpSubtitleSecondLocalUri = _cursor.getString(_cursorIndexOfSubtitleSecondLocalUri);
        _result.setSubtitleSecondLocalUri(_tmpSubtitleSecondLocalUri);
        final String _tmpSubtitleSecondLocalPath;
        _tmpSubtitleSecondLocalPath = _cursor.getString(_cursorIndexOfSubtitleSecondLocalPath);
        _result.setSubtitleSecondLocalPath(_tmpSubtitleSecondLocalPath);
        final String _tmpSubtitleFirstName;
        _tmpSubtitleFirstName = _cursor.getString(_cursorIndexOfSubtitleFirstName);
        _result.setSubtitleFirstName(_tmpSubtitleFirstName);
        final String _tmpSubtitleSecondName;
        _tmpSubtitleSecondName = _cursor.getString(_cursorIndexOfSubtitleSecondName);
        _result.setSubtitleSecondName(_tmpSubtitleSecondName);
        // Same converter call as in the list reads. extra is the only column that goes through a
        // conversion on the way out.
        final DownloadEntity.DownloadExtra _tmpExtra;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExtra);
        _tmpExtra = DownloadExtraConverter.parseExtra(_tmp);
        _result.setExtra(_tmpExtra);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        _result.setContentType(_tmpContentType);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        // Null here means no row matched, not an error. Database errors surface as exceptions from
        // the query instead.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the entity is handed back. The entity holds only copied
      // values, so it stays usable afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row by content id plus season and episode numbers, or returns null if none matches.
   * Only the first matching row is mapped. Example: contentId 10, season 2 and episode 5 bind 10,
   * 2 and 5 at placeholders 1 to 3 and return the row holding those three values.
   */
  @Override
  public DownloadEntity getEpisode(int contentId, Integer seasonNo, Integer episodeNo) {
    // All three conditions must hold at once, so a row matching on content but differing in season
    // or episode is not returned.
    final String _sql = "SELECT * FROM download WHERE contentId = ? AND seasonNo = ? AND episodeNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    // A null season binds NULL. seasonNo = NULL is never true in SQL, so a call with a null season
    // or episode finds no row and returns null.
    if (seasonNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, seasonNo);
    }
    _argIndex = 3;
    // The episode is handled like the season, at placeholder 3, with NULL for a null argument.
    if (episodeNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, episodeNo);
    }
    __db.assertNotSuspendingTransaction();
    // The three bound values must be in place before this call, because the query runs at once
    // with whatever the statement holds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDownloadId");
      final int _cursorIndexOfSubtitleFirstDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstDownloadId");
      final int _cursorIndexOfSubtitleSecondDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondDownloadId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSeasonNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNo");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLastVisitEndSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitEndSecond");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfContentLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalUri");
      final int _cursorIndexOfContentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalPath");
      final int _cursorIndexOfSubtitleFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstUrl");
      final int _cursorIndexOfSubtitleFirstLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalUri");
      final int _cursorIndexOfSubtitleFirstLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalPath");
      final int _cursorIndexOfSubtitleSecondUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondUrl");
      final int _cursorIndexOfSubtitleSecondLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalUri");
      final int _cursorIndexOfSubtitleSecondLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalPath");
      final int _cursorIndexOfSubtitleFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstName");
      final int _cursorIndexOfSubtitleSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Holds either the first matching row or null; no list is built, because the lookup expects
      // a single match.
      final DownloadEntity _result;
      // Only the first row is mapped, even if several rows share the three values.
      if(_cursor.moveToFirst()) {
        _result = new DownloadEntity();
        final Integer _tmpContentDownloadId;
        if (_cursor.isNull(_cursorIndexOfContentDownloadId)) {
          _tmpContentDownloadId = null;
        } else {
          _tmpContentDownloadId = _cursor.getInt(_cursorIndexOfContentDownloadId);
        }
        _result.setContentDownloadId(_tmpContentDownloadId);
        final Integer _tmpSubtitleFirstDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleFirstDownloadId)) {
          _tmpSubtitleFirstDownloadId = null;
        } else {
          _tmpSubtitleFirstDownloadId = _cursor.getInt(_cursorIndexOfSubtitleFirstDownloadId);
        }
        _result.setSubtitleFirstDownloadId(_tmpSubtitleFirstDownloadId);
        final Integer _tmpSubtitleSecondDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondDownloadId)) {
          _tmpSubtitleSecondDownloadId = null;
        } else {
          _tmpSubtitleSecondDownloadId = _cursor.getInt(_cursorIndexOfSubtitleSecondDownloadId);
        }
        _result.setSubtitleSecondDownloadId(_tmpSubtitleSecondDownloadId);
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        // The returned contentId equals the argument, because the WHERE clause only lets through
        // rows whose contentId equals it.
        _result.setContentId(_tmpContentId);
        final Integer _tmpSeasonNo;
        if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
          _tmpSeasonNo = null;
        } else {
          _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
        }
        _result.setSeasonNo(_tmpSeasonNo);
        final Integer _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
        }
        _result.setEpisodeNo(_tmpEpisodeNo);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        _result.setEpisodeTitle(_tmpEpisodeTitle);
        // duration is an Integer and stays null when the column is NULL, unlike a primitive read,
        // which would give 0.
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
        final Long _tmpLastVisitEndSecond;
        if (_cursor.isNull(_cursorIndexOfLastVisitEndSecond)) {
          _tmpLastVisitEndSecond = null;
        } else {
          _tmpLastVisitEndSecond = _cursor.getLong(_cursorIndexOfLastVisitEndSecond);
        }
        _result.setLastVisitEndSecond(_tmpLastVisitEndSecond);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _result.setContentUrl(_tmpContentUrl);
        final String _tmpContentLocalUri;
        _tmpContentLocalUri = _cursor.getString(_cursorIndexOfContentLocalUri);
        _result.setContentLocalUri(_tmpContentLocalUri);
        final String _tmpContentLocalUrl;
        _tmpContentLocalUrl = _cursor.getString(_cursorIndexOfContentLocalPath);
        _result.setContentLocalPath(_tmpContentLocalUrl);
        final String _tmpSubtitleFirstUrl;
        _tmpSubtitleFirstUrl = _cursor.getString(_cursorIndexOfSubtitleFirstUrl);
        _result.setSubtitleFirstUrl(_tmpSubtitleFirstUrl);
        final String _tmpSubtitleFirstLocalUri;
        _tmpSubtitleFirstLocalUri = _cursor.getString(_cursorIndexOfSubtitleFirstLocalUri);
        _result.setSubtitleFirstLocalUri(_tmpSubtitleFirstLocalUri);
        final String _tmpSubtitleFirstLocalPath;
        _tmpSubtitleFirstLocalPath = _cursor.getString(_cursorIndexOfSubtitleFirstLocalPath);
        _result.setSubtitleFirstLocalPath(_tmpSubtitleFirstLocalPath);
        final String _tmpSubtitleSecondUrl;
        _tmpSubtitleSecondUrl = _cursor.getString(_cursorIndexOfSubtitleSecondUrl);
        _result.setSubtitleSecondUrl(_tmpSubtitleSecondUrl);
        final String _tmpSubtitleSecondLocalUri;
        _tmpSubtitleSecondLocalUri = _cursor.getString(_cursorIndexOfSubtitleSecondLocalUri);
        _result.setSubtitleSecondLocalUri(_tmpSubtitleSecondLocalUri);
        final String _tmpSubtitleSecondLocalPath;
        _tmpSubtitleSecondLocalPath = _cursor.getString(_cursorIndexOfSubtitleSecondLocalPath);
        _result.setSubtitleSecondLocalPath(_tmpSubtitleSecondLocalPath);
        final String _tmpSubtitleFirstName;
        _tmpSubtitleFirstName = _cursor.getString(_cursorIndexOfSubtitleFirstName);
        _result.setSubtitleFirstName(_tmpSubtitleFirstName);
        final String _tmpSubtitleSecondName;
        _tmpSubtitleSecondName = _cursor.getString(_cursorIndexOfSubtitleSecondName);
        _result.setSubtitleSecondName(_tmpSubtitleSecondName);
        // The extra list is rebuilt from text for this single row, exactly as in the other reads.
        final DownloadEntity.DownloadExtra _tmpExtra;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExtra);
        _tmpExtra = DownloadExtraConverter.parseExtra(_tmp);
        _result.setExtra(_tmpExtra);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        _result.setContentType(_tmpContentType);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        // No matching episode gives null, the same result getByDownloadId gives for an unknown id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every row of one content that has the given status, sorted by season and then episode.
   * There is no grouping here, so each episode comes back as its own entity. Example: rows S2E1,
   * S1E2 and S1E1 with the matching status come back as S1E1, S1E2, S2E1.
   */
  @Override
  public List<DownloadEntity> getEpisodesByStatus(int contentId, int status) {
    // In SQLite's ascending order NULL sorts before numbers, so rows with a null season come
    // first, and within a season rows with a null episode come first.
    final String _sql = "SELECT * FROM download WHERE contentId = ? AND status= ? ORDER BY seasonNo,episodeNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // contentId takes placeholder 1, matching the first condition in the WHERE clause.
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    // status takes placeholder 2. Here the status argument comes after the content id, the reverse
    // of the parameter order in updateStatus.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // The ORDER BY runs inside SQLite, so the cursor already delivers rows in season and episode
    // order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDownloadId");
      final int _cursorIndexOfSubtitleFirstDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstDownloadId");
      final int _cursorIndexOfSubtitleSecondDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondDownloadId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSeasonNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNo");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLastVisitEndSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitEndSecond");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfContentLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalUri");
      final int _cursorIndexOfContentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalPath");
      final int _cursorIndexOfSubtitleFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstUrl");
      final int _cursorIndexOfSubtitleFirstLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalUri");
      final int _cursorIndexOfSubtitleFirstLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalPath");
      final int _cursorIndexOfSubtitleSecondUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondUrl");
      final int _cursorIndexOfSubtitleSecondLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalUri");
      final int _cursorIndexOfSubtitleSecondLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalPath");
      final int _cursorIndexOfSubtitleFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstName");
      final int _cursorIndexOfSubtitleSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Capacity comes from the filtered row count. No row with that content and status gives an
      // empty list.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      // Rows are added in cursor order, which keeps the season and episode sort from the query.
      while(_cursor.moveToNext()) {
        final DownloadEntity _item;
        _item = new DownloadEntity();
        final Integer _tmpContentDownloadId;
        if (_cursor.isNull(_cursorIndexOfContentDownloadId)) {
          _tmpContentDownloadId = null;
        } else {
          _tmpContentDownloadId = _cursor.getInt(_cursorIndexOfContentDownloadId);
        }
        _item.setContentDownloadId(_tmpContentDownloadId);
        final Integer _tmpSubtitleFirstDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleFirstDownloadId)) {
          _tmpSubtitleFirstDownloadId = null;
        } else {
          _tmpSubtitleFirstDownloadId = _cursor.getInt(_cursorIndexOfSubtitleFirstDownloadId);
        }
        _item.setSubtitleFirstDownloadId(_tmpSubtitleFirstDownloadId);
        final Integer _tmpSubtitleSecondDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondDownloadId)) {
          _tmpSubtitleSecondDownloadId = null;
        } else {
          _tmpSubtitleSecondDownloadId = _cursor.getInt(_cursorIndexOfSubtitleSecondDownloadId);
        }
        _item.setSubtitleSecondDownloadId(_tmpSubtitleSecondDownloadId);
        // contentId in each item equals the argument, because the WHERE clause filters on it.
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final Integer _tmpSeasonNo;
        if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
          _tmpSeasonNo = null;
        } else {
          _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
        }
        _item.setSeasonNo(_tmpSeasonNo);
        final Integer _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
        }
        _item.setEpisodeNo(_tmpEpisodeNo);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        _item.setEpisodeTitle(_tmpEpisodeTitle);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpLastVisitEndSecond;
        if (_cursor.isNull(_cursorIndexOfLastVisitEndSecond)) {
          _tmpLastVisitEndSecond = null;
        } else {
          _tmpLastVisitEndSecond = _cursor.getLong(_cursorIndexOfLastVisitEndSecond);
        }
        _item.setLastVisitEndSecond(_tmpLastVisitEndSecond);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.setContentUrl(_tmpContentUrl);
        final String _tmpContentLocalUri;
        _tmpContentLocalUri = _cursor.getString(_cursorIndexOfContentLocalUri);
        _item.setContentLocalUri(_tmpContentLocalUri);
        final String _tmpContentLocalUrl;
        _tmpContentLocalUrl = _cursor.getString(_cursorIndexOfContentLocalPath);
        _item.setContentLocalPath(_tmpContentLocalUrl);
        final String _tmpSubtitleFirstUrl;
        _tmpSubtitleFirstUrl = _cursor.getString(_cursorIndexOfSubtitleFirstUrl);
        _item.setSubtitleFirstUrl(_tmpSubtitleFirstUrl);
        final String _tmpSubtitleFirstLocalUri;
        _tmpSubtitleFirstLocalUri = _cursor.getString(_cursorIndexOfSubtitleFirstLocalUri);
        _item.setSubtitleFirstLocalUri(_tmpSubtitleFirstLocalUri);
        final String _tmpSubtitleFirstLocalPath;
        _tmpSubtitleFirstLocalPath = _cursor.getString(_cursorIndexOfSubtitleFirstLocalPath);
        _item.setSubtitleFirstLocalPath(_tmpSubtitleFirstLocalPath);
        final String _tmpSubtitleSecondUrl;
        _tmpSubtitleSecondUrl = _cursor.getString(_cursorIndexOfSubtitleSecondUrl);
        _item.setSubtitleSecondUrl(_tmpSubtitleSecondUrl);
        final String _tmpSubtitleSecondLocalUri;
        _tmpSubtitleSecondLocalUri = _cursor.getString(_cursorIndexOfSubtitleSecondLocalUri);
        _item.setSubtitleSecondLocalUri(_tmpSubtitleSecondLocalUri);
        final String _tmpSubtitleSecondLocalPath;
        _tmpSubtitleSecondLocalPath = _cursor.getString(_cursorIndexOfSubtitleSecondLocalPath);
        _item.setSubtitleSecondLocalPath(_tmpSubtitleSecondLocalPath);
        final String _tmpSubtitleFirstName;
        _tmpSubtitleFirstName = _cursor.getString(_cursorIndexOfSubtitleFirstName);
        _item.setSubtitleFirstName(_tmpSubtitleFirstName);
        final String _tmpSubtitleSecondName;
        _tmpSubtitleSecondName = _cursor.getString(_cursorIndexOfSubtitleSecondName);
        _item.setSubtitleSecondName(_tmpSubtitleSecondName);
        // The extra text of each episode row is parsed separately, so every entity gets its own
        // list.
        final DownloadEntity.DownloadExtra _tmpExtra;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExtra);
        _tmpExtra = DownloadExtraConverter.parseExtra(_tmp);
        _item.setExtra(_tmpExtra);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        _item.setContentType(_tmpContentType);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // Appending in loop order preserves the sorted order in the returned list.
        _result.add(_item);
      }
      // Returned only after every row has been mapped; a mapping exception skips the return, while
      // the finally block still runs.
      return _result;
    } finally {
      // The cursor closes and the query returns to the pool whether or not the loop finished.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows for one contentId whatever their status, ordered by season then episode. An
   * unknown contentId gives an empty list.
   */
  @Override
  public List<DownloadEntity> getEpisodesByContentId(int contentId) {
    // Same ordering as getEpisodesByStatus, so both methods give episodes in the same sequence,
    // with NULL seasons first.
    final String _sql = "SELECT * FROM download WHERE contentId = ? ORDER BY seasonNo,episodeNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is the content id, at placeholder 1.
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    // The cursor holds every row of the content, sorted, before the column lookups begin.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDownloadId");
      final int _cursorIndexOfSubtitleFirstDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstDownloadId");
      final int _cursorIndexOfSubtitleSecondDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondDownloadId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSeasonNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNo");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLastVisitEndSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitEndSecond");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfContentLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalUri");
      final int _cursorIndexOfContentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalPath");
      final int _cursorIndexOfSubtitleFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstUrl");
      final int _cursorIndexOfSubtitleFirstLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalUri");
      final int _cursorIndexOfSubtitleFirstLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalPath");
      final int _cursorIndexOfSubtitleSecondUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondUrl");
      final int _cursorIndexOfSubtitleSecondLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalUri");
      final int _cursorIndexOfSubtitleSecondLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalPath");
      final int _cursorIndexOfSubtitleFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstName");
      final int _cursorIndexOfSubtitleSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized for every row of the content, since no status filter narrows the result.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      // One entity per row, so a content with twelve stored episodes yields twelve items.
      while(_cursor.moveToNext()) {
        final DownloadEntity _item;
        _item = new DownloadEntity();
        final Integer _tmpContentDownloadId;
        if (_cursor.isNull(_cursorIndexOfContentDownloadId)) {
          _tmpContentDownloadId = null;
        } else {
          _tmpContentDownloadId = _cursor.getInt(_cursorIndexOfContentDownloadId);
        }
        _item.setContentDownloadId(_tmpContentDownloadId);
        final Integer _tmpSubtitleFirstDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleFirstDownloadId)) {
          _tmpSubtitleFirstDownloadId = null;
        } else {
          _tmpSubtitleFirstDownloadId = _cursor.getInt(_cursorIndexOfSubtitleFirstDownloadId);
        }
        _item.setSubtitleFirstDownloadId(_tmpSubtitleFirstDownloadId);
        final Integer _tmpSubtitleSecondDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondDownloadId)) {
          _tmpSubtitleSecondDownloadId = null;
        } else {
          _tmpSubtitleSecondDownloadId = _cursor.getInt(_cursorIndexOfSubtitleSecondDownloadId);
        }
        _item.setSubtitleSecondDownloadId(_tmpSubtitleSecondDownloadId);
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        // Season numbers come back exactly as stored, including null, and match the order the
        // query sorted them in.
        final Integer _tmpSeasonNo;
        if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
          _tmpSeasonNo = null;
        } else {
          _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
        }
        _item.setSeasonNo(_tmpSeasonNo);
        final Integer _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
        }
        _item.setEpisodeNo(_tmpEpisodeNo);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        _item.setEpisodeTitle(_tmpEpisodeTitle);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpLastVisitEndSecond;
        if (_cursor.isNull(_cursorIndexOfLastVisitEndSecond)) {
          _tmpLastVisitEndSecond = null;
        } else {
          _tmpLastVisitEndSecond = _cursor.getLong(_cursorIndexOfLastVisitEndSecond);
        }
        _item.setLastVisitEndSecond(_tmpLastVisitEndSecond);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.setContentUrl(_tmpContentUrl);
        final String _tmpContentLocalUri;
        _tmpContentLocalUri = _cursor.getString(_cursorIndexOfContentLocalUri);
        _item.setContentLocalUri(_tmpContentLocalUri);
        final String _tmpContentLocalUrl;
        _tmpContentLocalUrl = _cursor.getString(_cursorIndexOfContentLocalPath);
        _item.setContentLocalPath(_tmpContentLocalUrl);
        final String _tmpSubtitleFirstUrl;
        _tmpSubtitleFirstUrl = _cursor.getString(_cursorIndexOfSubtitleFirstUrl);
        _item.setSubtitleFirstUrl(_tmpSubtitleFirstUrl);
        final String _tmpSubtitleFirstLocalUri;
        _tmpSubtitleFirstLocalUri = _cursor.getString(_cursorIndexOfSubtitleFirstLocalUri);
        _item.setSubtitleFirstLocalUri(_tmpSubtitleFirstLocalUri);
        final String _tmpSubtitleFirstLocalPath;
        _tmpSubtitleFirstLocalPath = _cursor.getString(_cursorIndexOfSubtitleFirstLocalPath);
        _item.setSubtitleFirstLocalPath(_tmpSubtitleFirstLocalPath);
        final String _tmpSubtitleSecondUrl;
        _tmpSubtitleSecondUrl = _cursor.getString(_cursorIndexOfSubtitleSecondUrl);
        _item.setSubtitleSecondUrl(_tmpSubtitleSecondUrl);
        final String _tmpSubtitleSecondLocalUri;
        _tmpSubtitleSecondLocalUri = _cursor.getString(_cursorIndexOfSubtitleSecondLocalUri);
        _item.setSubtitleSecondLocalUri(_tmpSubtitleSecondLocalUri);
        final String _tmpSubtitleSecondLocalPath;
        _tmpSubtitleSecondLocalPath = _cursor.getString(_cursorIndexOfSubtitleSecondLocalPath);
        _item.setSubtitleSecondLocalPath(_tmpSubtitleSecondLocalPath);
        final String _tmpSubtitleFirstName;
        _tmpSubtitleFirstName = _cursor.getString(_cursorIndexOfSubtitleFirstName);
        _item.setSubtitleFirstName(_tmpSubtitleFirstName);
        final String _tmpSubtitleSecondName;
        _tmpSubtitleSecondName = _cursor.getString(_cursorIndexOfSubtitleSecondName);
        _item.setSubtitleSecondName(_tmpSubtitleSecondName);
        // The extra text goes through parseExtra here too, so these items carry the same list form
        // as the other reads.
        final DownloadEntity.DownloadExtra _tmpExtra;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExtra);
        _tmpExtra = DownloadExtraConverter.parseExtra(_tmp);
        _item.setExtra(_tmpExtra);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        _item.setContentType(_tmpContentType);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // The list keeps the season and episode order from the SQL.
      return _result;
    } finally {
      // Same cleanup order as the other reads: close the cursor first, then release the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps only rows with the given status, then groups them by contentId, so a content appears
   * once if at least one of its rows has that status. As in getAllDownloads, the query does not
   * fix which row of a group supplies the other columns. Example: content 10 with one row at
   * status 1 and one at status 2 appears once for each status, each time built from the matching
   * row.
   */
  @Override
  public List<DownloadEntity> getDownloadsByStatus(int status) {
    // WHERE runs before GROUP BY. The status filter picks rows first, and grouping only merges
    // rows that already match.
    final String _sql = "SELECT * FROM download WHERE status= ? GROUP BY contentId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status argument fills the only placeholder. The int widens to long for binding.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // The grouped cursor is read without copying, like the other queries here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDownloadId");
      final int _cursorIndexOfSubtitleFirstDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstDownloadId");
      final int _cursorIndexOfSubtitleSecondDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondDownloadId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSeasonNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNo");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLastVisitEndSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitEndSecond");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfContentLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalUri");
      final int _cursorIndexOfContentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocalPath");
      final int _cursorIndexOfSubtitleFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstUrl");
      final int _cursorIndexOfSubtitleFirstLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalUri");
      final int _cursorIndexOfSubtitleFirstLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstLocalPath");
      final int _cursorIndexOfSubtitleSecondUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondUrl");
      final int _cursorIndexOfSubtitleSecondLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalUri");
      final int _cursorIndexOfSubtitleSecondLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondLocalPath");
      final int _cursorIndexOfSubtitleFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFirstName");
      final int _cursorIndexOfSubtitleSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSecondName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // One slot per group, so the list length equals the number of distinct content ids that have
      // a row with this status.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      // Each group contributes one row to the cursor and so one entity to the list.
      while(_cursor.moveToNext()) {
        final DownloadEntity _item;
        _item = new DownloadEntity();
        final Integer _tmpContentDownloadId;
        if (_cursor.isNull(_cursorIndexOfContentDownloadId)) {
          _tmpContentDownloadId = null;
        } else {
          _tmpContentDownloadId = _cursor.getInt(_cursorIndexOfContentDownloadId);
        }
        _item.setContentDownloadId(_tmpContentDownloadId);
        final Integer _tmpSubtitleFirstDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleFirstDownloadId)) {
          _tmpSubtitleFirstDownloadId = null;
        } else {
          _tmpSubtitleFirstDownloadId = _cursor.getInt(_cursorIndexOfSubtitleFirstDownloadId);
        }
        _item.setSubtitleFirstDownloadId(_tmpSubtitleFirstDownloadId);
        final Integer _tmpSubtitleSecondDownloadId;
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondDownloadId)) {
          _tmpSubtitleSecondDownloadId = null;
        } else {
          _tmpSubtitleSecondDownloadId = _cursor.getInt(_cursorIndexOfSubtitleSecondDownloadId);
        }
        _item.setSubtitleSecondDownloadId(_tmpSubtitleSecondDownloadId);
        // contentId differs between items, apart from at most one item for rows whose contentId is
        // NULL.
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final Integer _tmpSeasonNo;
        if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
          _tmpSeasonNo = null;
        } else {
          _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
        }
        _item.setSeasonNo(_tmpSeasonNo);
        final Integer _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
        }
        _item.setEpisodeNo(_tmpEpisodeNo);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        _item.setEpisodeTitle(_tmpEpisodeTitle);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpLastVisitEndSecond;
        if (_cursor.isNull(_cursorIndexOfLastVisitEndSecond)) {
          _tmpLastVisitEndSecond = null;
        } else {
          _tmpLastVisitEndSecond = _cursor.getLong(_cursorIndexOfLastVisitEndSecond);
        }
        _item.setLastVisitEndSecond(_tmpLastVisitEndSecond);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.setContentUrl(_tmpContentUrl);
        final String _tmpContentLocalUri;
        _tmpContentLocalUri = _cursor.getString(_cursorIndexOfContentLocalUri);
        _item.setContentLocalUri(_tmpContentLocalUri);
        final String _tmpContentLocalUrl;
        _tmpContentLocalUrl = _cursor.getString(_cursorIndexOfContentLocalPath);
        _item.setContentLocalPath(_tmpContentLocalUrl);
        final String _tmpSubtitleFirstUrl;
        _tmpSubtitleFirstUrl = _cursor.getString(_cursorIndexOfSubtitleFirstUrl);
        _item.setSubtitleFirstUrl(_tmpSubtitleFirstUrl);
        final String _tmpSubtitleFirstLocalUri;
        _tmpSubtitleFirstLocalUri = _cursor.getString(_cursorIndexOfSubtitleFirstLocalUri);
        _item.setSubtitleFirstLocalUri(_tmpSubtitleFirstLocalUri);
        final String _tmpSubtitleFirstLocalPath;
        _tmpSubtitleFirstLocalPath = _cursor.getString(_cursorIndexOfSubtitleFirstLocalPath);
        _item.setSubtitleFirstLocalPath(_tmpSubtitleFirstLocalPath);
        final String _tmpSubtitleSecondUrl;
        _tmpSubtitleSecondUrl = _cursor.getString(_cursorIndexOfSubtitleSecondUrl);
        _item.setSubtitleSecondUrl(_tmpSubtitleSecondUrl);
        final String _tmpSubtitleSecondLocalUri;
        _tmpSubtitleSecondLocalUri = _cursor.getString(_cursorIndexOfSubtitleSecondLocalUri);
        _item.setSubtitleSecondLocalUri(_tmpSubtitleSecondLocalUri);
        final String _tmpSubtitleSecondLocalPath;
        _tmpSubtitleSecondLocalPath = _cursor.getString(_cursorIndexOfSubtitleSecondLocalPath);
        _item.setSubtitleSecondLocalPath(_tmpSubtitleSecondLocalPath);
        final String _tmpSubtitleFirstName;
        _tmpSubtitleFirstName = _cursor.getString(_cursorIndexOfSubtitleFirstName);
        _item.setSubtitleFirstName(_tmpSubtitleFirstName);
        final String _tmpSubtitleSecondName;
        _tmpSubtitleSecondName = _cursor.getString(_cursorIndexOfSubtitleSecondName);
        _item.setSubtitleSecondName(_tmpSubtitleSecondName);
        // The extra list of each grouped entry comes from whichever row SQLite chose for that
        // group.
        final DownloadEntity.DownloadExtra _tmpExtra;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExtra);
        _tmpExtra = DownloadExtraConverter.parseExtra(_tmp);
        _item.setExtra(_tmpExtra);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        _item.setContentType(_tmpContentType);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // The list order is the cursor order. This query has no ORDER BY, so callers that need a
        // fixed order must sort the list themselves.
        _result.add(_item);
      }
      // The list is handed back before the finally block runs; it holds only copied values, so
      // closing the cursor does not affect it.
      return _result;
    } finally {
      // Closing and releasing happen on every exit path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
