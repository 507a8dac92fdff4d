/*
 * Declares data-access operations for VodEntity rows, using the same method names and parameters
 * that SeriesDao_Impl implements for series. Methods that return Object and end with a
 * Continuation are Kotlin suspend functions seen from Java, and the Flow methods return observable
 * lists.
 */
package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface VodDao {

    Flow<List<VodEntity>> observeAll(long playlistId);

    Flow<List<VodEntity>> observeInCategory(long playlistId, String category, int limit);

    /**
     * Takes an offset as well as a limit, so callers can step through a category page by page
     * instead of observing only its first rows.
     */
    Object pageInCategory(long playlistId, String category, int limit, int offset, Continuation<? super List<VodEntity>> c);

    Flow<List<VodEntity>> searchByName(long playlistId, String query, int limit);

    Flow<List<String>> observeCategories(long playlistId);

    Object categoriesOnce(long playlistId, Continuation<? super List<String>> c);

    Object countInCategory(long playlistId, String category, Continuation<? super Integer> c);

    Object artworkInCategory(long playlistId, String category, int limit, Continuation<? super List<String>> c);

    /**
     * The boxed Long lets the result be null, for example for a playlist with no rows.
     */
    Object maxId(long playlistId, Continuation<? super Long> c);

    Object deleteOrphans(Continuation<? super Unit> c);

    Object insertAll(List<VodEntity> items, Continuation<? super Unit> c);

    /**
     * Deletes this playlist's rows whose id is at most maxId.
     */
    Object deleteUpTo(long playlistId, long maxId, Continuation<? super Unit> c);

    Object clear(long playlistId, Continuation<? super Unit> c);

    /**
     * Unlike the other methods, these two take no Continuation argument and return nothing.
     */
    void insertAllBlocking(List<VodEntity> items);

    void clearBlocking(long playlistId);
}
