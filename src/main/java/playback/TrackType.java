package playback;

/** Which track list a live-player selector shows. */
public enum TrackType {
    AUDIO,
    SUBTITLES;

    /** The player overlay's track type of the same list. */
    public app.playback2.TrackType toPlayerType() {
        return this == AUDIO ? app.playback2.TrackType.AUDIO : app.playback2.TrackType.SUBTITLES;
    }
}
