package panels

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SettingsScreenKt
import app.settings.SettingsViewModel
import composable.composeWith

/** The Settings section: the selected playlist's card with the PIN, info and privacy rows. */
object PanelScreens {
    @JvmField val baseSize: Float = 0f

    @JvmStatic @JvmOverloads
    fun screen(changed: Int, composer: Composer, onBack: () -> Unit = {}, active: Boolean = true) =
        composeWith(composer) { SettingsPanel(onBack, active) }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SettingsPanel(onBack: () -> Unit, active: Boolean) {
    val viewModel: SettingsViewModel = viewModel()
    // Back on a row is taken by the card's key handler; on the card's own box it reaches the activity.
    BackHandler(onBack = onBack)
    // Left out of a row hands the focus back to the sidebar, as Back does.
    val toSidebar = Modifier.focusProperties {
        exit = { if (it == FocusDirection.Left) FocusRequester.Cancel.also { onBack() } else FocusRequester.Default }
    }
    // Each time the card turns active, the focus moves from its box into a row.
    Box(toSidebar.focusGroup()) { SettingsScreenKt.SettingsContent(viewModel, active, onBack, currentComposer, 0) }
}
