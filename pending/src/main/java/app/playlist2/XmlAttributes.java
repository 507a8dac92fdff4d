package app.playlist2;

import Z3.k_2;

import g4.MatchSequence;

import h4.MatchGroupList;

import h4.MatchMode;

import h4.RegexMatcher;

import h4.StringTransform;

import h4.i_2;

import util.MatchSequenceIterator;

import java.util.LinkedHashMap;

import java.util.Locale;

public abstract class XmlAttributes {

  /**
   * Matches only name="value" pairs. tvg-id="abc" matches, but tvg-id=abc and single-quoted values
   * do not, and a value cannot contain a double quote.
   */
  public static final StringTransform ATTRIBUTE_REGEX = new StringTransform("([A-Za-z0-9_-]+)=\"([^\"]*)\"");

  public static LinkedHashMap parseAttributes(String input) {
        StringTransform regex = ATTRIBUTE_REGEX;
        regex.getClass();
        k_2.e("input", input);
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        RegexMatcher matcher = new RegexMatcher(regex, input, 0);
        MatchMode mode = MatchMode.DEFAULT;
        MatchSequence sequence = new MatchSequence(matcher, mode);
        LinkedHashMap map = new LinkedHashMap<>();
        MatchSequenceIterator it = new MatchSequenceIterator(sequence);

        // Attribute names are stored lower-cased.
        while (it.hasNext()) {
            i_2 match = (i_2) it.next();
            String key = ((String) ((MatchGroupList) match.a()).get(1)).toLowerCase(Locale.ROOT);
            k_2.d("toLowerCase(...)", key);
            // A repeated name keeps its last value but stays in the position where it first
            // appeared.
            map.put(key, ((MatchGroupList) match.a()).get(2));
        }

        return map;
    }

}
