/*
 * Room data-access interface for the channels table, with every query scoped to one playlistId.
 * Methods taking a Continuation are Kotlin suspend functions written in Java form, while Flow
 * methods re-emit their lists when the tables they read change. Favorites, recents and channel
 * health are joined to channels through favoriteKey. maxId and deleteUpTo let a caller insert a
 * fresh set of rows and then delete those at or below the earlier watermark, and the blocking
 * variants serve callers outside coroutines.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface ChannelDao {

    /**
     * REPLACE means an inserted row whose primary key already exists overwrites the old row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<ChannelEntity> channels, Continuation<? super Unit> cont);

    @Query("DELETE FROM channels WHERE playlistId = :playlistId")
    Object clear(long playlistId, Continuation<? super Unit> cont);

    @Query("SELECT * FROM channels WHERE playlistId = :playlistId ORDER BY sortIndex")
    Flow<List<ChannelEntity>> observeAll(long playlistId);

    /**
     * Distinct group names sorted alphabetically, re-emitted whenever the channels change.
     */
    @Query("SELECT DISTINCT groupTitle FROM channels WHERE playlistId = :playlistId ORDER BY groupTitle")
    Flow<List<String>> observeGroups(long playlistId);

    @Query("SELECT * FROM channels WHERE playlistId = :playlistId AND groupTitle = :groupTitle ORDER BY sortIndex")
    Flow<List<ChannelEntity>> observeInGroup(long playlistId, String groupTitle);

    /**
     * Substring match on name or tvgName, so a query of 'news' matches 'World News'. SQLite LIKE
     * ignores ASCII case, and any % or _ in the query acts as a wildcard. An empty query matches
     * every channel up to the limit.
     */
    @Query("SELECT * FROM channels WHERE playlistId = :playlistId AND "
            + "(name LIKE '%' || :query || '%' OR tvgName LIKE '%' || :query || '%') "
            + "ORDER BY sortIndex LIMIT :limit")
    Flow<List<ChannelEntity>> searchByName(long playlistId, String query, int limit);

    /**
     * Returns channels whose favoriteKey is stored as a favorite for this playlist; when several
     * channels share one key, all of them appear.
     */
    @Query("SELECT * FROM channels WHERE playlistId = :playlistId AND favoriteKey IN ("
            + "SELECT favoriteKey FROM favorites WHERE playlistId = :playlistId) ORDER BY sortIndex")
    Flow<List<ChannelEntity>> observeFavoriteChannels(long playlistId);

    /**
     * MIN(id) per favoriteKey keeps one channel for each key, so a key shared by duplicate
     * channels yields one row; the most recently watched channel comes first.
     */
    @Query("SELECT c.* FROM channels c INNER JOIN recents r "
            + "ON r.playlistId = c.playlistId AND r.channelKey = c.favoriteKey "
            + "WHERE c.playlistId = :playlistId "
            + "AND c.id IN (SELECT MIN(id) FROM channels WHERE playlistId = :playlistId GROUP BY favoriteKey) "
            + "ORDER BY r.watchedAt DESC LIMIT :limit")
    Flow<List<ChannelEntity>> observeRecentChannels(long playlistId, int limit);

    /**
     * The left join treats channels with no health row (failures NULL) as alive. A channel with 3
     * or more failures is filtered out, so failures 2 still shows and failures 3 hides.
     */
    @Query("SELECT c.* FROM channels c LEFT JOIN channel_health h "
            + "ON h.playlistId = c.playlistId AND h.channelKey = c.favoriteKey "
            + "WHERE c.playlistId = :playlistId AND c.groupTitle = :groupTitle "
            + "AND (h.failures IS NULL OR h.failures < 3) ORDER BY c.sortIndex")
    Flow<List<ChannelEntity>> observeAliveInGroup(long playlistId, String groupTitle);

    /**
     * Applies the same health rule as observeAliveInGroup across the whole playlist.
     */
    @Query("SELECT c.* FROM channels c LEFT JOIN channel_health h "
            + "ON h.playlistId = c.playlistId AND h.channelKey = c.favoriteKey "
            + "WHERE c.playlistId = :playlistId "
            + "AND (h.failures IS NULL OR h.failures < 3) ORDER BY c.sortIndex")
    Flow<List<ChannelEntity>> observeAlive(long playlistId);

    /**
     * Group title, name and logo of every channel in the playlist, used to
     * derive per-group logos.
     */
    @Query("SELECT groupTitle, name, logoUrl FROM channels WHERE playlistId = :playlistId")
    Object groupLogos(long playlistId, Continuation<? super List<GroupLogo>> cont);

    /**
     * Returns the channel with the lowest sortIndex; an empty playlist gives no row.
     */
    @Query("SELECT * FROM channels WHERE playlistId = :playlistId ORDER BY sortIndex LIMIT 1")
    Object firstPlayable(long playlistId, Continuation<? super ChannelEntity> cont);

    /**
     * Exact name match with no ORDER BY, so when several channels share a name, which one is
     * returned is not fixed.
     */
    @Query("SELECT * FROM channels WHERE playlistId = :playlistId AND name = :name LIMIT 1")
    Object findByName(long playlistId, String name, Continuation<? super ChannelEntity> cont);

    /** Synchronous counterpart of {@link #insertAll}. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllBlocking(List<ChannelEntity> channels);

    /** Synchronous counterpart of {@link #clear} for the background path. */
    @Query("DELETE FROM channels WHERE playlistId = :playlistId")
    void clearBlocking(long playlistId);

    /** Number of channels in the playlist. */
    @Query("SELECT COUNT(*) FROM channels WHERE playlistId = :playlistId")
    Object count(long playlistId, Continuation<? super Integer> cont);

    /** Drop the rows with id at or below the given {@link #maxId} watermark. */
    @Query("DELETE FROM channels WHERE playlistId = :playlistId AND id <= :upTo")
    Object deleteUpTo(long playlistId, long upTo, Continuation<? super Unit> cont);

    /** Current rowid watermark (null when the playlist has no channels). */
    @Query("SELECT MAX(id) FROM channels WHERE playlistId = :playlistId")
    Object maxId(long playlistId, Continuation<? super Long> cont);

    /**
     * Given legacy name-keys, return the keys that still match a current
     * channel.
     */
    @Query("SELECT DISTINCT CASE WHEN tvgId != '' THEN 'tvg:' || tvgId ELSE 'name:' || name END "
            + "FROM channels WHERE playlistId = :playlistId "
            + "AND (CASE WHEN tvgId != '' THEN 'tvg:' || tvgId ELSE 'name:' || name END) IN (:keys)")
    Object keysForLegacy(long playlistId, List<String> keys, Continuation<? super List<String>> cont);

    /** Remove channels whose playlist no longer exists. */
    @Query("DELETE FROM channels WHERE playlistId NOT IN (SELECT id FROM playlists)")
    Object deleteOrphans(Continuation<? super Unit> cont);
}
