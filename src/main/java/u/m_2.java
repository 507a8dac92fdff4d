package u;

import kotlin.jvm.functions.Function1;

/** The content type lambda of lazy list items that share one type. */
public final class m_2 {
    private m_2() {}

    public static final Function1<Object, Object> j = index -> null;
}
