package images

import android.content.Context
import app.channels3.ChannelRow
import app.channels3.ChannelScreens
import coil.imageLoader
import coil.request.Disposable
import com.telrevo.iptvqueen.data.db.ChannelEntity

/** Loads the logos of a channel list into the image caches ahead of scrolling. */
object LogoPrefetcher {
    private const val MAX_LOGOS = 60

    /** Starts one request per distinct logo of the first [MAX_LOGOS] channels; dispose them to stop. */
    @JvmStatic
    fun prefetchLogos(context: Context, channels: List<*>): List<Disposable> {
        val loader = context.imageLoader
        return channels.asSequence()
            .mapNotNull {
                when (it) {
                    is ChannelRow -> it.channel.logo
                    is ChannelEntity -> it.logo
                    is String -> it
                    else -> null
                }
            }
            .filter { it.isNotBlank() }
            .distinct()
            .take(MAX_LOGOS)
            .map { loader.enqueue(ChannelScreens.buildChannelLogoRequest(context, it)) }
            .toList()
    }
}
