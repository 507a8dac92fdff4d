/*
 * Gives material3's Typography the short name z0_2 for Kotlin code.
 */
package H

typealias z0_2 = androidx.compose.material3.Typography
