/*
 * Declares watch-progress access keyed by playlist, content type and content id. Single rows are
 * read, upserted and deleted through Kotlin suspend continuations, and Flows stream recent movies
 * and episodes for one playlist.
 */
package com.telrevo.iptvqueen.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WatchProgressDao {

    Object get(long playlistId, String contentType, int contentId, Continuation<? super WatchProgressEntity> c);

    Flow<List<VodProgress>> observeRecentMovies(long playlistId);

    Flow<List<EpisodeProgress>> observeRecentEpisodes(long playlistId);

    Object upsert(WatchProgressEntity entity, Continuation<? super Unit> c);

    Object delete(long playlistId, String contentType, int contentId, Continuation<? super Unit> c);
}
