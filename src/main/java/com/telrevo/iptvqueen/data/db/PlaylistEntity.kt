package com.telrevo.iptvqueen.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user-imported source. For M3U sources [m3uUrl] is used;
 * for Xtream sources the credentials and [serverUrl] are used.
 */
@Entity(tableName = "playlists")
data class PlaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val kind: String,                 // M3U | XTREAM | STALKER
    val m3uUrl: String = "",          // encrypted M3U playlist URL (see plainM3uUrl)
    val epgUrl: String = "",          // optional encrypted XMLTV URL (see plainEpgUrl)
    val serverUrl: String = "",       // Xtream base URL
    val username: String = "",        // encrypted (see plainUsername)
    val password: String = "",        // encrypted (see plainPassword)
    val lastRefresh: Long = 0L,       // epoch ms, 0 = never
    val expiresAt: Long = 0L,         // subscription/account expiry, epoch ms (0 = unknown)
    val backupServerUrl: String = "", // optional backup Xtream base URL used as a fallback
    val backupM3uUrl: String = "",    // optional encrypted backup M3U URL used as a fallback
    val userAgent: String = "",       // per-source HTTP User-Agent (blank = default VLC UA)
    val uid: String = "",             // remote-sync stable id, blank = local-only
    val remoteUpdated: String = "",   // remote `updated` stamp
    val portalMac: String = "",       // encrypted Stalker portal MAC (see plainPortalMac)
)
