package action

typealias ActionBlock = androidx.compose.ui.focus.FocusRequester
