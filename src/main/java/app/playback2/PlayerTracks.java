/*
 * Pairs the audio and subtitle track lists, comparing, hashing and printing them by their list
 * values, audio first.
 */
package app.playback2;

import java.util.List;

public final class PlayerTracks {
    public final List audio;

    public final List subtitles;

    public PlayerTracks(List audio, List subtitles) {
        intrinsics.Intrinsics.e("audio", audio);
        intrinsics.Intrinsics.e("subtitles", subtitles);
        this.audio = audio;
        this.subtitles = subtitles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerTracks)) {
            return false;
        }
        PlayerTracks other = (PlayerTracks) obj;
        return intrinsics.Intrinsics.a(this.audio, other.audio) && intrinsics.Intrinsics.a(this.subtitles, other.subtitles);
    }

    @Override
    public final int hashCode() {
        // audio * 31 + subtitles, so swapping the lists usually changes the hash: list hashes 1
        // and 2 give 33, reversed 63.
        return this.subtitles.hashCode() + (this.audio.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlayerTracks(audio=" + this.audio + ", subtitles=" + this.subtitles + ")";
    }
}
