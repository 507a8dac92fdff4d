/*
 * Maps short names onto Compose runtime types. d0_2, X0_2 and z_2 fix the type argument to Any?,
 * while MutableState stays generic.
 */
package K

// The Compose runtime types as the Kotlin sources name them.
typealias p_2 = androidx.compose.runtime.Composer
typealias d0_2 = androidx.compose.runtime.MutableState<Any?>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias X0_2 = androidx.compose.runtime.State<Any?>
typealias h0_2 = androidx.compose.runtime.MutableIntState
typealias o0_2 = androidx.compose.runtime.CompositionLocalMap
typealias t0_2 = androidx.compose.runtime.ScopeUpdateScope
typealias z_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
