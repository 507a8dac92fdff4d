/*
 * Stores and reads playlist rows in the SQLite table playlists through Room: one insert, nine
 * single-purpose UPDATEs and one DELETE keyed by id, four one-shot reads and two observable
 * queries. Each write runs through CoroutinesRoom.execute with the transaction flag set, then
 * opens its own explicit transaction, binds arguments in the order of the ? placeholders, runs the
 * statement and commits only if it returns normally. The row-returning reads take a pooled
 * RoomSQLiteQuery, compute every column index once, and build a PlaylistEntity from each cursor
 * row with its sixteen-argument constructor. The two Flow methods keep one query object across all
 * emissions, run it again whenever the playlists table changes, and release it only when the
 * callable is finalized.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import database.DBUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PlaylistDao over a single RoomDatabase, and every statement wrapper built in the
 * constructor is kept for the life of this instance and reused across calls.
 */
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * Database handle shared by every method: all transactions begin and end on it, and both flows
   * tie their change tracking to it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for a whole PlaylistEntity, and only insert uses it.
   */
  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  /**
   * Each SharedSQLiteStatement field wraps one fixed UPDATE or DELETE. acquire hands out a
   * compiled statement that is reused between calls, and each acquire needs a matching release so
   * the next caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCredentials;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBackupSource;

  private final SharedSQLiteStatement __preparedStmtOfMarkRefreshed;

  private final SharedSQLiteStatement __preparedStmtOfMarkExpiry;

  private final SharedSQLiteStatement __preparedStmtOfMarkUserAgent;

  private final SharedSQLiteStatement __preparedStmtOfMarkRemoteUpdated;

  private final SharedSQLiteStatement __preparedStmtOfMarkUid;

  /**
   * Rewrites seven columns in one statement, and every column it leaves out keeps its stored
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDetails;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePortalMac;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Creates every statement wrapper up front, and each wrapper passes its SQL text to the database
   * only when it is first acquired.
   */
  public PlaylistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite chooses the row id itself. An entity
        // built with id 0 gets a fresh id, which insert returns, while an entity with id 7 is
        // written with id 7. OR ABORT makes a constraint conflict throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `playlists` (`id`,`name`,`kind`,`m3uUrl`,`epgUrl`,`serverUrl`,`username`,`password`,`lastRefresh`,`expiresAt`,`backupServerUrl`,`backupM3uUrl`,`userAgent`,`uid`,`remoteUpdated`,`portalMac`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this for each entity it inserts, after taking its compiled INSERT.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PlaylistEntity entity) {
        // Bind positions 1 to 16 must match the column list in createQuery one for one, so a new
        // column has to be added to both lists at the same place.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getKind());
        statement.bindString(4, entity.getM3uUrl());
        statement.bindString(5, entity.getEpgUrl());
        statement.bindString(6, entity.getServerUrl());
        statement.bindString(7, entity.getUsername());
        statement.bindString(8, entity.getPassword());
        // Three values are bound as longs (id, lastRefresh, expiresAt) and the other thirteen as
        // strings, which matches the getters used when rows are read back.
        statement.bindLong(9, entity.getLastRefresh());
        statement.bindLong(10, entity.getExpiresAt());
        statement.bindString(11, entity.getBackupServerUrl());
        statement.bindString(12, entity.getBackupM3uUrl());
        statement.bindString(13, entity.getUserAgent());
        statement.bindString(14, entity.getUid());
        statement.bindString(15, entity.getRemoteUpdated());
        statement.bindString(16, entity.getPortalMac());
      }
    };
    this.__preparedStmtOfUpdateCredentials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET username = ?, password = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBackupSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET backupServerUrl = ?, backupM3uUrl = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRefreshed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET lastRefresh = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkExpiry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET expiresAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkUserAgent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET userAgent = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRemoteUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET remoteUpdated = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET uid = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is name, kind, m3uUrl, epgUrl, serverUrl, username, password and
        // then id, and updateDetails binds positions 1 to 8 in exactly that order.
        final String _query = "UPDATE playlists SET name = ?, kind = ?, m3uUrl = ?, epgUrl = ?, serverUrl = ?, username = ?, password = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePortalMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET portalMac = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose id matches. An id with no row deletes nothing and raises no error.
        final String _query = "DELETE FROM playlists WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one playlist and hands its row id to the continuation. The adapter call runs inside an
   * explicit transaction, so if insertAndReturnId throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the insert back.
   */
  @Override
  public Object insert(final PlaylistEntity playlist, final Continuation<? super Long> $completion) {
    // Passing true makes Room run the callable on its transaction dispatcher while the calling
    // coroutine suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned id is the value SQLite assigned when the entity carried id 0, or the
          // entity's own id otherwise.
          final Long _result = __insertionAdapterOfPlaylistEntity.insertAndReturnId(playlist);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes one playlist by id. The statement is bound before the transaction opens, and the outer
   * finally returns it to the shared slot even when the delete throws.
   */
  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Index 1 is the only placeholder, the id in WHERE id = ?.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so a caller cannot tell whether a matching row
            // existed.
            _stmt.executeUpdateDelete();
            // This line is reached only when executeUpdateDelete returns normally. Without it,
            // endTransaction would roll the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release runs after endTransaction, so the shared statement becomes free only once the
          // transaction is closed.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Overwrites only username and password for one id. The binds follow the query's placeholders
   * (username at 1, password at 2, id at 3), and swapping the first two would silently store each
   * value in the other column.
   */
  @Override
  public Object updateCredentials(final long id, final String username, final String password,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire may return the cached compiled statement. Any values left from an earlier call
        // are replaced, because every placeholder is bound again below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCredentials.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, username);
        _argIndex = 2;
        _stmt.bindString(_argIndex, password);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // The try opens after binding, so the release in the outer finally covers both the
        // transaction and the update.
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
          __preparedStmtOfUpdateCredentials.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets both backup columns together for one id. Both values are always written, so a caller that
   * wants to change only one must pass the stored value of the other.
   */
  @Override
  public Object updateBackupSource(final long id, final String backupServerUrl,
      final String backupM3uUrl, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBackupSource.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, backupServerUrl);
        _argIndex = 2;
        _stmt.bindString(_argIndex, backupM3uUrl);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateBackupSource.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores at in lastRefresh. The query takes the value first and the id second, the reverse of
   * the parameter order. For example, markRefreshed(4, 500) binds 500 to position 1 and 4 to
   * position 2, so row 4 gets lastRefresh = 500.
   */
  @Override
  public Object markRefreshed(final long id, final long at,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRefreshed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, at);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkRefreshed.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Uses the same value-then-id binding as markRefreshed but writes expiresAt, and lastRefresh is
   * left unchanged.
   */
  @Override
  public Object markExpiry(final long id, final long at, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkExpiry.acquire();
        int _argIndex = 1;
        // at is bound as given, with no unit or clock conversion in this method.
        _stmt.bindLong(_argIndex, at);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkExpiry.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces userAgent for one id: position 1 takes the string and position 2 the id.
   */
  @Override
  public Object markUserAgent(final long id, final String userAgent,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUserAgent.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, userAgent);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkUserAgent.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * remoteUpdated is bound as a string, unlike the long values written by markRefreshed and
   * markExpiry.
   */
  @Override
  public Object markRemoteUpdated(final long id, final String remoteUpdated,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRemoteUpdated.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, remoteUpdated);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkRemoteUpdated.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets uid, the value byUid later searches on. This update does not read the uid of any other
   * row.
   */
  @Override
  public Object markUid(final long id, final String uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUid.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkUid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes seven fields with eight binds in all. lastRefresh, expiresAt, both backup URLs,
   * userAgent, uid, remoteUpdated and portalMac keep their stored values.
   */
  @Override
  public Object updateDetails(final long id, final String name, final String kind, final String m3uUrl,
      final String epgUrl, final String serverUrl, final String username, final String password,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetails.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 3;
        _stmt.bindString(_argIndex, m3uUrl);
        _argIndex = 4;
        _stmt.bindString(_argIndex, epgUrl);
        _argIndex = 5;
        _stmt.bindString(_argIndex, serverUrl);
        _argIndex = 6;
        _stmt.bindString(_argIndex, username);
        _argIndex = 7;
        _stmt.bindString(_argIndex, password);
        _argIndex = 8;
        // id is bound last, at position 8, because WHERE id = ? follows the seven SET
        // placeholders.
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets portalMac alone for one id, binding the string at position 1 and the id at position 2.
   */
  @Override
  public Object updatePortalMac(final long id, final String portalMac,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePortalMac.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, portalMac);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdatePortalMac.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Loads the playlist with this id, or yields null when no row matches. Unlike the writes, it
   * passes false, so no transaction is opened, and the cancellation signal lets a cancelled
   * coroutine stop the read.
   */
  @Override
  public Object byId(final long id, final Continuation<? super PlaylistEntity> $completion) {
    final String _sql = "SELECT * FROM playlists WHERE id = ?";
    // acquire(_sql, 1) takes a query object with one bind slot from Room's pool, and the release
    // in the finally below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the id to argument 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          // The sixteen indexes are computed once, before the row is read, and each one is passed
          // to the cursor getter for its column below.
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfKind = b_2.C(_cursor, "kind");
          final int _cursorIndexOfM3uUrl = b_2.C(_cursor, "m3uUrl");
          final int _cursorIndexOfEpgUrl = b_2.C(_cursor, "epgUrl");
          final int _cursorIndexOfServerUrl = b_2.C(_cursor, "serverUrl");
          final int _cursorIndexOfUsername = b_2.C(_cursor, "username");
          final int _cursorIndexOfPassword = b_2.C(_cursor, "password");
          final int _cursorIndexOfLastRefresh = b_2.C(_cursor, "lastRefresh");
          final int _cursorIndexOfExpiresAt = b_2.C(_cursor, "expiresAt");
          final int _cursorIndexOfBackupServerUrl = b_2.C(_cursor, "backupServerUrl");
          final int _cursorIndexOfBackupM3uUrl = b_2.C(_cursor, "backupM3uUrl");
          final int _cursorIndexOfUserAgent = b_2.C(_cursor, "userAgent");
          final int _cursorIndexOfUid = b_2.C(_cursor, "uid");
          final int _cursorIndexOfRemoteUpdated = b_2.C(_cursor, "remoteUpdated");
          final int _cursorIndexOfPortalMac = b_2.C(_cursor, "portalMac");
          final PlaylistEntity _result;
          // moveToFirst is false for an empty result, which leads to the null branch. Only the
          // first row is read even if the WHERE matched more than one.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpM3uUrl;
            _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final String _tmpServerUrl;
            _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final long _tmpLastRefresh;
            _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpBackupServerUrl;
            _tmpBackupServerUrl = _cursor.getString(_cursorIndexOfBackupServerUrl);
            final String _tmpBackupM3uUrl;
            _tmpBackupM3uUrl = _cursor.getString(_cursorIndexOfBackupM3uUrl);
            final String _tmpUserAgent;
            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpRemoteUpdated;
            _tmpRemoteUpdated = _cursor.getString(_cursorIndexOfRemoteUpdated);
            final String _tmpPortalMac;
            _tmpPortalMac = _cursor.getString(_cursorIndexOfPortalMac);
            // The constructor arguments follow the same sixteen-column order as the INSERT column
            // list.
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpKind,_tmpM3uUrl,_tmpEpgUrl,_tmpServerUrl,_tmpUsername,_tmpPassword,_tmpLastRefresh,_tmpExpiresAt,_tmpBackupServerUrl,_tmpBackupM3uUrl,_tmpUserAgent,_tmpUid,_tmpRemoteUpdated,_tmpPortalMac);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in every outcome, including an
          // exception while mapping, so the query object must not be touched after this call
          // returns.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Finds a playlist by its uid string. LIMIT 1 without ORDER BY means that if several rows share
   * the uid, the one returned is whichever SQLite reads first.
   */
  @Override
  public Object byUid(final String uid, final Continuation<? super PlaylistEntity> $completion) {
    final String _sql = "SELECT * FROM playlists WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uid is bound before the callable is created, so the query is fully prepared by the time
    // the dispatcher runs it.
    _statement.bindString(_argIndex, uid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfKind = b_2.C(_cursor, "kind");
          final int _cursorIndexOfM3uUrl = b_2.C(_cursor, "m3uUrl");
          final int _cursorIndexOfEpgUrl = b_2.C(_cursor, "epgUrl");
          final int _cursorIndexOfServerUrl = b_2.C(_cursor, "serverUrl");
          final int _cursorIndexOfUsername = b_2.C(_cursor, "username");
          final int _cursorIndexOfPassword = b_2.C(_cursor, "password");
          final int _cursorIndexOfLastRefresh = b_2.C(_cursor, "lastRefresh");
          final int _cursorIndexOfExpiresAt = b_2.C(_cursor, "expiresAt");
          final int _cursorIndexOfBackupServerUrl = b_2.C(_cursor, "backupServerUrl");
          final int _cursorIndexOfBackupM3uUrl = b_2.C(_cursor, "backupM3uUrl");
          final int _cursorIndexOfUserAgent = b_2.C(_cursor, "userAgent");
          final int _cursorIndexOfUid = b_2.C(_cursor, "uid");
          final int _cursorIndexOfRemoteUpdated = b_2.C(_cursor, "remoteUpdated");
          final int _cursorIndexOfPortalMac = b_2.C(_cursor, "portalMac");
          final PlaylistEntity _result;
          // An unmatched uid leaves the cursor empty, and the method returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpM3uUrl;
            _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final String _tmpServerUrl;
            _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final long _tmpLastRefresh;
            _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpBackupServerUrl;
            _tmpBackupServerUrl = _cursor.getString(_cursorIndexOfBackupServerUrl);
            final String _tmpBackupM3uUrl;
            _tmpBackupM3uUrl = _cursor.getString(_cursorIndexOfBackupM3uUrl);
            final String _tmpUserAgent;
            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpRemoteUpdated;
            _tmpRemoteUpdated = _cursor.getString(_cursorIndexOfRemoteUpdated);
            final String _tmpPortalMac;
            _tmpPortalMac = _cursor.getString(_cursorIndexOfPortalMac);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpKind,_tmpM3uUrl,_tmpEpgUrl,_tmpServerUrl,_tmpUsername,_tmpPassword,_tmpLastRefresh,_tmpExpiresAt,_tmpBackupServerUrl,_tmpBackupM3uUrl,_tmpUserAgent,_tmpUid,_tmpRemoteUpdated,_tmpPortalMac);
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

  /**
   * Returns the playlist with the smallest id, or null when the table is empty. acquire takes 0
   * because this query has no placeholders.
   */
  @Override
  public Object first(final Continuation<? super PlaylistEntity> $completion) {
    // ORDER BY id makes the choice fixed: rows with ids 2, 5 and 9 give the row with id 2.
    final String _sql = "SELECT * FROM playlists ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfKind = b_2.C(_cursor, "kind");
          final int _cursorIndexOfM3uUrl = b_2.C(_cursor, "m3uUrl");
          final int _cursorIndexOfEpgUrl = b_2.C(_cursor, "epgUrl");
          final int _cursorIndexOfServerUrl = b_2.C(_cursor, "serverUrl");
          final int _cursorIndexOfUsername = b_2.C(_cursor, "username");
          final int _cursorIndexOfPassword = b_2.C(_cursor, "password");
          final int _cursorIndexOfLastRefresh = b_2.C(_cursor, "lastRefresh");
          final int _cursorIndexOfExpiresAt = b_2.C(_cursor, "expiresAt");
          final int _cursorIndexOfBackupServerUrl = b_2.C(_cursor, "backupServerUrl");
          final int _cursorIndexOfBackupM3uUrl = b_2.C(_cursor, "backupM3uUrl");
          final int _cursorIndexOfUserAgent = b_2.C(_cursor, "userAgent");
          final int _cursorIndexOfUid = b_2.C(_cursor, "uid");
          final int _cursorIndexOfRemoteUpdated = b_2.C(_cursor, "remoteUpdated");
          final int _cursorIndexOfPortalMac = b_2.C(_cursor, "portalMac");
          final PlaylistEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpM3uUrl;
            _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final String _tmpServerUrl;
            _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final long _tmpLastRefresh;
            _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpBackupServerUrl;
            _tmpBackupServerUrl = _cursor.getString(_cursorIndexOfBackupServerUrl);
            final String _tmpBackupM3uUrl;
            _tmpBackupM3uUrl = _cursor.getString(_cursorIndexOfBackupM3uUrl);
            final String _tmpUserAgent;
            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpRemoteUpdated;
            _tmpRemoteUpdated = _cursor.getString(_cursorIndexOfRemoteUpdated);
            final String _tmpPortalMac;
            _tmpPortalMac = _cursor.getString(_cursorIndexOfPortalMac);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpKind,_tmpM3uUrl,_tmpEpgUrl,_tmpServerUrl,_tmpUsername,_tmpPassword,_tmpLastRefresh,_tmpExpiresAt,_tmpBackupServerUrl,_tmpBackupM3uUrl,_tmpUserAgent,_tmpUid,_tmpRemoteUpdated,_tmpPortalMac);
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

  /**
   * Reads every playlist in ascending id order into a new list. An empty table gives an empty list
   * rather than null.
   */
  @Override
  public Object all(final Continuation<? super List<PlaylistEntity>> $completion) {
    final String _sql = "SELECT * FROM playlists ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaylistEntity>>() {
      @Override
      public List<PlaylistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfKind = b_2.C(_cursor, "kind");
          final int _cursorIndexOfM3uUrl = b_2.C(_cursor, "m3uUrl");
          final int _cursorIndexOfEpgUrl = b_2.C(_cursor, "epgUrl");
          final int _cursorIndexOfServerUrl = b_2.C(_cursor, "serverUrl");
          final int _cursorIndexOfUsername = b_2.C(_cursor, "username");
          final int _cursorIndexOfPassword = b_2.C(_cursor, "password");
          final int _cursorIndexOfLastRefresh = b_2.C(_cursor, "lastRefresh");
          final int _cursorIndexOfExpiresAt = b_2.C(_cursor, "expiresAt");
          final int _cursorIndexOfBackupServerUrl = b_2.C(_cursor, "backupServerUrl");
          final int _cursorIndexOfBackupM3uUrl = b_2.C(_cursor, "backupM3uUrl");
          final int _cursorIndexOfUserAgent = b_2.C(_cursor, "userAgent");
          final int _cursorIndexOfUid = b_2.C(_cursor, "uid");
          final int _cursorIndexOfRemoteUpdated = b_2.C(_cursor, "remoteUpdated");
          final int _cursorIndexOfPortalMac = b_2.C(_cursor, "portalMac");
          // getCount sizes the list up front so adding rows never grows the array. Three rows give
          // a capacity of 3.
          final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and stops
          // when moveToNext returns false.
          while (_cursor.moveToNext()) {
            final PlaylistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpM3uUrl;
            _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final String _tmpServerUrl;
            _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final long _tmpLastRefresh;
            _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpBackupServerUrl;
            _tmpBackupServerUrl = _cursor.getString(_cursorIndexOfBackupServerUrl);
            final String _tmpBackupM3uUrl;
            _tmpBackupM3uUrl = _cursor.getString(_cursorIndexOfBackupM3uUrl);
            final String _tmpUserAgent;
            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpRemoteUpdated;
            _tmpRemoteUpdated = _cursor.getString(_cursorIndexOfRemoteUpdated);
            final String _tmpPortalMac;
            _tmpPortalMac = _cursor.getString(_cursorIndexOfPortalMac);
            _item = new PlaylistEntity(_tmpId,_tmpName,_tmpKind,_tmpM3uUrl,_tmpEpgUrl,_tmpServerUrl,_tmpUsername,_tmpPassword,_tmpLastRefresh,_tmpExpiresAt,_tmpBackupServerUrl,_tmpBackupM3uUrl,_tmpUserAgent,_tmpUid,_tmpRemoteUpdated,_tmpPortalMac);
            _result.add(_item);
          }
          // The list keeps cursor order, which ORDER BY id fixes as ascending id.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that runs the SELECT when collected and runs it again each time Room reports a
   * change to the playlists table, emitting a new list each time.
   */
  @Override
  public Flow<List<PlaylistEntity>> observeAll() {
    final String _sql = "SELECT * FROM playlists ORDER BY id";
    // The query object is acquired once for the whole life of the flow, not once per emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array links re-queries to writes: any insert, update or delete on playlists,
    // including those in this class, makes Room call the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"playlists"}, new Callable<List<PlaylistEntity>>() {
      @Override
      public List<PlaylistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfKind = b_2.C(_cursor, "kind");
          final int _cursorIndexOfM3uUrl = b_2.C(_cursor, "m3uUrl");
          final int _cursorIndexOfEpgUrl = b_2.C(_cursor, "epgUrl");
          final int _cursorIndexOfServerUrl = b_2.C(_cursor, "serverUrl");
          final int _cursorIndexOfUsername = b_2.C(_cursor, "username");
          final int _cursorIndexOfPassword = b_2.C(_cursor, "password");
          final int _cursorIndexOfLastRefresh = b_2.C(_cursor, "lastRefresh");
          final int _cursorIndexOfExpiresAt = b_2.C(_cursor, "expiresAt");
          final int _cursorIndexOfBackupServerUrl = b_2.C(_cursor, "backupServerUrl");
          final int _cursorIndexOfBackupM3uUrl = b_2.C(_cursor, "backupM3uUrl");
          final int _cursorIndexOfUserAgent = b_2.C(_cursor, "userAgent");
          final int _cursorIndexOfUid = b_2.C(_cursor, "uid");
          final int _cursorIndexOfRemoteUpdated = b_2.C(_cursor, "remoteUpdated");
          final int _cursorIndexOfPortalMac = b_2.C(_cursor, "portalMac");
          final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpM3uUrl;
            _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final String _tmpServerUrl;
            _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final long _tmpLastRefresh;
            _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpBackupServerUrl;
            _tmpBackupServerUrl = _cursor.getString(_cursorIndexOfBackupServerUrl);
            final String _tmpBackupM3uUrl;
            _tmpBackupM3uUrl = _cursor.getString(_cursorIndexOfBackupM3uUrl);
            final String _tmpUserAgent;
            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpRemoteUpdated;
            _tmpRemoteUpdated = _cursor.getString(_cursorIndexOfRemoteUpdated);
            final String _tmpPortalMac;
            _tmpPortalMac = _cursor.getString(_cursorIndexOfPortalMac);
            _item = new PlaylistEntity(_tmpId,_tmpName,_tmpKind,_tmpM3uUrl,_tmpEpgUrl,_tmpServerUrl,_tmpUsername,_tmpPassword,_tmpLastRefresh,_tmpExpiresAt,_tmpBackupServerUrl,_tmpBackupM3uUrl,_tmpUserAgent,_tmpUid,_tmpRemoteUpdated,_tmpPortalMac);
            _result.add(_item);
          }
          // Each emission is a newly built list, so a later query never changes a list a collector
          // already holds.
          return _result;
        } finally {
          // Only the cursor is closed here. The query must stay usable for the next emission,
          // which is why its release is in finalize instead.
          _cursor.close();
        }
      }

      // finalize returns the pooled query once the callable is garbage collected, since no single
      // call knows it is the last.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of playlist rows and counts again after each change to the table.
   */
  @Override
  public Flow<Integer> observeCount() {
    final String _sql = "SELECT COUNT(*) FROM playlists";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"playlists"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 of the single COUNT(*) row holds the count, so a table with three rows
            // emits 3 and an empty table emits 0.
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

      // Follows the same ownership rule as observeAll: the query outlives each call and goes back
      // to the pool only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists no type converters, because every column is bound and read directly as either a long or
   * a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
