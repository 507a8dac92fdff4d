/*
 * Player listener that pushes each cue group the player reports into the SubtitleView currently
 * held in shared state.
 */
package app.playback2;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.ui.SubtitleView;

public final class SubtitleCueListener implements Player.Listener {
    public final MutableState $subtitleViewState;

    public SubtitleCueListener(MutableState mutableState) {
        this.$subtitleViewState = mutableState;
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        jvm.Intrinsics.checkNotNull("cueGroup", cueGroup);
        SubtitleView subtitleView = (SubtitleView) this.$subtitleViewState.getValue();
        // While the state holds no view, cues arriving in that window are dropped, not queued.
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }
}
