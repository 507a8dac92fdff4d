/*
 * Resolves free text to a flag resource ID in up to three stages: an alias scan over
 * countryEntries, an exact lookup of letter-only tokens in flagResIdsByCode, and then a fixed
 * fallback ID. All tables are built once in the static initializer and are only read afterwards.
 * The one mutable piece is the shared cache, which findFlagResId fills so that each distinct input
 * string is normally resolved only once per process.
 */
package app.flag;

import kotlin.Pair;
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
     * Keyed by the exact string passed in, before lowercasing, so "France" and "france" occupy two
     * entries that hold the same Integer. ConcurrentHashMap rejects null keys, so a null name
     * throws NullPointerException at the first lookup.
     */
    public static final ConcurrentHashMap cache;
    /**
     * Applied to text that is already lowercased, so any run of characters outside a to z,
     * including digits, spaces, punctuation and accented letters such as é, separates tokens;
     * "fr-tv" splits into "fr" and "tv".
     */
    public static final h4.l_2 nonLetterRegex;

    static {
        // Entries are tested in order, not positions in the text, so an input containing both
        // "france" and "algerie" resolves to Algeria's ID 2131099757, because that entry is
        // checked before the France entry. The alias "uk " needs a following space, while a bare
        // trailing "uk" can still be caught by the code table.
        countryEntries = M3.o_2.c0(new Pair[]{
                new Pair(M3.o_2.c0(new String[]{"algeria", "algerie", "alg\u00e9rie", "algerian", "algerien"}), 2131099757),
                new Pair(M3.o_2.c0(new String[]{"morocco", "maroc", "moroccan", "marocain"}), 2131099772),
                new Pair(M3.o_2.c0(new String[]{"tunisia", "tunisie", "tunisian", "tunisien"}), 2131099787),
                new Pair(M3.o_2.c0(new String[]{"france", "french", "francais", "fran\u00e7ais", "francaise"}), 2131099762),
                new Pair(M3.o_2.c0(new String[]{"united kingdom", "british", "england", "angleterre", "royaume uni", "uk "}), 2131099759),
                new Pair(M3.o_2.c0(new String[]{"united states", "america", "american", "etats unis"}), 2131099790),
                new Pair(M3.o_2.c0(new String[]{"germany", "german", "deutschland", "allemagne", "allemand"}), 2131099755),
                new Pair(M3.o_2.c0(new String[]{"spain", "spanish", "espana", "espa\u00f1a", "espagne", "espagnol"}), 2131099760),
                new Pair(M3.o_2.c0(new String[]{"italy", "italian", "italia", "italie", "italien"}), 2131099767),
                new Pair(M3.o_2.c0(new String[]{"russia", "russian", "russie", "russe"}), 2131099782),
                new Pair(M3.o_2.c0(new String[]{"turkey", "turkish", "turquie", "turkiye", "t\u00fcrkiye"}), 2131099788),
                new Pair(M3.o_2.c0(new String[]{"egypt", "egypte", "egyptian", "\u00e9gypte"}), 2131099758),
                new Pair(M3.o_2.c0(new String[]{"saudi", "arabia", "arabie", "saoudite", "ksa"}), 2131099783),
                new Pair(M3.o_2.c0(new String[]{"qatar", "qatari"}), 2131099780),
                new Pair(M3.o_2.c0(new String[]{"portugal", "portuguese", "portugais"}), 2131099779),
                new Pair(M3.o_2.c0(new String[]{"netherlands", "holland", "dutch", "pays bas", "nederland"}), 2131099774),
                new Pair(M3.o_2.c0(new String[]{"belgium", "belgique", "belgian", "belge"}), 2131099752),
                new Pair(M3.o_2.c0(new String[]{"switzerland", "suisse", "swiss", "schweiz"}), 2131099754),
                new Pair(M3.o_2.c0(new String[]{"greece", "greek", "grece", "gr\u00e8ce"}), 2131099763),
                new Pair(M3.o_2.c0(new String[]{"poland", "polish", "pologne"}), 2131099777),
                new Pair(M3.o_2.c0(new String[]{"romania", "romanian", "roumanie"}), 2131099781),
                new Pair(M3.o_2.c0(new String[]{"emirates", "emirats", "\u00e9mirats", "dubai", "duba\u00ef", "abu dhabi"}), 2131099750),
                new Pair(M3.o_2.c0(new String[]{"jordan", "jordanie", "jordanian"}), 2131099768),
                new Pair(M3.o_2.c0(new String[]{"palestine", "palestinian", "gaza"}), 2131099778),
                new Pair(M3.o_2.c0(new String[]{"sudan", "soudan"}), 2131099784),
                new Pair(M3.o_2.c0(new String[]{"yemen", "yemen", "y\u00e9men"}), 2131099791),
                new Pair(M3.o_2.c0(new String[]{"syria", "syrie", "syrian"}), 2131099786),
                new Pair(M3.o_2.c0(new String[]{"libya", "libye", "libyan"}), 2131099771),
                new Pair(M3.o_2.c0(new String[]{"kuwait", "koweit", "kowe\u00eft"}), 2131099770),
                new Pair(M3.o_2.c0(new String[]{"austria", "autriche", "osterreich", "\u00f6sterreich"}), 2131099751),
                new Pair(M3.o_2.c0(new String[]{"hungary", "hongrie", "magyar"}), 2131099764),
                new Pair(M3.o_2.c0(new String[]{"bulgaria", "bulgarie"}), 2131099753),
                new Pair(M3.o_2.c0(new String[]{"india", "inde", "indian", "hindi"}), 2131099766),
                new Pair(M3.o_2.c0(new String[]{"ireland", "irlande", "irish"}), 2131099765),
                new Pair(M3.o_2.c0(new String[]{"nigeria", "nigerian"}), 2131099773),
                new Pair(M3.o_2.c0(new String[]{"ukraine", "ukrainian", "ukrainien"}), 2131099789),
                new Pair(M3.o_2.c0(new String[]{"sweden", "suede", "su\u00e8de", "swedish"}), 2131099785),
                new Pair(M3.o_2.c0(new String[]{"norway", "norvege", "norv\u00e8ge", "norwegian"}), 2131099775),
                new Pair(M3.o_2.c0(new String[]{"denmark", "danemark", "danish"}), 2131099756),
                new Pair(M3.o_2.c0(new String[]{"finland", "finlande", "finnish"}), 2131099761),
                new Pair(M3.o_2.c0(new String[]{"japan", "japon", "japanese"}), 2131099769)
        });
        // Declared as Object and cast to Map at the lookup. Keys are lowercase letters only,
        // matching the tokens that nonLetterRegex produces; several codes share one ID, e.g. "uk",
        // "gb" and "en" all map to 2131099759.
        flagResIdsByCode = M3.B_2.R(new Pair[]{
                new Pair("dz", 2131099757),
                new Pair("ma", 2131099772),
                new Pair("tn", 2131099787),
                new Pair("fr", 2131099762),
                new Pair("uk", 2131099759),
                new Pair("gb", 2131099759),
                new Pair("en", 2131099759),
                new Pair("us", 2131099790),
                new Pair("usa", 2131099790),
                new Pair("de", 2131099755),
                new Pair("es", 2131099760),
                new Pair("it", 2131099767),
                new Pair("ru", 2131099782),
                new Pair("tr", 2131099788),
                new Pair("eg", 2131099758),
                new Pair("sa", 2131099783),
                new Pair("ksa", 2131099783),
                new Pair("qa", 2131099780),
                new Pair("pt", 2131099779),
                new Pair("nl", 2131099774),
                new Pair("be", 2131099752),
                new Pair("ch", 2131099754),
                new Pair("gr", 2131099763),
                new Pair("pl", 2131099777),
                new Pair("ro", 2131099781),
                new Pair("ae", 2131099750),
                new Pair("uae", 2131099750),
                new Pair("jo", 2131099768),
                new Pair("ps", 2131099778),
                new Pair("pal", 2131099778),
                new Pair("sd", 2131099784),
                new Pair("ye", 2131099791),
                new Pair("sy", 2131099786),
                new Pair("ly", 2131099771),
                new Pair("kw", 2131099770),
                new Pair("at", 2131099751),
                new Pair("hu", 2131099764),
                new Pair("bg", 2131099753),
                new Pair("in", 2131099766),
                new Pair("ind", 2131099766),
                new Pair("ie", 2131099765),
                new Pair("ng", 2131099773),
                new Pair("ua", 2131099789),
                new Pair("se", 2131099785),
                new Pair("no", 2131099775),
                new Pair("dk", 2131099756),
                new Pair("fi", 2131099761),
                new Pair("jp", 2131099769)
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
        // A hit skips both scans. The miss path below takes no lock, so two threads can resolve
        // the same name at the same time.
        Object cached = cache.get(name);
        if (cached == null) {
            String lower = name.toLowerCase(Locale.ROOT);
            int resId = 0;
            // found ends the outer loop; the break inside only leaves the alias loop of the
            // current entry.
            boolean found = false;
            Iterator entries = countryEntries.iterator();
            while (!found && entries.hasNext()) {
                Pair entry = (Pair) entries.next();
                List aliases = (List) entry.getFirst();
                int entryResId = ((Number) entry.getSecond()).intValue();
                for (Object alias : aliases) {
                    // The alias test is delegated to h4.m_2.j0 with false as its third argument;
                    // the first alias that passes fixes the result.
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
                int start = 0;
                while (matcher.find()) {
                    // Each token is the text between the end of the previous separator and the
                    // start of this one, so a leading separator yields an empty first token.
                    tokens.add(lower.substring(start, matcher.start()));
                    start = matcher.end();
                }
                // Adds the text after the last separator. For input with no separators this is the
                // whole lowercased string; for an empty name it is the empty string.
                tokens.add(lower.substring(start));
                // Default when no token is a known code. It is also returned for empty or
                // all-separator input, because empty tokens are skipped.
                resId = 2131099776;
                for (String token : tokens) {
                    if (token.length() == 0) {
                        continue;
                    }
                    // Exact whole-token lookup: "in" matches but "inside" does not. Short common
                    // words that are also codes count too, so "live in hd" resolves to 2131099766
                    // through the token "in".
                    Integer codeResId = (Integer) ((Map) flagResIdsByCode).get(token);
                    if (codeResId != null) {
                        // The first token in reading order that is a code wins; later tokens are
                        // ignored.
                        resId = codeResId;
                        break;
                    }
                }
            }
            cached = resId;
            // putIfAbsent keeps whichever value reached the map first. Resolution depends only on
            // name, so a racing thread stored the same number, and returning the stored value
            // keeps every caller consistent.
            Object previous = cache.putIfAbsent(name, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return ((Number) cached).intValue();
    }
}
