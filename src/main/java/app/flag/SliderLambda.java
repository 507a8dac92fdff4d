/*
 * Replays one posterCard call with the captured title, subtitle, progress, click and long-click
 * callbacks, rating and modifier. rating is passed on as the boxed Float it was captured as, along
 * with recomputed changed flags and the captured defaults mask.
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

public final class SliderLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final float progress;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final Float rating;

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

    public SliderLambda(String title, String subtitle, float progress, Function0 onClick, Function0 onLongClick, Float rating, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.rating = rating;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask is adjusted; a captured mask of 4 reaches updateChangedFlags as 5.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        PosterComposablesKt.posterCard(this.title, this.subtitle, this.progress, this.onClick, this.onLongClick, this.rating, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
