/*
 * Reads and writes the episodes table. Rows are selected per playlist and series, written in
 * batches through an insertion adapter, and deleted by series, by whole playlist, or when their
 * playlist no longer exists. Each write runs inside a transaction that commits only if the work
 * finishes without throwing. The shared delete statements are acquired per call and released in a
 * finally block. forSeries maps each cursor row back into an EpisodeEntity, using the same eleven
 * columns the adapter binds.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import P1.v_2;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeDao_Impl implements EpisodeDao {
  private final RoomDatabase __db;

  // Binds EpisodeEntity getters to the eleven placeholders of an INSERT OR REPLACE. The same
  // adapter is reused for every item of a batch.
  private final EntityInsertionAdapter<EpisodeEntity> __insertionAdapterOfEpisodeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public EpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeEntity = new EntityInsertionAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity not yet stored can carry id 0, while
        // an id such as 42 is written as given. OR REPLACE deletes a conflicting row and writes
        // the new one instead of raising an error.
        return "INSERT OR REPLACE INTO `episodes` (`id`,`playlistId`,`seriesId`,`episodeId`,`season`,`episodeNum`,`title`,`containerExtension`,`plot`,`cover`,`portalCmd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EpisodeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindLong(3, entity.getSeriesId());
        statement.bindLong(4, entity.getEpisodeId());
        statement.bindLong(5, entity.getSeason());
        statement.bindLong(6, entity.getEpisodeNum());
        statement.bindString(7, entity.getTitle());
        statement.bindString(8, entity.getContainerExtension());
        statement.bindString(9, entity.getPlot());
        statement.bindString(10, entity.getCover());
        statement.bindString(11, entity.getPortalCmd());
      }
    };
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes episodes whose playlistId is no longer among the playlists ids. An empty
        // playlists table removes them all.
        final String _query = "DELETE FROM episodes WHERE playlistId NOT IN (SELECT id FROM playlists)";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one series of one playlist; the playlist's other series stay.
        final String _query = "DELETE FROM episodes WHERE playlistId = ? AND seriesId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM episodes WHERE playlistId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object clear(final long playlistId, final int seriesId,
      final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        try {
          // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back. The outer finally still releases the statement.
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
  public Object clearAll(final long playlistId, final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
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

  @Override
  public Object forSeries(final long playlistId, final int seriesId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM episodes WHERE playlistId = ? AND seriesId = ? ORDER BY season, episodeNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 2, seriesId);
    return v_2.t(__db, _cancellationSignal, new Callable<List<EpisodeEntity>>() {
      @Override
      public List<EpisodeEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          // Column indexes are looked up by name once, before the loop, and each row is then read
          // by index.
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfSeriesId = b_2.C(_cursor, "seriesId");
          final int _cursorIndexOfEpisodeId = b_2.C(_cursor, "episodeId");
          final int _cursorIndexOfSeason = b_2.C(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = b_2.C(_cursor, "episodeNum");
          final int _cursorIndexOfTitle = b_2.C(_cursor, "title");
          final int _cursorIndexOfContainerExtension = b_2.C(_cursor, "containerExtension");
          final int _cursorIndexOfPlot = b_2.C(_cursor, "plot");
          final int _cursorIndexOfCover = b_2.C(_cursor, "cover");
          final int _cursorIndexOfPortalCmd = b_2.C(_cursor, "portalCmd");
          final List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getInt(_cursorIndexOfEpisodeNum);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContainerExtension;
            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
            final String _tmpPlot;
            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpPortalCmd;
            _tmpPortalCmd = _cursor.getString(_cursorIndexOfPortalCmd);
            // The arguments follow the entity's order, from id to portalCmd.
            _item = new EpisodeEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpEpisodeId,_tmpSeason,_tmpEpisodeNum,_tmpTitle,_tmpContainerExtension,_tmpPlot,_tmpCover,_tmpPortalCmd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and query are released in finally, even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<EpisodeEntity> items,
      final Continuation<? super Unit> $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpisodeEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every episode field is a long, int or String column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
