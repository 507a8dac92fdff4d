/*
 * Lets code in this package name Compose's MutableState without importing it.
 */
package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
