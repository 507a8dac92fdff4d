/*
 * Implements SeriesDao over a RoomDatabase, storing and reading SeriesEntity rows in the series
 * table, each tied to a playlist by playlistId. Writes go through one insertion adapter and three
 * shared DELETE statements built in the constructor. Each write runs between beginTransaction and
 * endTransaction and marks success only after its statement finishes, so an exception rolls the
 * write back. Reads bind their arguments into a RoomSQLiteQuery first and pass a Callable along
 * with the database. Flow-returning reads keep that query until the callable is finalized, while
 * the Continuation-taking reads release it after one call. Every read that returns entities maps
 * cursor columns by name into the SeriesEntity constructor in the same order.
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
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class SeriesDao_Impl implements SeriesDao {
  // Shared by every method; the adapter and the three statements below are all built against this
  // same instance.
  private final RoomDatabase __db;

  // Writes one whole SeriesEntity per row; only insertAll uses it.
  private final EntityInsertionAdapter<SeriesEntity> __insertionAdapterOfSeriesEntity;

  // Each SharedSQLiteStatement field holds one reusable compiled statement. A caller must
  // acquire() it before binding and release() it afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpTo;

  public SeriesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesEntity = new EntityInsertionAdapter<SeriesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is inserted
        // without an explicit id, while a nonzero id is written as given. OR REPLACE makes a row
        // that clashes on a key replace the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `series` (`id`,`playlistId`,`seriesId`,`name`,`cover`,`categoryName`,`plot`,`sortIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SeriesEntity entity) {
        // Parameter positions 1 to 8 follow the column list in createQuery; reordering either side
        // without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindLong(3, entity.getSeriesId());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getCover());
        statement.bindString(6, entity.getCategoryName());
        statement.bindString(7, entity.getPlot());
        statement.bindLong(8, entity.getSortIndex());
      }
    };
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no argument and removes series rows of any playlist whose playlistId matches no id
        // in the playlists table.
        final String _query = "DELETE FROM series WHERE playlistId NOT IN (SELECT id FROM playlists)";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM series WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with playlistId 4 and maxId 120, rows of playlist 4 with ids up to 120 are
        // deleted, rows with id 121 or above stay, and other playlists are untouched.
        final String _query = "DELETE FROM series WHERE playlistId = ? AND id <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<SeriesEntity> items, final Continuation<? super Unit> $completion) {
    // All items go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows already written in this call. An empty list commits
    // an empty transaction.
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every series row of one playlist, leaving other playlists' rows in place.
  @Override
  public Object clear(final long playlistId, final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction and released in the outer
        // finally, after endTransaction, so it goes back to the shared slot even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        _stmt.bindLong(1, playlistId);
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

  @Override
  public Object deleteUpTo(final long playlistId, final long maxId,
      final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpTo.acquire();
        // playlistId fills the first placeholder and maxId the second, matching their order in the
        // DELETE text.
        _stmt.bindLong(1, playlistId);
        _stmt.bindLong(2, maxId);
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

  // Emits the series of one playlist ordered by sortIndex. The argument is bound once, when this
  // method runs, so another playlist needs another call.
  @Override
  public Flow observeAll(final long playlistId) {
    final String _sql = "SELECT * FROM series WHERE playlistId = ? ORDER BY sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, playlistId);
    // The table array names series, the only table this query reads.
    return v_2.s(__db, new String[] {"series"}, new Callable<List<SeriesEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SeriesEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          // Column positions are looked up by name once per run, so the loop does not depend on
          // the column order that SELECT * returns.
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfSeriesId = b_2.C(_cursor, "seriesId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfCover = b_2.C(_cursor, "cover");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfPlot = b_2.C(_cursor, "plot");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          // getCount() sizes the list up front; an empty result gives an empty list, not null.
          final List<SeriesEntity> _result = new ArrayList<SeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSeriesId;
            // seriesId and sortIndex are read as int, while id and playlistId are read as long,
            // matching the types SeriesEntity's constructor takes.
            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpPlot;
            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            // Arguments must stay in the constructor's order: id, playlistId, seriesId, name,
            // cover, categoryName, plot, sortIndex.
            _item = new SeriesEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpName,_tmpCover,_tmpCategoryName,_tmpPlot,_tmpSortIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns the series with this id in this playlist, or null when none matches; a row with the
  // right id but another playlistId is not returned.
  @Override
  public Object byId(final long playlistId, final long id,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM series WHERE playlistId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, playlistId);
    // binds the id at index 2 and hands back a fresh cancellation signal
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 2, id);
    return v_2.t(__db, _cancellationSignal, new Callable<SeriesEntity>() {
      @Override
      public SeriesEntity call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfSeriesId = b_2.C(_cursor, "seriesId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfCover = b_2.C(_cursor, "cover");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfPlot = b_2.C(_cursor, "plot");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final SeriesEntity _result;
          // Only the first row is read; moveToFirst returning false means no match, which yields
          // null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpPlot;
            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _result = new SeriesEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpName,_tmpCover,_tmpCategoryName,_tmpPlot,_tmpSortIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow reads, this callable releases the statement after its single run, so
          // it cannot be run a second time.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Like observeAll, but restricted to one categoryName and capped at limit rows; in SQLite a
  // negative LIMIT removes the cap.
  @Override
  public Flow observeInCategory(final long playlistId,
      final String category, final int limit) {
    final String _sql = "SELECT * FROM series WHERE playlistId = ? AND categoryName = ? ORDER BY sortIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, category);
    _statement.bindLong(3, limit);
    // All three arguments are bound before the callable exists, and, as in observeAll, the
    // statement is released only in finalize.
    return v_2.s(__db, new String[] {"series"}, new Callable<List<SeriesEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SeriesEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfSeriesId = b_2.C(_cursor, "seriesId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfCover = b_2.C(_cursor, "cover");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfPlot = b_2.C(_cursor, "plot");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final List<SeriesEntity> _result = new ArrayList<SeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpPlot;
            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item = new SeriesEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpName,_tmpCover,_tmpCategoryName,_tmpPlot,_tmpSortIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns one page of a category in sortIndex order. Example: limit 50 and offset 100 skip the
  // first 100 matching rows and return rows 101 to 150, or fewer near the end. An offset past the
  // end gives an empty list.
  @Override
  public Object pageInCategory(final long playlistId, final String category,
      final int limit, final int offset, final Continuation $completion) {
    final String _sql = "SELECT * FROM series WHERE playlistId = ? AND categoryName = ? ORDER BY sortIndex LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, category);
    _statement.bindLong(3, limit);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 4, offset);
    return v_2.t(__db, _cancellationSignal, new Callable<List<SeriesEntity>>() {
      @Override
      public List<SeriesEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfSeriesId = b_2.C(_cursor, "seriesId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfCover = b_2.C(_cursor, "cover");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfPlot = b_2.C(_cursor, "plot");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final List<SeriesEntity> _result = new ArrayList<SeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpPlot;
            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item = new SeriesEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpName,_tmpCover,_tmpCategoryName,_tmpPlot,_tmpSortIndex);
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

  // Emits up to limit series of the playlist whose name contains the query anywhere, ordered by
  // sortIndex.
  @Override
  public Flow searchByName(final long playlistId, final String query,
      final int limit) {
    // The query is joined to the wildcards inside SQL with ||, so the bound text is never spliced
    // into the SQL string. Example: "man" matches "Batman" and, since SQLite's LIKE ignores ASCII
    // case by default, also "Manhunt". A % or _ in the query still acts as a wildcard, and an
    // empty query matches every name.
    final String _sql = "SELECT * FROM series WHERE playlistId = ? AND name LIKE '%' || ? || '%' ORDER BY sortIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, query);
    _statement.bindLong(3, limit);
    return v_2.s(__db, new String[] {"series"}, new Callable<List<SeriesEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SeriesEntity> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.C(_cursor, "id");
          final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
          final int _cursorIndexOfSeriesId = b_2.C(_cursor, "seriesId");
          final int _cursorIndexOfName = b_2.C(_cursor, "name");
          final int _cursorIndexOfCover = b_2.C(_cursor, "cover");
          final int _cursorIndexOfCategoryName = b_2.C(_cursor, "categoryName");
          final int _cursorIndexOfPlot = b_2.C(_cursor, "plot");
          final int _cursorIndexOfSortIndex = b_2.C(_cursor, "sortIndex");
          final List<SeriesEntity> _result = new ArrayList<SeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpPlot;
            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item = new SeriesEntity(_tmpId,_tmpPlaylistId,_tmpSeriesId,_tmpName,_tmpCover,_tmpCategoryName,_tmpPlot,_tmpSortIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow observeCategories(final long playlistId) {
    // DISTINCT with ORDER BY yields each non-empty category once, sorted. The != '' test also
    // drops NULL categories, because a comparison with NULL is not true.
    final String _sql = "SELECT DISTINCT categoryName FROM series WHERE playlistId = ? AND categoryName != '' ORDER BY categoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, playlistId);
    return v_2.s(__db, new String[] {"series"}, new Callable<List<String>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, categoryName.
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

  // Runs the same query as observeCategories but reads it once instead of observing it, releasing
  // the statement after the single run.
  @Override
  public Object categoriesOnce(final long playlistId,
      final Continuation $completion) {
    final String _sql = "SELECT DISTINCT categoryName FROM series WHERE playlistId = ? AND categoryName != '' ORDER BY categoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return v_2.t(__db, _cancellationSignal, new Callable<List<String>>() {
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

  // Counts the series of one playlist that belong to one exact categoryName.
  @Override
  public Object countInCategory(final long playlistId, final String category,
      final Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM series WHERE playlistId = ? AND categoryName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, category);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return v_2.t(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, giving 0 then; the else branch
          // only covers a cursor with no rows at all.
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

  // Returns up to limit non-empty cover strings of a category in sortIndex order. With no
  // DISTINCT, repeated covers are kept. Example: limit 4 over covers "", "a", "a" gives ["a",
  // "a"].
  @Override
  public Object artworkInCategory(final long playlistId, final String category,
      final int limit, final Continuation $completion) {
    final String _sql = "SELECT cover FROM series WHERE playlistId = ? AND categoryName = ? AND cover != '' ORDER BY sortIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, category);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 3, limit);
    return v_2.t(__db, _cancellationSignal, new Callable<List<String>>() {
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

  // Returns the largest id in the playlist, or null when it has no rows. Example: ids 3, 7 and 12
  // give 12.
  @Override
  public Object maxId(final long playlistId, final Continuation $completion) {
    final String _sql = "SELECT MAX(id) FROM series WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return v_2.t(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = b4.a_2.A(__db, _statement);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // MAX over no rows still returns one row holding NULL, so this isNull check, not
            // moveToFirst, is what yields null for an empty playlist.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  // Counts every series row of the playlist; COUNT(*) gives 0 rather than null for an empty
  // playlist.
  @Override
  public Object count(final long playlistId, final Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM series WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = androidx.media3.common.util.a_2.e(_statement, 1, playlistId);
    return v_2.t(__db, _cancellationSignal, new Callable<Integer>() {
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

  @Override
  public Object deleteOrphans(final Continuation $completion) {
    return v_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments are bound because the orphan DELETE has no placeholders.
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

  // No type converters are needed, since every column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
