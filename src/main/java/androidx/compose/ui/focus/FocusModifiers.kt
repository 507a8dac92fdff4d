/*
 * Forwards focusRequester and onFocusChanged for callers holding raw function types; the focus
 * handler is cast to take a FocusState.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object FocusModifiers {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    @JvmStatic
    fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier =
        @Suppress("UNCHECKED_CAST")
        modifier.onFocusChanged { (onFocusChanged as Function1<FocusState, Any?>).invoke(it) }
}
