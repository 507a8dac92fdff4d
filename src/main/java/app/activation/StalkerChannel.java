package app.activation;

/** A live channel as /api/portal.php lists it. */
public final class StalkerChannel {
    public final int number;
    public final String name;
    public final String icon;
    public final String id;
    public final String cmd;

    public StalkerChannel(int number, String name, String icon, String id, String cmd) {
        this.number = number;
        this.name = name;
        this.icon = icon;
        this.id = id;
        this.cmd = cmd;
    }

    /** The channel in the shape the channel importer takes: the id is its EPG id, cmd its URL. */
    public StalkerLive toLive() {
        return new StalkerLive(number, name, icon, id, cmd);
    }

    @Override
    public String toString() {
        return "StalkerChannel(number=" + number + ", name=" + name + ", id=" + id + ")";
    }
}
