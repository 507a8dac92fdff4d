package com.telrevo.iptvqueen.data.db

import androidx.room.Entity

/**
 * Liveness record of one channel of a playlist, keyed by [playlistId] and
 * [channelKey].
 */
@Entity(tableName = "channel_health", primaryKeys = ["playlistId", "channelKey"])
data class ChannelHealthEntity(
    val playlistId: Long,
    val channelKey: String,
    val aliveAt: Long = 0L,
    val failures: Int = 0,
    val checkedAt: Long = 0L,
)
