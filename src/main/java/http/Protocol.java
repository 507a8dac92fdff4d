/*
 * Wraps okhttp3.Protocol values and interns them. of() looks the protocol up in a shared map and
 * creates a wrapper only the first time that protocol is asked for, so wrappers can be compared
 * with ==.
 */
package http;

import java.util.HashMap;
import java.util.Map;

/** okhttp3.Protocol, one instance per protocol. */
public final class Protocol {
    /**
     * This map must be declared before the constants below. Static initialisers run in textual
     * order, and of() would otherwise find the map still null.
     */
    private static final Map<okhttp3.Protocol, Protocol> ALL = new HashMap<>();

    public static final Protocol HTTP_1_0 = of(okhttp3.Protocol.HTTP_1_0);
    public static final Protocol HTTP_1_1 = of(okhttp3.Protocol.HTTP_1_1);
    public static final Protocol SPDY_3 = of(okhttp3.Protocol.SPDY_3);
    public static final Protocol HTTP_2 = of(okhttp3.Protocol.HTTP_2);
    public static final Protocol H2_PRIOR_KNOWLEDGE = of(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE);
    public static final Protocol QUIC = of(okhttp3.Protocol.QUIC);

    public final okhttp3.Protocol protocol;

    private Protocol(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    /**
     * synchronized guards the HashMap, which is not thread-safe, so two threads asking for the
     * same protocol get the same instance.
     */
    public static synchronized Protocol of(okhttp3.Protocol protocol) {
        Protocol p = ALL.get(protocol);
        if (p == null) {
            p = new Protocol(protocol);
            ALL.put(protocol, p);
        }
        return p;
    }

    @Override
    public String toString() {
        return protocol.toString();
    }
}
