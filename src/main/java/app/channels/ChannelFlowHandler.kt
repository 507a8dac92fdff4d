package app.channels

import app.channels3.ChannelListViewModel
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Flow collector whose behaviour is selected by [kind].
class ChannelFlowHandler : n4.j_2 {
    val kind: Int
    val owner: Any?
    val delegate: Any?

    constructor(owner: Any?, kind: Int, delegate: Any?) {
        this.kind = kind
        this.owner = owner
        this.delegate = delegate
    }

    // Restores the channel stored for the current playlist id, otherwise falls back to the first channel of the list.
    suspend fun handleEntityList(list: List<*>): Any? {
        val model = owner as ChannelListViewModel
        // Nothing is restored once a last-played channel exists or while no playlist id is set.
        if (model.lastPlayedFlow.value != null) return Unit
        val id = model.playlistIdFlow.value as Long? ?: return Unit
        // A match means kind 2 has just switched playlists. Clearing the id first makes the
        // restore attempt one-shot. A failing lookup counts as not found.
        if (model.restoreForPlaylistId == id) {
            model.restoreForPlaylistId = null
            val channel = runCatching { model.channelDao.findChannel(id) }.getOrNull()
            if (channel != null) {
                model.channelDao.restoreChannel(channel)
                if (!h4.m_2.u0(channel.groupTitle)) model.groupFlow.h(channel.groupTitle)
                return Unit
            }
        }

        // An empty list falls back to looking up a channel by the playlist id itself.
        val first = M3.n_2.v0(list) as ChannelEntity?
        if (first != null) {
            model.lastPlayedFlow.j(null, first)
            return Unit
        }
        val fallback = runCatching { model.channelDao.findChannel(id) }.getOrNull()
        if (fallback != null) model.lastPlayedFlow.j(null, fallback)
        return Unit
    }

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            1 -> handleEntityList(value as List<*>)
            2 -> {
                val l = value as Long?
                val model = owner as Z3.v_2<Any?>
                val previous = model.g
                // The first id (previous null) and a repeat of the same id are not changes, so the
                // current channel is kept.
                val changed = previous != null && previous != l
                model.g = l
                val model2 = delegate as ChannelListViewModel
                model2.playlistIdFlow.h(l)
                val groups = model2.groupFlow
                // A Favorites selection survives a playlist switch. Any other group is cleared.
                if (groups.value != "\u2605 Favorites") groups.h(null)
                if (changed) {
                    model2.lastPlayedFlow.h(null)
                    model2.channelPreviewFlow.h(null)
                }
                // This arms the one-shot restore in handleEntityList for the new id; at the start,
                // with nothing playing yet, the playlist's last channel comes back the same way.
                if (changed || previous == null && model2.lastPlayedFlow.value == null) model2.restoreForPlaylistId = l
            }
            else -> Unit
        }
    }
}
