/*
 * Holds two constants built once at class load: a case-insensitive matcher for the text "bein" and
 * a set of 14 flag resource IDs.
 */
package app.flag;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Case-insensitive "bein" pattern and a set of flag resource IDs.
 */
public abstract class BeinSportsFlags {
    public static final h4.l_2 beinPattern;
    public static final Set gulfFlagIds;

    static {
        Pattern pattern = Pattern.compile("bein", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        beinPattern = new h4.l_2(pattern);
        // All 14 IDs also appear in CountryFlags.countryEntries, from the Algeria entry through
        // the Kuwait entry.
        gulfFlagIds = M3.E.L(new Integer[]{2131099757, 2131099772, 2131099787, 2131099758, 2131099783, 2131099780,
                2131099750, 2131099768, 2131099778, 2131099784, 2131099791, 2131099786, 2131099771, 2131099770});
    }
}
