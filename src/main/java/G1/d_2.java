/*
 * Wraps a Room TableInfo.Index built from a name, uniqueness, columns and sort orders.
 */
package G1;

import androidx.room.util.TableInfo;
import java.util.List;

/** An index of the schema check. */
public final class d_2 {
    final TableInfo.Index index;

    public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
        index = new TableInfo.Index(name, unique, columns, orders);
    }
}
