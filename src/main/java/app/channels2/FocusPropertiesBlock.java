/*
 * Configures focus movement for a FocusProperties scope: rightward moves are always cancelled,
 * upward and downward moves are cancelled according to the two flags, and leftward moves go to
 * target when one is given.
 */
package app.channels2;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
public final class FocusPropertiesBlock implements Y3.c_2 {
 public final  boolean cancelForward;
 public final   boolean cancelBackward;
    public final FocusRequester target;

    public /* synthetic */ FocusPropertiesBlock(boolean cancelForward, boolean cancelBackward, FocusRequester target) {
        this.cancelForward = cancelForward;
        this.cancelBackward = cancelBackward;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {

        FocusProperties focusPropertiesScope = (FocusProperties) p0;
        Z3.k_2.e(
                "$this$focusProperties",
                focusPropertiesScope
        );
        // With (true, false, null), right and up are set to the cancel requester while down and
        // left keep whatever the scope already held.
        FocusRequester block = FocusRequester.Companion.getCancel();
        focusPropertiesScope.setRight(block);
        if (cancelForward) {
            focusPropertiesScope.setUp(block);
        }
        if (cancelBackward) {
            focusPropertiesScope.setDown(block);
        }
        FocusRequester target = this.target;
        if (target != null) {
            focusPropertiesScope.setLeft(target);
        }
        return L3.z_2.a;
    }
}
