package app.series;

import app.playback2.MediaSourceHolder;

/**
 * Callback that calls SeriesScreen again with the arguments captured at construction, taking a
 * composer and an Integer from the caller.
 */
public final class SeriesScreenFunction implements Y3.e_2 {
    public final int kind;
    public final SeriesViewModel viewModel;
    public final boolean enabled;
    public final MediaSourceHolder mediaSourceHolder;
    public final Y3.c_2 valueCallback;
    public final Y3.a_2 firstAction;
    public final Y3.c_2 secondValueCallback;
    public final Y3.c_2 thirdValueCallback;
    public final Y3.a_2 secondAction;
    public final Y3.a_2 thirdAction;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind is the last constructor argument but is assigned first. It has no effect on the call
     * that is made.
     */
    public SeriesScreenFunction(SeriesViewModel viewModel, boolean enabled, MediaSourceHolder mediaSourceHolder, Y3.c_2 valueCallback, Y3.a_2 firstAction, Y3.c_2 secondValueCallback, Y3.c_2 thirdValueCallback, Y3.a_2 secondAction, Y3.a_2 thirdAction, int changedFlags, int defaultFlags, int kind) {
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

    /**
     * Every kind makes the identical call, so kind only tells instances apart. A change to one
     * branch has to be copied to all six to keep them equivalent.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is only cast, so a non-Integer throws ClassCastException
                // here. Its value never reaches SeriesScreen.
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel = this.viewModel;
                boolean enabled = this.enabled;
                MediaSourceHolder mediaSourceHolder = this.mediaSourceHolder;
                Y3.c_2 function1 = this.valueCallback;
                Y3.a_2 function0 = this.firstAction;
                Y3.c_2 function12 = this.secondValueCallback;
                Y3.c_2 function13 = this.thirdValueCallback;
                Y3.a_2 function02 = this.secondAction;
                Y3.a_2 function03 = this.thirdAction;
                // The low bit is set on the captured changedFlags before K.d_2.c0; defaultFlags is
                // passed through untouched.
                int changed = K.d_2.c0(this.changedFlags | 1);
                int i = this.defaultFlags;
                // Argument order must match SeriesScreen's parameters: the composer comes after
                // the last action and before the two flag ints.
                SeriesScreensKt.SeriesScreen(seriesViewModel, enabled, mediaSourceHolder, function1, function0, function12, function13, function02, function03, composer, changed, i);
                return L3.z_2.a;
            // Kinds 1 to 5 repeat kind 0 exactly.
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel2 = this.viewModel;
                boolean enabled2 = this.enabled;
                MediaSourceHolder mediaSourceHolder2 = this.mediaSourceHolder;
                Y3.c_2 function14 = this.valueCallback;
                Y3.a_2 function04 = this.firstAction;
                Y3.c_2 function15 = this.secondValueCallback;
                Y3.c_2 function16 = this.thirdValueCallback;
                Y3.a_2 function05 = this.secondAction;
                Y3.a_2 function06 = this.thirdAction;
                int changed2 = K.d_2.c0(this.changedFlags | 1);
                int i2 = this.defaultFlags;
                SeriesScreensKt.SeriesScreen(seriesViewModel2, enabled2, mediaSourceHolder2, function14, function04, function15, function16, function05, function06, composer2, changed2, i2);
                return L3.z_2.a;
            case 2:
                K.p_2 composer3 = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel3 = this.viewModel;
                boolean enabled3 = this.enabled;
                MediaSourceHolder mediaSourceHolder3 = this.mediaSourceHolder;
                Y3.c_2 function17 = this.valueCallback;
                Y3.a_2 function07 = this.firstAction;
                Y3.c_2 function18 = this.secondValueCallback;
                Y3.c_2 function19 = this.thirdValueCallback;
                Y3.a_2 function08 = this.secondAction;
                Y3.a_2 function09 = this.thirdAction;
                int changed3 = K.d_2.c0(this.changedFlags | 1);
                int i3 = this.defaultFlags;
                SeriesScreensKt.SeriesScreen(seriesViewModel3, enabled3, mediaSourceHolder3, function17, function07, function18, function19, function08, function09, composer3, changed3, i3);
                return L3.z_2.a;
            case 3:
                K.p_2 composer4 = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel4 = this.viewModel;
                boolean enabled4 = this.enabled;
                MediaSourceHolder mediaSourceHolder4 = this.mediaSourceHolder;
                Y3.c_2 function110 = this.valueCallback;
                Y3.a_2 function010 = this.firstAction;
                Y3.c_2 function111 = this.secondValueCallback;
                Y3.c_2 function112 = this.thirdValueCallback;
                Y3.a_2 function011 = this.secondAction;
                Y3.a_2 function012 = this.thirdAction;
                int changed4 = K.d_2.c0(this.changedFlags | 1);
                int i4 = this.defaultFlags;
                SeriesScreensKt.SeriesScreen(seriesViewModel4, enabled4, mediaSourceHolder4, function110, function010, function111, function112, function011, function012, composer4, changed4, i4);
                return L3.z_2.a;
            case 4:
                K.p_2 composer5 = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel5 = this.viewModel;
                boolean enabled5 = this.enabled;
                MediaSourceHolder mediaSourceHolder5 = this.mediaSourceHolder;
                Y3.c_2 function113 = this.valueCallback;
                Y3.a_2 function013 = this.firstAction;
                Y3.c_2 function114 = this.secondValueCallback;
                Y3.c_2 function115 = this.thirdValueCallback;
                Y3.a_2 function014 = this.secondAction;
                Y3.a_2 function015 = this.thirdAction;
                int changed5 = K.d_2.c0(this.changedFlags | 1);
                int i5 = this.defaultFlags;
                SeriesScreensKt.SeriesScreen(seriesViewModel5, enabled5, mediaSourceHolder5, function113, function013, function114, function115, function014, function015, composer5, changed5, i5);
                return L3.z_2.a;
            default:
                K.p_2 composer6 = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SeriesViewModel seriesViewModel6 = this.viewModel;
                boolean enabled6 = this.enabled;
                MediaSourceHolder mediaSourceHolder6 = this.mediaSourceHolder;
                Y3.c_2 function116 = this.valueCallback;
                Y3.a_2 function016 = this.firstAction;
                Y3.c_2 function117 = this.secondValueCallback;
                Y3.c_2 function118 = this.thirdValueCallback;
                Y3.a_2 function017 = this.secondAction;
                Y3.a_2 function018 = this.thirdAction;
                int changed6 = K.d_2.c0(this.changedFlags | 1);
                int i6 = this.defaultFlags;
                SeriesScreensKt.SeriesScreen(seriesViewModel6, enabled6, mediaSourceHolder6, function116, function016, function117, function118, function017, function018, composer6, changed6, i6);
                return L3.z_2.a;
        }
    }
}
