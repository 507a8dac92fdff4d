/*
 * Declares the series queries, and every method except deleteOrphans takes a playlist id to scope
 * its rows. Methods returning Flow hand back observable lists. The others take a trailing
 * Continuation and return Object, which is how Kotlin suspend functions appear to Java, with the
 * result delivered through that continuation.
 */
package com.telrevo.iptvqueen.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SeriesDao {
    Object insertAll(List<SeriesEntity> rows, Continuation<? super Unit> c);

    Flow<List<SeriesEntity>> observeAll(long playlistId);

    Flow<List<SeriesEntity>> observeInCategory(long playlistId, String categoryId, int limit);

    /**
     * Works with countInCategory for paging. The offset skips that many rows and the limit caps
     * the page, so page n of size s uses offset n times s.
     */
    Object pageInCategory(long playlistId, String categoryId, int limit, int offset, Continuation<? super List<SeriesEntity>> c);

    Object countInCategory(long playlistId, String categoryId, Continuation<? super Integer> c);

    Flow<List<SeriesEntity>> searchByName(long playlistId, String query, int limit);

    Object byId(long playlistId, long seriesId, Continuation<? super SeriesEntity> c);

    Object categoriesOnce(long playlistId, Continuation<? super List<String>> c);

    Flow<List<String>> observeCategories(long playlistId);

    Object artworkInCategory(long playlistId, String categoryId, int limit, Continuation<? super List<SeriesEntity>> c);

    Object count(long playlistId, Continuation<? super Integer> c);

    Object maxId(long playlistId, Continuation<? super Long> c);

    Object clear(long playlistId, Continuation<? super Unit> c);

    Object deleteOrphans(Continuation<? super Unit> c);

    Object deleteUpTo(long playlistId, long id, Continuation<? super Unit> c);
}
