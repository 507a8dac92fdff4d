package panels

import androidx.activity.compose.BackHandler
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

    @JvmStatic @JvmOverloads
    fun screen(changed: Int, composer: Composer, onBack: () -> Unit = {}) = composeWith(composer) { SettingsPanel(onBack) }
}

@Composable
private fun SettingsPanel(onBack: () -> Unit) {
    val viewModel: SettingsViewModel = viewModel()
    // Back on a row is taken by the card's key handler; on the card's own box it reaches the activity.
    BackHandler(onBack = onBack)
    SettingsScreenKt.SettingsContent(viewModel, true, onBack, currentComposer, 0)
}
