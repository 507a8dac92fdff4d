/*
 * Holds parsed groups in insertion order, because LinkedHashMap keeps it, alongside the parsed
 * channels.
 */
package app.sync;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ParseResult {
    public final LinkedHashMap groups;
    public final ArrayList channels;

    public ParseResult(LinkedHashMap linkedHashMap, ArrayList arrayList) {
        this.groups = linkedHashMap;
        this.channels = arrayList;
    }
}
