package app.model;

/**
 * Ordinal lookup table used by switches over the app's enums.
 */
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$model$PlaylistFormat;

    static {
        // Entries hold the ordinal plus one, so 0 means no case. Each write sits in its own try,
        // so a NoSuchFieldError for one constant leaves only that slot at 0 instead of failing
        // class initialization.
        int[] formatOrdinals = new int[PlaylistFormat.values().length];
        try {
            formatOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlaylistFormat format = PlaylistFormat.M3U;
            formatOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlaylistFormat format = PlaylistFormat.M3U;
            formatOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized by SortOption.values().length. Slots 0 through 6 receive 1 through 7.
        int[] optionOrdinals = new int[SortOption.values().length];
        try {
            optionOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption option = SortOption.NAME;
            optionOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption option = SortOption.NAME;
            optionOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption option = SortOption.NAME;
            optionOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption option = SortOption.NAME;
            optionOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption option = SortOption.NAME;
            optionOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SortOption option = SortOption.NAME;
            optionOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$PlaylistFormat = optionOrdinals;
    }
}
