/*
 * Replays one PosterCaption call with the captured title, subtitle, progress and modifier whenever
 * it is invoked with a Composer. Unlike the badge and card replays it carries no defaults mask, so
 * PosterCaption gets only the composer and the recomputed changed flags after its four arguments.
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final float progress;

    public final Modifier modifier;

    public final int changed;

    public TextFieldLambda(String title, String subtitle, float progress, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 means even a captured mask of 0 reaches updateChangedFlags as 1.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        PosterComposablesKt.PosterCaption(this.title, this.subtitle, this.progress, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
