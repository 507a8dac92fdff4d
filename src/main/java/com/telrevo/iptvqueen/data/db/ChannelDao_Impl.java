/*
 * Stores and reads the channels of each playlist through Room, always filtered by a playlist id,
 * with some reads also joining the favorites, recents, channel_health and playlists tables. Writes
 * run inside a database transaction, either as suspending calls through CoroutinesRoom.execute or
 * as blocking twins that refuse to run inside a suspending transaction. One-shot reads bind a
 * RoomSQLiteQuery, run it once and release it in a finally block. The observe and search methods
 * instead return a Flow that re-runs the same bound query whenever one of its listed tables
 * changes. Rows are mapped column by column into ChannelEntity, GroupLogo or plain strings, in
 * sortIndex order unless a query states another order.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle plus an insert adapter and three reusable delete statements, all built
 * once in the constructor; the instance methods below run their SQL through that same handle, so
 * they all see and change the same tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  // Database that every query, transaction and Flow in this class is tied to; the Flows also rely
  // on it to learn when their tables change.
  private final RoomDatabase __db;

  // Writes ChannelEntity lists with one cached INSERT OR REPLACE statement, shared by insertAll
  // and insertAllBlocking.
  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  // Shared statement that deletes every channel of one playlist; each use acquires it, binds the
  // id, executes and releases it so the same statement can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Shared statement that deletes a playlist's rows up to a given id; its two arguments are bound
  // per call by deleteUpTo.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUpTo;

  // Shared statement that removes channels whose playlist no longer exists; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  // No SQL runs in the constructor; each holder only hands over its SQL text through createQuery
  // when the library asks for it.
  public ChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key takes its place
        // instead of failing the insert. nullif(?, 0) turns a bound id of 0 into NULL, so an
        // entity without an id yet is written with a NULL id rather than a literal 0. The nine
        // placeholders line up one to one with the binds below.
        return "INSERT OR REPLACE INTO `channels` (`id`,`playlistId`,`name`,`url`,`logo`,`groupTitle`,`tvgId`,`sortIndex`,`favoriteKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds in the column order of the INSERT text, so moving a column there means moving its
      // bind here. bindString rejects null, so name, url, logo, groupTitle, tvgId and favoriteKey
      // must all be non-null when written.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, entity.getLogo());
        statement.bindString(6, entity.getGroupTitle());
        statement.bindString(7, entity.getTvgId());
        statement.bindLong(8, entity.getSortIndex());
        statement.bindString(9, entity.getFavoriteKey());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Its single placeholder takes the playlist id, bound at index 1 by both clear and
        // clearBlocking.
        final String _query = "DELETE FROM channels WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpTo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes rows of the playlist whose id is at or below the bound maximum. For example,
        // with ids 5, 9 and 12 in the playlist and a maximum of 9, rows 5 and 9 go and row 12
        // stays.
        final String _query = "DELETE FROM channels WHERE playlistId = ? AND id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery reads playlists, so any channel whose playlistId has no matching playlist
        // id is deleted, whatever its other columns hold.
        final String _query = "DELETE FROM channels WHERE playlistId NOT IN (SELECT id FROM playlists)";
        return _query;
      }
    };
  }

  // Suspending insert of a whole list; CoroutinesRoom.execute is asked for a transaction, and the
  // explicit begin and end inside the callable wrap every row of the list.
  @Override
  public Object insertAll(final List<ChannelEntity> channels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin before the insert and end in finally: if any row throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back the rows before it, so the list is written
        // whole or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelEntity.insert(channels);
          __db.setTransactionSuccessful();
          // The suspending caller only waits for completion, so the callable returns Unit rather
          // than row ids.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking twin of insertAll, running on the calling thread with the same all-or-nothing
  // transaction.
  @Override
  public void insertAllBlocking(final List<ChannelEntity> list) {
    // Throws if this thread is inside a suspending Room transaction, so a blocking write is not
    // mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every channel of the playlist in one transaction; a playlist with no channels leaves
  // the table unchanged and still completes normally.
  @Override
  public Object clear(final long playlistId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound to the shared statement before running; release in the outer finally
        // returns the statement even when the delete or the transaction throws, so later callers
        // can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which this method drops.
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

  // Blocking twin of clear using the same shared statement, transaction and release order, but on
  // the calling thread.
  @Override
  public void clearBlocking(final long playlistId) {
    // Fails fast when called from within a suspending Room transaction on this thread.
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

  // Suspending delete of rows with id at or below maxId in one playlist, run in one transaction
  // like clear.
  @Override
  public Object deleteUpTo(final long playlistId, final long maxId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpTo.acquire();
        int _argIndex = 1;
        // playlistId goes to index 1 and maxId to index 2, matching the order of the two
        // placeholders in the shared DELETE; swapping them would delete rows of the wrong
        // playlist.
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

  // Removes channels left behind once their playlist row is gone; nothing is bound because the
  // statement has no placeholders.
  @Override
  public Object deleteOrphans(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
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

  // Emits every channel of the playlist in sortIndex order; createFlow re-runs the query after
  // each committed change to the channels table, so the list follows inserts and deletes made
  // through this class.
  @Override
  public Flow<List<ChannelEntity>> observeAll(final long playlistId) {
    final String _sql = "SELECT * FROM channels WHERE playlistId = ? ORDER BY sortIndex";
    // Reserves a query with room for one argument; the playlist id is bound once here and reused
    // on every re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // The false flag reads outside a transaction; the table array decides which changes trigger a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels"}, new Callable<List<ChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          // Presized to the cursor's row count; each row is read by column position into a new
          // ChannelEntity, and a playlist with no channels gives an empty list rather than null.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a read throws; the statement is kept for
          // the next re-run.
          _cursor.close();
        }
      }
    });
  }

  // Joins on both playlistId and favoriteKey, so a favorite matches only channels of its own
  // playlist, and two channels sharing one favoriteKey both appear. Results keep sortIndex order,
  // not the order favorites were added.
  @Override
  public Flow<List<ChannelEntity>> observeFavoriteChannels(final long playlistId) {
    final String _sql = "SELECT c.* FROM channels c INNER JOIN favorites f ON f.playlistId = c.playlistId AND f.favoriteKey = c.favoriteKey WHERE c.playlistId = ? ORDER BY c.sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // Listing favorites beside channels makes the Flow re-emit when a favorite is added or
    // removed, not only when channels change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels",
        "favorites"}, new Callable<List<ChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          // Same column-by-column mapping as observeAll; only the query and its trigger tables
          // differ.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Orders by r.watchedAt newest first and caps the result at limit rows; in SQLite a negative
  // limit means no cap. Each matching recents row yields its own result row, so a channel appears
  // more than once if recents holds several rows for its key.
  @Override
  public Flow<List<ChannelEntity>> observeRecentChannels(final long playlistId, final int limit) {
    // The recents row is matched through r.channelKey against c.favoriteKey within the same
    // playlist, so the channel's favoriteKey is also its key in recents.
    final String _sql = "SELECT c.* FROM channels c INNER JOIN recents r ON r.playlistId = c.playlistId AND r.channelKey = c.favoriteKey WHERE c.playlistId = ? ORDER BY r.watchedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // limit is bound as a long into the second placeholder, after the playlist id in the first.
    _statement.bindLong(_argIndex, limit);
    // Both tables are watched, so watching a channel again reorders the list as soon as recents
    // changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels", "recents"}, new Callable<List<ChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // LEFT JOIN keeps channels with no health row; for them h.channelKey is NULL and they pass. A
  // channel with a health row passes only if aliveAt > 0 or failures = 0: aliveAt 0 with failures
  // 3 is hidden, aliveAt 0 with failures 0 is shown, and aliveAt 1700 is shown whatever failures
  // holds.
  @Override
  public Flow<List<ChannelEntity>> observeAliveInGroup(final long playlistId,
      final String groupTitle) {
    final String _sql = "SELECT c.* FROM channels c LEFT JOIN channel_health h ON h.playlistId = c.playlistId AND h.channelKey = c.favoriteKey WHERE c.playlistId = ? AND c.groupTitle = ? AND (h.channelKey IS NULL OR h.aliveAt > 0 OR h.failures = 0) ORDER BY c.sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // groupTitle must equal the stored title exactly; it binds as a string into the second
    // placeholder.
    _statement.bindString(_argIndex, groupTitle);
    // channel_health is watched so that a health update re-runs the query and can hide or restore
    // a channel without any change to channels.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels",
        "channel_health"}, new Callable<List<ChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Applies the same health filter as observeAliveInGroup, but across every group of the playlist.
  @Override
  public Flow<List<ChannelEntity>> observeAlive(final long playlistId) {
    final String _sql = "SELECT c.* FROM channels c LEFT JOIN channel_health h ON h.playlistId = c.playlistId AND h.channelKey = c.favoriteKey WHERE c.playlistId = ? AND (h.channelKey IS NULL OR h.aliveAt > 0 OR h.failures = 0) ORDER BY c.sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels",
        "channel_health"}, new Callable<List<ChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          // Rows are mapped the same way as in observeAll; a channel hidden by its health row
          // never reaches this loop.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns the lowest-sortIndex channel whose url is not empty, or null when there is none; it
  // runs once through CoroutinesRoom.execute with a cancellation signal instead of returning a
  // Flow.
  @Override
  public Object firstPlayable(final long playlistId,
      final Continuation<? super ChannelEntity> $completion) {
    final String _sql = "SELECT * FROM channels WHERE playlistId = ? AND url != '' ORDER BY sortIndex LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the playlist id as argument 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChannelEntity>() {
      @Override
      @Nullable
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          final ChannelEntity _result;
          // No matching row leaves the cursor empty, and the caller gets null instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _result = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // A one-shot read releases both the cursor and the statement here, unlike the Flow
          // methods, which keep the statement for their re-runs.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the channels of one playlist once, without watching for changes.
  @Override
  public Object count(final long playlistId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM channels WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the playlist id as argument 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, even for a playlist with no channels, which
          // then reads as 0; the else branch gives 0 too if the cursor has no row.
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

  // MAX over no rows still returns one row holding NULL, so a playlist without channels comes back
  // as null rather than 0.
  @Override
  public Object maxId(final long playlistId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT MAX(id) FROM channels WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the playlist id as argument 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // The isNull check keeps that empty case apart from a real id of 0, which a plain
            // getLong could not tell apart.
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // DISTINCT folds repeated titles into one entry and empty titles are left out. The order uses
  // SQLite's default byte-wise comparison unless the column declares another collation, so a title
  // starting with 'Z' sorts before one starting with 'a'.
  @Override
  public Flow<List<String>> observeGroups(final long playlistId) {
    final String _sql = "SELECT DISTINCT groupTitle FROM channels WHERE playlistId = ? AND groupTitle != '' ORDER BY groupTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels"}, new Callable<List<String>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          // Each row holds one title in column 0, read by position because the query selects a
          // single column.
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
    });
  }

  // Returns one GroupLogo per channel row, not one per group: a group with five channels gives
  // five pairs in sortIndex order, empty titles and logos included, so the caller must pick which
  // logo stands for the group.
  @Override
  public Object groupLogos(final long playlistId,
      final Continuation<? super List<GroupLogo>> $completion) {
    final String _sql = "SELECT groupTitle, logo FROM channels WHERE playlistId = ? ORDER BY sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the playlist id as argument 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupLogo>>() {
      @Override
      @NonNull
      public List<GroupLogo> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final List<GroupLogo> _result = new ArrayList<GroupLogo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupLogo _item;
            final String _tmpGroupTitle;
            // Positions 0 and 1 follow the order groupTitle, logo in the SELECT; reordering the
            // select list would swap the fields.
            _tmpGroupTitle = _cursor.getString(0);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(1);
            _item = new GroupLogo(_tmpGroupTitle,_tmpLogo);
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

  // Unlike observeAliveInGroup this ignores channel_health, so every channel of the group is
  // listed and only changes to channels trigger a new emission.
  @Override
  public Flow<List<ChannelEntity>> observeInGroup(final long playlistId, final String groupTitle) {
    final String _sql = "SELECT * FROM channels WHERE playlistId = ? AND groupTitle = ? ORDER BY sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, groupTitle);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels"}, new Callable<List<ChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          // Mapped as in observeAll; an unknown group title yields an empty list.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Wraps the query in % on both sides for a substring match on name; any % or _ inside the query
  // still acts as a LIKE wildcard. SQLite's LIKE ignores case for ASCII letters by default, so
  // 'news' finds 'News 24'. At most limit rows are emitted in sortIndex order, refreshed whenever
  // channels change.
  @Override
  public Flow<List<ChannelEntity>> searchByName(final long playlistId, final String query,
      final int limit) {
    final String _sql = "SELECT * FROM channels WHERE playlistId = ? AND name LIKE '%' || ? || '%' ORDER BY sortIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    // Three placeholders in order: playlist id, search text, then row cap.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels"}, new Callable<List<ChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _item = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same substring match on name as searchByName, but run once and returning only the first hit by
  // sortIndex, or null when nothing matches; the SQL also applies COLLATE NOCASE to the pattern.
  @Override
  public Object findByName(final long playlistId, final String query,
      final Continuation<? super ChannelEntity> $completion) {
    final String _sql = "SELECT * FROM channels WHERE playlistId = ? AND name LIKE '%' || ? || '%' COLLATE NOCASE ORDER BY sortIndex LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    // A fresh signal with nothing bound through it; both arguments were already bound just above.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChannelEntity>() {
      @Override
      @Nullable
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfUrl = b_2.C(_cursor, "url");
          final int _cursorIndexOfLogo = b_2.C(_cursor, "logo");
          final int _cursorIndexOfGroupTitle = b_2.C(_cursor, "groupTitle");
          final int _cursorIndexOfTvgId = b_2.C(_cursor, "tvgId");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final int _cursorIndexOfFavoriteKey = b_2.C(_cursor, "favoriteKey");
          final ChannelEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpGroupTitle;
            _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            final String _tmpTvgId;
            _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpFavoriteKey;
            _tmpFavoriteKey = _cursor.getString(_cursorIndexOfFavoriteKey);
            _result = new ChannelEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupTitle,_tmpTvgId,_tmpSortIndex,_tmpFavoriteKey);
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

  // Maps old-style channel keys to the current form. The WHERE side builds each channel's old key,
  // 'tvg:' plus tvgId, or 'name:' plus name when tvgId is empty, and keeps the channel when that
  // key is in legacyKeys. The SELECT side builds the current key: 'url:' plus url when url is set,
  // else 'tvg:' plus tvgId, '|' and name, else 'name:' plus name.
  @Override
  public Object keysForLegacy(final long playlistId, final List<String> legacyKeys,
      final Continuation<? super List<String>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Example: a channel with empty url, tvgId 'x1' and name 'One' has old key 'tvg:x1' and
    // current key 'tvg:x1|One'; given a url 'u' it would return 'url:u' instead. DISTINCT drops
    // repeats when several channels yield the same current key.
    _stringBuilder.append("SELECT DISTINCT (CASE WHEN c.url != '' THEN 'url:' || c.url WHEN c.tvgId != '' THEN 'tvg:' || c.tvgId || '|' || c.name ELSE 'name:' || c.name END) FROM channels c WHERE c.playlistId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (CASE WHEN c.tvgId != '' THEN 'tvg:' || c.tvgId ELSE 'name:' || c.name END) IN (");
    // The list size decides how many entries the IN clause needs, so the SQL text is built per
    // call instead of kept in a shared statement.
    final int _inputSize = legacyKeys.size();
    r0_2.j(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the playlist id plus one per key: three keys give four arguments, the id at
    // index 1 and the keys at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // Keys bind in list order; that order does not affect which rows match, and a key repeated in
    // the list binds twice but matches the same rows.
    for (String _item : legacyKeys) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          // Each row holds one current key in column 0; the list follows the cursor's order, since
          // the query sets none.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            _item_1 = _cursor.getString(0);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The statement was built for this call alone, so it is released together with the
          // cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this store needs no type converters; every column it reads or writes maps
  // straight to a long, int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
