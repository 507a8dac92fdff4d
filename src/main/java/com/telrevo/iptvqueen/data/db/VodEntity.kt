package com.telrevo.iptvqueen.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on playlistId serves lookups by playlist; streamId has no unique constraint.
 */
@Entity(
    tableName = "vod",
    indices = [Index("playlistId")]
)
data class VodEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playlistId: Long,
    val streamId: Int,
    val name: String,
    val icon: String = "",
    val categoryName: String = "",
    val containerExtension: String = "mp4",
    val rating: String = "",
    val sortIndex: Int = 0,
    /** Comando de play do portal. Vazio por padrao. */
    val portalCmd: String = ""
)
