package app.channels2;

import androidx.compose.runtime.Composer;

/** The update notice of the search bar, as its restart lambda recomposes it. */
public final class ScreenComposables {
    private ScreenComposables() {}

    public static void screen(int changed, Composer composer) {
        SearchBarKt.SearchStatus(changed, composer);
    }
}
