/*
 * Supplies the update dialog's content as a Compose function of a composer and changed flags.
 * UpdateDialogContent either skips its group or composes UpdateDialogBody through composeWith,
 * reading the current update state each time. UpdateDialogBody draws a rounded surface box, binds
 * the dialog's focus requester to that box, and places the update button inside it with a launcher
 * remembered per context.
 */
package app.channels2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import composable.composeWith
import update.UpdateState

/**
 * Body of the update dialog: the update button for the current state (its label carries the
 * version). focus reaches the button, so the dialog opens with it focused.
 */
class UpdateDialogContent(
    private val version: String,
    private val focus: FocusRequester,
    private val context: Context,
    private val updateState: State<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the lowest two bits of changed equal 2, the arguments are unchanged. Together with
        // a composer that can skip, the whole group is skipped and the earlier output stays on
        // screen.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // updateState is read on every pass, so a new state recomposes the button. A value that is
        // not an UpdateState throws ClassCastException.
        composeWith(composer) { UpdateDialogBody(focus, context, updateState.value as UpdateState) }
    }
}

@Composable
private fun UpdateDialogBody(focus: FocusRequester, context: Context, state: UpdateState) {
    // remember(context) keeps one SettingsIntentLauncher per context, so recompositions hand
    // updateButton the same callback.
    val onUpdate = remember(context) { SettingsIntentLauncher(context, 1) }
    // The clip comes before the background, so the surface fills only the rounded shape. The
    // padding lies inside it, and focusRequester ties the dialog's focus to this box.
    Box(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color(AppColors.surface.toULong()))
            .padding(24.dp)
            .focusRequester(focus),
    ) {
        SettingsComponentsKt.updateButton(state, onUpdate, currentComposer, 0)
    }
}
