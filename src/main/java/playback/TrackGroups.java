package playback;

import java.util.List;

/** The audio and subtitle tracks the live player's menu lists. */
public class TrackGroups {
    public final List audio;
    public final List subtitles;

    public TrackGroups(List audio, List subtitles) {
        this.audio = audio;
        this.subtitles = subtitles;
    }

    /** The same lists as the player overlay's track holder. */
    public app.playback2.PlayerTracks toPlayerTracks() {
        return new app.playback2.PlayerTracks(audio, subtitles);
    }
}
