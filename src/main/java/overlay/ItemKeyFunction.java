/*
 * Maps a list index to the key the caller's key function gives for that index and the item stored
 * there.
 */
package overlay;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The item key of itemsIndexed: key(index, items[index]). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ItemKeyFunction implements Function1<Object, Object> {
    private final Function2 key;
    private final List items;

    public ItemKeyFunction(Function2 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The index must be a Number inside the list's bounds; index 2 yields key(2,
        // items.get(2)), while an index past the end makes items.get throw.
        int i = ((Number) index).intValue();
        return key.invoke(i, items.get(i));
    }
}
