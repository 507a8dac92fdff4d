package com.telrevo.iptvqueen.data.db;

import P3.d_2;

import java.util.List;

public interface EpisodeDao {
   Object forSeries(long playlistId, int seriesId, d_2 continuation);

   /**
    * clear removes one series of the playlist, and clearAll removes all of its episodes.
    */
   Object clear(long playlistId, int seriesId, d_2 continuation);

   Object clearAll(long playlistId, d_2 continuation);

   Object insertAll(List<EpisodeEntity> items, d_2 continuation);

   Object deleteOrphans(d_2 continuation);
}
