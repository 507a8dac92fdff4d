package com.telrevo.iptvqueen.data.db

/** [effectiveUserAgent] as a call. */
fun PlaylistEntity.getEffectiveUserAgent(): String = effectiveUserAgent
