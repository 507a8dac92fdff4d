package app.series;

import app.vod.ProgramGroup;
import app.vod.VodScreensKt;

/**
 * state holds a SeriesSearchState for kind 0 and a ProgramGroup for any other kind. A mismatched
 * state fails with ClassCastException when g runs, not at construction.
 */
public final class SeriesSectionFunction implements Y3.e_2 {
    public final int kind;
    public final Object state;
    public final Y3.c_2 valueCallback;
    public final Y3.a_2 firstAction;
    public final Y3.a_2 secondAction;
    public final Y3.a_2 thirdAction;
    public final Y3.a_2 fourthAction;
    public final Y3.c_2 secondValueCallback;
    public final Y3.c_2 thirdValueCallback;
    public final Y3.a_2 fifthAction;
    public final int changedFlags;

    public SeriesSectionFunction(Object state, Y3.c_2 valueCallback, Y3.a_2 firstAction, Y3.a_2 secondAction, Y3.a_2 thirdAction, Y3.a_2 fourthAction, Y3.c_2 secondValueCallback, Y3.c_2 thirdValueCallback, Y3.a_2 fifthAction, int changedFlags, int kind) {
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

    /**
     * The Integer argument is cast and then discarded. Only changedFlags with its low bit set and
     * the captured callbacks reach the target.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SeriesSearchState seriesSearchState = (SeriesSearchState) this.state;
                Y3.c_2 function1 = this.valueCallback;
                Y3.a_2 function0 = this.firstAction;
                Y3.a_2 function02 = this.secondAction;
                Y3.a_2 function03 = this.thirdAction;
                Y3.a_2 function04 = this.fourthAction;
                Y3.c_2 function12 = this.secondValueCallback;
                Y3.c_2 function13 = this.thirdValueCallback;
                Y3.a_2 function05 = this.fifthAction;
                int changed = K.d_2.c0(this.changedFlags | 1);
                // Callbacks are passed as valueCallback, four actions, two more value callbacks,
                // then fifthAction. VodScreensKt.detailsContent receives the same order in the
                // other branch.
                SeriesScreensKt.SeriesDetails(seriesSearchState, function1, function0, function02, function03, function04, function12, function13, function05, composer, changed);
                return L3.z_2.a;
            default:
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).intValue();
                ProgramGroup programGroup = (ProgramGroup) this.state;
                Y3.c_2 function14 = this.valueCallback;
                Y3.a_2 function06 = this.firstAction;
                Y3.a_2 function07 = this.secondAction;
                Y3.a_2 function08 = this.thirdAction;
                Y3.a_2 function09 = this.fourthAction;
                Y3.c_2 function15 = this.secondValueCallback;
                Y3.c_2 function16 = this.thirdValueCallback;
                Y3.a_2 function010 = this.fifthAction;
                int changed2 = K.d_2.c0(this.changedFlags | 1);
                VodScreensKt.detailsContent(programGroup, function14, function06, function07, function08, function09, function15, function16, function010, composer2, changed2);
                return L3.z_2.a;
        }
    }
}
