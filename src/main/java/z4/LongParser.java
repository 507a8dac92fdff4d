package z4;

/** Reads a JSON number's text as a long, the way JsonPrimitive.longOrNull does. */
public final class LongParser {
    private final String text;

    public LongParser(String text) {
        this.text = text;
    }

    public Long readLong() throws ParseException {
        Long value = kotlin.text.StringsKt.toLongOrNull(text.trim());
        if (value == null) {
            throw new ParseException("not a long: " + text);
        }
        return value;
    }
}
