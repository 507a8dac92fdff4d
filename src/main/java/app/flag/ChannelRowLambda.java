/*
 * Replays one of three composables when invoked with a Composer: PosterPager for variant 0,
 * ChannelItem for variant 1, and LabeledText for any other variant. first and second carry that
 * call's two captured arguments, cast to the types the chosen composable takes. The two int fields
 * change roles by variant, so they must be set to match the variant given to the constructor.
 */
package app.flag;

import app.channels3.ChannelScreens;
import app.ui.compose.ComposeHelpersKt;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

public final class ChannelRowLambda implements Function2 {

    public final int variant;

    public final Object first;

    public final Object second;

    /**
     * Changed mask for variants 1 and up; for variant 0 it is passed to PosterPager as a plain
     * argument instead.
     */
    public final int primaryFlags;

    /**
     * Defaults mask for variants 1 and up; for variant 0 it is the changed mask that gets its
     * lowest bit set.
     */
    public final int secondaryFlags;

    public ChannelRowLambda(Object first, Object second, int primaryFlags, int secondaryFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0: {
                num.intValue();
                int flags = RecomposeFlags.updateChangedFlags(this.secondaryFlags | 1);
                PosterComposablesKt.PosterPager((LazyGridState) this.first, (List) this.second, this.primaryFlags, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int flags = RecomposeFlags.updateChangedFlags(this.primaryFlags | 1);
                Function0 onClick = (Function0) this.second;
                ChannelScreens.ChannelItem((ChannelEntity) this.first, onClick, composer, flags, this.secondaryFlags);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                int flags = RecomposeFlags.updateChangedFlags(this.primaryFlags | 1);
                Float value = (Float) this.second;
                ComposeHelpersKt.LabeledText((String) this.first, value, composer, flags, this.secondaryFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
