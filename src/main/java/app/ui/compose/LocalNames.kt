package app.ui.compose

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle

// Library names the composable bodies of this package use for real types.

/** A remembered slot's value: Composer.Empty or anything remembered. */
internal typealias X_2 = Any

internal typealias FillElement = Modifier

internal typealias Y0 = ProvidableCompositionLocal<*>

internal object AndroidCompositionLocals_androidKt {
    val a get() = LocalConfiguration
    val b get() = LocalContext
}

/** The animated value of an animation state. */
internal val <T> State<T>.i: State<T> get() = this

// Typography's styles in declaration order.
internal val Typography.a: TextStyle get() = displayLarge
internal val Typography.b: TextStyle get() = displayMedium
internal val Typography.c: TextStyle get() = displaySmall
internal val Typography.d: TextStyle get() = headlineLarge
internal val Typography.e: TextStyle get() = headlineMedium
internal val Typography.f: TextStyle get() = headlineSmall
internal val Typography.g: TextStyle get() = titleLarge
internal val Typography.h: TextStyle get() = titleMedium
internal val Typography.i: TextStyle get() = titleSmall
internal val Typography.j: TextStyle get() = bodyLarge
internal val Typography.k: TextStyle get() = bodyMedium
internal val Typography.l: TextStyle get() = bodySmall
internal val Typography.m: TextStyle get() = labelLarge
internal val Typography.n: TextStyle get() = labelMedium
internal val Typography.o: TextStyle get() = labelSmall

// The search view model's flows as the search screen reads them: the query, the caret, the results.
internal val app.channels4.SearchViewModel.d get() = results
internal val app.channels4.SearchViewModel.e get() = suggestions
internal val app.channels4.SearchViewModel.g get() = state

// The device record's fields the status screen reads.
internal val app.activation.Device.d: String? get() = licenceEnds
internal val app.activation.Device.k: Boolean get() = blocked
internal val app.activation.Device.l: Boolean get() = upgradeRequired
internal val app.activation.Device.n: Boolean get() = trialLimit

internal val TextStyle.a: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()

/** The font size in its packed form: the unit type in bits 32-39, the value's float bits below. */
internal val androidx.compose.ui.text.SpanStyle.b: Long
    get() {
        val type = when (fontSize.type) {
            androidx.compose.ui.unit.TextUnitType.Sp -> 1L shl 32
            androidx.compose.ui.unit.TextUnitType.Em -> 2L shl 32
            else -> 0L
        }
        return type or (fontSize.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
