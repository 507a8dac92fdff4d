package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Access to the cached guide programmes. Queries are keyed by
 * `(playlistId, channelTvgId)`.
 */
public interface ProgrammeDao {
    Object insertAll(List<ProgrammeEntity> programmes, Continuation<? super Unit> $completion);

    /**
     * clear empties one playlist. deleteOrphans removes rows whose playlist is gone.
     */
    Object clear(long playlistId, Continuation<? super Unit> $completion);

    Object deleteOrphans(Continuation<? super Unit> $completion);

    /**
     * Completes with 0 when the playlist has no cached programmes.
     */
    Object count(long playlistId, Continuation<? super Integer> $completion);

    /**
     * Programmes running on the given channels at a given instant: started at or
     * before it and not yet ended.
     */
    Flow<List<ProgrammeEntity>> observeNowPlayingFor(
        long playlistId,
        List<String> tvgIds,
        long nowMs
    );

    /** Upcoming programmes for a single channel, ordered by start time. */
    Object upcoming(
        long playlistId,
        String tvgId,
        long nowMs,
        int limit,
        Continuation<? super List<ProgrammeEntity>> $completion
    );
}
