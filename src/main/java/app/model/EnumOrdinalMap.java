/*
 * Builds an int table at class load, indexed by PlaylistType position, in which each of the first
 * three entries holds its index plus one, and exposes it as $SwitchMap$app$model$PlaylistFormat. A
 * second table, sized by PlaylistField, is filled the same way for seven positions in the same
 * static block.
 */
package app.model;

/**
 * Ordinal lookup table used by switches over the app's enums.
 */
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$model$PlaylistFormat;

    static {
        // The size follows the enum's constant count, and positions that are not written stay 0.
        int[] formatOrdinals = new int[F2.PlaylistType.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError for one constant does not
        // stop the remaining entries.
        try {
            formatOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistType format = F2.PlaylistType.M3U;
            formatOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistType format = F2.PlaylistType.M3U;
            formatOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Entries 0 through 6 receive the values 1 through 7.
        int[] optionOrdinals = new int[F2.PlaylistField.values().length];
        try {
            optionOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistField option = F2.PlaylistField.NAME;
            optionOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistField option = F2.PlaylistField.NAME;
            optionOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistField option = F2.PlaylistField.NAME;
            optionOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistField option = F2.PlaylistField.NAME;
            optionOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistField option = F2.PlaylistField.NAME;
            optionOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            F2.PlaylistField option = F2.PlaylistField.NAME;
            optionOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$PlaylistFormat = formatOrdinals;
    }
}
