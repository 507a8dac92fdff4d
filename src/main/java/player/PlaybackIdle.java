package player;

/** Marks the playback state in which no stream is open. */
public interface PlaybackIdle {
}
