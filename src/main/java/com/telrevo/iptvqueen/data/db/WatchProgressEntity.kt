package com.telrevo.iptvqueen.data.db

import androidx.room.Entity

/** Posicao salva de um item, para continuar de onde parou. */
@Entity(tableName = "watch_progress", primaryKeys = ["playlistId", "kind", "itemId"])
data class WatchProgressEntity(
    val playlistId: Long,
    val kind: String,
    val itemId: Int,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: Long
)
