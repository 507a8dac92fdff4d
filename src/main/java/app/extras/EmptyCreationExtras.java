/*
 * Extras type with a shared EMPTY instance, built by passing 2 to the base.
 */
package app.extras;

import E1.BaseExtras;

public final class EmptyCreationExtras extends BaseExtras {
    public static final EmptyCreationExtras EMPTY = new EmptyCreationExtras(2);

    public EmptyCreationExtras(int i) {
        super(i);
    }
}
