/*
 * Keeps per-channel health for each playlist in the channel_health table, as rows of playlistId,
 * channelKey, aliveAt, failures and checkedAt. An aliveAt of 0 marks a channel not yet seen alive.
 * countFailure and promoteToAlive change only such rows, the two insert methods add a row only
 * when none conflicts, and observeHiddenCount counts rows at aliveAt 0 with at least one failure.
 * Each write acquires its shared prepared statement, binds arguments, runs inside a transaction
 * and releases the statement. Each read builds a RoomSQLiteQuery and maps cursor rows. markAlive
 * and markDead run the interface's default bodies against this instance.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import P1.v_2;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelHealthDao_Impl implements ChannelHealthDao {
  // The database that every statement and query here is built from, and that every transaction is
  // opened on.
  private final RoomDatabase __db;

  // Each SharedSQLiteStatement field holds one fixed SQL string from its createQuery. A method
  // acquires it, binds fresh arguments and releases it in a finally block, so the next call can
  // acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfCountFailure;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  private final SharedSQLiteStatement __preparedStmtOfInsertAliveIfAbsent;

  private final SharedSQLiteStatement __preparedStmtOfInsertUnknownIfAbsent;

  private final SharedSQLiteStatement __preparedStmtOfPromoteToAlive;

  public ChannelHealthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every health row of one playlist and leaves the rows of other playlists alone.
        final String _query = "DELETE FROM channel_health WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCountFailure = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are checkedAt, playlistId and channelKey, in that order. Only a row
        // still at aliveAt 0 is counted, so a channel already marked alive keeps its failures. No
        // row is created when none matches, so a key needs an insert first; for example, failures
        // goes from 2 to 3 and checkedAt takes the new time.
        final String _query = "UPDATE channel_health SET failures = failures + 1, checkedAt = ? WHERE playlistId = ? AND channelKey = ? AND aliveAt = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose playlistId is no longer among the playlists ids. If the playlists
        // table is empty, it removes every row.
        final String _query = "DELETE FROM channel_health WHERE playlistId NOT IN (SELECT id FROM playlists)";
        return _query;
      }
    };
    this.__preparedStmtOfInsertAliveIfAbsent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // aliveAt and checkedAt both take placeholders, and failures starts at 0. OR IGNORE leaves
        // an existing conflicting row untouched, including its aliveAt and failures.
        final String _query = "INSERT OR IGNORE INTO channel_health (playlistId, channelKey, aliveAt, failures, checkedAt) VALUES (?, ?, ?, 0, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfInsertUnknownIfAbsent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // aliveAt is the literal 0, so a new row counts as not yet alive; only playlistId,
        // channelKey and checkedAt are bound.
        final String _query = "INSERT OR IGNORE INTO channel_health (playlistId, channelKey, aliveAt, failures, checkedAt) VALUES (?, ?, 0, 0, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfPromoteToAlive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are aliveAt, checkedAt, playlistId and channelKey. Only a row still at
        // aliveAt 0 changes, so a channel already alive keeps its first aliveAt. Resetting
        // failures to 0 also takes the row out of observeHiddenCount.
        final String _query = "UPDATE channel_health SET aliveAt = ?, checkedAt = ?, failures = 0 WHERE playlistId = ? AND channelKey = ? AND aliveAt = 0";
        return _query;
      }
    };
  }

  // Returns every health row of one playlist as ChannelHealthEntity objects, in cursor order
  // because the query has no ORDER BY. A playlist with no rows gives an empty list.
  @Override
  public Object all(final long playlistId, final Continuation $completion) {
    final String _sql = "SELECT * FROM channel_health WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return v_2.t(__db, _cancellationSignal, new Callable<List<ChannelHealthEntity>>() {
      @Override
      public List<ChannelHealthEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          // Column indexes are looked up by name once, before the loop, so each row is read by
          // index.
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfChannelKey = b_2.C(_cursor, "channelKey");
          final int _cursorIndexOfAliveAt = b_2.C(_cursor, "aliveAt");
          final int _cursorIndexOfFailures = b_2.C(_cursor, "failures");
          final int _cursorIndexOfCheckedAt = b_2.C(_cursor, "checkedAt");
          // The capacity comes from the cursor's row count, so the list does not grow during the
          // loop.
          final List<ChannelHealthEntity> _result = new ArrayList<ChannelHealthEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelHealthEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpChannelKey;
            _tmpChannelKey = _cursor.getString(_cursorIndexOfChannelKey);
            final long _tmpAliveAt;
            _tmpAliveAt = _cursor.getLong(_cursorIndexOfAliveAt);
            final int _tmpFailures;
            _tmpFailures = _cursor.getInt(_cursorIndexOfFailures);
            final long _tmpCheckedAt;
            _tmpCheckedAt = _cursor.getLong(_cursorIndexOfCheckedAt);
            // The arguments follow the entity's order: playlistId, channelKey, aliveAt, failures,
            // checkedAt.
            _item = new ChannelHealthEntity(_tmpPlaylistId,_tmpChannelKey,_tmpAliveAt,_tmpFailures,_tmpCheckedAt);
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

  @Override
  public Object clear(final long playlistId, final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
          // rolls back. The outer finally releases the statement even if beginTransaction itself
          // fails. Every write below has this same shape.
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

  @Override
  public Object countFailure(final long playlistId, final String channelKey, final long checkedAt,
      final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCountFailure.acquire();
        int _argIndex = 1;
        // Arguments are bound in placeholder order: checkedAt comes first because the SET clause
        // comes before the WHERE clause.
        _stmt.bindLong(_argIndex, checkedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, channelKey);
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
          __preparedStmtOfCountFailure.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrphans(final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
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

  // Writes alivePreservingTs as both aliveAt (index 3) and checkedAt (index 4). Any nonzero value
  // makes a new row alive at once, while 0 would store a row that reads as not yet alive.
  @Override
  public Object insertAliveIfAbsent(final long playlistId, final String channelKey,
      final long alivePreservingTs, final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertAliveIfAbsent.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, channelKey);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, alivePreservingTs);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, alivePreservingTs);
        try {
          __db.beginTransaction();
          try {
            // The row id that executeInsert returns is discarded, so the caller is never told
            // whether the insert was ignored.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertAliveIfAbsent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUnknownIfAbsent(final long playlistId, final String channelKey,
      final long now, final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertUnknownIfAbsent.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, channelKey);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertUnknownIfAbsent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markAlive(final long playlistId, final String channelKey, final long at,
      final Continuation $completion) {
    return b_2.M(__db, (__cont) -> ChannelHealthDao.DefaultImpls.markAlive(ChannelHealthDao_Impl.this, playlistId, channelKey, at, __cont), $completion);
  }

  @Override
  public Object markDead(final long playlistId, final String channelKey, final long at,
      final Continuation $completion) {
    return b_2.M(__db, (__cont) -> ChannelHealthDao.DefaultImpls.markDead(ChannelHealthDao_Impl.this, playlistId, channelKey, at, __cont), $completion);
  }

  @Override
  public Flow observeHiddenCount(final long playlistId) {
    final String _sql = "SELECT COUNT(*) FROM channel_health WHERE playlistId = ? AND aliveAt = 0 AND failures > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query is bound once, outside the callable, so every call of that callable reuses the
    // same bound query.
    _statement.bindLong(_argIndex, playlistId);
    return v_2.s(__db, new String[] {"channel_health"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns exactly one row. The else branch yields 0 if the
          // cursor is still empty.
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
        }
      }

      // call() closes only its cursor and keeps the query bound. The query goes back to the pool
      // here, when the callable itself is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object promoteToAlive(final long playlistId, final String channelKey,
      final long aliveAt, final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPromoteToAlive.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, aliveAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, aliveAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, channelKey);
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
          __preparedStmtOfPromoteToAlive.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object settledKeys(final long playlistId, final long cooldownCutoff,
      final Continuation $completion) {
    final String _sql = "SELECT channelKey FROM channel_health WHERE playlistId = ? AND (aliveAt > 0 OR checkedAt > ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 2, cooldownCutoff);
    return v_2.t(__db, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // channelKey is the only selected column, so it is read at index 0 rather than by
            // name.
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

  // No type converters are needed, because every field maps straight to a long, int or String
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
