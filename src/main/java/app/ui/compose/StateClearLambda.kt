package app.ui.compose

import androidx.compose.runtime.MutableState

/** Clears a channel screen's state (the pinned or highlighted channel) when its dialog closes. */
class StateClearLambda(private val state: MutableState<Any?>, private val kind: Int) : Y3.a_2 {
    override fun a(): Any? {
        state.value = null
        return Unit
    }
}
