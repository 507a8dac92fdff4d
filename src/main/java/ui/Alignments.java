/*
 * Gathers Compose alignments under several spellings for Java screens. Some come wrapped in the
 * app's marker types, and others are the library values themselves. Spellings that share a wrapped
 * alignment are still separate wrapper objects, so compare them by behaviour, not with equals.
 */
package ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion constants under the names the Java sources use. */
public final class Alignments {
    private Alignments() {}

    /**
     * CENTER, Center and center are all the same library object.
     */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    /**
     * Wrapped so that it fits HorizontalAlignment slots; centerHorizontally below is the unwrapped
     * value for plain Alignment.Horizontal slots.
     */
    public static final HorizontalAlignment CENTER_HORIZONTALLY = AlignmentTypes.horizontal(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment CENTER_VERTICALLY = AlignmentTypes.vertical(Alignment.Companion.getCenterVertically());
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final HorizontalAlignment CenterHorizontally = AlignmentTypes.horizontal(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment CenterVertically = AlignmentTypes.vertical(Alignment.Companion.getCenterVertically());
    /**
     * START and Start are two separate wrappers around Start, which means the left edge in
     * left-to-right layouts and the right edge in right-to-left ones.
     */
    public static final HorizontalAlignment START = AlignmentTypes.horizontal(Alignment.Companion.getStart());
    public static final HorizontalAlignment Start = AlignmentTypes.horizontal(Alignment.Companion.getStart());
    public static final VerticalAlignment Top = AlignmentTypes.vertical(Alignment.Companion.getTop());
    /**
     * TopStart and topStart are the same library object, which is also the Box default that c_2
     * fills in.
     */
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    /** The paste panel's column: title and field start-aligned. */
    public static final HorizontalAlignment fieldAlignment = AlignmentTypes.horizontal(Alignment.Companion.getStart());
    /** The paste field's box: the hint sits at the start, centred vertically. */
    public static final Alignment boxAlignment = Alignment.Companion.getCenterStart();
    /**
     * Horizontal centring, wrapped for HorizontalAlignment slots.
     */
    public static final HorizontalAlignment dialogAlignment = AlignmentTypes.horizontal(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment rowAlignment = AlignmentTypes.vertical(Alignment.Companion.getCenterVertically());
    // The live screen: the header indicator sits top right, the recent-channels panel on the right.
    public static final Alignment indicatorAlignment = Alignment.Companion.getTopEnd();
    /**
     * End is the right edge only in left-to-right layouts; in right-to-left layouts the panel sits
     * at the left, still centred vertically.
     */
    public static final Alignment listAlignment = Alignment.Companion.getCenterEnd();
}
