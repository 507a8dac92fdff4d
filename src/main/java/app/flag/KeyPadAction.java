/*
 * Invokes callback with a fixed value chosen by variant: a space or "0" string, null, a negative
 * or positive offset of 15000, or TrackType.AUDIO. The callback must accept the type its variant
 * sends, since the value goes through an untyped Function1.
 */
package app.flag;

import app.playback2.TrackType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyPadAction implements Function0 {

    public final int variant;

    public final Function1 callback;

    public KeyPadAction(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(" ");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("0");
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 3 and 4 all send null, so they differ only in which callback they
                // were paired with.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 5: {
                Long offset = -15000L;
                this.callback.invoke(offset);
                return Unit.INSTANCE;
            }
            case 6: {
                Long offset = 15000L;
                this.callback.invoke(offset);
                return Unit.INSTANCE;
            }
            // Any variant above 6, or below 0, selects the audio track type.
            default: {
                TrackType trackType = TrackType.AUDIO;
                this.callback.invoke(trackType);
                return Unit.INSTANCE;
            }
        }
    }
}
