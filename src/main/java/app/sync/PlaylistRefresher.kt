/*
 * Reconciles the local playlist table with the playlists returned by a remote activation state
 * refresh. The run may first verify the app's signing certificate. It then takes the repository's
 * mutex without waiting, so a second concurrent call simply returns. New remote entries are
 * inserted up to the maxPlaylists limit, changed ones get their stored details rewritten and their
 * channels cleared, and local rows missing from the remote list are either deleted or saved with a
 * uid. The finally block undoes the force flag's UI state and releases the mutex, so every path
 * that acquired the lock also releases it.
 */
package app.sync

import app.activation.Activation
import app.activation.Ok
import app.activation.Refused2
import app.activation.RemotePlaylist
import kotlinx.coroutines.CoroutineScope
import app.activation.Unreachable
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import appstate.isLoggedIn
import appstate.isPlayerFullscreen
import appstate.playlistNotice
import appstate.refreshingPlaylistId
import com.telrevo.iptvqueen.data.db.plainEpgUrl
import com.telrevo.iptvqueen.data.db.plainM3uUrl
import com.telrevo.iptvqueen.data.db.plainPassword
import com.telrevo.iptvqueen.data.db.plainPortalMac
import com.telrevo.iptvqueen.data.db.plainUsername
import compat.SignatureCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.license.LicenseGate
import java.security.MessageDigest
import java.util.Arrays

/**
 * The flags apply to one run: force toggles isPlayerFullscreen around it, fullSync decides whether
 * channels load right after an insert or a detail change, and notify drives selection and the
 * user-facing notice for new playlists.
 */
