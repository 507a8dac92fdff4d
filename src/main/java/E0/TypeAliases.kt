/*
 * Gives Compose's TextStyle the name J_2 for code that refers to it.
 */
package E0

typealias J_2 = androidx.compose.ui.text.TextStyle
