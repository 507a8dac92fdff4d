package com.telrevo.iptvqueen.data.db

import app.core.CredentialCipher
import java.net.URI
import java.net.URLDecoder
import java.text.DateFormat
import java.util.Date
import kotlin.math.ceil

/** Matches a MAC address (xx:xx:xx:xx:xx:xx or xx-xx-...). */
private val MAC_PATTERN = Regex("([0-9a-fA-F]{2}[:-]){5}[0-9a-fA-F]{2}")

/** Decrypted form of the stored [PlaylistEntity.m3uUrl]. */
val PlaylistEntity.plainM3uUrl: String
    get() = CredentialCipher.decrypt(m3uUrl)

/** Decrypted form of the stored [PlaylistEntity.backupM3uUrl]. */
val PlaylistEntity.plainBackupM3uUrl: String
    get() = CredentialCipher.decrypt(backupM3uUrl)

/** Decrypted form of the stored [PlaylistEntity.epgUrl]. */
val PlaylistEntity.plainEpgUrl: String
    get() = CredentialCipher.decrypt(epgUrl)

/** Decrypted form of the stored [PlaylistEntity.username]. */
val PlaylistEntity.plainUsername: String
    get() = CredentialCipher.decrypt(username)

/** Decrypted form of the stored [PlaylistEntity.password]. */
val PlaylistEntity.plainPassword: String
    get() = CredentialCipher.decrypt(password)

/** Decrypted form of the stored [PlaylistEntity.portalMac]. */
val PlaylistEntity.plainPortalMac: String
    get() = CredentialCipher.decrypt(portalMac)

/** MAC-portal entry: a Stalker entry that carries a portal MAC address. */
val PlaylistEntity.isMacPortal: Boolean get() = kind == "STALKER" && plainPortalMac.isNotBlank()

/**
 * An entry's backup viewed as a source: same entry with its backup server URL (Xtream) or its
 * backup M3U URL (M3U), or null when the entry has no backup.
 */
fun PlaylistEntity.asBackupSource(): PlaylistEntity? = when (kind) {
    "XTREAM" -> backupServerUrl.trim().takeIf { it.isNotBlank() }?.let { copy(serverUrl = it) }
    "M3U" -> plainBackupM3uUrl.takeIf { it.isNotBlank() }?.let { copy(m3uUrl = backupM3uUrl) }
    else -> null
}

/**
 * An M3U entry viewed as an Xtream source built from its [PanelCredentials].
 * Null unless M3U with recoverable credentials.
 */
fun PlaylistEntity.asXtreamSource(): PlaylistEntity? {
    if (kind != "M3U") return null
    val c = panelCredentials() ?: return null
    // Stored username and password are encrypted, so the recovered plain values are encrypted
    // again; serverUrl stays plain text.
    return copy(
        kind = "XTREAM",
        serverUrl = c.serverUrl,
        username = CredentialCipher.encrypt(c.username),
        password = CredentialCipher.encrypt(c.password),
    )
}

fun PlaylistEntity.lastRefreshLabel(): String =
    if (lastRefresh <= 0) "—"
    else DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(lastRefresh))

fun PlaylistEntity.expiryLabel(): String? =
    if (expiresAt <= 0) null else DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(expiresAt))

/**
 * Partial days round up: 36 hours left gives 1.5, reported as 2. After expiry the result is zero
 * or negative.
 */
fun PlaylistEntity.daysRemaining(): Int? =
    if (expiresAt <= 0) null else
        ceil((expiresAt - System.currentTimeMillis()) / 86_400_000.0).toInt()

/**
 * The lower bound of 1 keeps an unknown expiry (0) from ever counting as expired.
 */
fun PlaylistEntity.hasExpired(): Boolean =
    expiresAt in 1..<System.currentTimeMillis()

/**
 * Device/MAC identity for this entry, or null when unknown. Scans the username, then the
 * M3U URL, then the server URL for a MAC-shaped token.
 */
fun PlaylistEntity.macAddress(): String? =
    MAC_PATTERN.find(plainUsername)?.value
        ?: MAC_PATTERN.find(plainM3uUrl)?.value
        ?: MAC_PATTERN.find(serverUrl)?.value

/** Host name from the M3U URL, or from the server URL when the M3U URL is blank. */
fun PlaylistEntity.host(): String? {
    // Returns null from host() when both URLs are blank.
    val url = plainM3uUrl.ifBlank { serverUrl }.ifBlank { return null }
    // An unparsable URL, or one without a host, also gives null.
    return runCatching { URI(url).host }.getOrNull().takeIf { !it.isNullOrBlank() }
}

/** Effective HTTP User-Agent, falling back to a VLC-style default. */
val PlaylistEntity.effectiveUserAgent: String
    get() = userAgent.ifBlank { "VLC/3.0.20 LibVLC/3.0.20" }

/** Pull base URL + credentials out of common Xtream/M3U panel link shapes. */
fun PlaylistEntity.panelCredentials(): PanelCredentials? {
    // Xtream entries use their stored fields, and a blank password is allowed.
    if (kind == "XTREAM") {
        if (serverUrl.isBlank() || plainUsername.isBlank()) return null
        return PanelCredentials(serverUrl, plainUsername, plainPassword)
    }
    val uri = runCatching { URI(plainM3uUrl) }.getOrNull() ?: return null
    // URI reports -1 when no port is given, so none is appended.
    val port = if (uri.port > 0) ":${uri.port}" else ""
    val base = "${uri.scheme}://${uri.host}$port"
    // 1) query params: ?username=..&password=..
    val q = uri.rawQuery?.split("&")?.mapNotNull {
        // Pairs with no '=' or an empty key, and values that fail to decode, are dropped. Keys
        // stay undecoded, and a repeated key keeps its last value.
        val i = it.indexOf('='); if (i <= 0) null
        else runCatching { URLDecoder.decode(it.substring(i + 1), Charsets.UTF_8.name()) }.getOrNull()
            ?.let { value -> it.substring(0, i) to value }
    }?.toMap()
    val qu = q?.get("username").orEmpty()
    val qp = q?.get("password").orEmpty()
    // Query credentials win over path segments, and the password may be blank.
    if (qu.isNotBlank()) return PanelCredentials(base, qu, qp)
    // 2) path segments: /.../USER/PASS/{m3u_plus|ts|m3u|m3u8}
    val seg = uri.path.orEmpty().split("/").filter { it.isNotBlank() }
    if (seg.size >= 3) {
        // For /live/u/p/ts the segments are [live, u, p, ts], giving u and p. They are not
        // URL-decoded.
        val su = seg[seg.size - 3]; val sp = seg[seg.size - 2]
        if (seg.last().lowercase() in setOf("m3u_plus", "ts", "m3u", "m3u8") && su.isNotBlank() && sp.isNotBlank())
            return PanelCredentials(base, su, sp)
    }
    return null
}
