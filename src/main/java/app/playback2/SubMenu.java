package app.playback2;

/** A {@link TrackType}, as the code that stores or shows the track list names it. */
public interface SubMenu {
}
