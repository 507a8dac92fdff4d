package player;

/** The shared player's stream state; {@link PlaybackIdle} marks the state with no stream open. */
public abstract class PlaybackState {
}
