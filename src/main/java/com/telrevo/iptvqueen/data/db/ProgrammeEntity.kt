/*
 * Defines the Room table of EPG programmes, indexed on playlistId, channelTvgId, startMs and
 * endMs, so queries filtering on those columns in that order can use the index.
 */
package com.telrevo.iptvqueen.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One EPG entry, scoped to a playlist.
 */
@Entity(
    tableName = "programmes",
    indices = [Index(value = ["playlistId", "channelTvgId", "startMs", "endMs"])]
)
/**
 * Leaving id at its default of 0 lets Room generate a new key on insert.
 */
data class ProgrammeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playlistId: Long,
    val channelTvgId: String,
    val startMs: Long,
    val endMs: Long,
    val title: String,
    val description: String = ""
)
