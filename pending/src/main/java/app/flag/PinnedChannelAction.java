package app.flag;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

/** Confirming the pinned channel dialog: VoiceInputAction under the channel screen's name for it. */
public final class PinnedChannelAction implements Y3.a_2 {
    private final VoiceInputAction body;

    public PinnedChannelAction(ViewModel viewModel, Object channel, MutableState flag, MutableState secondary, int step) {
        this.body = new VoiceInputAction(viewModel, channel, flag, secondary, step);
    }

    @Override
    public Object a() {
        return body.a();
    }
}
