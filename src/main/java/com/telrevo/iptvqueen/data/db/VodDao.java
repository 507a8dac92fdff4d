package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * VOD counterpart of the series data access, over VodEntity rows. Everything except deleteOrphans
 * is limited to one playlistId.
 */
public interface VodDao {

    Flow observeAll(long playlistId);

    Flow observeInCategory(long playlistId, String category, int limit);

    Object pageInCategory(long playlistId, String category, int limit, int offset, Continuation c);

    Flow searchByName(long playlistId, String query, int limit);

    Flow observeCategories(long playlistId);

    Object categoriesOnce(long playlistId, Continuation c);

    Object countInCategory(long playlistId, String category, Continuation c);

    Object artworkInCategory(long playlistId, String category, int limit, Continuation c);

    Object maxId(long playlistId, Continuation c);

    Object deleteOrphans(Continuation c);

    Object insertAll(List<VodEntity> items, Continuation c);

    Object deleteUpTo(long playlistId, long maxId, Continuation c);

    Object clear(long playlistId, Continuation c);

    /**
     * Unlike the other methods, these two take no Continuation argument and return nothing.
     */
    void insertAllBlocking(List<VodEntity> items);

    void clearBlocking(long playlistId);
}
