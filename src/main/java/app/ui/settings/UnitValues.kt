package app.ui.settings

import androidx.compose.ui.unit.IntSize

/** Values of boxed Compose units, as the Java lambdas receive them. */
object UnitValues {
    /** The width of a boxed IntSize. */
    @JvmStatic
    fun width(size: Any): Int = (size as IntSize).width
}
