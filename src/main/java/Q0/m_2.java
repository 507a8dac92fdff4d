package Q0;

/** Packed text sizes: c is the value of a packed TextUnit. */
public final class m_2 {
    private m_2() {}

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
