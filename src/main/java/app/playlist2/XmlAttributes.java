/*
 * Extracts name="value" pairs from a line into an insertion-ordered map; PlaylistParser uses it
 * for the #EXTM3U and #EXTINF attribute lists.
 */
package app.playlist2;

import Z3.k_2;

import kotlin.text.MatchResult;

import kotlin.text.Regex;

import java.util.Iterator;

import java.util.LinkedHashMap;

import java.util.Locale;

public abstract class XmlAttributes {

  /**
   * Names may contain letters, digits, underscores or hyphens, and values are double-quoted with
   * no quote inside. Unquoted values such as a=b are not matched.
   */
  public static final Regex ATTRIBUTE_REGEX = new Regex("([A-Za-z0-9_-]+)=\"([^\"]*)\"");

  public static LinkedHashMap parseAttributes(String input) {
        Regex regex = ATTRIBUTE_REGEX;
        regex.getClass();
        k_2.e("input", input);
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        Iterator it = regex.findAll(input, 0).iterator();
        LinkedHashMap map = new LinkedHashMap<>();

        // Attribute names are stored lower-cased.
        while (it.hasNext()) {
            MatchResult match = (MatchResult) it.next();
            // Locale.ROOT keeps lower-casing independent of the device locale. A repeated name
            // overwrites the earlier value but keeps its first position, so A="1" a="2" gives
            // {a=2}.
            String key = match.getGroupValues().get(1).toLowerCase(Locale.ROOT);
            k_2.d("toLowerCase(...)", key);
            map.put(key, match.getGroupValues().get(2));
        }

        return map;
    }

}
