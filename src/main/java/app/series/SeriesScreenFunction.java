/*
 * Deferred call to SeriesScreensKt.SeriesScreen. The constructor captures the view model, an
 * enabled flag, a MediaSourceHolder, three Function1 callbacks, three Function0 actions and two
 * flag ints, and g replays them with the Composer it receives. Every kind, 0 through 4 and the
 * default, makes the same call with the same arguments in the same order, so the kind value does
 * not change what is drawn. The second argument of g is unboxed but not read.
 */
package app.series;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.playback2.MediaSourceHolder;

public final class SeriesScreenFunction implements Y3.e_2 {
    /**
     * Chooses a switch branch, though each branch makes the identical SeriesScreen call.
     */
    public final int kind;
    public final SeriesViewModel viewModel;
    public final boolean enabled;
    public final MediaSourceHolder mediaSourceHolder;
    /**
     * Callbacks are forwarded by position, so their order here and in the constructor must match
     * SeriesScreen's parameter list.
     */
    public final Function1 valueCallback;
    public final Function0 firstAction;
    /**
     * Shares its type with valueCallback and thirdValueCallback, so swapping two of them still
     * compiles but routes events to the wrong handler.
     */
    public final Function1 secondValueCallback;
    public final Function1 thirdValueCallback;
    /**
     * Shares the Function0 type with firstAction and thirdAction in the same way; keep their order
     * when editing.
     */
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Forwarded with the lowest bit set through K.d_2.c0 on each call.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the last SeriesScreen argument.
     */
    public final int defaultFlags;

    /**
     * kind comes last among the parameters but is assigned first; the other values are stored
     * under the same names they are forwarded by.
     */
    public SeriesScreenFunction(SeriesViewModel viewModel, boolean enabled, MediaSourceHolder mediaSourceHolder, Function1 valueCallback, Function0 firstAction, Function1 secondValueCallback, Function1 thirdValueCallback, Function0 secondAction, Function0 thirdAction, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.mediaSourceHolder = mediaSourceHolder;
        this.valueCallback = valueCallback;
        this.firstAction = firstAction;
        this.secondValueCallback = secondValueCallback;
        this.thirdValueCallback = thirdValueCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel = this.viewModel;
                boolean enabled = this.enabled;
                MediaSourceHolder mediaSourceHolder = this.mediaSourceHolder;
                Function1 function1 = this.valueCallback;
                Function0 function0 = this.firstAction;
                Function1 function12 = this.secondValueCallback;
                Function1 function13 = this.thirdValueCallback;
                Function0 function02 = this.secondAction;
                Function0 function03 = this.thirdAction;
                // Sets the lowest bit of the captured flags before handing them on. The stored
                // field is not modified, so repeated calls pass the same value.
                int changed = K.d_2.c0(this.changedFlags | 1);
                int i = this.defaultFlags;
                // The order is viewModel, enabled and mediaSourceHolder, then the callbacks and
                // actions interleaved as declared, then the composer and the two flag ints.
                SeriesScreensKt.SeriesScreen(seriesViewModel, enabled, mediaSourceHolder, function1, function0, function12, function13, function02, function03, composer, changed, i);
                return L3.z_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel2 = this.viewModel;
                boolean enabled2 = this.enabled;
                MediaSourceHolder mediaSourceHolder2 = this.mediaSourceHolder;
                Function1 function14 = this.valueCallback;
                Function0 function04 = this.firstAction;
                Function1 function15 = this.secondValueCallback;
                Function1 function16 = this.thirdValueCallback;
                Function0 function05 = this.secondAction;
                Function0 function06 = this.thirdAction;
                int changed2 = K.d_2.c0(this.changedFlags | 1);
                int i2 = this.defaultFlags;
                // Identical to kind 0, so any edit to the call must be repeated in every branch or
                // the kinds will start to differ.
                SeriesScreensKt.SeriesScreen(seriesViewModel2, enabled2, mediaSourceHolder2, function14, function04, function15, function16, function05, function06, composer2, changed2, i2);
                return L3.z_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel3 = this.viewModel;
                boolean enabled3 = this.enabled;
                MediaSourceHolder mediaSourceHolder3 = this.mediaSourceHolder;
                Function1 function17 = this.valueCallback;
                Function0 function07 = this.firstAction;
                Function1 function18 = this.secondValueCallback;
                Function1 function19 = this.thirdValueCallback;
                Function0 function08 = this.secondAction;
                Function0 function09 = this.thirdAction;
                int changed3 = K.d_2.c0(this.changedFlags | 1);
                int i3 = this.defaultFlags;
                // Same call again for kind 2.
                SeriesScreensKt.SeriesScreen(seriesViewModel3, enabled3, mediaSourceHolder3, function17, function07, function18, function19, function08, function09, composer3, changed3, i3);
                return L3.z_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel4 = this.viewModel;
                boolean enabled4 = this.enabled;
                MediaSourceHolder mediaSourceHolder4 = this.mediaSourceHolder;
                Function1 function110 = this.valueCallback;
                Function0 function010 = this.firstAction;
                Function1 function111 = this.secondValueCallback;
                Function1 function112 = this.thirdValueCallback;
                Function0 function011 = this.secondAction;
                Function0 function012 = this.thirdAction;
                int changed4 = K.d_2.c0(this.changedFlags | 1);
                int i4 = this.defaultFlags;
                // Same call for kind 3.
                SeriesScreensKt.SeriesScreen(seriesViewModel4, enabled4, mediaSourceHolder4, function110, function010, function111, function112, function011, function012, composer4, changed4, i4);
                return L3.z_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel5 = this.viewModel;
                boolean enabled5 = this.enabled;
                MediaSourceHolder mediaSourceHolder5 = this.mediaSourceHolder;
                Function1 function113 = this.valueCallback;
                Function0 function013 = this.firstAction;
                Function1 function114 = this.secondValueCallback;
                Function1 function115 = this.thirdValueCallback;
                Function0 function014 = this.secondAction;
                Function0 function015 = this.thirdAction;
                int changed5 = K.d_2.c0(this.changedFlags | 1);
                int i5 = this.defaultFlags;
                // Same call for kind 4.
                SeriesScreensKt.SeriesScreen(seriesViewModel5, enabled5, mediaSourceHolder5, function113, function013, function114, function115, function014, function015, composer5, changed5, i5);
                return L3.z_2.a;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel6 = this.viewModel;
                boolean enabled6 = this.enabled;
                MediaSourceHolder mediaSourceHolder6 = this.mediaSourceHolder;
                Function1 function116 = this.valueCallback;
                Function0 function016 = this.firstAction;
                Function1 function117 = this.secondValueCallback;
                Function1 function118 = this.thirdValueCallback;
                Function0 function017 = this.secondAction;
                Function0 function018 = this.thirdAction;
                int changed6 = K.d_2.c0(this.changedFlags | 1);
                int i6 = this.defaultFlags;
                // Kinds above 4, and negative ones, land here and make the same call.
                SeriesScreensKt.SeriesScreen(seriesViewModel6, enabled6, mediaSourceHolder6, function116, function016, function117, function118, function017, function018, composer6, changed6, i6);
                return L3.z_2.a;
        }
    }
}
