package app.model;

/** An entry of an option menu: its label. */
public final class MenuItem {
    public final String label;

    public MenuItem(String label) {
        this.label = label;
    }
}
