/*
 * Stores and reads VOD rows in the `vod` table through Room, keyed by playlist. Writes replace
 * rows by primary key, and each delete is a single statement scoped by playlist. Reads either
 * return once through a suspend call or come back as a Flow that re-runs whenever the `vod` table
 * changes. Suspend methods pass a Callable to CoroutinesRoom.execute, while the blocking variants
 * run on the caller's thread. Each write is wrapped in begin, setTransactionSuccessful and end, so
 * an exception before the success mark rolls the whole batch back.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

/**
 * Every method works through the single RoomDatabase it is given. The shared delete statements are
 * built once in the constructor and reused by all calls.
 */
public final class VodDao_Impl implements VodDao {
  /**
   * Database that runs every query here and brackets every write in beginTransaction and
   * endTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for each VodEntity in a batch.
   */
  private final EntityInsertionAdapter<VodEntity> __insertionAdapterOfVodEntity;

  /**
   * Shared statement; callers must acquire it and then release it in a finally block, or later
   * calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpTo;

  public VodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodEntity = new EntityInsertionAdapter<VodEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity gets its key from SQLite
        // instead of all such rows colliding on 0. A nonzero id, for example 42, makes OR REPLACE
        // overwrite the existing row that has id 42.
        return "INSERT OR REPLACE INTO `vod` (`id`,`playlistId`,`streamId`,`name`,`icon`,`categoryName`,`containerExtension`,`rating`,`sortIndex`,`portalCmd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, final VodEntity entity) {
        // The bind positions 1 to 10 must follow the column list in createQuery. Swapping either
        // side stores fields in the wrong columns without any error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindLong(3, entity.getStreamId());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getIcon());
        statement.bindString(6, entity.getCategoryName());
        statement.bindString(7, entity.getContainerExtension());
        statement.bindString(8, entity.getRating());
        statement.bindLong(9, entity.getSortIndex());
        statement.bindString(10, entity.getPortalCmd());
      }
    };
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of playlists that no longer exist. A row survives only if its
        // playlistId matches some id in `playlists`.
        final String _query = "DELETE FROM vod WHERE playlistId NOT IN (SELECT id FROM playlists)";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vod WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the rows of the playlist whose id is above the bound. Example: playlistId 3 with
        // maxId 500 deletes that playlist's ids up to 500 and keeps 501 and higher; other
        // playlists are untouched.
        final String _query = "DELETE FROM vod WHERE playlistId = ? AND id <= ?";
        return _query;
      }
    };
  }

  /**
   * The `true` flag runs the callable as a Room transaction. The batch either lands completely or
   * not at all, and an insert failure part way through leaves no partial list.
   */
  @Override
  public Object insertAll(final List<VodEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item goes through the REPLACE insert, so items that share a nonzero id end as one
          // row, and the last of them wins.
          __insertionAdapterOfVodEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same work as insertAll, done synchronously on the calling thread.
   */
  @Override
  public void insertAllBlocking(final List<VodEntity> items) {
    // Room throws here if the call happens inside a suspending transaction, where blocking the
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVodEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired outside the transaction and released in the outer finally, so it
   * goes back even when the delete or the commit throws.
   */
  @Override
  public Object deleteOrphans(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphans.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOrphans.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final long playlistId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        // The playlist id is bound before the try. The release in the finally block then always
        // frees a statement that is already bound.
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking twin of clear, with the same acquire, transaction and release order.
   */
  @Override
  public void clearBlocking(final long playlistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, playlistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Each argument is bound to its own placeholder, playlistId first and then maxId, to match the
   * order of the `?` marks in the query.
   */
  @Override
  public Object deleteUpTo(final long playlistId, final long maxId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpTo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUpTo.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns null when the playlist has no rows. MAX over an empty set yields one row holding NULL,
   * and the isNull check maps that to null; the moveToFirst else branch covers a cursor with no
   * rows at all. Example: playlist 7 with ids 10, 11 and 15 gives 15.
   */
  @Override
  public Object maxId(final long playlistId, final Continuation $completion) {
    final String _sql = "SELECT MAX(id) FROM vod WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    // The `false` flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and then releases the one-shot query, because no later call reuses
          // it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the full list for the playlist, ordered by sortIndex, and emits again after every write
   * to `vod`. Rows from other playlists also trigger a re-run, since the tracking is per table.
   */
  @Override
  public Flow observeAll(final long playlistId) {
    final String _sql = "SELECT * FROM vod WHERE playlistId = ? ORDER BY sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vod"}, new Callable<List<VodEntity>>() {
      @Override
      public List<VodEntity> call() throws Exception {
        // The cursor is closed after each run, but the statement stays bound so that later runs of
        // the Flow can reuse it.
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          // The ten column indexes are computed once, before the row loop, and reused for every
          // row.
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfStreamId = b_2.C(_cursor, "streamId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfIcon = b_2.C(_cursor, "icon");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfContainerExtension = b_2.C(_cursor, "containerExtension");
          final int _cursorIndexOfRating = b_2.C(_cursor, "rating");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfPortalCmd = b_2.C(_cursor, "portalCmd");
          // The list is presized to the row count, so adding the rows never needs to grow it.
          final List<VodEntity> _result = new ArrayList<VodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VodEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpStreamId;
            _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpContainerExtension;
            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpPortalCmd;
            _tmpPortalCmd = _cursor.getString(_cursorIndexOfPortalCmd);
            // The constructor arguments follow the order of the bind positions in the insert
            // adapter.
            _item = new VodEntity(_tmpId,_tmpPlaylistId,_tmpStreamId,_tmpName,_tmpIcon,_tmpCategoryName,_tmpContainerExtension,_tmpRating,_tmpSortIndex,_tmpPortalCmd);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is finalized, since every re-run
      // of the Flow queries it again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the distinct non-empty category names for the playlist in ascending order. Example: rows
   * tagged "Drama", "", "Action" and "Drama" give ["Action", "Drama"]. SQLite's default BINARY
   * ordering puts uppercase before lowercase, so "Zed" sorts before "action".
   */
  @Override
  public Flow observeCategories(final long playlistId) {
    final String _sql = "SELECT DISTINCT categoryName FROM vod WHERE playlistId = ? AND categoryName != '' ORDER BY categoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vod"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot version of observeCategories, with the same filtering and ordering. The statement is
   * released after the single run.
   */
  @Override
  public Object categoriesOnce(final long playlistId, final Continuation $completion) {
    final String _sql = "SELECT DISTINCT categoryName FROM vod WHERE playlistId = ? AND categoryName != '' ORDER BY categoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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

  /**
   * Counts rows whose category matches exactly, with no trimming or case folding. COUNT(*) without
   * GROUP BY always yields one row, so the 0 fallback is reached only if the cursor is empty.
   */
  @Override
  public Object countInCategory(final long playlistId, final String categoryName,
      final Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM vod WHERE playlistId = ? AND categoryName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the first `limit` rows of the category in sortIndex order, for example 20 rows for limit
   * 20. In SQLite a negative LIMIT means no limit.
   */
  @Override
  public Flow observeInCategory(final long playlistId, final String categoryName,
      final int limit) {
    final String _sql = "SELECT * FROM vod WHERE playlistId = ? AND categoryName = ? ORDER BY sortIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryName);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vod"}, new Callable<List<VodEntity>>() {
      @Override
      public List<VodEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfStreamId = b_2.C(_cursor, "streamId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfIcon = b_2.C(_cursor, "icon");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfContainerExtension = b_2.C(_cursor, "containerExtension");
          final int _cursorIndexOfRating = b_2.C(_cursor, "rating");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfPortalCmd = b_2.C(_cursor, "portalCmd");
          final List<VodEntity> _result = new ArrayList<VodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VodEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpStreamId;
            _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpContainerExtension;
            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpPortalCmd;
            _tmpPortalCmd = _cursor.getString(_cursorIndexOfPortalCmd);
            _item = new VodEntity(_tmpId,_tmpPlaylistId,_tmpStreamId,_tmpName,_tmpIcon,_tmpCategoryName,_tmpContainerExtension,_tmpRating,_tmpSortIndex,_tmpPortalCmd);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one page of the category in sortIndex order. Example: limit 50 with offset 100 skips
   * the first 100 rows and returns rows 101 to 150, or fewer near the end.
   */
  @Override
  public Object pageInCategory(final long playlistId, final String categoryName, final int limit,
      final int offset, final Continuation $completion) {
    final String _sql = "SELECT * FROM vod WHERE playlistId = ? AND categoryName = ? ORDER BY sortIndex LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryName);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 4, offset);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodEntity>>() {
      @Override
      public List<VodEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfStreamId = b_2.C(_cursor, "streamId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfIcon = b_2.C(_cursor, "icon");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfContainerExtension = b_2.C(_cursor, "containerExtension");
          final int _cursorIndexOfRating = b_2.C(_cursor, "rating");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfPortalCmd = b_2.C(_cursor, "portalCmd");
          final List<VodEntity> _result = new ArrayList<VodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VodEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpStreamId;
            _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpContainerExtension;
            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpPortalCmd;
            _tmpPortalCmd = _cursor.getString(_cursorIndexOfPortalCmd);
            _item = new VodEntity(_tmpId,_tmpPlaylistId,_tmpStreamId,_tmpName,_tmpIcon,_tmpCategoryName,_tmpContainerExtension,_tmpRating,_tmpSortIndex,_tmpPortalCmd);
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

  /**
   * Returns up to `limit` non-empty icon values from the category, in sortIndex order, and skips
   * rows whose icon is ''.
   */
  @Override
  public Object artworkInCategory(final long playlistId, final String categoryName, final int limit,
      final Continuation $completion) {
    // Only icon is selected, so the loop reads column 0 rather than looking up columns by name.
    final String _sql = "SELECT icon FROM vod WHERE playlistId = ? AND categoryName = ? AND icon != '' ORDER BY sortIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryName);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 3, limit);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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

  /**
   * Matches names that contain the query anywhere. Example: "man" matches "Batman" and
   * "Manhattan", since SQLite LIKE ignores case for ASCII letters. A `%` or `_` in the query acts
   * as a wildcard, and an empty query matches every name.
   */
  @Override
  public Flow searchByName(final long playlistId, final String query,
      final int limit) {
    // The pattern is built in SQL around the bound value, so the caller passes the raw text
    // without any `%`.
    final String _sql = "SELECT * FROM vod WHERE playlistId = ? AND name LIKE '%' || ? || '%' ORDER BY sortIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vod"}, new Callable<List<VodEntity>>() {
      @Override
      public List<VodEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfStreamId = b_2.C(_cursor, "streamId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfIcon = b_2.C(_cursor, "icon");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfContainerExtension = b_2.C(_cursor, "containerExtension");
          final int _cursorIndexOfRating = b_2.C(_cursor, "rating");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfPortalCmd = b_2.C(_cursor, "portalCmd");
          final List<VodEntity> _result = new ArrayList<VodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VodEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpStreamId;
            _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpContainerExtension;
            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpPortalCmd;
            _tmpPortalCmd = _cursor.getString(_cursorIndexOfPortalCmd);
            _item = new VodEntity(_tmpId,_tmpPlaylistId,_tmpStreamId,_tmpName,_tmpIcon,_tmpCategoryName,_tmpContainerExtension,_tmpRating,_tmpSortIndex,_tmpPortalCmd);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement once the Flow's callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The entity columns use only built-in types, so Room needs no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
