/*
 * Defines the six sections as enum constants, each pairing a filled Material icon with the string
 * resource of its title. The declaration order is the order that values() and entries return, so
 * moving a constant moves it for everything that iterates them. The sidebar actions in this
 * package, such as ItemFocusAction and ItemSelectAction, carry a chosen constant and hand it on.
 */
package app.channels2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.telrevo.iptvqueen.R;

import java.util.Arrays;

import enums.EntryList;

/**
 * The app's sections, in sidebar order. The sidebar shows each with its icon and title.
 */
public enum InsertVodBatch {
    LIVE(HomeKt.getHome(Icons.Filled.INSTANCE), R.string.section_live),
    FAVORITES(FavoriteKt.getFavorite(Icons.Filled.INSTANCE), R.string.section_favorites),
    MOVIES(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), R.string.section_movies),
    SERIES(ListKt.getList(Icons.Filled.INSTANCE), R.string.section_series),
    PLAYLISTS(MenuKt.getMenu(Icons.Filled.INSTANCE), R.string.section_playlists),
    SETTINGS(SettingsKt.getSettings(Icons.Filled.INSTANCE), R.string.settings_title);

    /**
     * Built once, when the enum class is initialised. values() gives a new array in declaration
     * order, and EntryList wraps the list made from it.
     */
    public static final EntryList<InsertVodBatch> entries = new EntryList<>(Arrays.asList(values()));

    public final ImageVector icon;
    public final int titleRes;

    InsertVodBatch(ImageVector icon, int titleRes) {
        this.icon = icon;
        this.titleRes = titleRes;
    }
}
