package app.playback2

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.activation.HttpSupport

/** Builds the app's one player, or hands out the one already built. */
@UnstableApi
object PlayerFactory {
    fun create(context: Context): ExoPlayer {
        player.SeriesViewModel.player?.let { return it }
        val appContext = context.applicationContext
        // A new HTTP source per request, so a user agent changed after a 401/403 is used at once.
        // The app's stream client, whose interceptor resolves the portals' placeholder links.
        val httpFactory = DataSource.Factory {
            OkHttpDataSource.Factory(HttpSupport.xmlParser.value as okhttp3.Call.Factory)
                .setUserAgent(HttpSupport.userAgent)
                .setTransferListener(LoadMeter)
                .createDataSource()
        }
        val created = ExoPlayer.Builder(appContext, CustomRenderersFactory(appContext))
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(appContext, httpFactory)))
            .build()
        player.SeriesViewModel.player = created
        return created
    }
}

/** Counts the bytes the player loads and keeps the load speed over the last samples. */
@UnstableApi
private object LoadMeter : TransferListener {
    private var sample = 0

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        if (!isNetwork) return
        val holder = player.SeriesViewModel
        val total = holder.loadedBytes.addAndGet(bytesTransferred.toLong())
        val now = android.os.SystemClock.elapsedRealtime()
        synchronized(this) {
            val last = (sample + holder.SPEED_SAMPLES - 1) % holder.SPEED_SAMPLES
            // One sample at most every 250 ms.
            if (now - holder.timeSamples[last] < 250L) return
            holder.byteSamples[sample] = total
            holder.timeSamples[sample] = now
            val oldest = (sample + 1) % holder.SPEED_SAMPLES
            val elapsed = now - holder.timeSamples[oldest]
            if (holder.timeSamples[oldest] > 0L && elapsed > 0L) {
                holder.speed.value = (total - holder.byteSamples[oldest]) * 1000f / elapsed
            }
            sample = oldest
        }
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}
}
