package panels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SettingsScreenKt
import app.settings.SettingsViewModel
import composable.composeWith

/** The Settings section: the selected playlist's card with the PIN, info and privacy rows. */
object PanelScreens {
    @JvmField val baseSize: Float = 0f

    @JvmStatic
    fun screen(changed: Int, composer: Composer) = composeWith(composer) { SettingsPanel() }
}

@Composable
private fun SettingsPanel() {
    val viewModel: SettingsViewModel = viewModel()
    SettingsScreenKt.SettingsContent(viewModel, true, {}, currentComposer, 0)
}
