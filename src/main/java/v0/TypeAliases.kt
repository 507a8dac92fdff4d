package v0

// The node factory and the node setters of ComposeUiNode.Companion.
typealias i_2 = () -> Any?
typealias h_2 = (Any?, Any?) -> Any?
