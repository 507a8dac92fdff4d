/*
 * Deferred call to a list composable. g receives a Composer, forwards the stored items, value
 * callback and action, and returns L3.z_2.a. Kind 0 draws SeriesScreensKt.EpisodesSection and any
 * other kind draws VodScreensKt.resultsSection.
 */
package app.series;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vod.VodScreensKt;
import java.util.List;

public final class SeriesListFunction implements Y3.e_2 {
    public final int kind;
    public final List items;
    public final Function1 valueCallback;
    public final Function0 action;
    /**
     * Forwarded with the lowest bit set; unlike the other deferred-call classes here, no separate
     * default flags are kept.
     */
    public final int changedFlags;

    public SeriesListFunction(List items, Function1 valueCallback, Function0 action, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.valueCallback = valueCallback;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                List list = this.items;
                Function1 function1 = this.valueCallback;
                Function0 function0 = this.action;
                // The second argument of g is unboxed but its value is not used.
                int changed = K.d_2.c0(this.changedFlags | 1);
                SeriesScreensKt.EpisodesSection(list, function1, function0, composer, changed);
                return L3.z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                List list2 = this.items;
                Function1 function12 = this.valueCallback;
                Function0 function02 = this.action;
                int changed2 = K.d_2.c0(this.changedFlags | 1);
                // Same argument order as the episodes branch, so the callback and action must keep
                // matching resultsSection's parameters.
                VodScreensKt.resultsSection(list2, function12, function02, composer2, changed2);
                return L3.z_2.a;
        }
    }
}
