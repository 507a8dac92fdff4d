/*
 * Zero-argument callback that delivers one captured value. Most kinds pass the argument to a
 * Function1 stored in target, while kind 3 stores the ChannelEntity from target into the
 * MutableState held in argument. Kind 2 and any unknown kind fall through to the VodEntity branch.
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.EpisodeProgress;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;
import com.telrevo.iptvqueen.data.db.VodProgress;

import java.io.IOException;

public final class ReaderTask implements Function0 {
    public final int kind;

    /**
     * For kind 3 the roles swap: argument is the MutableState and target the ChannelEntity.
     */
    public final Object argument;

    public final Object target;

    public ReaderTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1, 4, 5 and 6 differ only in the cast applied to argument before it is
            // passed on; a value of the wrong type fails there.
            case 0:
                ((Function1) this.target).invoke((String) this.argument);
                return unit;
            case 1:
                ((Function1) this.target).invoke((ChannelEntity) this.argument);
                return unit;
            case 3:
                ((MutableState) this.argument).setValue((ChannelEntity) this.target);
                return unit;
            case 4:
                ((Function1) this.target).invoke((EpisodeProgress) this.argument);
                return unit;
            case 5:
                ((Function1) this.target).invoke((SeriesEntity) this.argument);
                return unit;
            case 6:
                ((Function1) this.target).invoke((VodProgress) this.argument);
                return unit;
            default:
                ((Function1) this.target).invoke((VodEntity) this.argument);
                return unit;
        }
    }

}
