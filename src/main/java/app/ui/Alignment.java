/*
 * Holds Compose's predefined alignments from Alignment.Companion as static final fields, so Java
 * code reads them as plain constants instead of calling the companion's getters.
 */
package app.ui;

/** Alignment.Companion's alignments under the names the player overlay uses. */
public final class Alignment {
    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private Alignment() {}

    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment centerStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final androidx.compose.ui.Alignment centerEnd = androidx.compose.ui.Alignment.Companion.getCenterEnd();
    public static final androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
    /**
     * This field and the next each cover one axis (Vertical and Horizontal), for Row and Column
     * arguments, unlike the two-axis fields above.
     */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}
