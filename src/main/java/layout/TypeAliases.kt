/*
 * Gives MeasurePolicy the short alias H_2 for code typed with it.
 */
package layout

typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
