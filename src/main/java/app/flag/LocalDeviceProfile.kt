package app.flag

import androidx.compose.runtime.ProvidableCompositionLocal

/** The device profile local (see InputDetector.inputLocal). */
@JvmField
val LocalDeviceProfile: ProvidableCompositionLocal<*> = InputDetector.inputLocal

fun getLocalDeviceProfile(): ProvidableCompositionLocal<*> = InputDetector.inputLocal
