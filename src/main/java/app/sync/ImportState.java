/*
 * Four states of an import; ordinals follow declaration order, 0 to 3.
 */
package app.sync;

public enum ImportState {
    BLOCKED,
    READY_BEHIND_BAR,
    IMPORTING,
    LIVE;
}
