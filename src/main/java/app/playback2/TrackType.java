package app.playback2;

/** The kind of track a track list shows and selects: audio or subtitles. */
public enum TrackType implements PlayerValue, TrackMenu, SubMenu {
    AUDIO,
    SUBTITLES
}
