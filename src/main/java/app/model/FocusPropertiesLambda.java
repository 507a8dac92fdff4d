/*
 * Sets a stored FocusRequester as the left or right navigation target of a focusable, chosen by
 * kind. Kind 2 sets the right neighbour, and kinds 0, 1 and any other value set the left one.
 */
package app.model;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
public final class FocusPropertiesLambda implements Y3.c_2 {

    public final int kind;
    public final FocusRequester block;

    public FocusPropertiesLambda(FocusRequester block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object focusProperties) {
        int kind = this.kind;
        FocusProperties properties = (FocusProperties) focusProperties;
        switch (kind) {
            case 0:
                Z3.k_2.e("$this$focusProperties", properties);
                properties.setLeft(this.block);
                return L3.z_2.a;
            case 1:
                Z3.k_2.e("$this$focusProperties", properties);
                properties.setLeft(this.block);
                return L3.z_2.a;
            case 2:
                Z3.k_2.e("$this$focusProperties", properties);
                properties.setRight(this.block);
                return L3.z_2.a;
            default:
                Z3.k_2.e("$this$focusProperties", properties);
                properties.setLeft(this.block);
                return L3.z_2.a;
        }
    }
}
