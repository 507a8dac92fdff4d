package app.flag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

/**
 * Country data and resource ID mapping for speech-to-flag detection.
 */
public abstract class CountryFlags {
    /**
     * Lists of country name aliases, each paired with a flag resource ID.
     * Aliases are matched as substrings in list order, so the first entry
     * with a matching alias wins.
     */
    public static final List countryEntries;
    /** Short country codes mapped to flag resource IDs. */
    public static final Object flagResIdsByCode;
    /**
     * Keys are the names exactly as passed, so "France" and "france" are separate entries. Nothing
     * here removes entries, so the map holds one entry per distinct name looked up.
     */
    public static final ConcurrentHashMap cache;
    /**
     * This is applied after lowercasing, so only a to z count as letters. Digits, spaces and
     * accented letters all split tokens: "bein sports 1 fr" gives "bein", "sports" and "fr".
     */
    public static final h4.l_2 nonLetterRegex;

    static {
        // List order decides between countries when aliases from different entries match the same
        // name. Moving an entry can change which flag is returned.
        countryEntries = M3.o_2.c0(new L3.i_2[]{
                new L3.i_2(M3.o_2.c0(new String[]{"algeria", "algerie", "alg\u00e9rie", "algerian", "algerien"}), 2131099757),
                new L3.i_2(M3.o_2.c0(new String[]{"morocco", "maroc", "moroccan", "marocain"}), 2131099772),
                new L3.i_2(M3.o_2.c0(new String[]{"tunisia", "tunisie", "tunisian", "tunisien"}), 2131099787),
                new L3.i_2(M3.o_2.c0(new String[]{"france", "french", "francais", "fran\u00e7ais", "francaise"}), 2131099762),
                new L3.i_2(M3.o_2.c0(new String[]{"united kingdom", "british", "england", "angleterre", "royaume uni", "uk "}), 2131099759),
                new L3.i_2(M3.o_2.c0(new String[]{"united states", "america", "american", "etats unis"}), 2131099790),
                new L3.i_2(M3.o_2.c0(new String[]{"germany", "german", "deutschland", "allemagne", "allemand"}), 2131099755),
                new L3.i_2(M3.o_2.c0(new String[]{"spain", "spanish", "espana", "espa\u00f1a", "espagne", "espagnol"}), 2131099760),
                new L3.i_2(M3.o_2.c0(new String[]{"italy", "italian", "italia", "italie", "italien"}), 2131099767),
                new L3.i_2(M3.o_2.c0(new String[]{"russia", "russian", "russie", "russe"}), 2131099782),
                new L3.i_2(M3.o_2.c0(new String[]{"turkey", "turkish", "turquie", "turkiye", "t\u00fcrkiye"}), 2131099788),
                new L3.i_2(M3.o_2.c0(new String[]{"egypt", "egypte", "egyptian", "\u00e9gypte"}), 2131099758),
                new L3.i_2(M3.o_2.c0(new String[]{"saudi", "arabia", "arabie", "saoudite", "ksa"}), 2131099783),
                new L3.i_2(M3.o_2.c0(new String[]{"qatar", "qatari"}), 2131099780),
                new L3.i_2(M3.o_2.c0(new String[]{"portugal", "portuguese", "portugais"}), 2131099779),
                new L3.i_2(M3.o_2.c0(new String[]{"netherlands", "holland", "dutch", "pays bas", "nederland"}), 2131099774),
                new L3.i_2(M3.o_2.c0(new String[]{"belgium", "belgique", "belgian", "belge"}), 2131099752),
                new L3.i_2(M3.o_2.c0(new String[]{"switzerland", "suisse", "swiss", "schweiz"}), 2131099754),
                new L3.i_2(M3.o_2.c0(new String[]{"greece", "greek", "grece", "gr\u00e8ce"}), 2131099763),
                new L3.i_2(M3.o_2.c0(new String[]{"poland", "polish", "pologne"}), 2131099777),
                new L3.i_2(M3.o_2.c0(new String[]{"romania", "romanian", "roumanie"}), 2131099781),
                new L3.i_2(M3.o_2.c0(new String[]{"emirates", "emirats", "\u00e9mirats", "dubai", "duba\u00ef", "abu dhabi"}), 2131099750),
                new L3.i_2(M3.o_2.c0(new String[]{"jordan", "jordanie", "jordanian"}), 2131099768),
                new L3.i_2(M3.o_2.c0(new String[]{"palestine", "palestinian", "gaza"}), 2131099778),
                new L3.i_2(M3.o_2.c0(new String[]{"sudan", "soudan"}), 2131099784),
                new L3.i_2(M3.o_2.c0(new String[]{"yemen", "yemen", "y\u00e9men"}), 2131099791),
                new L3.i_2(M3.o_2.c0(new String[]{"syria", "syrie", "syrian"}), 2131099786),
                new L3.i_2(M3.o_2.c0(new String[]{"libya", "libye", "libyan"}), 2131099771),
                new L3.i_2(M3.o_2.c0(new String[]{"kuwait", "koweit", "kowe\u00eft"}), 2131099770),
                new L3.i_2(M3.o_2.c0(new String[]{"austria", "autriche", "osterreich", "\u00f6sterreich"}), 2131099751),
                new L3.i_2(M3.o_2.c0(new String[]{"hungary", "hongrie", "magyar"}), 2131099764),
                new L3.i_2(M3.o_2.c0(new String[]{"bulgaria", "bulgarie"}), 2131099753),
                new L3.i_2(M3.o_2.c0(new String[]{"india", "inde", "indian", "hindi"}), 2131099766),
                new L3.i_2(M3.o_2.c0(new String[]{"ireland", "irlande", "irish"}), 2131099765),
                new L3.i_2(M3.o_2.c0(new String[]{"nigeria", "nigerian"}), 2131099773),
                new L3.i_2(M3.o_2.c0(new String[]{"ukraine", "ukrainian", "ukrainien"}), 2131099789),
                new L3.i_2(M3.o_2.c0(new String[]{"sweden", "suede", "su\u00e8de", "swedish"}), 2131099785),
                new L3.i_2(M3.o_2.c0(new String[]{"norway", "norvege", "norv\u00e8ge", "norwegian"}), 2131099775),
                new L3.i_2(M3.o_2.c0(new String[]{"denmark", "danemark", "danish"}), 2131099756),
                new L3.i_2(M3.o_2.c0(new String[]{"finland", "finlande", "finnish"}), 2131099761),
                new L3.i_2(M3.o_2.c0(new String[]{"japan", "japon", "japanese"}), 2131099769)
        });
        // Keys are lowercase and compared against whole tokens. Several codes can share one ID,
        // such as "uk", "gb" and "en".
        flagResIdsByCode = M3.B_2.R(new L3.i_2[]{
                new L3.i_2("dz", 2131099757),
                new L3.i_2("ma", 2131099772),
                new L3.i_2("tn", 2131099787),
                new L3.i_2("fr", 2131099762),
                new L3.i_2("uk", 2131099759),
                new L3.i_2("gb", 2131099759),
                new L3.i_2("en", 2131099759),
                new L3.i_2("us", 2131099790),
                new L3.i_2("usa", 2131099790),
                new L3.i_2("de", 2131099755),
                new L3.i_2("es", 2131099760),
                new L3.i_2("it", 2131099767),
                new L3.i_2("ru", 2131099782),
                new L3.i_2("tr", 2131099788),
                new L3.i_2("eg", 2131099758),
                new L3.i_2("sa", 2131099783),
                new L3.i_2("ksa", 2131099783),
                new L3.i_2("qa", 2131099780),
                new L3.i_2("pt", 2131099779),
                new L3.i_2("nl", 2131099774),
                new L3.i_2("be", 2131099752),
                new L3.i_2("ch", 2131099754),
                new L3.i_2("gr", 2131099763),
                new L3.i_2("pl", 2131099777),
                new L3.i_2("ro", 2131099781),
                new L3.i_2("ae", 2131099750),
                new L3.i_2("uae", 2131099750),
                new L3.i_2("jo", 2131099768),
                new L3.i_2("ps", 2131099778),
                new L3.i_2("pal", 2131099778),
                new L3.i_2("sd", 2131099784),
                new L3.i_2("ye", 2131099791),
                new L3.i_2("sy", 2131099786),
                new L3.i_2("ly", 2131099771),
                new L3.i_2("kw", 2131099770),
                new L3.i_2("at", 2131099751),
                new L3.i_2("hu", 2131099764),
                new L3.i_2("bg", 2131099753),
                new L3.i_2("in", 2131099766),
                new L3.i_2("ind", 2131099766),
                new L3.i_2("ie", 2131099765),
                new L3.i_2("ng", 2131099773),
                new L3.i_2("ua", 2131099789),
                new L3.i_2("se", 2131099785),
                new L3.i_2("no", 2131099775),
                new L3.i_2("dk", 2131099756),
                new L3.i_2("fi", 2131099761),
                new L3.i_2("jp", 2131099769)
        });
        cache = new ConcurrentHashMap<>();
        nonLetterRegex = new h4.l_2("[^a-z]+");
    }

