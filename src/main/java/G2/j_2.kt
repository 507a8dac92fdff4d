package G2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Keeps whether the search results hold focus (kind 13). */
class j_2(private val state: MutableState<Any?>, private val kind: Int) : Y3.c_2 {
    override fun invoke(p1: Any?): Any? {
        state.value = (p1 as FocusState).hasFocus
        return Unit
    }
}
