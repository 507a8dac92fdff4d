package C2;

/** The device profile as the editor reads it: a() short screen, b() touch input, c the short flag. */
public abstract class W_2 {
    public boolean c;

    public abstract boolean a();

    public abstract boolean b();
}
