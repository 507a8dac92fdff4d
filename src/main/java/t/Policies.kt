package t

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy. */
interface w_2 : MeasurePolicy
