/*
 * Writes, deletes and reads playback progress rows in the watch_progress table through Room, where
 * the queries address a row by playlistId, kind and itemId. Writes go through one reusable insert
 * adapter or one shared delete statement, each run inside an explicit transaction on Room's
 * coroutine executor, and get returns the first matching row or null. The two observe methods
 * return Flows that run a join query again whenever a table they name changes. They yield at most
 * three recent episodes, one per series, or three recent movies, each with its saved position and
 * duration.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import dbutil.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class WatchProgressDao_Impl implements WatchProgressDao {
  private final RoomDatabase __db;

  /**
   * Its INSERT OR REPLACE text means a row that clashes on a primary or unique key is replaced
   * instead of making upsert fail.
   */
  private final EntityInsertionAdapter<WatchProgressEntity> __insertionAdapterOfWatchProgressEntity;

  /**
   * One compiled delete shared by all calls; every use must acquire it and then release it, as
   * delete does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * No SQL is executed here; the constructor only builds the statement holders that later calls
   * reuse.
   */
  public WatchProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchProgressEntity = new EntityInsertionAdapter<WatchProgressEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `watch_progress` (`playlistId`,`kind`,`itemId`,`positionMs`,`durationMs`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchProgressEntity entity) {
        // Placeholders are bound by position, so indices 1 to 6 must keep the column order written
        // in the INSERT text above.
        statement.bindLong(1, entity.getPlaylistId());
        statement.bindString(2, entity.getKind());
        statement.bindLong(3, entity.getItemId());
        statement.bindLong(4, entity.getPositionMs());
        statement.bindLong(5, entity.getDurationMs());
        statement.bindLong(6, entity.getUpdatedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_progress WHERE playlistId = ? AND kind = ? AND itemId = ?";
        return _query;
      }
    };
  }

  /**
   * The true flag asks for a write run inside a transaction, and the caller suspends until the
   * callable has returned.
   */
  @Override
  public Object upsert(final WatchProgressEntity progress,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert does not throw, so a failed insert
        // ends the transaction without committing anything.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchProgressEntity.insert(progress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long playlistId, final String kind, final int itemId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens; the statement is released in the outer
        // finally even when binding or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, itemId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so deleting a row that does not exist still
            // completes normally and returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final long playlistId, final String kind, final int itemId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM watch_progress WHERE playlistId = ? AND kind = ? AND itemId = ?";
    // A pooled query with three argument slots; the finally block below releases it after its
    // single run, so it cannot be reused afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 3, itemId);
    // false means this read is not wrapped in a transaction; the call suspends until one row or
    // null is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WatchProgressEntity>() {
      @Override
      public WatchProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfKind = b_2.C(_cursor, "kind");
          final int _cursorIndexOfItemId = b_2.C(_cursor, "itemId");
          final int _cursorIndexOfPositionMs = b_2.C(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.C(_cursor, "durationMs");
          final int _cursorIndexOfUpdatedAt = b_2.C(_cursor, "updatedAt");
          final WatchProgressEntity _result;
          // Only the first row is read; when no row matches, the cursor is empty and the result is
          // null.
          if (_cursor.moveToFirst()) {
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new WatchProgressEntity(_tmpPlaylistId,_tmpKind,_tmpItemId,_tmpPositionMs,_tmpDurationMs,_tmpUpdatedAt);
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

  @Override
  public Flow observeRecentEpisodes(final long playlistId) {
    // For each series, only the episode progress with the latest updatedAt in that series survives
    // the subquery, and the newest three are returned. For example, series A with rows at 100 and
    // 200 and series B at 150 give A@200 and then B@150. The inner join drops progress whose
    // episode row is missing, while the left join keeps episodes without a series. Aliases keep
    // series columns apart from episode columns of the same name, such as id and cover. Two rows
    // that tie on the maximum in one series are both kept.
    final String _sql = "SELECT e.*, COALESCE(s.name, '') AS seriesName, COALESCE(s.cover, '') AS seriesCover, COALESCE(s.id, 0) AS seriesRowId, COALESCE(s.categoryName, '') AS seriesCategory, wp.positionMs AS positionMs, wp.durationMs AS durationMs FROM watch_progress wp INNER JOIN episodes e ON e.playlistId = wp.playlistId AND e.episodeId = wp.itemId LEFT JOIN series s ON s.playlistId = e.playlistId AND s.seriesId = e.seriesId WHERE wp.playlistId = ? AND wp.kind = 'episode' AND wp.updatedAt = (SELECT MAX(wp2.updatedAt) FROM watch_progress wp2 INNER JOIN episodes e2 ON e2.playlistId = wp2.playlistId AND e2.episodeId = wp2.itemId WHERE wp2.playlistId = wp.playlistId AND wp2.kind = 'episode' AND e2.seriesId = e.seriesId) ORDER BY wp.updatedAt DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // The Flow runs the callable again each time watch_progress, episodes or series changes, so
    // the statement must outlive a single run and is not released inside call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watch_progress","episodes","series"}, new Callable<List<EpisodeProgress>>() {
      @Override
      @NonNull
      public List<EpisodeProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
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
          final int _cursorIndexOfSeriesName = b_2.C(_cursor, "seriesName");
          final int _cursorIndexOfSeriesCover = b_2.C(_cursor, "seriesCover");
          final int _cursorIndexOfSeriesRowId = b_2.C(_cursor, "seriesRowId");
          final int _cursorIndexOfSeriesCategory = b_2.C(_cursor, "seriesCategory");
          final int _cursorIndexOfPositionMs = b_2.C(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.C(_cursor, "durationMs");
          // The list is sized to the row count, which the LIMIT keeps at three or fewer.
          final List<EpisodeProgress> _result = new ArrayList<EpisodeProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpSeriesName;
            // Because COALESCE turns a missing series or a NULL value into '' or 0, these four
            // series reads never see NULL from the database.
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            final String _tmpSeriesCover;
            _tmpSeriesCover = _cursor.getString(_cursorIndexOfSeriesCover);
            final long _tmpSeriesRowId;
            _tmpSeriesRowId = _cursor.getLong(_cursorIndexOfSeriesRowId);
            final String _tmpSeriesCategory;
            _tmpSeriesCategory = _cursor.getString(_cursorIndexOfSeriesCategory);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final EpisodeEntity _tmpEpisode;
            final long _tmpId;
            // id, playlistId and the other episode columns come from e.*, while the series row id
            // is read separately under its alias.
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
            _tmpEpisode = new EpisodeEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpEpisodeId,_tmpSeason,_tmpEpisodeNum,_tmpTitle,_tmpContainerExtension,_tmpPlot,_tmpCover,_tmpPortalCmd);
            _result.add(new EpisodeProgress(_tmpEpisode,_tmpSeriesName,_tmpSeriesCover,_tmpSeriesRowId,_tmpSeriesCategory,_tmpPositionMs,_tmpDurationMs));
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the pooled statement stays bound for the next run
          // of the Flow.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, after the Flow holding
        // it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Flow observeRecentMovies(final long playlistId) {
    // Unlike the episode query, no subquery groups rows here; progress rows of kind 'movie' whose
    // vod row exists are ordered newest first and cut to three.
    final String _sql = "SELECT vod.*, wp.positionMs AS positionMs, wp.durationMs AS durationMs FROM watch_progress wp INNER JOIN vod ON vod.playlistId = wp.playlistId AND vod.streamId = wp.itemId WHERE wp.playlistId = ? AND wp.kind = 'movie' ORDER BY wp.updatedAt DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // This Flow runs again whenever watch_progress or vod changes; series changes do not trigger
    // it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watch_progress","vod"}, new Callable<List<VodProgress>>() {
      @Override
      @NonNull
      public List<VodProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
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
          final int _cursorIndexOfPositionMs = b_2.C(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.C(_cursor, "durationMs");
          final List<VodProgress> _result = new ArrayList<VodProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final VodEntity _tmpVod;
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
            _tmpVod = new VodEntity(_tmpId,_tmpPlaylistId,_tmpStreamId,_tmpName,_tmpIcon,_tmpCategoryName,_tmpContainerExtension,_tmpRating,_tmpSortIndex,_tmpPortalCmd);
            // The saved position and duration travel beside the VodEntity instead of inside it, so
            // the entity keeps exactly the vod table's columns.
            _result.add(new VodProgress(_tmpVod,_tmpPositionMs,_tmpDurationMs));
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
   * The list is empty because every column here is read and bound with plain long, int or String
   * accessors.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
