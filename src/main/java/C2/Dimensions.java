package C2;

/** The screen scale factors as the settings screens read them: scale is the base scale. */
public abstract class Dimensions {
    public float scale;
}
