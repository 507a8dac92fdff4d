/*
 * Describes a table from expected columns, foreign keys and indices, or from a live database.
 * Either way it compares the description through Room's TableInfo. The public constructor unwraps
 * the a_2 and d_2 wrappers into TableInfo's own types. equals, hashCode and toString all delegate
 * to the wrapped TableInfo.
 */
package G1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A table description of the schema check, compared through Room's TableInfo. */
public final class e_2 {
    private final TableInfo info;

    public e_2(String name, Map<String, a_2> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> cols = new HashMap<>();
        // Each map key stays as given, and only the wrapped Column is taken from each value.
        for (Map.Entry<String, a_2> e : columns.entrySet()) cols.put(e.getKey(), e.getValue().column);
        Set<TableInfo.Index> idx = new HashSet<>();
        for (d_2 i : indices) idx.add(i.index);
        info = new TableInfo(name, cols, foreignKeys, idx);
    }

    private e_2(TableInfo info) {
        this.info = info;
    }

    /**
     * Reads the table's current schema from db so it can be compared with an expected description.
     */
    public static e_2 a(SupportSQLiteDatabase db, String tableName) {
        return new e_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Two descriptions match only when both are e_2 and their TableInfo objects are equal.
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
