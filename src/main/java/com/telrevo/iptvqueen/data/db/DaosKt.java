package com.telrevo.iptvqueen.data.db;

/**
 * SQL expressions that build a channel's key inside queries.
 */
public final class DaosKt {
   /**
    * Must produce the same strings as EntitiesKt.channelFavoriteKey, or keys stored from code stop
    * matching.
    */
   public static final String CHANNEL_KEY_SQL = "(CASE WHEN c.url != '' THEN 'url:' || c.url WHEN c.tvgId != '' THEN 'tvg:' || c.tvgId || '|' || c.name ELSE 'name:' || c.name END)";
   public static final String LEGACY_CHANNEL_KEY_SQL = "(CASE WHEN c.tvgId != '' THEN 'tvg:' || c.tvgId ELSE 'name:' || c.name END)";
}
