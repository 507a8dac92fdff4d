package components

import androidx.compose.runtime.Composable

/** Shows [content] only while [visible] is true. */
@Composable
fun ConditionalContainer(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) content()
}
