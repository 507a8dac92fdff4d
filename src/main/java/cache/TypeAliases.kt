/*
 * Names Compose's LazyListState CacheStore, so code using that name holds a lazy list's scroll
 * state.
 */
package cache

typealias CacheStore = androidx.compose.foundation.lazy.LazyListState
