package app.flag;

/**
 * Window size classes.
 */
public enum WindowSizeClass {
    /**
     * Ordinals follow declaration order, so comparisons by ordinal rank COMPACT lowest and
     * EXPANDED highest.
     */
    COMPACT,
    MEDIUM,
    EXPANDED
}
