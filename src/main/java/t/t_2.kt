package t

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** A BoxWithConstraints scope's bounds in dp: a the height, b the width. */
class t_2(private val scope: BoxWithConstraintsScope) {
    fun a(): Float = scope.maxHeight.value

    fun b(): Float = scope.maxWidth.value
}
