package q

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Drag detection handing the app's handlers a boxed start offset, a p0.r_2 change and the drag amount. */
object K_2 {
    /** detectHorizontalDragGestures(onDragStart, onHorizontalDrag). */
    @JvmStatic
    suspend fun e(scope: PointerInputScope, onDragStart: Function1<Any?, Any?>, onDrag: Function2<Any?, Any?, Any?>) =
        scope.detectHorizontalDragGestures(
            onDragStart = { onDragStart.invoke(it) },
            onHorizontalDrag = { change, amount -> onDrag.invoke(p0.r_2(change), amount) },
        )

    /** detectVerticalDragGestures(onDragStart, onVerticalDrag). */
    @JvmStatic
    suspend fun g(scope: PointerInputScope, onDragStart: Function1<Any?, Any?>, onDrag: Function2<Any?, Any?, Any?>) =
        scope.detectVerticalDragGestures(
            onDragStart = { onDragStart.invoke(it) },
            onVerticalDrag = { change, amount -> onDrag.invoke(p0.r_2(change), amount) },
        )
}
