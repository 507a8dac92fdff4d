package G1;

import androidx.room.util.TableInfo;

/** A column of the schema check, built in the order the generated code lists its fields. */
public final class a_2 {
    final TableInfo.Column column;

    public a_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
