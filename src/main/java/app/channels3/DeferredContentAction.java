/*
 * A call to one of two composables, captured with its arguments so it can run later with a
 * composer. Kind 0 treats payload as a List and onAction as a Function1 and calls
 * ChannelScreens.GroupList. Any other kind treats payload as a String and onAction as a Function0
 * and calls ValueUtils.SelectableItem. Both paths pass flag, onClick, modifier and a value derived
 * from changed.
 */
package app.channels3;

import java.util.List;

import J4.ValueUtils;
import K.Composables;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredContentAction implements Function2 {
    public final int kind;
    public final Object payload;
    public final Function onAction;
    public final Function0 onClick;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;

    /**
     * kind must match the types of payload and onAction, since the casts in invoke throw
     * ClassCastException otherwise.
     */
    public DeferredContentAction(Object payload, boolean flag, Function0 onClick, Function onAction, Modifier modifier, final int changed, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.onClick = onClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object composerTag) {
        switch (this.kind) {
            case 0:
                Composer groupComposer = (Composer) composer;
                ((Number) composerTag).intValue();
                // The low bit of changed is forced on before Composables.c0, so a captured 6
                // becomes 7 and 7 stays 7. The second argument above is unboxed and dropped, so it
                // must be a Number.
                int groupChanged = Composables.c0(changed | 1);
                List items = (List) payload;
                boolean itemsFlag = flag;
                Function0 itemsClick = onClick;
                Function1 itemsAction = (Function1) onAction;
                Modifier itemsModifier = modifier;
                ChannelScreens.GroupList(items, itemsFlag, itemsClick, itemsAction, itemsModifier, groupComposer, groupChanged);
                return Unit.INSTANCE;
            default:
                Composer itemComposer = (Composer) composer;
                ((Number) composerTag).intValue();
                int itemChanged = Composables.c0(changed | 1);
                ValueUtils.SelectableItem((String) payload, flag, onClick, (Function0) onAction, modifier, itemComposer, itemChanged);
                return Unit.INSTANCE;
        }
    }
}
