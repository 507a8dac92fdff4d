/*
 * Gives Java code the ComposeUiNode companion that holds the node setters.
 */
package v0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    private k_2() {}

    public static final ComposeUiNode.Companion f = ComposeUiNode.Companion;
}
