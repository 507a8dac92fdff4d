/*
 * Stores and reads a per-playlist watch history of channels in the Room table recents. The insert
 * adapter and two shared delete statements are built once in the constructor and reused by every
 * call. Each write runs through CoroutinesRoom.execute as a suspending call inside its own
 * transaction. Reads come back as a Flow that queries again whenever recents is invalidated,
 * newest first and capped at a caller-given limit.
 */
package com.telrevo.iptvqueen.data.db;

import android.database.Cursor;
import android.support.v4.media.session.b_2;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RecentDao_Impl implements RecentDao {
  private final RoomDatabase __db;

  /**
   * The query uses INSERT OR REPLACE, so a row that conflicts with an existing one under the
   * table's keys replaces it instead of failing.
   */
  private final EntityInsertionAdapter<RecentEntity> __insertionAdapterOfRecentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public RecentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentEntity = new EntityInsertionAdapter<RecentEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recents` (`playlistId`,`channelKey`,`watchedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RecentEntity entity) {
        // Parameter positions 1 to 3 follow the column order in the INSERT text, so a change to
        // either one needs the same change in the other.
        statement.bindLong(1, entity.getPlaylistId());
        statement.bindString(2, entity.getChannelKey());
        statement.bindLong(3, entity.getWatchedAt());
      }
    };
    // Removes history rows whose playlistId no longer matches any id in playlists.
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recents WHERE playlistId NOT IN (SELECT id FROM playlists)";
        return _query;
      }
    };
    // This statement deletes only the rows of the one playlist bound to its single placeholder,
    // not the whole table.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recents WHERE playlistId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object record(final RecentEntity recent, final Continuation<? super Unit> continuation) {
    // The true argument runs the callable as a transaction. The explicit begin and end pair still
    // commits the insert only when setTransactionSuccessful is reached, and rolls it back if
    // insert throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentEntity.insert(recent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOrphans(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquired shared statement must be released in the outer finally on every path,
        // including when the delete throws, so later calls can reuse it.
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
    }, continuation);
  }

  @Override
  public Object clearAll(final long playlistId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        // The playlist id is bound before the transaction opens. The release in the finally below
        // still runs whether or not the delete succeeds.
        int _argIndex = 1;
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RecentEntity>> observeRecent(final long playlistId, final int limit) {
    final String _sql = "SELECT * FROM recents WHERE playlistId = ? ORDER BY watchedAt DESC LIMIT ?";
    // The count of 2 matches the two placeholders, playlistId first and limit second. For example,
    // playlistId 3 and limit 20 yield at most 20 rows of playlist 3, ordered from the largest
    // watchedAt down.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Listing recents as the observed table makes the flow run the query again after any write to
    // that table, including record, deleteOrphans and clearAll.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recents"}, new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfChannelKey = b_2.C(_cursor, "channelKey");
          final int _cursorIndexOfWatchedAt = b_2.C(_cursor, "watchedAt");
          // The list is sized from the cursor's row count, and no matching rows give an empty list
          // rather than null.
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpChannelKey;
            _tmpChannelKey = _cursor.getString(_cursorIndexOfChannelKey);
            final long _tmpWatchedAt;
            _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            _item = new RecentEntity(_tmpPlaylistId,_tmpChannelKey,_tmpWatchedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, because the flow may run
      // the same statement many times while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the entity's columns are read and written as plain long and
   * String values, with no type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
