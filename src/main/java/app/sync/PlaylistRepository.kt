package app.sync

import activation.ChannelPreferenceKeys
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.room.withTransaction
import app.AppGlobals
import app.activation.HttpSupport
import app.activation.PortalClient
import app.activation.PortalEpisode
import app.activation.PortalLinks
import app.activation.PortalVideo
import app.activation.RemotePlaylist
import app.activation.StalkerLive
import app.activation.StalkerPortal
import app.activation.XtreamClient
import app.activation.XtreamEpisode
import app.activation.XtreamLive
import app.activation.XtreamSeries
import app.activation.XtreamVod
import app.activation.XtreamVodDetail
import app.core.CredentialCipher
import app.core.SensitiveDataPatterns
import app.util.batchSize
import app.playlist2.ParsedProgramme
import com.telrevo.iptvqueen.data.db.AppDatabase
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.EntitiesKt
import com.telrevo.iptvqueen.data.db.EpisodeEntity
import com.telrevo.iptvqueen.data.db.FavoriteEntity
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.ProgrammeEntity
import com.telrevo.iptvqueen.data.db.RecentEntity
import com.telrevo.iptvqueen.data.db.SeriesEntity
import com.telrevo.iptvqueen.data.db.VodEntity
import com.telrevo.iptvqueen.data.db.WatchProgressEntity
import com.telrevo.iptvqueen.data.db.asBackupSource
import com.telrevo.iptvqueen.data.db.asXtreamSource
import com.telrevo.iptvqueen.data.db.effectiveUserAgent
import com.telrevo.iptvqueen.data.db.isMacPortal
import com.telrevo.iptvqueen.data.db.plainEpgUrl
import com.telrevo.iptvqueen.data.db.plainM3uUrl
import com.telrevo.iptvqueen.data.db.plainPassword
import com.telrevo.iptvqueen.data.db.plainPortalMac
import com.telrevo.iptvqueen.data.db.plainUsername
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import kotlin.jvm.internal.Ref

