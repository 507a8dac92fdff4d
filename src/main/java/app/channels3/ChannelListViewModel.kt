/*
 * Holds the channel list screen state and turns DAO flows into one eager uiState through
 * ChannelUiStateBuilder. Most DAO flows use flatMapLatest on selectedChannelId.filterNotNull(), so
 * a new id restarts every query and a null id keeps them idle. Property initializers and init
 * blocks run top to bottom, so each init block may only use flows declared above it; moving one
 * higher would read an unset property during construction. Channel changes go through
 * toggleFavorite, which sets selectedChannelFlow, while switchChannel previews a neighbour first
 * and commits it 500 ms later.
 */
package app.channels3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppGlobals
import app.channels.ChannelFlowHandler
import kotlin.jvm.internal.Ref
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.ProgrammeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChannelListViewModel : ViewModel() {
    /**
     * Job of the last loadGroup started by selectGroup; each new selection cancels the previous
     * load.
     */
    @JvmField internal var groupJob: Job? = null
    private var lastPlaylistId: Long? = null
    /**
     * Pending commit started by switchChannel; each call cancels the last one, so fast surfing
     * commits only the final channel.
     */
    private var channelJob: Job? = null
    var lastRefreshTime = 0L
    @JvmField val channelDao = AppGlobals.getPlaylists()
    /**
     * The id passed to every DAO query below as source or playlist id.
     */
    val selectedChannelId = MutableStateFlow<Long?>(null)
    val selectedGroupFlow = MutableStateFlow<String?>(null)
    private val playlistState = MutableStateFlow<String?>(null)
    val selectedChannelFlow = AppGlobals.currentChannel
    @JvmField val searchQueryFlow = MutableStateFlow<String?>(null)
    /**
     * Only its changes matter: each new value makes channelNumbersFlow query again.
     */
    val lastUpdateFlow = MutableStateFlow(System.currentTimeMillis())
    var favoriteKeySet: Set<String> = emptySet()

    private val recentChannelsFlow = selectedChannelId.filterNotNull().flatMapLatest { id ->
        channelDao.observeRecentChannels(id)
    }
    private val hiddenGroupsFlow: Flow<Set<String>> = selectedChannelId.filterNotNull().flatMapLatest { id ->
        AppGlobals.getPlaylists().observeHiddenChannelGroupsBySource(id)
    }
    private val favoriteKeysSource: Flow<Set<String>> = selectedChannelId.filterNotNull().flatMapLatest { id ->
        AppGlobals.getPlaylists().observeFavoriteChannelsBySource(id)
    }

    /**
     * Keys of locked channels unlocked with the PIN in this session; such a channel plays without
     * asking again. The screen code reads it under this name.
     */
    @JvmField val hiddenKeysFlow = MutableStateFlow<Set<String>>(emptySet())
    private val favoriteCategoriesFlow: Flow<List<String>> = selectedChannelId.filterNotNull().flatMapLatest { id ->
        channelDao.observeFavoriteCategories(id)
    }

    // Keys whose favorite mark was just removed; they stop counting as favorites right away.
    private val removedFavoriteKeys = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Started eagerly so isFavorite can read value without suspending; it is empty until the first
     * DAO emission.
     */
    val favoriteKeysFlow: StateFlow<Set<String>> =
        favoriteKeysSource.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /**
     * Filled once from uiState's selectedChannel by the collector in the second init block, and
     * only while it is null.
     */
    val channelListFlow = MutableStateFlow<ChannelEntity?>(null)
    private val channelListState: StateFlow<ChannelEntity?> = channelListFlow

    private val groupSource = selectedChannelId.filterNotNull().flatMapLatest { id ->
        channelDao.observeGroupsBySource(id)
    }
    /**
     * Hidden groups are dropped, and equal lists are not emitted twice.
     */
    val groupListFlow: Flow<List<String>> = combine(groupSource, hiddenGroupsFlow) { groups, hiddenKeys ->
        groups.filterNot { it in hiddenKeys }
    }.distinctUntilChanged().flowOn(Dispatchers.Default)

    /**
     * The (id, group) pair is deduplicated so an unchanged pair does not restart the query; a null
     * group yields an empty list.
     */
    private val visibleChannelsFlow = combine(selectedChannelId.filterNotNull(), selectedGroupFlow) { id, group ->
        id to group
    }.distinctUntilChanged().flatMapLatest { (id, group) ->
        if (group == null) flowOf(emptyList()) else channelDao.observeChannels(id, group)
    }

    /**
     * debounce(250) merges bursts: if the id, the channel list and the timestamp all change within
     * 250 ms, observeNowPlaying runs once, with the last channel list.
     */
    private val channelNumbersFlow = combine(
        selectedChannelId.filterNotNull(),
        visibleChannelsFlow,
        lastUpdateFlow
    ) { id, channels, time ->
        Triple(id, channels, time)
    }.debounce(250).flatMapLatest { (id, channels, _) ->
        channelDao.observeNowPlaying(id, channels)
    }

    private val pinnedKeysFlow = selectedChannelId.filterNotNull().flatMapLatest { id ->
        channelDao.observePinnedChannels(id)
    }

    init {
        viewModelScope.launch { selectedChannelId.collect { lastPlaylistId = it } }
    }

    /**
     * removedFavoriteKeys is read, not combined, so changing it alone shows up only at the next
     * emission of the five combined flows.
     */
    private val sectionsFlow = combine(
        groupListFlow,
        visibleChannelsFlow,
        channelNumbersFlow,
        favoriteKeysSource,
        recentChannelsFlow
    ) { groups, channels, numbers, favorites, recent ->
        ChannelUiStateBuilder.sections(groups, channels, numbers, favorites - removedFavoriteKeys.value, recent)
    }

    private val filtersFlow = combine(
        playlistState,
        searchQueryFlow,
        favoriteCategoriesFlow,
        pinnedKeysFlow,
        hiddenKeysFlow
    ) { playlist, query, categories, lockedKeys, unlockedKeys ->
        ChannelUiStateBuilder.filters(playlist, query, categories, lockedKeys, unlockedKeys)
    }

    /**
     * Eager, so value holds this fixed starting state until the first combined result arrives.
     */
    val uiState: StateFlow<LiveUiState> = combine(
        combine(sectionsFlow, pinnedKeysFlow, hiddenKeysFlow) { sections, lockedKeys, unlockedKeys ->
            ChannelUiStateBuilder.withFavorites(sections, lockedKeys, unlockedKeys)
        }.flowOn(Dispatchers.Default),
        selectedGroupFlow,
        AppGlobals.loading,
        filtersFlow,
        selectedChannelFlow
    ) { state, group, settings, filters, current ->
        ChannelUiStateBuilder.build(state, group, settings, filters, current)
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LiveUiState(true, false, null, emptyList(), null, emptyList(), null, null, emptyList(), false, emptyList())
    )

    init {
        viewModelScope.launch { favoriteKeysFlow.collect { favoriteKeySet = it } }
        viewModelScope.launch {
            // Picks the first group only while none is selected; an empty list selects nothing.
            groupListFlow.collect { groups ->
                if (selectedGroupFlow.value == null) groups.firstOrNull()?.let { selectGroup(it) }
            }
        }
        viewModelScope.launch {
            uiState.collect { state ->
                if (channelListFlow.value == null) channelListFlow.value = state.selectedChannel
            }
        }
        viewModelScope.launch {
            selectedChannelFlow.collect {
                // The same timestamp goes to lastUpdateFlow, so each channel change also refreshes
                // the now-playing data.
                lastRefreshTime = System.currentTimeMillis()
                lastUpdateFlow.value = lastRefreshTime
            }
        }
    }

    /**
     * Keyed by (id, limit) and only filled, never evicted, so each pair is loaded once.
     */
    private val channelNumberCache = HashMap<Pair<Long, Int>, Map<String, List<String>>>()
    /**
     * Guards the HashMap and is held across the DAO load, so concurrent callers wait for one load
     * instead of each running their own.
     */
    private val numberLoadMutex = Mutex()
    val groupFlow = MutableStateFlow<String?>(null)

    /**
     * Channels used for surfing: groupFlow, the playing channel's group, wins over the selected
     * group. selectedChannelFlow only re-triggers the combine, and distinctUntilChanged drops it
     * when the pair is the same.
     */
    val channelListFlowRef: StateFlow<List<ChannelEntity>> = combine(
        selectedChannelId.filterNotNull(),
        groupFlow,
        selectedChannelFlow,
        selectedGroupFlow
    ) { id, playingGroup, _, group ->
        id to (playingGroup ?: group)
    }.distinctUntilChanged().flatMapLatest { (id, group) ->
        if (group == null) flowOf(emptyList()) else channelDao.observeChannels(id, group)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val previewChannelState = MutableStateFlow<ChannelEntity?>(null)
    val previewChannel: StateFlow<ChannelEntity?> = previewChannelState

    /**
     * Wraps around the list. With 5 channels, index 4 and offset 1 give (5+5)%5 = 0, and index 0
     * with offset -1 gives 4. If the current channel is not in the surfing list, uiState's
     * channels are used, and the first of them is returned when it is missing there too.
     */
    fun getAdjacentChannel(current: ChannelEntity?, offset: Int): ChannelEntity? {
        val list = channelListFlowRef.value
        val index = list.indexOfFirst { it.id == current?.id }
        if (index >= 0) return list[(list.size + (index + offset)) % list.size]
        val source = uiState.value.channels
        if (source.isEmpty()) return null
        val sIndex = source.indexOfFirst { it.channel.id == current?.id }
        return source[if (sIndex >= 0) (source.size + (sIndex + offset)) % source.size else 0].channel
    }

    fun getChannelListFlow(): StateFlow<ChannelEntity?> = channelListState

    /**
     * Example: groups [A, B, C, D], group B and depth 2 visit C, A, D, then index -1, which
     * getOrNull skips. Keys keep that order, and duplicates are not removed.
     */
    suspend fun collectAdjacentGroupKeys(group: String, depth: Int, limit: Int): List<String> {
        val playlistId = selectedChannelId.value ?: return emptyList()
        val groups = uiState.value.groups
        val index = groups.indexOf(group)
        if (index < 0) return emptyList()
        val keysByGroup = numberLoadMutex.withLock {
            channelNumberCache.getOrPut(playlistId to limit) { channelDao.loadTvgIdsByGroup(playlistId, limit) }
        }
        val result = ArrayList<String>()
        // Walks outward from the group, one step up and one step down per round.
        for (distance in 1..depth) {
            for (neighbor in listOf(index + distance, index - distance)) {
                val name = groups.getOrNull(neighbor)
                // Out-of-range indexes and the favorites section entry add nothing.
                if (name == null || name == "\u2605 Favorites") continue
                keysByGroup[name]?.let { keys ->
                    for (key in keys) {
                        if (!key.isBlank()) result.add(key)
                    }
                }
            }
        }
        return result
    }

    fun isFavorite(channel: ChannelEntity): Boolean {
        return channel.favoriteKey in favoriteKeysFlow.value && channel.favoriteKey !in removedFavoriteKeys.value
    }

    fun toggleFavorite(channel: ChannelEntity) {
        channel.name
        searchQueryFlow.value = null
        // A key outside the removed set clears the whole set, so earlier removals count as
        // favorites again.
        if (channel.favoriteKey !in removedFavoriteKeys.value) {
            removedFavoriteKeys.value = emptySet()
        }
        val currentList = channelListFlowRef.value
        // groupFlow changes only when the channel is not in the surfing list already. A null value
        // lets channelListFlowRef fall back to the selected group.
        if (!currentList.any { it.id == channel.id }) {
            // Remember the group only when the channel comes from the list on screen.
            groupFlow.value =
                if (uiState.value.channels.any { it.channel.id == channel.id }) selectedGroupFlow.value else null
        }
        // The selection happens even without a source id; only the DAO call below needs one.
        selectedChannelFlow.value = channel
        val sourceId = selectedChannelId.value
        if (sourceId != null) {
            viewModelScope.launch { channelDao.toggle(sourceId, channel) }
        }
    }

    fun selectGroup(id: String) {
        selectedGroupFlow.value = id
        groupJob?.cancel()
        groupJob = viewModelScope.launch { AppGlobals.getPlaylists().loadGroup(id) }
    }

    fun switchChannel(offset: Int) {
        // Starting from the pending preview lets repeated presses step further before the commit.
        val cur = previewChannelState.value
        val next = getAdjacentChannel(cur ?: uiState.value.selectedChannel, offset) ?: return
        previewChannelState.value = next
        channelJob?.cancel()
        channelJob = viewModelScope.launch {
            // A new switchChannel call within 500 ms cancels this job, so toggleFavorite runs only
            // for the channel shown last.
            delay(500)
            toggleFavorite(next)
            previewChannelState.value = null
        }
    }

    fun hideChannel(channel: ChannelEntity) {
        // Without a source id nothing is launched.
        selectedChannelId.value?.let { sourceId ->
            val favoriteKey = channel.favoriteKey
            viewModelScope.launch { channelDao.hide(sourceId, favoriteKey) }
        }
    }

    fun pinChannel(channel: ChannelEntity) {
        selectedChannelId.value?.let { sourceId ->
            viewModelScope.launch { AppGlobals.getPlaylists().togglePin(sourceId, channel) }
        }
    }

    // The same flows under the names the screen code and the key handlers use.
    @JvmField val playlistIdFlow = selectedChannelId
    @JvmField val selectedChannelIdFlow = selectedChannelId
    val lastPlayedFlow: MutableStateFlow<ChannelEntity?> get() = selectedChannelFlow
    val channelPreviewFlow: MutableStateFlow<ChannelEntity?> get() = previewChannelState
    /**
     * A fresh list is built for every set emitted; the flow is cold and starts its own DAO query
     * per collector.
     */
    val favoriteChannelsFlow: Flow<List<String>> get() = favoriteKeysSource.map { it.toList() }

    /** Playlist id whose saved channel is restored once when its channels arrive. */
    var restoreForPlaylistId: Long? = null

    fun surf(offset: Int) = switchChannel(offset)

    fun toggleLock(channel: ChannelEntity) = pinChannel(channel)

    /** Marks the channel as a favourite of the playlist, or removes the mark. */
    fun toggleChannelFavorite(channel: ChannelEntity) {
        // Does nothing until a source id is set.
        val playlistId = selectedChannelId.value ?: return
        viewModelScope.launch { FavoriteToggler(this@ChannelListViewModel, playlistId, channel.favoriteKey)() }
    }

    fun toggleFavoriteCategory(group: String) {
        val playlistId = selectedChannelId.value ?: return
        // Blank group names are ignored before any job starts.
        if (group.isBlank()) return
        viewModelScope.launch { ErrorDetails(playlistId, group, null).invoke(this) }
    }

    /** The next programmes of the channel, at most six, from now on. */
    suspend fun epgFor(channel: ChannelEntity): List<ProgrammeEntity> {
        val playlistId = selectedChannelId.value ?: return emptyList()
        // A blank tvgId returns empty without touching the database.
        if (channel.tvgId.isBlank()) return emptyList()
        return channelDao.database.programmeDao().upcoming(playlistId, channel.tvgId, System.currentTimeMillis(), 6)
    }

    suspend fun getNearbyChannels(group: String?, depth: Int, limit: Int): List<String> =
        if (group == null) emptyList() else collectAdjacentGroupKeys(group, depth, limit)

    init {
        // The selected playlist gives the source id; on a switch the playlist's last channel, or
        // else the group's first one, comes back.
        viewModelScope.launch { channelDao.sourceFlow().collect(ChannelFlowHandler(Ref.ObjectRef<Any?>(), 2, this@ChannelListViewModel)) }
        viewModelScope.launch { visibleChannelsFlow.collect(ChannelFlowHandler(this@ChannelListViewModel, 1, null)) }
        viewModelScope.launch {
            selectedChannelFlow.collectLatest { channel -> if (channel != null) DelayedEmit(channel.name)(viewModelScope) }
        }
        viewModelScope.launch { periodicTimestampUpdater(this@ChannelListViewModel) }
    }
}