    /**
     * Find the matching flag resource ID for a spoken name.
     * First tries a substring match against the alias lists, then falls back
     * to matching each letter-only token against the country codes. Returns a
     * default flag when nothing matches.
     *
     * Results are cached per name.
     */
    public static int findFlagResId(String name) {
        // ConcurrentHashMap rejects null keys, so a null name throws NullPointerException here.
        Object cached = cache.get(name);
        if (cached == null) {
            // Locale.ROOT keeps the result independent of the device locale. Under a Turkish
            // locale "ITALY" would lowercase with a dotless i and miss "italy".
            String lower = name.toLowerCase(Locale.ROOT);
            int resId = 0;
            boolean found = false;
            Iterator entries = countryEntries.iterator();
            // The loop stops at the first entry that has a matching alias; later entries are not
            // checked.
            while (!found && entries.hasNext()) {
                L3.i_2 entry = (L3.i_2) entries.next();
                List aliases = (List) entry.g;
                int entryResId = ((Number) entry.h).intValue();
                for (Object alias : aliases) {
                    if (h4.m_2.j0(lower, (String) alias, false)) {
                        resId = entryResId;
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                // Split into letter-only tokens and look each one up as a country code
                Matcher matcher = nonLetterRegex.g.matcher(lower);
                List<String> tokens = new ArrayList<>();
                // Leading or trailing separators produce empty tokens, which are skipped below.
                int start = 0;
                while (matcher.find()) {
                    tokens.add(lower.substring(start, matcher.start()));
                    start = matcher.end();
                }
                tokens.add(lower.substring(start));
                // This default is kept when no token is a known code.
                resId = 2131099776;
                // The first token in text order that is a code wins, so "es fr" gives the "es"
                // flag.
                for (String token : tokens) {
                    if (token.length() == 0) {
                        continue;
                    }
                    Integer codeResId = (Integer) ((Map) flagResIdsByCode).get(token);
                    if (codeResId != null) {
                        resId = codeResId;
                        break;
                    }
                }
            }
            // Lookups are not locked, so two threads can compute the same name at once.
            // putIfAbsent keeps whichever value was stored first, and both callers return that
            // value.
            cached = resId;
            Object previous = cache.putIfAbsent(name, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return ((Number) cached).intValue();
    }
}
