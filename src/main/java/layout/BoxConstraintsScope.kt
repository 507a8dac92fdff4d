package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** A BoxWithConstraints scope with its maximum size in dp. */
class BoxConstraintsScope(val scope: BoxWithConstraintsScope) {
    fun maxWidth(): Float = scope.maxWidth.value

    fun maxHeight(): Float = scope.maxHeight.value

    override fun equals(other: Any?): Boolean = other is BoxConstraintsScope && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
