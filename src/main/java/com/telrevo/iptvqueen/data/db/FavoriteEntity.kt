package com.telrevo.iptvqueen.data.db

import androidx.room.Entity

/**
 * A favorite item, identified by `favoriteKey` and tagged with its playlistId.
 */
@Entity(tableName = "favorites", primaryKeys = ["playlistId", "favoriteKey"])
data class FavoriteEntity(
    val playlistId: Long,
    val favoriteKey: String
)
