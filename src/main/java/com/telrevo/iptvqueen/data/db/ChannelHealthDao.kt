/*
 * Keeps one liveness row per playlist channel in channel_health, keyed by the channel's
 * favoriteKey. markDead and markAlive each insert a row only if none exists and then update it,
 * inside one transaction, so the update always finds a row. Rows that have been checked but never
 * marked alive count as hidden.
 */
package com.telrevo.iptvqueen.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelHealthDao {
    /**
     * Counts rows checked at least once whose aliveAt is still 0 or below.
     */
    @Query("select count(*) from channel_health where playlistId = :playlistId and aliveAt <= 0 and checkedAt > 0")
    fun observeHiddenCount(playlistId: Long): Flow<Int>

    /**
     * Returns rows that are never alive and were last checked before threshold; rows with
     * checkedAt 0 are left out.
     */
    @Query("select channelKey from channel_health where playlistId = :playlistId and checkedAt > 0 and checkedAt < :threshold and aliveAt <= 0")
    suspend fun settledKeys(playlistId: Long, threshold: Long): List<String>

    @Query("select * from channel_health where playlistId = :playlistId")
    suspend fun all(playlistId: Long): List<ChannelHealthEntity>

    /**
     * insert or ignore leaves an existing row, with its counts, unchanged.
     */
    @Query("insert or ignore into channel_health (playlistId, channelKey, aliveAt, failures, checkedAt) values (:playlistId, :channelKey, 0, 0, :checkedAt)")
    suspend fun insertUnknownIfAbsent(playlistId: Long, channelKey: String, checkedAt: Long)

    @Query("insert or ignore into channel_health (playlistId, channelKey, aliveAt, failures, checkedAt) values (:playlistId, :channelKey, :checkedAt, 0, :checkedAt)")
    suspend fun insertAliveIfAbsent(playlistId: Long, channelKey: String, checkedAt: Long)

    @Query("update channel_health set failures = failures + 1, checkedAt = :checkedAt where playlistId = :playlistId and channelKey = :channelKey")
    suspend fun countFailure(playlistId: Long, channelKey: String, checkedAt: Long)

    /**
     * A success clears the failure streak and sets both timestamps to aliveAt.
     */
    @Query("update channel_health set aliveAt = :aliveAt, failures = 0, checkedAt = :aliveAt where playlistId = :playlistId and channelKey = :channelKey")
    suspend fun promoteToAlive(playlistId: Long, channelKey: String, aliveAt: Long)

    @Query("delete from channel_health where playlistId = :playlistId")
    suspend fun clear(playlistId: Long)

    // Drop health rows whose channel the playlist no longer contains.
    @Query("delete from channel_health where not exists (select 1 from channels c where c.playlistId = channel_health.playlistId and c.favoriteKey = channel_health.channelKey)")
    suspend fun deleteOrphans()

    @Transaction
    suspend fun markDead(playlistId: Long, channelKey: String, checkedAt: Long) {
        // The insert must run first, or countFailure updates nothing. For example, a first
        // markDead at 100 leaves aliveAt 0, failures 1 and checkedAt 100.
        insertUnknownIfAbsent(playlistId, channelKey, checkedAt)
        countFailure(playlistId, channelKey, checkedAt)
    }

    @Transaction
    suspend fun markAlive(playlistId: Long, channelKey: String, checkedAt: Long) {
        // A new row is already alive, and promoteToAlive then writes the same values; an existing
        // row has its failures reset.
        insertAliveIfAbsent(playlistId, channelKey, checkedAt)
        promoteToAlive(playlistId, channelKey, checkedAt)
    }
}
