package z4;

/** The text is not a whole number. */
public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
