/*
 * Assigns the focus links for one keypad key from its kind and side. It uses explicit requesters
 * where they are given and otherwise asks PinScreenKt.keyAt for a neighbour, passing right and
 * items. Kind 0 and kind 2 get a horizontal link, and side 0 and side 2 get vertical ones.
 */
package app.ui.settings;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import L3.z_2;

import java.util.List;

public final class FocusOrderBinder implements Y3.c_2 {
    public final int kind;
    public final int side;
    public final FocusRequester up;
    public final FocusRequester down;
    public final FocusRequester left;
    public final FocusRequester right;
    public final List items;

    public FocusOrderBinder(int kind, int side, FocusRequester up, FocusRequester down, FocusRequester left, FocusRequester right, List items) {
        this.kind = kind;
        this.side = side;
        this.up = up;
        this.down = down;
        this.left = left;
        this.right = right;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        FocusProperties focusProperties = (FocusProperties) value;
        Z3.k_2.e("$this$focusProperties", focusProperties);
        final int kind = this.kind;
        final int side = this.side;
        final FocusRequester left = this.left;
        final FocusRequester down = this.down;
        final FocusRequester right = this.right;
        final List items = this.items;
        if (kind == 0) {
            focusProperties.setLeft(PinScreenKt.keyAt(side, 2, right, items));
        }
        if (kind == 2) {
            focusProperties.setRight(PinScreenKt.keyAt(side, 0, right, items));
        }
        final FocusRequester up = this.up;
        // An explicit requester wins; otherwise the target depends on the key's column.
        if (side == 0) {
            // Example with up null and side 0: kind 0 calls keyAt(2, 0, right, items), kind 1
            // takes down, and any other kind, such as 2 or 3, takes left.
            focusProperties.setUp(up == null ? (kind != 0 ? (kind != 1 ? left : down) : PinScreenKt.keyAt(2, 0, right, items)) : up);
        }
        // Only kind 0 on side 2 gets a down link: the up field when it is set, otherwise keyAt(0,
        // 0, right, items). Kind 1 never gets a horizontal link.
        if (side == 2 && kind == 0) {
            focusProperties.setDown(up == null ? PinScreenKt.keyAt(0, 0, right, items) : up);
        }
        return z_2.a;
    }
}
