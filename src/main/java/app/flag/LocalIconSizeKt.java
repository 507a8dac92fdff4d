/*
 * Holds a static composition local of ScreenScaleFactors, whose default comes from
 * LazyDependencyProvider, and two size constants; current and currentIconSize read the value in
 * effect where they are called in the composition.
 */
package app.flag;

import app.epg.flow.LazyDependencyProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalIconSizeKt {

    public static final float iconSize = 48;

    /**
     * Static local: providing a new value recomposes the whole provided subtree instead of
     * tracking individual readers.
     */
    public static final StaticProvidableCompositionLocal localIconSize = new StaticProvidableCompositionLocal(new LazyDependencyProvider(5));

    public static final ScreenScaleFactors currentIconSize(Composer composer) {
        composer.startReplaceGroup(-164208890);
        ScreenScaleFactors screenScaleFactors = (ScreenScaleFactors) composer.consume(localIconSize);
        composer.endReplaceGroup();
        return screenScaleFactors;
    }

    /** The smallest side, in dp, of something to tap. */
    public static final float minTouchSize = 48;

    public static final ScreenScaleFactors current(Composer composer) {
        return currentIconSize(composer);
    }
}
