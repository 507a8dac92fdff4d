/*
 * Fixed list of fifteen interface-name prefix strings, among them ppp, built through M3.o_2.c0.
 */
package app.activation;

import java.util.List;

public abstract class InterfaceFilters {

    public static final List ignoredPrefixes = M3.o_2.c0(
            new String[]{"", "", "",
                    "", "", "",
                    "", "", "",
                    "", "", "",
                    "ppp", "", ""});
}
