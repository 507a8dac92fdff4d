package app.playback2;

/** The shared player's stream state as the live screen takes it; every instance is a {@link MediaSourceHolder}. */
public abstract class PlaybackController extends player.PlaybackState {
}
