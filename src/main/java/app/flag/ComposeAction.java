/*
 * A two-argument restart callback that runs one composable again with the arguments captured when
 * it was built, taking the current Composer from its first argument. Each branch forwards the
 * saved changed flags with bit 1 set, through Composables.updateChangedFlags.
 */
package app.flag;

import android.support.v4.media.session.AppUtils;

import app.channels3.ChannelScreens;
import app.ui.settings.PinScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

/**
 * Restart block whose kind selects the composable: 0 titleWithSubtitle, 1 ChannelTile, 2
 * PinScreen; another kind draws nothing.
 */
public final class ComposeAction implements Function2 {
    public final int kind;

    /**
     * Untyped slots that each branch casts to its composable's parameter types; for kind 2, first
     * is a String, second a Function1 and third a Function0.
     */
    public final Object second;

    public final Object first;

    public final Object third;

    /**
     * Changed mask from the original call, reused on every restart.
     */
    public final int changed;

    /**
     * Kind 1 constructor: the ChannelEntity goes into second and the String into first, matching
     * the casts in the ChannelTile branch.
     */
    public ComposeAction(ChannelEntity second, String first, Modifier third, int changed) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument) {
        // The second argument is never read.
        Composer composer = (Composer) firstArgument;
        switch (this.kind) {
            case 0: {
                int flags = Composables.updateChangedFlags(this.changed | 1);
                PosterComposablesKt.titleWithSubtitle((String) this.first, (String) this.second, (Modifier) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = Composables.updateChangedFlags(this.changed | 1);
                String str = (String) this.first;
                ChannelScreens.ChannelTile((ChannelEntity) this.second, str, (Modifier) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = Composables.updateChangedFlags(this.changed | 1);
                PinScreenKt.PinScreen((String) this.first, (Function1) this.second, (Function0) this.third, composer, flags);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor; the caller supplies the kind and must order the slots to match that
     * kind's casts.
     */
    public ComposeAction(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
