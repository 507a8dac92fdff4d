package state

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
