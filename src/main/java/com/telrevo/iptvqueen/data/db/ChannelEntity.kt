/*
 * Room row for one playlist channel; favoriteKey defaults to a key built from url, tvgId and name,
 * and channel_health rows match channels through it.
 */
package com.telrevo.iptvqueen.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channels")
data class ChannelEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playlistId: Long,
    val name: String,
    val url: String,
    val logo: String = "",
    val groupTitle: String = "",
    val tvgId: String = "",
    val sortIndex: Int = 0,
    val favoriteKey: String = EntitiesKt.channelFavoriteKey(url, tvgId, name),
)
