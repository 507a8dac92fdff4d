package com.telrevo.iptvqueen.data.db

import androidx.room.Embedded

/** Item em andamento para "continuar assistindo". */
data class VodProgress(
    @Embedded val vod: VodEntity,
    val positionMs: Long,
    val durationMs: Long
)
