/*
 * Defines the Room table of series episodes, one row per episode, tagged with the owning
 * playlistId and seriesId.
 */
package com.telrevo.iptvqueen.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows saved with id 0 get a fresh key from Room, so nothing here keeps episodeId unique.
 */
@Entity(tableName = "episodes")
data class EpisodeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playlistId: Long,
    val seriesId: Int,
    val episodeId: Int,
    val season: Int,
    val episodeNum: Int,
    val title: String,
    val containerExtension: String = "mp4",
    val plot: String = "",
    val cover: String = "",
    /** Portal command for this episode; empty by default. */
    val portalCmd: String = ""
)
