package com.telrevo.iptvqueen.data.db

import androidx.room.Embedded

/** An episode that has saved watch progress, joined with its series. */
data class EpisodeProgress(
    @Embedded val episode: EpisodeEntity,
    val seriesName: String,
    val seriesCover: String,
    val seriesRowId: Long,
    val seriesCategory: String,
    val positionMs: Long,
    val durationMs: Long
)
