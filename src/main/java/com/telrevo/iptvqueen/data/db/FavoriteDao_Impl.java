/*
 * Implements the favorites store on a Room database. `add` writes one (playlistId, favoriteKey)
 * row. `remove`, `clearAll` and `deleteOrphans` each run a reusable DELETE statement built once in
 * the constructor. `observeKeys` turns a key query into a Flow that runs again whenever the
 * favorites table changes. Every write goes through CoroutinesRoom.execute with the transaction
 * flag set and sits between beginTransaction and endTransaction, so an exception before
 * setTransactionSuccessful rolls the change back.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import database.DbUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteDao_Impl implements FavoriteDao {

    private final RoomDatabase __db;
    /**
     * The insert adapter uses INSERT OR REPLACE, so a new row that conflicts with an existing row
     * on a unique or primary key replaces that row instead of throwing.
     */
    private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

    private final SharedSQLiteStatement __preparedStmtOfRemove;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public FavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorites` (`playlistId`,`favoriteKey`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull FavoriteEntity entity) {
                // Placeholder 1 takes the playlist id and placeholder 2 takes the key, matching
                // the column order in createQuery; swapping either side would store values in the
                // wrong columns.
                statement.bindLong(1, entity.getPlaylistId());
                statement.bindString(2, entity.getFavoriteKey());
            }
        };
        this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorites WHERE playlistId = ? AND favoriteKey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Matches every favorite whose playlistId has no row in playlists; when every
                // favorite belongs to an existing playlist the statement deletes nothing.
                final String _query = "DELETE FROM favorites WHERE playlistId NOT IN (SELECT id FROM playlists)";
                return _query;
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorites WHERE playlistId = ?";
                return _query;
            }
        };
    }

    @Override
    public Object add(final FavoriteEntity favorite,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the insert back.
            __db.beginTransaction();
            try {
                __insertionAdapterOfFavoriteEntity.insert(favorite);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object remove(final long playlistId, final String key,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // acquire hands out the shared compiled DELETE; the outer finally has to release it so
            // the next remove call can reuse it.
            final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, playlistId);
            _argIndex = 2;
            _stmt.bindString(_argIndex, key);
            try {
                __db.beginTransaction();
                try {
                    // Removing a key that is not stored affects zero rows and still completes
                    // normally with Unit.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfRemove.release(_stmt);
            }
        }, $completion);
    }

    @Override
    public Object clearAll(final long playlistId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, playlistId);
            try {
                __db.beginTransaction();
                try {
                    // Deletes every key of the one playlist; rows of other playlists are
                    // untouched.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfClearAll.release(_stmt);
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
    public Flow<List<String>> observeKeys(final long playlistId) {
        final String _sql = "SELECT favoriteKey FROM favorites WHERE playlistId = ?";
        // The query is acquired and bound once, outside call, because the same bound statement
        // runs again on every invalidation of the favorites table for as long as the flow lives.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        // The table array names favorites, so a write to that table by add, remove, clearAll or
        // deleteOrphans triggers a fresh query and a new list; false means the read itself runs
        // without a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"favorites"}, new Callable<List<String>>() {
            // The query lives as long as the flow's callable, so it is released on collection.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<String> call() {
                final Cursor _cursor = DbUtil.query(__db, _statement);
                try {
                    // A playlist with no favorites yields an empty list, not null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Index 0 is favoriteKey, the only column selected.
                        final String _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Empty because both columns bind as a plain long and a String, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
