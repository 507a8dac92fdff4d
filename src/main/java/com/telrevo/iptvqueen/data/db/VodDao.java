package com.telrevo.iptvqueen.data.db;

import P3.d_2;

import java.util.List;

import n4.i_2;

/**
 * VOD counterpart of the series data access, over VodEntity rows. Everything except deleteOrphans
 * is limited to one playlistId.
 */
public interface VodDao {

    i_2 observeAll(long playlistId);

    i_2 observeInCategory(long playlistId, String category, int limit);

    Object pageInCategory(long playlistId, String category, int limit, int offset, d_2 c);

    i_2 searchByName(long playlistId, String query, int limit);

    i_2 observeCategories(long playlistId);

    Object categoriesOnce(long playlistId, d_2 c);

    Object countInCategory(long playlistId, String category, d_2 c);

    Object artworkInCategory(long playlistId, String category, int limit, d_2 c);

    Object maxId(long playlistId, d_2 c);

    Object deleteOrphans(d_2 c);

    Object insertAll(List<VodEntity> items, d_2 c);

    Object deleteUpTo(long playlistId, long maxId, d_2 c);

    Object clear(long playlistId, d_2 c);

    /**
     * Unlike the other methods, these two take no d_2 argument and return nothing.
     */
    void insertAllBlocking(List<VodEntity> items);

    void clearBlocking(long playlistId);
}
