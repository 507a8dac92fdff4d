package com.telrevo.iptvqueen.data.db;

import h4.m_2;

/**
 * Builds a full channel key in code. The legacy key uses the tvgId alone, or the name when there
 * is no tvgId.
 */
public final class EntitiesKt {
   public static final String PROGRESS_KIND_MOVIE = "movie";
   public static final String PROGRESS_KIND_EPISODE = "episode";

   /**
    * Same order as DaosKt.CHANNEL_KEY_SQL: url, then tvgId with name, then name. For example, with
    * no url, tvgId "a" and name "B" give "tvg:a|B".
    */
   public static final String channelFavoriteKey(String url, String tvgId, String name) {
      return !m_2.u0(url)
         ? "url:" + url
         : (!m_2.u0(tvgId) ? "tvg:" + tvgId + "|" + name : "name:" + name);
   }

   public static final String getLegacyChannelKey(ChannelEntity channel) {
      return (!m_2.u0(channel.getTvgId()) ? "tvg:" : "name:")
         + (!m_2.u0(channel.getTvgId()) ? channel.getTvgId() : channel.getName());
   }
}
