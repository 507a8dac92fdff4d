package player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicLong

/**
 * The one player the app plays every stream with (live channels, films and episodes), and what the
 * activity and the overlays share about it.
 */
object SeriesViewModel {
    /** Created by PlayerFactory on first use; released by the activity when it is destroyed. */
    @JvmField
    var player: ExoPlayer? = null

    /** The progress the activity shows while it winds the player down. */
    @JvmField
    val playbackProgress = MutableStateFlow(0f)

    /** Set when the activity paused a playing player, so it resumes when the activity starts again. */
    @JvmField
    var resumeOnStart = false

    /** Bytes loaded for the current item. */
    @JvmField
    val loadedBytes = AtomicLong(0L)

    /** The last loaded byte counts and their times, for the load speed. */
    @JvmField
    val byteSamples = LongArray(SPEED_SAMPLES)

    @JvmField
    val timeSamples = LongArray(SPEED_SAMPLES)

    /** The load speed of the current item, in bytes per second. */
    @JvmField
    val speed = MutableStateFlow(0f)

    const val SPEED_SAMPLES = 8
}
