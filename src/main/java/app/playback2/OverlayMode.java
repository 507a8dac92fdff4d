/*
 * Four overlay modes, one of which PlayerControlsContent passes on to PlayerControls.
 */
package app.playback2;

public enum OverlayMode {
    PICTURE,
    TRANSPORT,
    NEXT_EPISODE,
    OPTIONS
}
