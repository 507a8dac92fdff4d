/*
 * Room row storing a watch time for one channel of a playlist, keyed so each pair holds one row.
 */
package com.telrevo.iptvqueen.data.db

import androidx.room.Entity

@Entity(tableName = "recents", primaryKeys = ["playlistId", "channelKey"])
data class RecentEntity(
    val playlistId: Long,
    val channelKey: String,
    val watchedAt: Long
)
