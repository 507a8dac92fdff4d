package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface EpisodeDao {
   Object forSeries(long playlistId, int seriesId, Continuation continuation);

   /**
    * clear removes one series of the playlist, and clearAll removes all of its episodes.
    */
   Object clear(long playlistId, int seriesId, Continuation continuation);

   Object clearAll(long playlistId, Continuation continuation);

   Object insertAll(List<EpisodeEntity> items, Continuation continuation);

   Object deleteOrphans(Continuation continuation);
}
