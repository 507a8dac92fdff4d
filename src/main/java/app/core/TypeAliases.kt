/*
 * A Kotlin alias for Compose's focus requester, so code can use the short name.
 */
package app.core

typealias ActionBlock = androidx.compose.ui.focus.FocusRequester