/**
 * The app's single source of playlists and their content: it stores playlists, imports their
 * channels, films, series and guide from the provider, and hands the screens flows over the Room
 * tables. One instance lives in [AppGlobals.playlists].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PlaylistRepository(
    @JvmField val context: Context,
    @JvmField val database: AppDatabase,
    @JvmField val prefs: ChannelPreferenceKeys,
) {
    val db: AppDatabase get() = database
    val preferences: ChannelPreferenceKeys get() = prefs
    val preferenceKeys: ChannelPreferenceKeys get() = prefs
    val keys: ChannelPreferenceKeys get() = prefs

    // Channel imports and the slower extras (films, series, guide) run on their own threads, so a
    // long guide download never holds up the channel list.
    private val channelDispatcher by lazy { Executors.newSingleThreadExecutor(PlaylistThreadFactory(1)).asDispatcher() }
    private val extrasDispatcher by lazy { Executors.newFixedThreadPool(2, PlaylistThreadFactory(0)).asDispatcher() }

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One playlist load at a time. */
    val mutex = Mutex()

    /** Held by the remote account sync; a second pass returns at once. */
    val mutexOwner = Mutex()
    val seriesMutex = Mutex()
    val categoryMutexes = ConcurrentHashMap<String, Mutex>()
    val pendingRefreshes = ConcurrentHashMap<String, Mutex>()
    val loadMutexes = ConcurrentHashMap<String, Mutex>()

    /** Episodes by "playlistId|seriesId". */
    val episodeCache: MutableMap<String, List<EpisodeEntity>> = ConcurrentHashMap()

    /** The channel import job and the extras job of the running sync. */
    @Volatile
    var activeSync: Pair<Job, Job>? = null

    @Volatile
    var refreshState: Pair<Long, Deferred<SyncResult>>? = null

    @Volatile
    var isRefreshing = false

    /** The film category being imported on demand, if any. */
    val syncingCategory = MutableStateFlow<String?>(null)

    /** The series category being imported on demand, if any. */
    val activeCategory = MutableStateFlow<String?>(null)

    /** True while the series list of a playlist is imported. */
    val loading = MutableStateFlow(false)

    /** True while the film list of a playlist is imported. */
    val syncing = MutableStateFlow(false)

    @JvmField
    val changes: MutableStateFlow<String?> = syncingCategory

    @JvmField
    val busy: MutableStateFlow<Boolean> = syncing

    val categoryState: StateFlow<String?> get() = activeCategory
    val syncState: StateFlow<Boolean> get() = loading

    /** Longest time one on-demand category import may take. */
    val timeoutMillis = 120_000L

    private val maxPlaylistsState = MutableStateFlow(MAX_PLAYLISTS)
    val maxPlaylists: StateFlow<Int> get() = maxPlaylistsState

    /** Remote uids that must not be brought back while their remote delete is pending. */
    @Volatile
    var playlists: Set<String> = emptySet()
    val knownUids: Set<String> get() = playlists

    /** Playlists edited locally whose upload has not finished. */
    val pendingIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** Portal sessions by playlist id, shared with the stream resolver. */
    @JvmField
    val portalCache = ConcurrentHashMap<Long, StalkerPortal>()

    /** Bumped whenever the stored content changes, so image and list caches start over. */
    @JvmField
    @Volatile
    var cacheKey: Long = System.currentTimeMillis()

    private val xtreamClients = ConcurrentHashMap<Long, XtreamClient>()

    init {
        PortalLinks.portalResolver = app.flag.LambdaDispatcher(12, this)
        scope.launch {
            runCatching { PlaylistCredentialsMigration(this@PlaylistRepository) }
            runCatching { PlaylistSyncJob(this@PlaylistRepository).execute() }
        }
        // The selected playlist is mirrored where the screens without a view model read it.
        scope.launch { observeAll().collect { AppGlobals.selectedPlaylist.value = it } }
    }

    // ---------------------------------------------------------------------------------------
    // Playlists
    // ---------------------------------------------------------------------------------------

    /**
     * Stores a new playlist, selects it and imports its channels. A source that cannot be read is
     * removed again and refused with the reason.
     */
    suspend fun addPlaylist(playlist: PlaylistEntity): Result {
        validate(playlist)?.let { return RejectedResult(it) }
        val dao = database.playlistDao()
        val existing = dao.all().firstOrNull { sameSource(it, playlist) }
        if (existing != null) {
            selectPlaylist(existing.id)
            return Idle
        }
        if (dao.all().size >= maxPlaylists.value) {
            return RejectedResult("You can add up to ${maxPlaylists.value} playlists.")
        }
        val previous = getSelectedPlaylistId()
        val id = insertPlaylist(playlist, true) as Long
        val outcome = try {
            mutex.withLock { loadPlaylist(id, null, true) }
        } catch (e: CancellationException) {
            withContext(kotlinx.coroutines.NonCancellable) { dropRefused(id, previous) }
            throw e
        }
        val count = database.channelDao().count(id) + database.vodDao().categoriesOnce(id).size
        if (outcome is SyncFailed || count == 0) {
            dropRefused(id, previous)
            val message = (outcome as? SyncFailed)?.message ?: EmptyPlaylistException().message!!
            return RejectedResult(message)
        }
        val stored = dao.byId(id)
        if (stored != null) scope.launch { runCatching { save(stored) } }
        return AddedResult(id, database.channelDao().count(id))
    }

    // A refused playlist goes again, and the playlist selected before it comes back.
    private suspend fun dropRefused(id: Long, previous: Long) {
        deletePlaylistRows(id)
        if (previous != 0L && database.playlistDao().byId(previous) != null) prefs.setSelectedPlaylistId(previous)
    }

    /** Rewrites a playlist's connection details, then imports it again. */
    suspend fun updatePlaylist(id: Long, playlist: PlaylistEntity): Result {
        validate(playlist)?.let { return RejectedResult(it) }
        val dao = database.playlistDao()
        val old = dao.byId(id) ?: return RejectedResult("This playlist no longer exists.")
        pendingIds.add(id)
        val edited = playlist.copy(
            id = id,
            uid = old.uid,
            userAgent = playlist.userAgent.ifBlank { old.userAgent },
            username = CredentialCipher.encrypt(playlist.username),
            password = CredentialCipher.encrypt(playlist.password),
            m3uUrl = CredentialCipher.encrypt(playlist.m3uUrl),
            epgUrl = CredentialCipher.encrypt(playlist.epgUrl),
            portalMac = CredentialCipher.encrypt(playlist.portalMac),
        )
        // The local row is written first; a failed upload is tried again after the next contact.
        runCatching { updateAndPublish(this, id, edited) }.onFailure {
            if (it is CancellationException) throw it
            pendingIds.add(id)
        }
        portalCache.remove(id)
        xtreamClients.remove(id)
        episodeCache.keys.removeAll { it.startsWith("$id|") }
        val outcome = mutex.withLock { loadPlaylist(id, null, true) }
        return when (outcome) {
            is SyncFailed -> RejectedResult(outcome.message)
            else -> AddedResult(id, database.channelDao().count(id))
        }
    }

    /** Inserts [playlist] with encrypted credentials and a uid; returns the new id. */
    suspend fun insertPlaylist(playlist: PlaylistEntity?, select: Boolean): Any? {
        requireNotNull(playlist)
        val entity = playlist.copy(
            id = 0L,
            uid = playlist.uid.ifBlank { newUid() },
            username = CredentialCipher.encrypt(playlist.username),
            password = CredentialCipher.encrypt(playlist.password),
            m3uUrl = CredentialCipher.encrypt(playlist.m3uUrl),
            epgUrl = CredentialCipher.encrypt(playlist.epgUrl),
            portalMac = CredentialCipher.encrypt(playlist.portalMac),
        )
        val id = database.playlistDao().insert(entity)
        if (select) selectPlaylist(id)
        return id
    }

    /** Uploads a playlist to the remote account. */
    suspend fun save(playlist: PlaylistEntity) {
        val type = when (playlist.kind) {
            "XTREAM" -> "xtream"
            "STALKER" -> "stalker"
            else -> "m3u"
        }
        val uploader = app.activation.PlaylistUploader(
            true, context, playlist.uid, playlist.name, type, playlist.serverUrl,
            playlist.plainUsername, playlist.plainPassword, playlist.plainPortalMac,
            playlist.plainM3uUrl, playlist.plainEpgUrl, null,
        )
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, uploader as suspend CoroutineScope.() -> Any?)
        pendingIds.remove(playlist.id)
    }

    /** Uploads an edited playlist. */
    suspend fun publish(playlist: PlaylistEntity) = save(playlist)

    /** The local form of a playlist of the remote account, with its credentials encrypted. */
    fun toEntity(remote: RemotePlaylist): PlaylistEntity = PlaylistEntity(
        name = remote.name,
        kind = when {
            remote.isStalker -> "STALKER"
            remote.isXtream -> "XTREAM"
            else -> "M3U"
        },
        m3uUrl = CredentialCipher.encrypt(remote.m3uUrl.orEmpty()),
        epgUrl = CredentialCipher.encrypt(remote.epgUrl.orEmpty()),
        serverUrl = remote.serverUrl.orEmpty(),
        username = CredentialCipher.encrypt(remote.username.orEmpty()),
        password = CredentialCipher.encrypt(remote.password.orEmpty()),
        uid = remote.uid,
        remoteUpdated = remote.updated.orEmpty(),
        portalMac = CredentialCipher.encrypt(remote.portalMac.orEmpty()),
    )

    @JvmName("newUidInstance")
    fun newUid(): String = Companion.newUid()

    /** Deletes a playlist here only (it is already gone from the remote account). */
    suspend fun deleteById(id: Long) = deletePlaylistRows(id)

    /** Deletes a playlist here and from the remote account. */
    suspend fun removePlaylist(id: Long) = registerPlaylistSync(id, this)

    /** Deletes a playlist locally; its content rows are cleared a little later. */
    suspend fun syncChannels(id: Long) = deletePlaylistRows(id)

    private suspend fun deletePlaylistRows(id: Long) {
        val dao = database.playlistDao()
        dao.delete(id)
        portalCache.remove(id)
        xtreamClients.remove(id)
        episodeCache.keys.removeAll { it.startsWith("$id|") }
        if (getSelectedPlaylistId() == id) {
            prefs.setSelectedPlaylistId(dao.first()?.id ?: 0L)
        }
        cacheKey = System.currentTimeMillis()
        scope.launch { syncAllTask(this@PlaylistRepository, id) }
    }

    suspend fun selectPlaylist(id: Long) {
        prefs.setSelectedPlaylistId(id)
        runCatching { PlaylistDetailsUpdate(this)() }
    }

    suspend fun getSelectedPlaylistId(): Long = prefs.selectedPlaylistId.first()

    /** Makes [id] the selected playlist and stops any refresh of another one. */
    suspend fun applyPlaylist(id: Long) {
        refreshState?.let { (runningId, job) -> if (runningId != id) job.cancel() }
        selectPlaylist(id)
    }

    /**
     * Refreshes the channels of [id]; returns the reason as [Text] when that fails.
     */
    suspend fun loadChannelName(id: Long, reselectSelectedChannel: Boolean = true): Text? {
        return when (val outcome = refreshChannels(id, reselectSelectedChannel)) {
            is RefreshFailed -> Text(outcome.message)
            else -> null
        }
    }

    /** Refreshes the selected playlist; [force] also re-imports content that is still fresh. */
    suspend fun refresh(force: Boolean = false): SyncResult? {
        val id = getSelectedPlaylistId()
        if (id == 0L) return null
        return PlaylistRefreshStarter(scope, this, force, id)
    }

    @Volatile
    private var lastAccountSync = 0L

    /**
     * Called every few seconds while the app is open: syncs the remote account now and then, and
     * refreshes the selected playlist once it is older than a refresh interval.
     */
    suspend fun refreshAll() {
        val now = SystemClock.elapsedRealtime()
        if (lastAccountSync == 0L || now - lastAccountSync >= ACCOUNT_SYNC_INTERVAL_MS) {
            lastAccountSync = now
            PlaylistRefresher(this, false, true, true).run()
        }
        val id = getSelectedPlaylistId()
        val playlist = if (id != 0L) database.playlistDao().byId(id) else null
        if (playlist != null && refreshState?.second?.isActive != true &&
            System.currentTimeMillis() - playlist.lastRefresh > REFRESH_INTERVAL_MS &&
            now - (lastAutoRefresh[id] ?: -RETRY_AFTER_MS) >= RETRY_AFTER_MS
        ) {
            // A refresh that fails is tried again only after a pause, not on every call.
            lastAutoRefresh[id] = now
            scope.launch { refresh(false) }
        }
    }

    private val lastAutoRefresh = ConcurrentHashMap<Long, Long>()

    /** Runs the account sync once, then re-imports every playlist. */
    suspend fun syncPlaylists(clearEpgData: Boolean) {
        if (clearEpgData) {
            database.playlistDao().all().forEach { database.programmeDao().clear(it.id) }
        }
        runCatching { PlaylistRefresher(this, true, true, false).run() }
    }

    /** Re-imports one playlist after a full sync. */
    suspend fun syncEntity(entity: PlaylistEntity) {
        runCatching { mutex.withLock { loadPlaylist(entity.id, entity.lastRefresh, true) } }
    }

    /** The selected playlist, or null while none is selected. */
    fun observeAll(): Flow<PlaylistEntity?> =
        combine(prefs.selectedPlaylistId, database.playlistDao().observeAll()) { id, all ->
            all.firstOrNull { it.id == id } ?: all.firstOrNull()
        }.distinctUntilChanged()

    fun observeSource(): Flow<PlaylistEntity?> = observeAll()

    /** The selected playlist's id, as the series screen's importer and playlist switch take it. */
    fun observeSeries(): Flow<Long?> = sourceFlow()

    /** The id of the selected playlist, null while there is none. */
    fun sourceFlow(): Flow<Long?> = observeAll().map { it?.id }.distinctUntilChanged()

    /** The selected playlist id, as the settings screen combines it. */
    fun observeChannelCounts(): Flow<Long> = prefs.selectedPlaylistId

    /** Last refresh time of [entity] as stored now. */
    suspend fun fetchTimestamp(entity: PlaylistEntity): Long =
        database.playlistDao().byId(entity.id)?.lastRefresh ?: entity.lastRefresh

    suspend fun saveLastSync(timestamp: Long) = prefs.saveLastSync(timestamp)

    /**
     * Refreshes every playlist last refreshed before [timestamp]; with [ensurePlaylists] a
     * playlist that has no channels yet is refreshed whatever its time.
     */
    suspend fun updateTimestamp(timestamp: Long, ensurePlaylists: Boolean = true) {
        for (playlist in database.playlistDao().all()) {
            val empty = ensurePlaylists && database.channelDao().count(playlist.id) == 0
            if (playlist.lastRefresh < timestamp - REFRESH_INTERVAL_MS || empty) {
                runCatching { mutex.withLock { loadPlaylist(playlist.id, playlist.lastRefresh, empty) } }
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Import
    // ---------------------------------------------------------------------------------------

    /** Imports the channels of [id] now and reports how many there are. */
    suspend fun refreshChannels(id: Long, select: Boolean): RefreshOutcome {
        if (select) selectPlaylist(id)
        val result = mutex.withLock { loadPlaylist(id, null, true) }
        return when (result) {
            is SyncFailed -> RefreshFailed(result.message)
            is SyncSuccess -> RefreshLoaded(result.channels)
            else -> RefreshLoaded(database.channelDao().count(id))
        }
    }

    /** Ends a refresh the user asked for, so the next automatic refresh may cancel again. */
    suspend fun finishForcedRefresh(playlistId: Long) {
        if (refreshState?.first == playlistId) isRefreshing = false
        appstate.refreshingPlaylistId.value = null
    }

    /** Drops the channels of a playlist whose connection details changed. */
    suspend fun clearChannels(id: Long) {
        database.channelDao().clear(id)
        database.programmeDao().clear(id)
        episodeCache.keys.removeAll { it.startsWith("$id|") }
        portalCache.remove(id)
        xtreamClients.remove(id)
        cacheKey = System.currentTimeMillis()
    }

    /**
     * Imports playlist [id] unless it was refreshed less than a refresh interval ago and has
     * channels; [force] imports it whatever its age.
     */
    suspend fun loadPlaylist(id: Long, lastRefresh: Long?, force: Boolean): SyncResult {
        val playlist = database.playlistDao().byId(id) ?: return SyncFailed("This playlist no longer exists.")
        // A refresh that waited for another one sees the time that one stored.
        val age = System.currentTimeMillis() - maxOf(lastRefresh ?: 0L, playlist.lastRefresh)
        if (!force && age in 0 until REFRESH_INTERVAL_MS) {
            val count = database.channelDao().count(id)
            if (count > 0) return SyncSuccess(count)
        }
        importProgress.value = 0f
        channelImports.incrementAndGet()
        try {
            val result = withContext(channelDispatcher) {
                try {
                    when {
                        playlist.isMacPortal -> syncPlaylist(playlist, force)
                        playlist.kind == "STALKER" -> syncChannels(playlist, force)
                        playlist.kind == "XTREAM" -> importPlaylist(playlist, force)
                        else -> importBatch(playlist, force)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: EmptyPlaylistException) {
                    SyncFailed(e.message!!)
                } catch (e: Exception) {
                    logFailure("channels", e, id)
                    SyncFailed(failureMessage(e))
                }
            }
            if (result is SyncSuccess) {
                database.playlistDao().markRefreshed(id, System.currentTimeMillis())
                cacheKey = System.currentTimeMillis()
                startExtras(playlist, force)
            }
            return result as SyncResult
        } finally {
            if (channelImports.decrementAndGet() == 0) importProgress.value = null
        }
    }

    private val channelImports = java.util.concurrent.atomic.AtomicInteger()

    // Films, series and guide are imported after the channels, on the extras threads.
    private fun startExtras(playlist: PlaylistEntity, foreground: Boolean) {
        val channelsJob = Job().apply { complete() }
        // Extras still running from an earlier import of this playlist are stale: they stop, and
        // end, before these start, so two guide imports never write the same rows at once.
        val previous = extrasJobs[playlist.id]
        val extras = scope.launch(extrasDispatcher) {
            previous?.cancelAndJoin()
            try {
                runCatching { importSource(playlist) }
                    .onFailure { if (it is CancellationException) throw it else logFailure("extras", it, playlist.id) }
            } finally {
                if (channelImports.get() == 0) importProgress.value = null
            }
        }
        activeSync = channelsJob to extras
        extrasJobs[playlist.id] = extras
    }

    private val extrasJobs = ConcurrentHashMap<Long, Job>()

    /** M3U: downloads the list and replaces the playlist's channels and films with it. */
    suspend fun importBatch(playlist: PlaylistEntity?, isRetry: Boolean): Any? {
        requireNotNull(playlist)
        // Mode 1: the backup address is tried when the main one cannot be read.
        return runImport(this, playlist, 1) as SyncResult
    }

    /** Xtream Codes: checks the account and imports the live channels. */
    suspend fun importPlaylist(playlist: PlaylistEntity?, foreground: Boolean): Any? {
        requireNotNull(playlist)
        val client = createClient(playlist)
        client.validateAccount()?.let { return SyncFailed(it) }
        if (client.expiryMillis > 0) database.playlistDao().markExpiry(playlist.id, client.expiryMillis)
        val categories = runCatching { client.getCategoryNames("get_live_categories") }
            .getOrDefault(LinkedHashMap<Any?, Any?>()) as Map<String, String>
        @Suppress("UNCHECKED_CAST")
        val streams = client.getLiveStreams(null) as List<XtreamLive>
        if (streams.isEmpty()) throw EmptyPlaylistException()
        val dao = database.channelDao()
        val lastId = dao.maxId(playlist.id)
        val seen = HashSet<String>()
        var counter = 0
        streams.chunked(batchSize(foreground)).forEach { batch ->
            counter = saveXtreamChannels(this, batch, seen, playlist, client, categories, counter)
            reportProgress(0f, counter, streams.size, 0.34f)
            yieldBetweenChunks(foreground)
        }
        // The new rows are in; the previous import's rows go now, so the list never runs empty.
        if (lastId != null) dao.deleteUpTo(playlist.id, lastId)
        xtreamTvgIds[playlist.id] = seen
        return SyncSuccess(dao.count(playlist.id))
    }

    /** Films, series and guide of a playlist, after its channels. */
    suspend fun importSource(playlist: Any?): Any? {
        val entity = playlist as? PlaylistEntity ?: return null
        when {
            entity.isMacPortal -> PortalContentRefreshJob(this, entity)()
            entity.kind == "STALKER" -> Unit
            entity.kind == "XTREAM" -> {
                val client = createClient(entity)
                val tvgIds = xtreamTvgIds[entity.id] ?: HashSet()
                VodSyncTask(entity, tvgIds, client, this).execute()
            }
            else -> {
                val epg = entity.plainEpgUrl.ifBlank { m3uHeaderEpg[entity.id].orEmpty() }
                if (epg.isNotBlank()) {
                    fetchEpg(entity.id, epg, m3uTvgIds[entity.id] ?: HashSet<String>(), entity.effectiveUserAgent, null)
                }
            }
        }
        return Unit
    }

    private val xtreamTvgIds = ConcurrentHashMap<Long, HashSet<String>>()
    private val m3uTvgIds = ConcurrentHashMap<Long, HashSet<String>>()
    private val m3uHeaderEpg = ConcurrentHashMap<Long, String>()

    /** /api/portal.php panels: channels by user name and password, then their guide. */
    suspend fun syncChannels(playlist: PlaylistEntity?, foreground: Boolean): Any? {
        requireNotNull(playlist)
        val client = PortalClient(playlist.serverUrl, playlist.plainUsername, playlist.plainPassword)
        @Suppress("UNCHECKED_CAST")
        val channels = (client.listChannels() as List<app.activation.StalkerChannel>).map { it.toLive() }
        if (channels.isEmpty()) throw EmptyPlaylistException()
        val seen = HashSet<String>()
        ChannelsImporter(this, playlist, channels, foreground, seen).run()
        scope.launch(extrasDispatcher) {
            runCatching { PlaylistLoadJob(this@PlaylistRepository, playlist, seen, client).run() }
        }
        return SyncSuccess(database.channelDao().count(playlist.id))
    }

    /** MAC portals: handshake, genres and channels. */
    suspend fun syncPlaylist(playlist: PlaylistEntity?, foreground: Boolean): Any? {
        requireNotNull(playlist)
        val portal = buildPortal(playlist)
        portal.handshake()
        @Suppress("UNCHECKED_CAST")
        val genres = runCatching { portal.getGenres() as Map<String, String> }.getOrDefault(emptyMap())
        @Suppress("UNCHECKED_CAST")
        val channels = portal.getChannels() as List<app.activation.PortalChannel>
        if (channels.isEmpty()) throw EmptyPlaylistException()
        val dao = database.channelDao()
        val lastId = dao.maxId(playlist.id)
        val counter = Ref.IntRef()
        channels.chunked(batchSize(foreground)).forEach { batch ->
            ChannelBatchInserter(this, batch, playlist, genres, counter)()
            reportProgress(0f, counter.element, channels.size, 0.34f)
            yieldBetweenChunks(foreground)
        }
        if (lastId != null) dao.deleteUpTo(playlist.id, lastId)
        return SyncSuccess(dao.count(playlist.id))
    }

    /** Films and series of a MAC portal, one category after another. */
    suspend fun syncPortalLibrary(playlistId: Long) {
        val playlist = database.playlistDao().byId(playlistId) ?: return
        val portal = buildPortal(playlist)
        val vodCounter = Ref.IntRef()
        val seriesCounter = Ref.IntRef()
        database.withTransaction {
            database.vodDao().clear(playlistId)
            database.seriesDao().clear(playlistId)
        }
        for (type in listOf("vod", "series")) {
            @Suppress("UNCHECKED_CAST")
            val categories = runCatching { portal.getCategories(type) as Map<String, String> }.getOrDefault(emptyMap())
            for ((categoryId, label) in categories) {
                @Suppress("UNCHECKED_CAST")
                val items = runCatching { portal.getItems(type, categoryId) as List<PortalVideo> }.getOrDefault(emptyList())
                val vods = ArrayList(items.filter { !it.isSeries })
                val series = ArrayList(items.filter { it.isSeries })
                InsertVodAndSeries(this, vods, series, playlistId, label, vodCounter, seriesCounter)()
                yield()
            }
        }
    }

    /** The guide of a MAC portal, from its XMLTV link when it offers one. */
    suspend fun syncPortalGuide(playlistId: Long) {
        val playlist = database.playlistDao().byId(playlistId) ?: return
        val url = playlist.plainEpgUrl
        if (url.isBlank()) return
        val tvgIds = HashSet<String>()
        fetchEpg(playlistId, url, tvgIds, playlist.effectiveUserAgent, null)
    }

    // ---------------------------------------------------------------------------------------
    // Films and series
    // ---------------------------------------------------------------------------------------

    /** Xtream films of every category; a category still empty is imported on its own when opened. */
    suspend fun syncVods(client: XtreamClient?, playlistId: Long, groups: Any? = null, list: Any? = null, transform: Any? = null) {
        importGroups(client, playlistId, groups, list, transform)
    }

    /**
     * Imports the films of every category the provider lists, keeping rows already stored until
     * the new ones are in.
     */
    suspend fun importGroups(client: Any?, playlistId: Long, groups: Any?, list: Any?, transform: Any?): Any? {
        val xtream = client as? XtreamClient ?: loadClient(playlistId) ?: return null
        val vodDao = database.vodDao()
        @Suppress("UNCHECKED_CAST")
        val names = (groups as? Map<String, String>) ?: (xtream.getCategoryNames("get_vod_categories") as Map<String, String>)
        @Suppress("UNCHECKED_CAST")
        val items = (list as? List<XtreamVod>) ?: fetchAllVods(xtream)
        val lastId = vodDao.maxId(playlistId)
        val counter = Ref.IntRef()
        items.chunked(batchSize(false)).forEachIndexed { index, batch ->
            database.withTransaction { VodBatchInserter(this, batch, playlistId, names, counter)() }
            reportProgress(0.34f, counter.element, items.size, 0.33f)
            pauseBetweenBatches(false)
        }
        if (lastId != null) vodDao.deleteUpTo(playlistId, lastId)
        return counter.element
    }

    private fun fetchAllVods(client: XtreamClient): List<XtreamVod> {
        @Suppress("UNCHECKED_CAST")
        return XtreamClient.getVodStreams(client, null, null, 3) as List<XtreamVod>
    }

    /** Re-reads film counts after an import so open screens start over. */
    suspend fun refreshPlaylistVods(playlistId: Long) {
        cacheKey = System.currentTimeMillis()
        syncingCategory.value = null
    }

    /** Xtream series list of a playlist. */
    suspend fun importSeries(client: XtreamClient?, playlistId: Long, groups: Any? = null, list: Any? = null, transform: Any? = null) {
        importGroupItems(client, playlistId, groups, list, transform)
    }

    suspend fun importGroupItems(client: Any?, playlistId: Long, groups: Any?, list: Any?, transform: Any?): Any? {
        val xtream = client as? XtreamClient ?: loadClient(playlistId) ?: return null
        val playlist = database.playlistDao().byId(playlistId) ?: return null
        @Suppress("UNCHECKED_CAST")
        val names = (groups as? Map<String, String>) ?: (xtream.getCategoryNames("get_series_categories") as Map<String, String>)
        @Suppress("UNCHECKED_CAST")
        val items = (list as? List<XtreamSeries>) ?: (XtreamClient.getSeries(xtream, null, null, 3) as List<XtreamSeries>)
        val rows = ArrayList<SeriesEntity>(items.size)
        items.forEachIndexed { index, s ->
            rows.add(
                SeriesEntity(
                    playlistId = playlistId,
                    seriesId = s.seriesId,
                    name = s.name,
                    cover = s.cover,
                    categoryName = names[s.categoryId] ?: "Uncategorised",
                    plot = s.plot,
                    sortIndex = index,
                ),
            )
        }
        SeriesImporter(this, playlist, rows, false)()
        return rows.size
    }

    /** Films of one category, imported the first time the category is opened. */
    suspend fun syncVodCategory(playlistId: Long, category: String) {
        VodCategorySync(playlistId, category, null, null, true, this)()
    }

    /** Series of one category, imported the first time the category is opened. */
    suspend fun updateSeries(playlistId: Long, category: String?) {
        if (category == null) SeriesImport(this, playlistId)() else SeriesCategoryRefresh(playlistId, category, null, null, this, true)()
    }

    /** Replaces the stored episodes of one series. */
    suspend fun replaceEpisodes(playlistId: Long, seriesId: Int, episodes: List<EpisodeEntity>) {
        val dao = database.episodeDao()
        dao.clear(playlistId, seriesId)
        dao.insertAll(episodes.map { it.copy(id = 0) })
    }

    suspend fun deleteEpisodes(playlistId: Long, clearMappings: Boolean = false) {
        database.episodeDao().clearAll(playlistId)
        episodeCache.keys.removeAll { it.startsWith("$playlistId|") }
        if (clearMappings) portalCache.remove(playlistId)
    }

    /** Episodes of one series of a MAC portal. */
    suspend fun loadMacEpisodes(playlist: PlaylistEntity, seriesId: Int): List<EpisodeEntity> {
        val portal = buildPortal(playlist)
        @Suppress("UNCHECKED_CAST")
        val episodes = withContext(Dispatchers.IO) {
            // Series sit in the film module on most portals and in their own module on others.
            (portal.getEpisodes(seriesId, "vod") as List<PortalEpisode>)
                .ifEmpty { portal.getEpisodes(seriesId, "series") as List<PortalEpisode> }
        }
        return episodes.sortedWith(compareBy({ it.season }, { it.episode })).mapIndexed { index, e ->
            EpisodeEntity(
                id = -(index + 1L),
                playlistId = playlist.id,
                seriesId = seriesId,
                episodeId = e.season * 1000 + e.episode,
                season = e.season,
                episodeNum = e.episode,
                title = e.name,
                portalCmd = e.cmd,
            )
        }
    }

    /** Episodes of a series: memory, then database, then the provider. */
    suspend fun fetchEpisodes(playlistId: Long, seriesId: Int, force: Boolean): List<EpisodeEntity> {
        if (force) episodeCache.remove("$playlistId|$seriesId")
        return EpisodeListLoader(seriesId, playlistId, this, force)()
    }

    /** Stream address of a film. */
    suspend fun resolveStreamUrl(vod: VodEntity, playlistId: Long): String? =
        VodStreamUrlBuilder(vod, playlistId, this).build()

    /** Details of an Xtream film, or null when the provider has none. */
    suspend fun getVodDetails(streamId: Int, playlistId: Long, refreshed: Boolean): XtreamVodDetail? =
        withContext(Dispatchers.IO) {
            StreamUrlLookup(streamId, playlistId, this@PlaylistRepository, refreshed).lookup()
        } as? XtreamVodDetail

    suspend fun getWatchProgress(playlistId: Long, kind: String, itemId: Int): Long? =
        database.watchProgressDao().get(playlistId, kind, itemId)?.positionMs

    suspend fun playbackPosition(playlistId: Long, kind: String, itemId: Int): Long? =
        getWatchProgress(playlistId, kind, itemId)

    /** Stores how far an item was watched; nearly finished items are forgotten. */
    suspend fun saveProgress(playlistId: Long, kind: String, itemId: Int, positionMs: Long, durationMs: Long) {
        val dao = database.watchProgressDao()
        if (durationMs > 0 && positionMs >= durationMs - FINISHED_MARGIN_MS) {
            dao.delete(playlistId, kind, itemId)
        } else if (positionMs > 0) {
            dao.upsert(WatchProgressEntity(playlistId, kind, itemId, positionMs, durationMs, System.currentTimeMillis()))
        }
    }

    /** Removes a film from "continue watching". */
    suspend fun clearWatchProgress(playlistId: Long, streamId: String) {
        val id = streamId.toIntOrNull() ?: return
        database.watchProgressDao().delete(playlistId, EntitiesKt.PROGRESS_KIND_MOVIE, id)
    }

    suspend fun clearWatchProgress(playlistId: Long, vod: VodEntity) {
        database.watchProgressDao().delete(playlistId, EntitiesKt.PROGRESS_KIND_MOVIE, vod.streamId)
    }

    /** Database flows for the screens: errors end in an empty value rather than a crash. */
    fun <T> safeFlow(flow: Flow<T>, retry: Boolean = true, fallback: T? = null): Flow<T> =
        flow.catch { e ->
            if (e is CancellationException) throw e
            logFailure("query", e, 0L)
            if (fallback != null) emit(fallback)
        }.flowOn(Dispatchers.IO)

    fun <T> categoriesResult(flow: Flow<T>, retry: Boolean = true, fallback: T? = null): Flow<T> =
        safeFlow(flow, retry, fallback)

    // ---------------------------------------------------------------------------------------
    // Guide
    // ---------------------------------------------------------------------------------------

    /**
     * Downloads an XMLTV guide and replaces the playlist's programmes with it, keeping only
     * channels in [tvgIds] (all when it is empty) and the next few days.
     */
    suspend fun fetchEpg(playlistId: Long, url: String?, tvgIds: Set<*>?, userAgent: String?, sourceLabel: Any?) {
        if (url.isNullOrBlank()) return
        val now = System.currentTimeMillis()
        val minEnd = now - GUIDE_PAST_MS
        val maxStart = now + GUIDE_AHEAD_MS
        val ids = tvgIds ?: emptySet<String>()
        val counter = Ref.IntRef()
        withContext(extrasDispatcher) {
            val dao = database.programmeDao()
            val stream = openStream(url, userAgent)
            stream.use { input ->
                dao.clear(playlistId)
                EpgXmlParser(this@PlaylistRepository, ids, minEnd, maxStart, counter, EpgBatch(this@PlaylistRepository, playlistId), now).invoke(input)
            }
        }
        cacheKey = System.currentTimeMillis()
    }

    suspend fun importEpgSource(playlistId: Long, epgUrl: String?, urlSet: Set<*>?, userAgent: String?, sourceLabel: Any?) =
        fetchEpg(playlistId, epgUrl, urlSet, userAgent, sourceLabel)

    suspend fun importChannels(playlistId: Long, xmltvUrl: String?, tvgIds: Set<*>?, userAgent: String?, sourceLabel: Any?) =
        fetchEpg(playlistId, xmltvUrl, tvgIds, userAgent, sourceLabel)

    suspend fun syncChannels(playlistId: Long, url: String?, tvgIds: Set<*>?, userAgent: String?, sourceLabel: Any?) =
        fetchEpg(playlistId, url, tvgIds, userAgent, sourceLabel)

    suspend fun sync(playlistId: Long, url: String?, tvgIds: Set<*>?, userAgent: String?, sourceLabel: Function1<*, *>?): Any? {
        fetchEpg(playlistId, url, tvgIds, userAgent, sourceLabel)
        return Unit
    }

    /** The guide of one playlist from [url], with its own user agent. */
    suspend fun importEpg(playlistId: Long, url: String?): Any? {
        val playlist = database.playlistDao().byId(playlistId) ?: return null
        fetchEpg(playlistId, url ?: playlist.plainEpgUrl, emptySet<String>(), playlist.effectiveUserAgent, null)
        return Unit
    }

    /** Stores one batch of parsed programmes. */
    suspend fun flushBatch(playlistId: Long, batch: Any?, kind: Int): Any? {
        val items = batch as? List<*> ?: return 0
        val rows = items.mapNotNull {
            when (it) {
                is ProgrammeEntity -> it
                is ParsedProgramme -> ProgrammeEntity(
                    playlistId = playlistId,
                    channelTvgId = it.channelId,
                    startMs = it.startMs,
                    endMs = it.endMs,
                    title = it.title,
                    description = it.description,
                )
                else -> null
            }
        }
        ProgrammeInsertTask(this, ArrayList(rows), null)
        return rows.size
    }

    /** Called after each stored batch of an import; pauses a background import. */
    suspend fun onImportFinished(onCleared: Boolean) {
        if (!onCleared) delayBatch(SystemClock.elapsedRealtime())
        yield()
    }

    suspend fun pauseBetweenBatches(foreground: Boolean) = onImportFinished(foreground)

    suspend fun yieldBetweenChunks(foreground: Boolean) = onImportFinished(foreground)

    suspend fun notifyProgress(foreground: Boolean) = onImportFinished(foreground)

    /**
     * Waits until playback has been quiet for a moment, so a background import never makes the
     * picture stutter.
     */
    suspend fun delayBatch(cutoff: Long): Any? {
        while (SystemClock.elapsedRealtime() - AppGlobals.lastUpdated < QUIET_MS) {
            delay(200)
        }
        delay(if (AppGlobals.isInitialized) 60 else 20)
        return Unit
    }

    // ---------------------------------------------------------------------------------------
    // Channels
    // ---------------------------------------------------------------------------------------

    fun observeRecentChannels(playlistId: Long): Flow<List<ChannelEntity>> =
        database.channelDao().observeRecentChannels(playlistId, RECENT_LIMIT)

    /** Groups the user hid in this playlist. */
    fun observeHiddenChannelGroupsBySource(playlistId: Long): Flow<Set<String>> = prefs.hiddenGroups(playlistId)

    fun observeFavoriteChannelsBySource(playlistId: Long): Flow<Set<String>> =
        database.favoriteDao().observeKeys(playlistId).map { it.toSet() }

    /** Groups of a playlist with "★ Favorites" first when it has favourites. */
    fun observeGroupsBySource(playlistId: Long): Flow<List<String>> =
        combine(
            database.channelDao().observeGroups(playlistId),
            database.favoriteDao().observeKeys(playlistId),
        ) { groups, favorites ->
            if (favorites.isEmpty()) groups else listOf(FAVORITES_GROUP) + groups
        }.distinctUntilChanged()

    /** The channels of a group, less those the user hid (their keys share the hidden groups' set). */
    fun observeChannels(playlistId: Long, group: String): Flow<List<ChannelEntity>> =
        combine(
            if (group == FAVORITES_GROUP) database.channelDao().observeFavoriteChannels(playlistId)
            else database.channelDao().observeAliveInGroup(playlistId, group),
            prefs.hiddenGroups(playlistId),
        ) { channels, hidden -> if (hidden.isEmpty()) channels else channels.filterNot { it.favoriteKey in hidden } }

    /** Title of the programme now on air, by tvg-id, for the given channels. */
    fun observeNowPlaying(playlistId: Long, channels: List<ChannelEntity>): Flow<Map<String, String>> {
        val ids = channels.map { it.tvgId }.filter { it.isNotBlank() }.distinct().take(NOW_PLAYING_LIMIT)
        if (ids.isEmpty()) return flowOf(emptyMap())
        return database.programmeDao().observeNowPlayingFor(playlistId, ids, System.currentTimeMillis())
            .map { programmes -> programmes.associate { it.channelTvgId to it.title } }
    }

    /** Keys of the channels locked behind the parental PIN. */
    fun observePinnedChannels(playlistId: Long): Flow<Set<String>> = prefs.lockedChannels(playlistId)

    /** Favourite keys of the selected playlist. */
    fun observeChanges(): Flow<Set<String>> =
        sourceFlow().flatMapLatest { id -> if (id == null) flowOf(emptySet()) else observeFavoriteChannelsBySource(id) }

    /** The first logos of each group, for the group list. */
    suspend fun loadTvgIdsByGroup(playlistId: Long, limit: Int): Map<String, List<String>> =
        GroupLogosLoader(this, playlistId, limit).load()

    /** Makes [channel] the current channel and records it as recently watched. */
    suspend fun toggle(playlistId: Long, channel: ChannelEntity) {
        database.recentDao().record(RecentEntity(playlistId, channel.favoriteKey, System.currentTimeMillis()))
        prefs.saveLastChannel(channel.name)
    }

    /** Hides a group, or shows it again. */
    suspend fun hide(playlistId: Long, key: String) = prefs.toggleHidden(playlistId, key)

    /** Locks a channel behind the parental PIN, or unlocks it. */
    suspend fun togglePin(playlistId: Long, channel: ChannelEntity) {
        prefs.toggleLockedChannel(playlistId, channel.favoriteKey)
    }

    /** Groups the user marked as favourite categories, in name order. */
    fun observeFavoriteCategories(playlistId: Long): Flow<List<String>> =
        prefs.favoriteGroups(playlistId).map { it.sorted() }

    suspend fun toggleFavoriteCategory(playlistId: Long, group: String) = prefs.toggleFavoriteGroup(playlistId, group)

    /** Remembers the group the user opened last. */
    suspend fun loadGroup(group: String) {
        prefs.saveGroupKey(group)
    }

    /** The channel last watched in a playlist, else its first channel. */
    suspend fun findChannel(playlistId: Any?): ChannelEntity? {
        val id = (playlistId as? Number)?.toLong() ?: return null
        val dao = database.channelDao()
        val name = prefs.lastChannel.first()
        return (if (name.isNullOrBlank()) null else dao.findByName(id, name)) ?: dao.firstPlayable(id)
    }

    suspend fun channelById(playlistId: Long): ChannelEntity? = findChannel(playlistId)

    /** Restores [channel] as the current channel. */
    suspend fun restoreChannel(channel: ChannelEntity) {
        AppGlobals.currentChannel.value = channel
        prefs.saveLastChannel(channel.name)
    }

    suspend fun upsertChannel(channel: ChannelEntity) {
        database.channelDao().insertAll(listOf(channel))
        restoreChannel(channel)
    }

    /** Rewrites the address of one channel of a playlist, found by its position. */
    suspend fun updateChannelRange(playlistId: Long, url: String, index: Int, start: Long, end: Long) {
        val channels = database.channelDao().observeAll(playlistId).first()
        val channel = channels.getOrNull(index) ?: return
        database.channelDao().insertAll(listOf(channel.copy(url = url)))
        database.programmeDao().deleteOrphans()
    }

    suspend fun markAlive(playlistId: Long, key: String) =
        database.channelHealthDao().markAlive(playlistId, key, System.currentTimeMillis())

    suspend fun markDead(playlistId: Long, key: String) =
        database.channelHealthDao().markDead(playlistId, key, System.currentTimeMillis())

    /** Asks a stream for its first bytes; returns why it cannot play, or null. */
    suspend fun probeUrl(url: String): String? = withContext(Dispatchers.IO, StreamProbe(null, url, this) as suspend CoroutineScope.() -> String?)

    // ---------------------------------------------------------------------------------------
    // Clients
    // ---------------------------------------------------------------------------------------

    suspend fun createClient(playlistId: Long): XtreamClient? {
        xtreamClients[playlistId]?.let { return it }
        // An M3U playlist whose URL carries a panel's credentials is that panel's Xtream account.
        val playlist = database.playlistDao().byId(playlistId)?.let { it.asXtreamSource() ?: it } ?: return null
        if (playlist.kind != "XTREAM") return null
        return createClient(playlist)
    }

    private fun createClient(playlist: PlaylistEntity): XtreamClient =
        xtreamClients.getOrPut(playlist.id) { XtreamClient(playlist.serverUrl, playlist.plainUsername, playlist.plainPassword) }

    suspend fun loadClient(playlistId: Long) = createClient(playlistId)
    suspend fun xtreamClient(playlistId: Long) = createClient(playlistId)
    suspend fun findXtreamClient(playlistId: Long) = createClient(playlistId)
    suspend fun resolveXtreamClient(playlistId: Long) = createClient(playlistId)

    /** The portal session of a MAC playlist, made once and reused. */
    fun buildPortal(playlist: PlaylistEntity): StalkerPortal =
        portalCache.getOrPut(playlist.id) {
            StalkerPortal(playlist.serverUrl, playlist.plainPortalMac, playlist.plainUsername, playlist.plainPassword)
        }

    // ---------------------------------------------------------------------------------------
    // Frames of the import state machines
    // ---------------------------------------------------------------------------------------

    /** Share of the current import done so far. */
    suspend fun trackProgress(): Any? = importProgress.value ?: 0f

    /** Where the selected playlist stands: importing, or ready to watch. */
    suspend fun checkStatus(): Any? {
        val id = getSelectedPlaylistId()
        return when {
            importProgress.value != null -> ImportState.IMPORTING
            id == 0L || database.channelDao().count(id) == 0 -> ImportState.BLOCKED
            else -> ImportState.LIVE
        }
    }

    /** Drops rows whose playlist no longer exists. */
    suspend fun cleanup(): Any? {
        database.channelDao().deleteOrphans()
        database.programmeDao().deleteOrphans()
        database.favoriteDao().deleteOrphans()
        database.recentDao().deleteOrphans()
        database.vodDao().deleteOrphans()
        database.seriesDao().deleteOrphans()
        database.episodeDao().deleteOrphans()
        database.channelHealthDao().deleteOrphans()
        return Unit
    }

    /** Imports the selected playlist when it has no channels yet. */
    suspend fun loadChannels(): Any? {
        val id = getSelectedPlaylistId().takeIf { it != 0L } ?: database.playlistDao().first()?.id ?: return 0
        val count = database.channelDao().count(id)
        if (count == 0 && refreshState?.second?.isActive != true) refresh(true)
        return database.channelDao().count(id)
    }

    /** Channels, films and series stored for a playlist. */
    suspend fun countEntries(playlist: Any?): Any? {
        val id = when (playlist) {
            is PlaylistEntity -> playlist.id
            is Number -> playlist.toLong()
            else -> return 0
        }
        return database.channelDao().count(id) + database.seriesDao().count(id) +
            database.vodDao().categoriesOnce(id).sumOf { database.vodDao().countInCategory(id, it) }
    }

    /** Imports one playlist given as an entity or an id. */
    suspend fun importPlaylist(playlist: Any?): Any? {
        val id = when (playlist) {
            is PlaylistEntity -> playlist.id
            is Number -> playlist.toLong()
            else -> return null
        }
        return mutex.withLock { loadPlaylist(id, null, true) }
    }

    /** Imports the categories of an Xtream playlist's films, one after another. */
    suspend fun importCategories(playlist: Any?, foreground: Boolean): Any? {
        val entity = playlist as? PlaylistEntity ?: return null
        val client = createClient(entity)
        @Suppress("UNCHECKED_CAST")
        val names = client.getCategoryNames("get_vod_categories") as Map<String, String>
        for (name in names.values) {
            coroutineContextActive()
            VodCategorySync(entity.id, name, client, null, foreground, this)()
        }
        return names.size
    }

    /** Re-imports every playlist. */
    suspend fun updateChannels(): Any? {
        for (playlist in database.playlistDao().all()) syncEntity(playlist)
        return Unit
    }

    private suspend fun coroutineContextActive() = kotlin.coroutines.coroutineContext.ensureActive()

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    @JvmName("reportProgressInstance")
    fun reportProgress(base: Float, done: Int, total: Int, share: Float) = Companion.reportProgress(base, done, total, share)

    fun logFailure(label: String, error: Throwable, playlistId: Long) = Companion.logError(label, error, playlistId)

    fun logSyncFailure(sourceLabel: String, error: Throwable, playlistId: Long) = Companion.logError(sourceLabel, error, playlistId)

    private fun validate(playlist: PlaylistEntity): String? {
        if (playlist.name.isBlank()) return "Enter a name for the playlist."
        return when (playlist.kind) {
            "XTREAM" -> when {
                playlist.serverUrl.isBlank() -> "Enter the server address."
                playlist.plainUsername.isBlank() || playlist.plainPassword.isBlank() -> "Enter the username and password."
                else -> null
            }
            "STALKER" -> when {
                playlist.serverUrl.isBlank() -> "Enter the portal address."
                playlist.plainPortalMac.isBlank() && (playlist.plainUsername.isBlank() || playlist.plainPassword.isBlank()) ->
                    "Enter the MAC address, or the username and password."
                else -> null
            }
            else -> if (playlist.plainM3uUrl.isBlank()) "Enter the playlist address." else null
        }
    }

    private fun sameSource(a: PlaylistEntity, b: PlaylistEntity): Boolean {
        if (a.kind != b.kind) return false
        return when (a.kind) {
            "M3U" -> a.plainM3uUrl == b.plainM3uUrl
            else -> a.serverUrl.trim().trimEnd('/') == b.serverUrl.trim().trimEnd('/') &&
                a.plainUsername == b.plainUsername && a.plainPortalMac == b.plainPortalMac
        }
    }

    /** Opens [url] for reading, unpacking gzip transfer itself when the server sends it. */
    fun openStream(url: String, userAgent: String?): InputStream {
        val client = HttpSupport.httpClient.value as OkHttpClient
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", userAgent?.ifBlank { null } ?: HttpSupport.userAgent)
            .build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            val code = response.code
            response.close()
            throw IOException(
                when (code) {
                    401, 403 -> "The provider refused access (HTTP $code). Check the username and password."
                    404 -> "The playlist address was not found (HTTP 404)."
                    else -> "The server returned HTTP $code."
                },
            )
        }
        val body = response.body ?: throw IOException("The server sent an empty answer.")
        val stream = body.byteStream()
        return if (response.header("Content-Encoding").equals("gzip", ignoreCase = true)) GZIPInputStream(stream) else stream
    }

    private fun failureMessage(e: Throwable): String = when (e) {
        is java.net.UnknownHostException -> "The server address could not be found."
        is java.net.ConnectException, is java.net.SocketTimeoutException -> "The server did not answer."
        is javax.net.ssl.SSLException -> "A secure connection to the server could not be made."
        else -> e.message?.takeIf { it.isNotBlank() } ?: "The playlist could not be loaded."
    }

    companion object {
        const val FAVORITES_GROUP = "\u2605 Favorites"
        const val MAX_PLAYLISTS = 10
        const val REFRESH_INTERVAL_MS = 12L * 60 * 60 * 1000
        private const val ACCOUNT_SYNC_INTERVAL_MS = 5L * 60 * 1000
        private const val RETRY_AFTER_MS = 10L * 60 * 1000
        private const val GUIDE_PAST_MS = 6L * 60 * 60 * 1000
        private const val GUIDE_AHEAD_MS = 4L * 24 * 60 * 60 * 1000
        private const val FINISHED_MARGIN_MS = 30_000L
        private const val QUIET_MS = 1_500L
        private const val RECENT_LIMIT = 20
        private const val NOW_PLAYING_LIMIT = 400
        private const val TAG = "PlaylistRepository"

        /** Progress of the running import, 0..1; null while none runs. */
        @JvmField
        val importProgress = MutableStateFlow<Float?>(null)

        @JvmStatic
        fun newUid(): String = UUID.randomUUID().toString()

        /**
         * The stream id of a film link: Xtream "/movie/user/pass/123.mkv" or a trailing number
         * with a film extension. Null for live channels.
         */
        @JvmStatic
        fun extractVodId(url: String): Int? {
            val path = url.substringBefore('?').substringBefore('#')
            val match = VOD_PATH.find(path) ?: return null
            return match.groupValues[1].toIntOrNull()
        }

        private val VOD_PATH = Regex("/movie/[^/]+/[^/]+/(\\d+)\\.[A-Za-z0-9]+$")

        @JvmStatic
        fun reportProgress(base: Float, done: Int, total: Int, share: Float) {
            val fraction = if (total > 0) (done.toFloat() / total).coerceIn(0f, 1f) else 1f
            importProgress.value = (base + fraction * share).coerceIn(0f, 1f)
        }

        /** Fraction for [count] items when the total is unknown: it nears 1 as items come in. */
        @JvmStatic
        fun progressFor(count: Int): Float = count / (count + 4000f)

        @JvmStatic
        fun formatProgress(count: Int): Float = progressFor(count)

        @JvmStatic
        fun convert(count: Int): Float = progressFor(count)

        /** Publishes [fraction] of the import step that starts at [base]. */
        @JvmStatic
        fun publishProgress(base: Float, fraction: Float) {
            importProgress.value = (base + fraction.coerceIn(0f, 1f) * STEP_SHARE).coerceIn(0f, 1f)
        }

        @JvmStatic
        fun setProgress(base: Float, fraction: Float) = publishProgress(base, fraction)

        @JvmStatic
        fun scale(base: Float, fraction: Float) = publishProgress(base, fraction)

        @JvmStatic
        fun computeProgress(base: Float, fraction: Float) = publishProgress(base, fraction)

        private const val STEP_SHARE = 0.33f

        @JvmStatic
        fun logError(label: String, error: Throwable?, playlistId: Long) {
            if (error is CancellationException) return
            Log.w("PlaylistImport", SensitiveDataPatterns.redact("$label import failed for playlist $playlistId: ${error?.message}"))
        }

        @JvmStatic
        fun reportError(label: String, error: Throwable?, playlistId: Long) = logError(label, error, playlistId)

        /**
         * Channel lists for the screens: read off the main thread, and an error ends the list
         * instead of the screen.
         */
        @JvmStatic
        fun <T> toChannelFlow(repository: PlaylistRepository, flow: Flow<T>, includeNowPlaying: Boolean, epgFeature: Int): Flow<T> =
            repository.safeFlow(flow)

        /** Total rows stored for a playlist. */
        @JvmStatic
        suspend fun computeSize(repository: PlaylistRepository, playlistId: Long): Any? =
            repository.countEntries(playlistId)

        @JvmStatic
        suspend fun loadPlaylist(repository: PlaylistRepository, playlistId: Long): Any? =
            repository.mutex.withLock { repository.loadPlaylist(playlistId, null, false) }

        /**
         * Loads a playlist, trying again twice after a failure that may pass (a timeout or a
         * dropped connection).
         */
        @JvmStatic
        suspend fun refresh(repository: PlaylistRepository, playlistId: Long, cached: Any?, force: Boolean): Any? {
            var last: SyncResult = SyncFailed("The playlist could not be loaded.")
            for (attempt in 0 until 3) {
                last = repository.mutex.withLock { repository.loadPlaylist(playlistId, null, force) }
                if (last !is SyncFailed) return last
                delay(2_000L * (attempt + 1))
            }
            return last
        }

        /**
         * Downloads an M3U playlist and stores its channels and films. Mode 1 tries the backup
         * address when the main one fails.
         */
        @JvmStatic
        suspend fun runImport(repository: PlaylistRepository, playlist: Any?, mode: Int): Any? {
            val entity = playlist as PlaylistEntity
            return try {
                repository.importM3u(entity, entity.plainM3uUrl)
            } catch (e: IOException) {
                val backup = entity.asBackupSource()
                if (mode == 0 || backup == null) throw e
                repository.importM3u(entity, backup.plainM3uUrl)
            }
        }

        /** Imports the films of one category when it is opened. */
        @JvmStatic
        suspend fun storeSelection(repository: PlaylistRepository, playlistId: Long, category: String) {
            repository.syncVodCategory(playlistId, category)
        }

        /** Imports the series of one category when it is opened. */
        @JvmStatic
        suspend fun loadSeries(repository: PlaylistRepository, playlistId: Long, category: String) {
            repository.updateSeries(playlistId, category)
        }
    }

    private suspend fun importM3u(playlist: PlaylistEntity, url: String): SyncResult {
        val epgRef = Ref.ObjectRef<String>()
        epgRef.element = ""
        val channelCounter = Ref.IntRef()
        val vodCounter = Ref.IntRef()
        val seen = HashSet<String>()
        val job = kotlin.coroutines.coroutineContext[Job]
        openStream(url, playlist.effectiveUserAgent).use { stream ->
            ImportAction(this, playlist, epgRef, channelCounter, vodCounter, true, job, seen).invoke(stream)
        }
        m3uTvgIds[playlist.id] = seen
        epgRef.element?.takeIf { it.isNotBlank() }?.let { m3uHeaderEpg[playlist.id] = it }
        return SyncSuccess(channelCounter.element)
    }
}

private fun java.util.concurrent.ExecutorService.asDispatcher() = asCoroutineDispatcher()

/** Hands each batch the guide parser reads to [PlaylistRepository.flushBatch]. */
internal class EpgBatch(
    private val repository: PlaylistRepository,
    private val playlistId: Long,
) : (List<*>) -> Unit {
    override fun invoke(batch: List<*>) {
        kotlinx.coroutines.runBlocking { repository.flushBatch(playlistId, batch, 0) }
    }
}
