/*
 * Extras seeded with every entry of another extras object, added with putAll into this instance's
 * map after the base constructor has run.
 */
package app.extras;

import E1.BaseExtras;

import Z3.Intrinsics;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends BaseExtras {
    public MutableCreationExtras(BaseExtras initialExtras) {
        super(2);
        Intrinsics.checkNotNullParameter("initialExtras", initialExtras);
        ((LinkedHashMap) this.map).putAll((LinkedHashMap) initialExtras.map);
    }
}