class PlaylistRefresher(
    private val repository: PlaylistRepository,
    private val force: Boolean,
    private val fullSync: Boolean,
    private val notify: Boolean,
) {
    suspend fun run() {
        // Milliseconds since LicenseGate.startedAtMs, measured on the monotonic clock, so
        // wall-clock changes do not shift it.
        val integrityAge = SystemClock.elapsedRealtime() - LicenseGate.startedAtMs

        val tampered: Boolean

        // The signing certificate is only checked once the gate interval has passed
        if (integrityAge < (LicenseGate.randomIntervalMs)) {
            tampered = false
        } else {
            // Any exception while reading package info or hashing makes this false, so a failing
            // check never stops the refresh.
            tampered = kotlin.runCatching {
                // The hex text is parsed two characters at a time into the byte array that the
                // certificate digests are compared against.
                val expectedSig = "9df4034f4bc73f75a87dab1f28bbb1de0619bee665b59a2a704a36512d7d7aea"
                    .chunked(2)
                    .map { it.toInt(16).toByte() }
                    .toByteArray()

                val context = repository.context
                val packageName = context.packageName
                val pm = context.packageManager

                // On API 28 and later the comparison goes through SignatureCompat. Older versions
                // hash each legacy signature with SHA-256 and compare it byte for byte, and a null
                // signature array counts as not genuine.
                val genuine: Boolean = if (Build.VERSION.SDK_INT >= 28) {
                    SignatureCompat.hasSha256Certificate(pm, packageName, expectedSig)
                } else {
                    @Suppress("DEPRECATION")
                    val pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    pkgInfo.signatures?.any { sig ->
                        val digest = MessageDigest.getInstance("SHA-256")
                        java.util.Arrays.equals(digest.digest(sig.toByteArray()), expectedSig)
                    } == true
                }

                !genuine
            }.getOrDefault(false)
        }

        if (tampered) return
        // tryLock does not suspend. If another refresh holds the lock, this call returns before
        // the try block, so no unlock is owed.
        if (!repository.mutexOwner.tryLock()) return

        if (force) {
            isPlayerFullscreen.value = true
        }
        try {
            val stateResult = Activation.refreshState(repository.context)
            // launch does not wait, so the job runs alongside the reconciliation below with the
            // same state result rather than before it.
            repository.scope.launch(block = PlaylistRefreshJob(repository, stateResult, null))
            when (stateResult) {
                is Ok -> {
                    @Suppress("UNCHECKED_CAST") val remotePlaylists = stateResult.value as List<RemotePlaylist>
                    val totalRemote = remotePlaylists.size

                    val dao = repository.database.playlistDao()
                    var added = false
                    // Computed once before the loop, this is true only when the table was empty at
                    // the start, and it stays true for the whole run even after inserts.
                    val firstInsert = dao.all().isEmpty()

                    for (remote in remotePlaylists) {
                        if (remote.uid in repository.knownUids) continue

                        val existing = dao.byUid(remote.uid)
                        if (existing == null) {
                            val currentCount = dao.all().size
                            val limit = repository.maxPlaylists.value
                            // The row count is re-read for each remote entry, so inserts earlier
                            // in this loop count toward the limit. For example, with a limit of 3
                            // and 2 stored rows, only the first new remote playlist is inserted.
                            if (currentCount < limit) {
                                val entity = repository.toEntity(remote)
                                val newId = dao.insert(entity)
                                dao.markRemoteUpdated(newId, remote.updated)
                                // On a first-ever sync only the first inserted playlist goes on to
                                // channel loading, because added turns true after it. On later
                                // syncs every inserted playlist does.
                                if (fullSync && (!firstInsert || !added)) {
                                    val shouldLock = withContext(Dispatchers.Main, FetchStateContinuation(2, null) as suspend CoroutineScope.() -> Boolean)
                                    // When the main-thread call returns true and notify is off,
                                    // channel loading is skipped for this playlist. The row stays
                                    // inserted either way.
                                    if (shouldLock && !notify) continue

                                    val select = notify || firstInsert
                                    // The selection is read before selectPlaylist, so the earlier
                                    // choice can be restored if the new playlist is removed below.
                                    val previousSelection = repository.preferences.selectedPlaylistId.first()
                                    if (select) {
                                        repository.selectPlaylist(newId)
                                    }
                                    if (notify && !firstInsert) {
                                        refreshingPlaylistId.value = newId
                                    }
                                    val outcome = runCatching { repository.refreshChannels(newId, select) }.getOrNull()
                                    // Any outcome other than RefreshLoaded with a positive
                                    // channelCount counts as empty. This includes a thrown
                                    // exception, which runCatching turns into null.
                                    val noChannels = !(outcome is RefreshLoaded && outcome.channelCount > 0)
                                    if (notify && !firstInsert && noChannels) {
                                        // A RefreshFailed supplies its own message, while a null
                                        // outcome or a load with zero channels falls back to the
                                        // fixed text.
                                        val reason = (outcome as? RefreshFailed)?.message
                                            ?: "The playlist loaded but contained no channels."
                                        refreshingPlaylistId.value = null
                                        playlistNotice.value = remote.name + " was removed: " + reason
                                        repository.removePlaylist(newId)
                                        // Removing the playlist may have moved the selection; restore the earlier one if it still exists
                                        if (previousSelection != repository.preferences.selectedPlaylistId.first()) {
                                            if (dao.byId(previousSelection) != null) {
                                                repository.selectPlaylist(previousSelection)
                                            }
                                        }
                                    } else if (notify && !firstInsert) {
                                        playlistNotice.value = null
                                    }
                                    added = true
                                }
                            }
                        } else if (existing.remoteUpdated != remote.updated) {
                            val updatedEntity = repository.toEntity(remote)
                            // The incoming fields are compared with the stored row's plain
                            // accessors. The name is not part of the comparison, so a remote
                            // change to the name alone only updates the remoteUpdated marker.
                            val detailsUnchanged = updatedEntity.kind == existing.kind &&
                                remote.m3uUrl == existing.plainM3uUrl &&
                                remote.epgUrl == existing.plainEpgUrl &&
                                remote.serverUrl == existing.serverUrl &&
                                remote.username == existing.plainUsername &&
                                remote.password == existing.plainPassword &&
                                remote.portalMac == existing.plainPortalMac

                            if (detailsUnchanged) {
                                dao.markRemoteUpdated(existing.id, remote.updated)
                            } else {
                                dao.updateDetails(
                                    existing.id,
                                    updatedEntity.name,
                                    updatedEntity.kind,
                                    updatedEntity.m3uUrl,
                                    updatedEntity.epgUrl,
                                    updatedEntity.serverUrl,
                                    updatedEntity.username,
                                    updatedEntity.password,
                                )
                                dao.updatePortalMac(existing.id, updatedEntity.portalMac)
                                // Stored channels are dropped because the connection details
                                // changed. Without fullSync the refresh timestamp is then reset to
                                // 0 instead of reloading.
                                repository.clearChannels(existing.id)
                                dao.markRemoteUpdated(existing.id, remote.updated)
                                if (!fullSync) {
                                    dao.markRefreshed(existing.id, 0L)
                                } else {
                                    val shouldLock = withContext(Dispatchers.Main, FetchStateContinuation(2, null) as suspend CoroutineScope.() -> Boolean)
                                    if (!shouldLock) {
                                        runCatching { repository.refreshChannels(existing.id, notify) }
                                    }
                                }
                            }
                        }
                    }

                    val remoteUids = remotePlaylists.map { it.uid }.toSet()

                    // This iterates a fresh read of the table, so rows inserted above are
                    // included.
                    for (local in dao.all()) {
                        // A row that has both a uid and a remoteUpdated marker is deleted once its
                        // uid is absent from the remote list. Rows with a blank remoteUpdated are
                        // never deleted here.
                        if (local.uid.isNotBlank() && local.remoteUpdated.isNotBlank() && local.uid !in remoteUids) {
                            h4.m_2.Q0(8, local.uid)
                            repository.deleteById(local.id)
                            continue
                        }
                        if (local.uid !in remoteUids) {
                            val _loc = local.id
                            val _name = local.name
                            val _uidBlank = local.uid.isBlank()
                        }
                        var uid = local.uid
                        // A blank uid is replaced by a generated one stored through markUid, and
                        // the copy passed to save carries that uid too.
                        if (uid.isBlank()) {
                            val generated = repository.newUid()
                            dao.markUid(local.id, generated)
                            uid = generated
                        }
                        // Rows that survived the delete check but match no remote uid are saved,
                        // while rows matching a remote uid are left as they are.
                        if (uid !in remoteUids) {
                            repository.save(local.copy(uid = uid))
                        }
                    }
                }
                is Refused2, is Unreachable -> Unit
            }
        } finally {
            if (force) {
                isPlayerFullscreen.value = false
            }
            // isLoggedIn is set on every path that acquired the lock, including refused,
            // unreachable or failed refreshes.
            isLoggedIn.value = true
            // The unlock sits in finally, so an exception from the DAO or from refreshChannels
            // still frees the mutex for the next run.
            repository.mutexOwner.unlock()
        }
    }
}
