package app.channels2;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Focus moves of a language flag: nothing lies left of the first flag, and Right on the last one
 * goes to the given action.
 */
public final class LanguageFocusProperties implements Y3.c_2 {
    public final boolean isFirst;
    public final boolean isLast;
    public final FocusRequester actionNode;

    public LanguageFocusProperties(boolean isFirst, boolean isLast, FocusRequester actionNode) {
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.actionNode = actionNode;
    }

    @Override
    public final Object invoke(Object value) {
        FocusProperties properties = (FocusProperties) value;
        if (this.isFirst) {
            properties.setLeft(FocusRequester.Companion.getCancel());
        }
        if (this.isLast) {
            properties.setRight(this.actionNode);
        }
        return L3.z_2.a;
    }
}
