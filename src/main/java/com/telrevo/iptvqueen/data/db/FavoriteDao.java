package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.List;

/** Persistent favorite keys, one row per starred item of a playlist. */
public interface FavoriteDao {
    Flow<List<String>> observeKeys(long playlistId);

    Object add(FavoriteEntity favorite, Continuation<? super Unit> $completion);

    /**
     * Deletes only the row that matches both the playlist and the key; the same key starred in
     * another playlist stays.
     */
    Object remove(long playlistId, String key, Continuation<? super Unit> $completion);

    /**
     * Empties the favorites of this one playlist; other playlists keep theirs.
     */
    Object clearAll(long playlistId, Continuation<? super Unit> $completion);

    /** Drops favorites whose playlist no longer exists. */
    Object deleteOrphans(Continuation<? super Unit> $completion);
}
