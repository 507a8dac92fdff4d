package app.playback2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambda.ComposableLambda

// The composable parts of the player overlay that its Java body hands around as lambda objects.

/** Runs a composable body under the Composer a Java caller hands over. */
internal fun callComposable(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The position beside the progress bar; the seek target shows in the accent colour while seeking. */
class PositionLabel(private val positionMs: Long, private val isSeeking: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) {
        Text(
            text = PlayerScreen.`access$formatTime`(positionMs),
            color = if (isSeeking) theme.Accent else theme.TextPrimary,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/** The progress bar, taking the row's remaining width. */
class ProgressContent(
    private val positionMs: Long,
    private val durationMs: Long,
    private val onSeek: Function1<*, *>?,
    private val onSeekStart: Function0<*>,
    private val onSeekEnd: Function0<*>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val modifier = with(scope) { Modifier.weight(1f) }
        PlayerScreen.ProgressBar(positionMs, durationMs, onSeek, onSeekStart, onSeekEnd, modifier, composer, 0)
    }
}

/** The chips of one track list; the first chip carries the list's focus target. */
@OptIn(ExperimentalLayoutApi::class)
class TrackChipsContent(
    private val tracks: List<*>,
    private val trackType: TrackType,
    private val onBack: Function0<*>,
    private val onSelect: Function1<*, *>,
    private val firstFocus: FocusRequester,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = callComposable(composer) {
        tracks.forEachIndexed { index, item ->
            val track = item as PlayerTrack
            val modifier = if (index == 0) Modifier.focusRequester(firstFocus) else Modifier
            PlayerScreen.SettingsRow(0, 0, currentComposer, modifier, {
                @Suppress("UNCHECKED_CAST")
                (onSelect as (PlayerTrack) -> Any?).invoke(track)
            }, track.label, track.selected)
        }
    }
}

/**
 * The track dialog: the audio tracks, the subtitle tracks and "subtitles off". With no tracks at
 * all only the note shows; the dialog then closes by itself.
 */
class TrackDialogContent(
    private val onTrackTypeChange: Function1<*, *>,
    private val tracks: PlayerTracks,
    private val noTracks: Boolean,
    private val onTrackSelected: Function1<*, *>,
    private val onTrackCleared: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val close = { (onTrackTypeChange as (Any?) -> Any?).invoke(null); Unit }
        Column(
            Modifier
                .widthIn(max = PlayerScreen.maxContentWidth.dp)
                .background(Color(theme.AppColors.dialogBackground.toULong()), RoundedCornerShape(12.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (noTracks) {
                Text(stringResource(2131623970), color = theme.TextSecondary, style = MaterialTheme.typography.bodyMedium)
                return@Column
            }
            Text(stringResource(2131623969), color = theme.TextSecondary, style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(2131623966), color = theme.TextPrimary, style = MaterialTheme.typography.titleMedium)
            PlayerScreen.TrackList(TrackType.AUDIO, tracks, onTrackSelected, close, Modifier, currentComposer, 0)
            if (tracks.subtitles.isNotEmpty()) {
                Text(stringResource(2131623971), color = theme.TextPrimary, style = MaterialTheme.typography.titleMedium)
                PlayerScreen.TrackList(TrackType.SUBTITLES, tracks, onTrackSelected, close, Modifier, currentComposer, 0)
                PlayerScreen.SettingsRow(0, 0, currentComposer, Modifier, onTrackCleared, stringResource(2131624179), false)
            }
        }
    }
}

/**
 * The controls on touch screens: back 15 s, play or pause, forward 15 s (the mirrored replay
 * icon), the position, the bar and the duration on one line; the track button beside them or,
 * on narrow screens, below.
 */
class CompactControls(
    private val onSeekCommit: Function1<*, *>?,
    private val isPlaying: Boolean,
    private val overlayMode: OverlayMode,
    private val trackType: TrackType?,
    private val onPlayPause: Function0<*>?,
    private val playFocus: FocusRequester,
    private val positionLabel: ComposableLambda,
    private val progress: ComposableLambda,
    private val durationLabel: ComposableLambda,
    private val trackButtons: ComposableLambda,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    private fun seekBy(offsetMs: Long) {
        @Suppress("UNCHECKED_CAST")
        (onSeekCommit as ((Long) -> Any?)?)?.invoke(offsetMs)
    }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = callComposable(composer) {
        // Narrow screens put the track button on its own line.
        val narrow = scope.maxWidth < 480.dp
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                val focused = overlayMode == OverlayMode.TRANSPORT && trackType == null
                PlayerScreen.ReplayButton(0, currentComposer, Modifier, { seekBy(-SEEK_STEP_MS) }, false)
                PlayerScreen.PlayPauseButton(isPlaying, focused, onPlayPause, Modifier.focusRequester(playFocus), currentComposer, 0)
                PlayerScreen.ReplayButton(0, currentComposer, Modifier, { seekBy(SEEK_STEP_MS) }, true)
                positionLabel.render(currentComposer, 0)
                progress.renderIn(this, currentComposer, 0)
                durationLabel.render(currentComposer, 0)
                if (!narrow) trackButtons.renderWith(this, false, currentComposer, 0)
            }
            if (narrow) {
                Row { trackButtons.renderWith(this, true, currentComposer, 0) }
            }
        }
    }
}

/** The step of the seek keys and buttons. */
internal const val SEEK_STEP_MS = 15_000L
