/*
 * Gives InfiniteTransition and a float State the short aliases J_2 and G_2.
 */
package n

typealias J_2 = androidx.compose.animation.core.InfiniteTransition
typealias G_2 = androidx.compose.runtime.State<Float>
