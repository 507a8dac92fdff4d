/*
 * Draws one full-width row of the settings screen: a bold title over an optional smaller hint, on
 * a rounded card in the surface colour. The row tracks whether it or anything inside it has focus,
 * and then draws a white two-dp outline. Otherwise the outline is transparent, so the row keeps
 * its size. Arrow keys become focus moves through the current focus manager, and a click runs the
 * given callback.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composable.composeWith

/** A settings row: a title, an optional hint under it; the whole row is focusable and clickable. */
object SettingsRowKt {
    @JvmStatic
    fun SettingsRow(label: String, hint: String, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) {
            // Kept across recompositions; only the focus callback below writes it, and it picks
            // the outline colour.
            var focused by remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current
            // The border and the background share this shape, so the outline follows the card's
            // ten-dp corners.
            val shape = RoundedCornerShape(10.dp)
            Column(
                modifier
                    .fillMaxWidth()
                    .onFocusChanged { focused = it.hasFocus }
                    // The settings screen keeps every D-pad key it gets, so a row moves focus itself.
                    .onKeyEvent { event ->
                        val direction = when (event.key) {
                            Key.DirectionUp -> FocusDirection.Up
                            Key.DirectionDown -> FocusDirection.Down
                            Key.DirectionLeft -> FocusDirection.Left
                            Key.DirectionRight -> FocusDirection.Right
                            else -> null
                        }
                        // The key is consumed only when it is an arrow, on key-down, and the move
                        // succeeds. Key-up, other keys, or a move with no target return false and
                        // pass on. For example, Down on the last row finds nothing, so the parent
                        // gets the key.
                        direction != null && event.type == KeyEventType.KeyDown && focusManager.moveFocus(direction)
                    }
                    .border(2.dp, if (focused) Color.White else Color.Transparent, shape)
                    .background(MaterialTheme.colorScheme.surfaceVariant, shape)
                    .clickable { onClick.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(label, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
                // With an empty hint only the title is drawn, so the row is shorter.
                if (hint.isNotEmpty()) {
                    Text(hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
}
