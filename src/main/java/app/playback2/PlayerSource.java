package app.playback2;

/** The stream state as the overlay's restart block holds it; every instance is a {@link MediaSourceHolder}. */
public abstract class PlayerSource extends PlaybackController {
}
