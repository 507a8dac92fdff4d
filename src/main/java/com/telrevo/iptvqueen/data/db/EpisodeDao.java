/*
 * Declares the suspend operations on episodes, as Java sees them (Continuation in, Object out).
 * They read one series in order, insert a batch, and delete by series, by playlist, or when the
 * playlist is gone.
 */
package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

public interface EpisodeDao {
   Object forSeries(long playlistId, int seriesId, Continuation<? super List<EpisodeEntity>> continuation);

   Object clear(long playlistId, int seriesId, Continuation<? super Unit> continuation);

   Object clearAll(long playlistId, Continuation<? super Unit> continuation);

   Object insertAll(List<EpisodeEntity> items, Continuation<? super Unit> continuation);

   Object deleteOrphans(Continuation<? super Unit> continuation);
}
