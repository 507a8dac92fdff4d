package t

// Layout policies and arrangements as the Kotlin sources name them.
typealias c0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias w_2 = androidx.compose.ui.layout.MeasurePolicy
typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
