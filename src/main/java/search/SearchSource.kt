package search

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The text typed into a search field with the on-screen keyboard, and the caret within it. Keys
 * edit at the caret; the caret stays between 0 and the text length.
 */
open class SearchSource {
    @JvmField val queryText = MutableStateFlow("")
    @JvmField val caretState = MutableStateFlow(0)

    // The view models read the same two flows under these names.
    @JvmField val query = queryText
    @JvmField val state = caretState
    val queryFlow: MutableStateFlow<String> get() = queryText
    val resultFlow: MutableStateFlow<Int> get() = caretState

    fun append(text: String) {
        val current = queryText.value
        val caret = caretState.value.coerceIn(0, current.length)
        queryText.value = current.substring(0, caret) + text + current.substring(caret)
        caretState.value = caret + text.length
    }

    /** Replaces the whole text, as a voice result does, and puts the caret at its end. */
    fun setQuery(text: String) {
        queryText.value = text
        caretState.value = text.length
    }

    fun setText(text: String) = setQuery(text)

    fun backspace() {
        val current = queryText.value
        val caret = caretState.value.coerceIn(0, current.length)
        if (caret == 0) return
        queryText.value = current.substring(0, caret - 1) + current.substring(caret)
        caretState.value = caret - 1
    }

    fun clearQuery() {
        queryText.value = ""
        caretState.value = 0
    }

    fun caretLeft() {
        caretState.value = (caretState.value - 1).coerceAtLeast(0)
    }

    fun caretRight() {
        caretState.value = (caretState.value + 1).coerceAtMost(queryText.value.length)
    }

    fun reset() = clearQuery()

    fun m() = clearQuery()
}

/** The films screen's name for the same search text. */
class QueryState : SearchSource()
