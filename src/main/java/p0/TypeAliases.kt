/*
 * Gives PointerInputScope the shorter name D_2 for Kotlin code.
 */
package p0

typealias D_2 = androidx.compose.ui.input.pointer.PointerInputScope
