/*
 * Two extra names for Compose's FocusRequester, usable wherever it is.
 */
package b0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
typealias ActionBlock = androidx.compose.ui.focus.FocusRequester
