/*
 * A Java entry point for the Settings section. It passes its arguments, including the composer and
 * changed flags, unchanged to PlaylistDetailsScreen.showPlaylistCard.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The Settings section: the selected playlist's card. */
public final class SettingsScreenKt {
    private SettingsScreenKt() {}

    public static void SettingsContent(SettingsViewModel viewModel, boolean isActive, Function0 onClick, Composer composer, int changed) {
        PlaylistDetailsScreen.showPlaylistCard(viewModel, isActive, onClick, composer, changed);
    }
}
