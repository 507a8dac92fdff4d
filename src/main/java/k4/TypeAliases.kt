/*
 * Gives kotlinx.coroutines.CoroutineScope two more names here; both aliases denote the same type.
 */
package k4

typealias B_2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
