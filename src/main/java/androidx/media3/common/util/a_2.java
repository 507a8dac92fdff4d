/*
 * Small stateless helpers shared by many call sites: a Room bind that returns a cancellation
 * signal, Compose steps that set a node's composite key hash and remember a new FocusRequester,
 * hash-combining steps, and string builders. Each works only on its arguments and the given
 * Composer, statement or builder.
 */
package androidx.media3.common.util;

import android.os.CancellationSignal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Shared helpers the shrinker pulled out of many call sites: hashes, strings, key hashes and binds. */
public final class a_2 {
    private a_2() {}

    /**
     * Binds value to the query parameter at index, then returns a new cancellation signal for
     * running that query.
     */
    public static CancellationSignal e(RoomSQLiteQuery statement, int index, long value) {
        statement.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }

    /** Sets the composite key hash on the node being updated, as Updater.set does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(int hash, Composer composer, int sameHash, Function2 setter) {
        // Writes only on insertion or when the remembered hash differs, so recomposing with an
        // unchanged hash skips the setter; the remembered value is updated before setter is
        // applied with sameHash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            composer.apply(Integer.valueOf(sameHash), setter);
        }
    }

    /** The factory half of remember { FocusRequester() }. */
    public static FocusRequester f(Composer composer) {
        // The requester is stored in the Composer's current remembered slot before it is returned.
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static String o(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int d(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * Same chaining as c and d: add the value's hash, then multiply by factor.
     */
    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String g(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    /**
     * Returns the builder unfinished, so the caller can append more before toString.
     */
    public static StringBuilder p(int first, int second, String prefix, String infix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(infix);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static String l(String prefix, Object value) {
        return prefix + value;
    }
}
