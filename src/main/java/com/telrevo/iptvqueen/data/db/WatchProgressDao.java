package com.telrevo.iptvqueen.data.db;

import P3.d_2;

import n4.i_2;

/**
 * Progress rows are identified by playlist, content type and content id together.
 */
public interface WatchProgressDao {

    Object get(long playlistId, String contentType, int contentId, d_2 c);

    i_2 observeRecentMovies(long playlistId);

    i_2 observeRecentEpisodes(long playlistId);

    Object upsert(WatchProgressEntity entity, d_2 c);

    Object delete(long playlistId, String contentType, int contentId, d_2 c);
}
