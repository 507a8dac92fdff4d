/*
 * Implements the one-argument callback c_2 for two kinds of selection, chosen by `kind`, by
 * writing fixed values into five Compose MutableState holders passed in at construction. Kind 0
 * takes a ChannelEntity and switches to live playback of it. Any other kind takes an
 * InsertVodBatch and records it as the new selection, at most once per 300 ms. The same holders
 * play different roles per kind, so the types stored in them depend on which kind the caller
 * built.
 */
package app.channels2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import L3.z_2;
import Y3.c_2;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class ChannelSelectHandler implements c_2 {
    /**
     * Zero selects the channel branch; every other value selects the throttled mode branch.
     */
    public final int kind;
    public final MutableState selectedChannel;
    public final MutableState loading;
    public final MutableState sourceMode;
    public final MutableState selection;
    public final MutableState playing;

    public ChannelSelectHandler(MutableState loading, MutableState sourceMode, MutableState selection,
                                MutableState playing, MutableState selectedChannel, int kind) {
        this.kind = kind;
        this.loading = loading;
        this.sourceMode = sourceMode;
        this.selection = selection;
        this.playing = playing;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = z_2.a;
        MutableState loading = this.loading;
        MutableState sourceMode = this.sourceMode;
        MutableState selection = this.selection;
        MutableState playing = this.playing;
        MutableState selectedChannel = this.selectedChannel;
        switch (this.kind) {
            case 0:
                ChannelEntity channelEntity = (ChannelEntity) value;
                loading.setValue(Boolean.FALSE);
                InsertVodBatch live = InsertVodBatch.LIVE;
                sourceMode.setValue(live);
                selection.setValue(live);
                playing.setValue(Boolean.TRUE);
                selectedChannel.setValue(channelEntity);
                return unit;
            default:
                // The cast throws ClassCastException if the callback receives anything other than
                // an InsertVodBatch or null.
                InsertVodBatch selected = (InsertVodBatch) value;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore selections made within 300 ms of the last accepted one
                if (currentTimeMillis - ((Number) loading.getValue()).longValue() >= 300) {
                    loading.setValue(currentTimeMillis);
                    sourceMode.setValue(Boolean.FALSE);
                    selection.setValue(selected);
                    playing.setValue(selected);
                    selectedChannel.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
