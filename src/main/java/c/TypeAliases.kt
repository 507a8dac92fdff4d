/*
 * Gives ComponentActivity the short alias m_2 for code that uses that name.
 */
package c

typealias m_2 = androidx.activity.ComponentActivity
