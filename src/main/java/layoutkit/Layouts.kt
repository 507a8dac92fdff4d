/*
 * Declares marker interfaces over Compose's MeasurePolicy, Arrangement and PaddingValues, plus
 * classes and constants that satisfy them by delegating to foundation values. A value gains a
 * layoutkit type without any change in behaviour, because each call goes straight to the wrapped
 * value.
 */
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** A column's measure policy. */
interface VerticalMeasurePolicy : MeasurePolicy

/** A row's measure policy. */
interface ColumnMeasurePolicy : MeasurePolicy

/** Arrangement.Horizontal. */
interface HorizontalArrangement : Arrangement.Horizontal

/** Arrangement.spacedBy(spacing.dp). */
class SpacedArrangement(spacing: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(spacing.dp)

/** Arrangement constants. */
object Arrangements {
    /**
     * Unlike start, top is the foundation's Top itself, typed only as Arrangement.Vertical.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: HorizontalArrangement = object : HorizontalArrangement, Arrangement.Horizontal by Arrangement.Start {}
}

/** PaddingValues. */
interface PaddingValues : RealPaddingValues

/**
 * Gives any PaddingValues the layoutkit type; every padding query is answered by values.
 */
class Paddings(values: RealPaddingValues) : PaddingValues, RealPaddingValues by values
