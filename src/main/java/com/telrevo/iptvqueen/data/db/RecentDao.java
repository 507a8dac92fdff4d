/*
 * Declares the per-playlist recents log: a Flow of recent entries taking a limit, a write of one
 * entry, and deletes per playlist and for orphans that complete through a Continuation.
 */
package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.List;

/** Log of the items recently opened in a playlist. */
public interface RecentDao {
    Flow<List<RecentEntity>> observeRecent(long playlistId, int limit);

    Object record(RecentEntity recent, Continuation<? super Unit> $completion);

    Object clearAll(long playlistId, Continuation<? super Unit> $completion);

    Object deleteOrphans(Continuation<? super Unit> $completion);
}
