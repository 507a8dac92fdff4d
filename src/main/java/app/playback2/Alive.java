package app.playback2;

/** The stream plays again after a stall or a retry. */
public final class Alive extends MediaSourceHolder {
    public static final Alive INSTANCE = new Alive();

    @Override
    public String toString() {
        return "Alive";
    }
}
