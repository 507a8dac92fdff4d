/*
 * Replays one of four composable calls chosen by kind, passing payload cast to the type that call
 * expects plus the Composer given to g. Kind 0 shows aboutCard with a FocusRequester, 1 a
 * PlaybackSession screen, 2 a ProgrammeEntity item, and every other value PinHint with a String.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import app.channels3.ChannelScreens;
import app.channels3.PlaybackSession;
import app.ui.settings.PinScreenKt;
import com.telrevo.iptvqueen.data.db.ProgrammeEntity;

public final class FocusSwitchLambda implements Y3.e_2 {
 public final int kind;
 public final int changedBits;
 public final Object payload;

    /**
     * Parameter order is changedBits, kind, payload, unlike the field order, so callers must pass
     * the mask first.
     */
    public /* synthetic */ FocusSwitchLambda(int changedBits, int kind, Object payload) {

        this.kind = kind;
        this.payload = payload;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object p1, Object p2) {

        ((Number) p2).intValue();
        switch (kind) {
            case 0:
                SettingsComponentsKt.aboutCard(
                        (FocusRequester) payload,
                        (Composer) p1,
                        K.d_2.c0(this.changedBits | 1)
                );
                return L3.z_2.a;
            case 1:
                ChannelScreens.PlaybackSessionScreen(
                        (PlaybackSession) payload,
                        (Composer) p1,
                        K.d_2.c0(this.changedBits | 1)
                );
                return L3.z_2.a;
            case 2:
                ChannelScreens.ProgrammeItem(
                        (ProgrammeEntity) payload,
                        (Composer) p1,
                        K.d_2.c0(this.changedBits | 1)
                );
                return L3.z_2.a;
            // Also catches negative kinds and anything above 2; a payload of another type throws
            // ClassCastException at the cast.
            default:

                PinScreenKt.PinHint(
                        (String) payload,
                        (Composer) p1,
                        K.d_2.c0(this.changedBits | 1)
                );
                return L3.z_2.a;
        }
    }
}
