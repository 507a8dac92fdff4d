/*
 * Deferred call to a details composable. It captures a state object, three Function1 callbacks,
 * five Function0 actions and a flag int, and replays them when g gets a Composer. Kind 0 casts the
 * state to SeriesSearchState and draws SeriesScreensKt.SeriesDetails. Any other kind casts it to
 * ProgramGroup and draws VodScreensKt.detailsContent. Both targets receive the callbacks in the
 * same positional order, so one set of fields serves both screens.
 */
package app.series;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vod.ProgramGroup;
import app.vod.VodScreensKt;

public final class SeriesSectionFunction implements Y3.e_2 {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; passing the other kind's state throws
     * ClassCastException in g.
     */
    public final Object state;
    public final Function1 valueCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Goes between fourthAction and fifthAction in the call, following the constructor order
     * rather than grouping by type.
     */
    public final Function1 secondValueCallback;
    public final Function1 thirdValueCallback;
    public final Function0 fifthAction;
    /**
     * Forwarded with the lowest bit set; neither call passes default flags.
     */
    public final int changedFlags;

    public SeriesSectionFunction(Object state, Function1 valueCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 secondValueCallback, Function1 thirdValueCallback, Function0 fifthAction, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.valueCallback = valueCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.secondValueCallback = secondValueCallback;
        this.thirdValueCallback = thirdValueCallback;
        this.fifthAction = fifthAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SeriesSearchState seriesSearchState = (SeriesSearchState) this.state;
                Function1 function1 = this.valueCallback;
                Function0 function0 = this.firstAction;
                Function0 function02 = this.secondAction;
                Function0 function03 = this.thirdAction;
                Function0 function04 = this.fourthAction;
                Function1 function12 = this.secondValueCallback;
                Function1 function13 = this.thirdValueCallback;
                Function0 function05 = this.fifthAction;
                int changed = K.d_2.c0(this.changedFlags | 1);
                // Callback order here must stay aligned with SeriesDetails' parameters, and mixing
                // up the Function0 actions would still compile.
                SeriesScreensKt.SeriesDetails(seriesSearchState, function1, function0, function02, function03, function04, function12, function13, function05, composer, changed);
                return L3.z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProgramGroup programGroup = (ProgramGroup) this.state;
                Function1 function14 = this.valueCallback;
                Function0 function06 = this.firstAction;
                Function0 function07 = this.secondAction;
                Function0 function08 = this.thirdAction;
                Function0 function09 = this.fourthAction;
                Function1 function15 = this.secondValueCallback;
                Function1 function16 = this.thirdValueCallback;
                Function0 function010 = this.fifthAction;
                int changed2 = K.d_2.c0(this.changedFlags | 1);
                // Same positional order as the series branch; the Integer argument of g is unboxed
                // and ignored here too.
                VodScreensKt.detailsContent(programGroup, function14, function06, function07, function08, function09, function15, function16, function010, composer2, changed2);
                return L3.z_2.a;
        }
    }
}
