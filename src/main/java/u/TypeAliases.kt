/*
 * Two more names for the same LazyListState type, so values pass freely between them.
 */
package u

typealias x_2 = androidx.compose.foundation.lazy.LazyListState
typealias CacheStore = androidx.compose.foundation.lazy.LazyListState
