/*
 * Room table of series listed under a playlist, with display text fields defaulting to empty
 * strings.
 */
package com.telrevo.iptvqueen.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on playlistId serves lookups by playlist; seriesId is not unique, so repeats are
 * allowed.
 */
@Entity(
    tableName = "series",
    indices = [Index("playlistId")]
)
data class SeriesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playlistId: Long,
    val seriesId: Int,
    val name: String,
    val cover: String = "",
    val categoryName: String = "",
    /** Sinopse curta. */
    val plot: String = "",
    val sortIndex: Int = 0
)
