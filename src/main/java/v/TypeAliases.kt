/*
 * Short names for the lazy grid state type and the fixed-column grid cells type.
 */
package v

typealias v_2 = androidx.compose.foundation.lazy.grid.LazyGridState
typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
