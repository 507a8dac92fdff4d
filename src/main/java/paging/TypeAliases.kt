/*
 * Gives LazyGridState the name PagePool.
 */
package paging

typealias PagePool = androidx.compose.foundation.lazy.grid.LazyGridState
