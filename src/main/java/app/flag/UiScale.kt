package app.flag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** The screen scale factors of the current screen. */
@Suppress("UNCHECKED_CAST")
val LocalScreenScale: CompositionLocal<ScreenScaleFactors>
    get() = LocalIconSizeKt.localIconSize as CompositionLocal<ScreenScaleFactors>

@Composable
@ReadOnlyComposable
fun currentIconSize(): ScreenScaleFactors = LocalScreenScale.current

/** The same factors under the name the settings screens use. */
@Composable
@ReadOnlyComposable
fun currentUiScale(): ScreenScaleFactors = LocalScreenScale.current

/** A size for tall, medium and short screens. */
fun ScreenScaleFactors.sizeFor(tall: Float, medium: Float, short: Float): Float = interpolate(tall, medium, short)

/** A size scaled by the base scale. */
fun ScreenScaleFactors.scaled(size: Float): Float = scaleByFactor(size)

/** A width scaled with the screen, capped at [widthFactor] of the screen width and at least [minWidth]. */
fun ScreenScaleFactors.iconSize(size: Int, widthFactor: Float, minWidth: Int): Float =
    coerceSize(size.toFloat(), widthFactor, minWidth.toFloat())

/** The device profile: how the user steers (remote or touch) and how large the window is. */
@Suppress("UNCHECKED_CAST")
val LocalUiMode: CompositionLocal<DeviceProfile>
    get() = InputDetector.inputLocal as CompositionLocal<DeviceProfile>

/** A remote control or keyboard moves focus; touch screens tap instead. */
fun DeviceProfile.usesDpad(): Boolean = !isTouch

// The key sizes as the keyboard reads them.
val KeyMetrics.keySize: Float get() = key
val KeyMetrics.spacing: Float get() = gap
val KeyMetrics.controlWidth: Float get() = wide
val KeyMetrics.caretWidth: Float get() = arrow

/** The current factors, for callers that hold a Composer by hand. */
fun currentUiScale(composer: androidx.compose.runtime.Composer): ScreenScaleFactors = LocalIconSizeKt.currentIconSize(composer)
