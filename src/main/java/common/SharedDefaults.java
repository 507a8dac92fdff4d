package common;

/** Unit, the result of a lambda kind that returns nothing. */
public final class SharedDefaults {
    private SharedDefaults() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
