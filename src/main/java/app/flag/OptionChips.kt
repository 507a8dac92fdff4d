package app.flag

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** The first option of a list: up leaves the list for [requester]. */
class FocusChangeCallback(private val requester: FocusRequester, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(properties: Any?) {
        (properties as FocusProperties).up = requester
    }
}

/** Picking an option hands it to the list's callback. */
class OptionClickCallback(private val onSelected: Function1<Any?, Any?>, private val kind: Int, private val option: Any?) :
    Function0<Unit> {
    override fun invoke() {
        onSelected.invoke(option)
    }
}
