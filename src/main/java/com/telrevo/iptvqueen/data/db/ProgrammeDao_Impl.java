/*
 * Implements the programme guide store on Room. `insertAll` writes a batch of rows in one
 * transaction, and `clear` and `deleteOrphans` remove rows with shared prepared DELETE statements.
 * `count` and `upcoming` are one-shot reads that release their RoomSQLiteQuery when done.
 * `observeNowPlayingFor` builds a Flow whose SQL grows with the number of channel ids and runs
 * again whenever the programmes table changes. The flow and `upcoming` map the same seven columns
 * into ProgrammeEntity in the constructor's order.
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

import database.DbUtil;

import com.google.android.gms.internal.play_billing.r0_2;

import androidx.media3.common.util.a_2;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProgrammeDao_Impl implements ProgrammeDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ProgrammeEntity> __insertionAdapterOfProgrammeEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ProgrammeDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfProgrammeEntity = new EntityInsertionAdapter<ProgrammeEntity>(db) {
            @NonNull
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an entity whose id is 0 with a NULL id instead of 0, while a
                // nonzero id under INSERT OR REPLACE replaces the row holding that id.
                return "INSERT OR REPLACE INTO `programmes` (`id`,`playlistId`,`channelTvgId`,`startMs`,`endMs`,`title`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull ProgrammeEntity entity) {
                // Bind positions 1 to 7 follow the column list in createQuery (id, playlistId,
                // channelTvgId, startMs, endMs, title, description); reordering one side without
                // the other shifts values into the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPlaylistId());
                statement.bindString(3, entity.getChannelTvgId());
                statement.bindLong(4, entity.getStartMs());
                statement.bindLong(5, entity.getEndMs());
                statement.bindString(6, entity.getTitle());
                statement.bindString(7, entity.getDescription());
            }
        };
        this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(db) {
            @NonNull
            @Override
            public String createQuery() {
                // Removes every programme whose playlistId has no matching id in playlists; if all
                // playlists still exist, nothing is deleted.
                final String _query = "DELETE FROM programmes WHERE playlistId NOT IN (SELECT id FROM playlists)";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programmes WHERE playlistId = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<ProgrammeEntity> programmes,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // One transaction covers the whole list, so an exception on any row rolls back every
            // row of the batch rather than leaving half a guide.
            __db.beginTransaction();
            try {
                __insertionAdapterOfProgrammeEntity.insert(programmes);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object clear(final long playlistId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // The shared DELETE is acquired per call and released in the outer finally so later
            // clear calls can reuse it.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, playlistId);
            try {
                __db.beginTransaction();
                try {
                    // Empties the guide of one playlist only; other playlists' programmes stay.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfClear.release(_stmt);
            }
        }, $completion);
    }

    @Override
    public Object deleteOrphans(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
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
        }, $completion);
    }

    @Override
    public Object count(final long playlistId, final Continuation<? super Integer> $completion) {
        // A playlist with no programmes counts as 0.
        final String _sql = "SELECT COUNT(*) FROM programmes WHERE playlistId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binds the playlist id and yields the signal that cancels the query.
        final CancellationSignal _cancellationSignal = a_2.e(_statement, 1, playlistId);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
            final Cursor _cursor = DbUtil.query(__db, _statement);
            try {
                final int _result;
                // If the cursor has no first row, the else branch still yields 0 rather than
                // failing.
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
                // Released here because this query is used once, unlike the flow's statement,
                // which must survive every re-run.
                _statement.release();
            }
        }, $completion);
    }

    @Override
    public Flow<List<ProgrammeEntity>> observeNowPlayingFor(final long playlistId,
            final List<String> tvgIds, final long nowMs) {
        // The SQL is built per call because the IN list length depends on tvgIds; a null list
        // throws at size().
        final StringBuilder _sb = new StringBuilder();
        _sb.append("SELECT * FROM programmes WHERE playlistId = ");
        _sb.append("?");
        _sb.append(" AND channelTvgId IN (");
        final int _inputSize = tvgIds.size();
        r0_2.j(_inputSize, _sb);
        _sb.append(") AND startMs <= ");
        _sb.append("?");
        _sb.append(" AND endMs > ");
        _sb.append("?");
        final String _sql = _sb.toString();
        // One slot for playlistId, one per channel id, then two for nowMs; with three ids that is
        // 6, with the ids at positions 2 to 4.
        final int _argCount = 1 + _inputSize + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        for (String _item : tvgIds) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The same instant bounds both the start and the end of the programme.
        _argIndex = 1 + _inputSize + 1;
        _statement.bindLong(_argIndex, nowMs);
        _argIndex = 1 + _inputSize + 1 + 1;
        // A programme with startMs 1000 and endMs 2000 matches at nowMs 1000 but not at 2000, so
        // back-to-back programmes never both match the same instant.
        _statement.bindLong(_argIndex, nowMs);
        // nowMs is fixed when the flow is built; each re-run triggered by a write to programmes
        // still uses that instant, and later instants need a new flow.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"programmes"}, new Callable<List<ProgrammeEntity>>() {
            @Override
            public void finalize() {
                // The bound query is released only when this callable is finalized, because call
                // runs it again on each invalidation.
                _statement.release();
            }

            @Override
            public List<ProgrammeEntity> call() {
                final Cursor _cursor = DbUtil.query(__db, _statement);
                try {
                    // Column positions are resolved once per query, before the row loop, so each
                    // row is read by index.
                    final int _cursorIndexOfId = b_2.C(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
                    final int _cursorIndexOfChannelTvgId = b_2.C(_cursor, "channelTvgId");
                    final int _cursorIndexOfStartMs = b_2.C(_cursor, "startMs");
                    final int _cursorIndexOfEndMs = b_2.C(_cursor, "endMs");
                    final int _cursorIndexOfTitle = b_2.C(_cursor, "title");
                    final int _cursorIndexOfDescription = b_2.C(_cursor, "description");
                    // When no listed channel has a programme on air, the flow emits an empty list.
                    final List<ProgrammeEntity> _result = new ArrayList<ProgrammeEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProgrammeEntity _item_1;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpChannelTvgId;
                        _tmpChannelTvgId = _cursor.getString(_cursorIndexOfChannelTvgId);
                        final long _tmpStartMs;
                        _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
                        final long _tmpEndMs;
                        _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        // Arguments follow ProgrammeEntity's constructor order, which matches the
                        // column order of the insert adapter.
                        _item_1 = new ProgrammeEntity(_tmpId, _tmpPlaylistId, _tmpChannelTvgId, _tmpStartMs, _tmpEndMs, _tmpTitle, _tmpDescription);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object upcoming(final long playlistId, final String tvgId, final long nowMs,
            final int limit, final Continuation<? super List<ProgrammeEntity>> $completion) {
        // endMs > nowMs keeps a programme that is already on air, so it comes first when it
        // started earliest. For example, with limit 3 at nowMs 1500, a programme spanning 1000 to
        // 2000 plus the next two by startMs are returned.
        final String _sql = "SELECT * FROM programmes WHERE playlistId = ? AND channelTvgId = ? AND endMs > ? ORDER BY startMs LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindString(_argIndex, tvgId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, nowMs);
        // Position 4 is the LIMIT placeholder and is passed the limit value.
        final CancellationSignal _cancellationSignal = a_2.e(_statement, 4, limit);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
            final Cursor _cursor = DbUtil.query(__db, _statement);
            try {
                final int _cursorIndexOfId = b_2.C(_cursor, "id");
                final int _cursorIndexOfPlaylistId = b_2.C(_cursor, "playlistId");
                final int _cursorIndexOfChannelTvgId = b_2.C(_cursor, "channelTvgId");
                final int _cursorIndexOfStartMs = b_2.C(_cursor, "startMs");
                final int _cursorIndexOfEndMs = b_2.C(_cursor, "endMs");
                final int _cursorIndexOfTitle = b_2.C(_cursor, "title");
                final int _cursorIndexOfDescription = b_2.C(_cursor, "description");
                // At most limit rows arrive, ordered by startMs; a channel with nothing ahead
                // yields an empty list.
                final List<ProgrammeEntity> _result = new ArrayList<ProgrammeEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProgrammeEntity _item;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final long _tmpPlaylistId;
                    _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                    final String _tmpChannelTvgId;
                    _tmpChannelTvgId = _cursor.getString(_cursorIndexOfChannelTvgId);
                    final long _tmpStartMs;
                    _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
                    final long _tmpEndMs;
                    _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final String _tmpDescription;
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    _item = new ProgrammeEntity(_tmpId, _tmpPlaylistId, _tmpChannelTvgId, _tmpStartMs, _tmpEndMs, _tmpTitle, _tmpDescription);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                // The query is released together with the cursor because it is single-use.
                _statement.release();
            }
        }, $completion);
    }

    /**
     * Empty because every column maps to a plain long or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
