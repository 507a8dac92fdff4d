package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Progress rows are identified by playlist, content type and content id together.
 */
public interface WatchProgressDao {

    Object get(long playlistId, String contentType, int contentId, Continuation c);

    Flow observeRecentMovies(long playlistId);

    Flow observeRecentEpisodes(long playlistId);

    Object upsert(WatchProgressEntity entity, Continuation c);

    Object delete(long playlistId, String contentType, int contentId, Continuation c);
}
