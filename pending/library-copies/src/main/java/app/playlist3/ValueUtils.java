package app.playlist3;

import B4.w_2;

import C2.E;
import C2.F0_2;
import C2.H0_2;
import C2.T_2;
import C2.U_2;
import C2.V_2;
import C2.n0_2;
import C2.r0_2;
import C2.s0;

import D.g0_2;
import D.h0_2;

import D2.a0_2;

import E0.J_2;

import E2.l0_2;
import E2.r_2;

import F2.A_2;
import F2.B_2;
import F2.z_2;

import H.A0_2;
import H.N_2;
import H.j0_2;
import H.y0_2;
import H.z0_2;

import K.X0_2;
import K.X_2;
import K.Y0;
import K.d0_2;
import K.o0_2;
import K.p_2;
import K.t0_2;

import K0.I_2;

import L3.s_2;
import L3.u_2;

import P1.v_2;

import W.q_2;

import Z3.y_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Trace;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Z_2;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import d0.O_2;

import h4.t_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import t.L_2;
import t.b0_2;
import t.c0_2;
import t.e0_2;
import t.o_2;
import t.x_2;

import layout.H_2;
import layout.W_2;

import w.F;

import w0.M0_2;
import w0.f0_2;
import w0.i0_2;

import z.P_2;

/**
 * Static helpers for parsing, index checks, tracing, bitmaps, coroutines and the playlist editor
 * screens. The abstract operations at the end must be supplied by concrete subclasses.
 */
public abstract class ValueUtils {
   public static j0.e_2 primaryVectorCache;
   public static j0.e_2 secondaryVectorCache;
   /**
    * Cached reflection results for isTraceEnabled below API 29; both stay unset until a lookup
    * succeeds.
    */
   public static Method isTagEnabledMethod;
   public static long traceTagApp;
   /**
    * Feature lookups cached by isCnGoogleDevice; null means not yet queried.
    */
   public static Boolean isWatchDevice;
   public static Boolean cnGoogleFeature;
   public static Boolean spareFeatureFlag;
   public static Boolean reserveFeatureFlag;

    /**
     * Ratio of container to file on each axis; ordinal 0 takes the larger ratio, ordinal 1 the
     * smaller. A 200 x 100 file in a 400 x 400 container gives 2.0 and 4.0, so ordinal 0 returns
     * 4.0 and ordinal 1 returns 2.0. A zero file dimension divides in double and yields Infinity,
     * or NaN if the container side is also 0.
     */
    public static final double computeFitScale(
            int fileWidth,
            int fileHeight,
            int containerWidth,
            int containerHeight,
            o2.f_2 scaleType) {
        double widthRatio = (double) containerWidth / fileWidth;
        double heightRatio = (double) containerHeight / fileHeight;

        // Any other ordinal throws A0.e_2.
        int ordinal = scaleType.ordinal();
        if (ordinal == 0) {
            return Math.max(widthRatio, heightRatio);
        } else if (ordinal == 1) {
            return Math.min(widthRatio, heightRatio);
        } else {
            throw new A0.e_2(0);
        }
    }

    /**
     * When block is an R3.a_2, its create builds the coroutine. Otherwise receiver's context picks
     * the wrapper: Q3.b_2 when the context is the instance P3.j_2.g (identity comparison), Q3.c_2
     * carrying the context otherwise.
     */
    public static P3.d_2 createCoroutine(P3.d_2 completion, P3.d_2 receiver, Y3.e_2 block) {
        Z3.k_2.e("<this>", block);
        if (block instanceof R3.a_2) {
            return ((R3.a_2) block).create(completion, receiver);
        } else {
            P3.i_2 context = receiver.getContext();
            return context == P3.j_2.g
                    ? new Q3.b_2(receiver, completion, block)
                    : new Q3.c_2(receiver, context, block, completion);
        }
    }

    /**
     * Needs a no-argument constructor reachable by reflection. A missing, abstract or inaccessible
     * one becomes a RuntimeException naming the class. An exception from the constructor itself
     * arrives as InvocationTargetException and is rethrown still wrapped.
     */
    public static Z_2 createViewModel(Class modelClass) {
        // The RuntimeExceptions thrown by the inner catches also pass through the outer catch and
        // leave unchanged.
        try {
            try {
                return (Z_2) modelClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions of the constructor call unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Names longer than 127 chars are cut to 127, the section-name limit of android.os.Trace, so
     * they are traced shortened rather than rejected.
     */
    public static void beginTraceSection(String sectionName) {
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    /**
     * The cast keeps the low 32 bits, so a mismatch with the original means the value did not fit.
     * 2147483648L casts to -2147483648 and throws IllegalArgumentException.
     */
    public static int toIntExact(long value) {
        int result = (int) value;
        checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    /**
     * The message is formatted only on failure.
     */
    public static void checkArgument(boolean condition, String template, long value) {
        if (!condition) {
            throw new IllegalArgumentException(v_2.D(template, Long.valueOf(value)));
        }
    }

    /**
     * For a z3.b_2, copies its array g from h (inclusive) to i (exclusive). Any other collection
     * goes through toArray. Each element must then be a Number, and intValue truncates: 3.9 gives
     * 3, and 4294967296L gives 0.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof z3.b_2) {
            z3.b_2 list = (z3.b_2) collection;
            int start = list.h;
            int end = list.i;
            return Arrays.copyOfRange(list.g, start, end);
        }
        Object[] array = collection.toArray();
        int[] result = new int[array.length];
        for (int index = 0; index < array.length; index++) {
            Object element = array[index];
            // A null element throws NullPointerException here, before the cast.
            element.getClass();
            result[index] = ((Number) element).intValue();
        }
        return result;
    }

    /**
     * No arguments gives Collections.emptyList, which is immutable. Otherwise it returns a z3.b_2
     * over values from 0 to values.length.
     */
    public static List listOfInts(int... values) {
        return values.length == 0
                ? Collections.emptyList()
                : new z3.b_2(values, 0, values.length);
    }

    /**
     * Valid range is 0 <= index < size. A negative index is reported first. A non-negative index
     * with a negative size throws IllegalArgumentException instead of IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException(androidx.media3.common.util.a_2.i(size, "negative size: "));
                }
                message = v_2.D("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                message = v_2.D("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Unlike checkElementIndex, index == size is allowed.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message names start if it lies outside 0..size, else
     * end if it lies outside, else reports end < start; (2, 1, 5) gives that last form.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? outOfBoundsMessage(start, size, "start index") : (end < 0 || end > size) ? outOfBoundsMessage(end, size, "end index") : v_2.D("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Builds the message for an index already known to be bad. A negative size throws
     * IllegalArgumentException instead of returning.
     */
    public static String outOfBoundsMessage(int index, int size, String description) {
        if (index < 0) {
            return v_2.D("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(androidx.media3.common.util.a_2.i(size, "negative size: "));
        }
        return v_2.D("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
    }

    /**
     * Scans input from pos up to limit. Non-delimiters are ASCII letters, digits, ':', control
     * chars other than tab, and chars from 0x7f up. Everything else, including space, tab and ',',
     * is a delimiter. With invert false it returns the first non-delimiter, with invert true the
     * first delimiter, and limit if neither is found. In "12:30, x" from 0, invert false gives 0
     * and invert true gives 5.
     */
    public static final int indexOfDelimiter(String input, int pos, int limit, boolean invert) {
        while (pos < limit) {
            char charAt = input.charAt(pos);
            boolean nonDelimiter = charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':';
            if (nonDelimiter == !invert) {
                return pos;
            }
            pos++;
        }
        return limit;
    }

    /**
     * Parses decimal text as an unsigned 64-bit value and returns its bits as a long, so values
     * above Long.MAX_VALUE come back negative: "18446744073709551615" yields -1. Character.digit
     * also accepts non-ASCII decimal digits. An empty string, a lone '+', a leading '-' or any
     * non-digit leaves result null.
     */
    public static final long parseUnsignedLongOrNull(String text) {
        Z3.k_2.e("<this>", text);
        n3.a_2.N(10);
        int length = text.length();
        u_2 result = null;
        parse: {
            if (length == 0) {
                break parse;
            }
            char first = text.charAt(0);
            int index;
            // A first character below '0' is allowed only when it is '+' and at least one more
            // character follows.
            if (Z3.k_2.f(first, 48) < 0) {
                if (length == 1 || first != '+') {
                    break parse;
                }
                index = 1;
            } else {
                index = 0;
            }
            long radix = 10;
            long value = 0L;
            // Largest value that can still be multiplied by the radix, compared unsigned.
            long limit = 512409557603043100L;
            int roundUp = 1;
            for (; index < length; index++) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                // XOR with the sign bit maps unsigned order onto signed order, so Long.compare
                // gives the unsigned result. 0 maps to Long.MIN_VALUE and all ones (-1) maps to
                // Long.MAX_VALUE.
                long flipped = value ^ 0x8000000000000000L;
                if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                    // The limit is refined only once. If value was already past the refined limit,
                    // or is still past it after refining, parsing stops.
                    if (limit != 512409557603043100L) {
                        break parse;
                    }
                    if (radix < 0L) {
                        if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                            limit = 0L;
                        } else {
                            limit = 1L;
                        }
                    } else {
                        // Divides all ones by the radix without an unsigned divide: halve, divide,
                        // double, then add one if the remainder still reaches the radix. For radix
                        // 10 the quotient is 1844674407370955160 and the remainder 15 is at least
                        // 10. So limit becomes 1844674407370955161, the largest value that can
                        // still take another digit.
                        long quotient = Long.MAX_VALUE / radix << 1;
                        if ((-1L - quotient * radix ^ 0x8000000000000000L) < (radix ^ 0x8000000000000000L)) {
                            roundUp = 0;
                        }
                        limit = quotient + roundUp;
                    }
                    if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                        break parse;
                    }
                }
                // value is at most limit here, so the multiply cannot wrap, but the addition can,
                // and then value drops below scaled. 1844674407370955161 * 10 + 5 fits; + 6 wraps
                // to 0 and is rejected.
                long scaled = value * radix;
                value = (digit & 0xffffffffL) + scaled;
                if (Long.compare(value ^ 0x8000000000000000L, scaled ^ 0x8000000000000000L) < 0) {
                    break parse;
                }
                roundUp = 1;
            }
            result = new u_2(value);
        }
        // Every failure path leaves result null and ends here; this branch never returns normally.
        if (result == null) {
            t_2.a0(text);
            throw null;
        }
        return result.g;
    }

    /**
     * Parses decimal text as an unsigned 32-bit value held in s_2; values above Integer.MAX_VALUE
     * are stored as negative ints. Returns null for empty text, a lone '+', a leading '-', a
     * non-digit, or a value above 4294967295.
     */
    public static final s_2 parseUnsignedIntOrNull(String text) {
        n3.a_2.N(10);
        int length = text.length();
        if (length != 0) {
            char first = text.charAt(0);
            int sign = Z3.k_2.f(first, 48);
            int limit = 119304647;
            int value = 0;
            int index = 1;
            if (sign < 0) {
                if (length == 1 || first != '+') {
                    return null;
                }
            } else {
                index = 0;
            }
            while (index < length) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // Same sign-bit flip as in the long version, giving an unsigned comparison.
                if (Integer.compare(value ^ 0x80000000, limit ^ 0x80000000) > 0) {
                    if (limit != 119304647) {
                        return null;
                    }
                    // The refined limit is 4294967295 / 10 = 429496729, the largest value that can
                    // take another digit.
                    limit = (int) ((-1 & 0xffffffffL) / (10 & 0xffffffffL));
                    if (Integer.compare(value ^ 0x80000000, limit ^ 0x80000000) > 0) {
                        return null;
                    }
                }
                // 429496729 * 10 + 5 = 4294967295 is accepted. Adding 6 instead wraps to 0, which
                // is below scaled, so the text is rejected.
                int scaled = value * 10;
                value = scaled + digit;
                if (Integer.compare(value ^ 0x80000000, scaled ^ 0x80000000) < 0) {
                    return null;
                }
                index++;
            }
            return new s_2(value);
        }
        return null;
    }

    public static final void showPlaylistSection(f4.c_2 items, q_2 modifier, F state, Y3.e_2 content, p_2 composer, int changed) {
        composer.Z(2002163445);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(state) ? 256 : 128;
        }
        // 0x493 with 1170 = 2 + 16 + 128 + 1024: bit 0 is clear and all four slots hold 2.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(content) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            d0_2 currentItems = K.d_2.U(items, composer);
            Q1.u_2.f(S.g_2.b(-1488997347, new androidx.compose.foundation.lazy.layout.b_2(state, modifier, content, currentItems), composer), composer, 6);
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new H.z_2(items, modifier, state, content, changed, 3);
        }
    }

    /**
     * completion is wrapped in Q3.d_2 when its context is P3.j_2.g and in Q3.e_2 otherwise. block
     * is then invoked directly with receiver and that wrapper, and its return value is passed back
     * as is.
     */
    public static Object startWithContinuation(Y3.e_2 block, Object receiver, P3.d_2 completion) {
        Z3.k_2.e("<this>", block);
        P3.i_2 context = completion.getContext();
        R3.a_2 continuation = context == P3.j_2.g
                ? new Q3.d_2(completion)
                : new Q3.e_2(completion, context);
        y_2.d(2, block);
        return block.g(receiver, continuation);
    }

    /**
     * Reads the first four bytes as a big-endian int and ignores any further bytes. {0x12, 0x34,
     * 0x56, 0x78} gives 0x12345678; {0xFF, 0, 0, 1} gives 0xFF000001, which is -16777215.
     */
    public static int intFromBytes(byte[] bytes) {
        int hasEnough = bytes.length >= 4 ? 1 : 0;
        int length = bytes.length;
        if (hasEnough == 0) {
            throw new IllegalArgumentException(v_2.D("array too small: %s < %s", Integer.valueOf(length),
                    Integer.valueOf(4)));
        }
        byte first = bytes[0];
        byte second = bytes[1];
        byte third = bytes[2];
        // The first byte needs no mask, because << 24 shifts its sign-extended bits out. The other
        // three must be masked, or a negative byte would fill the upper bits.
        return bytes[3] & 0xff | (first << 24 | (second & 0xff) << 16 | (third & 0xff) << 8);
    }

    /**
     * A recycled bitmap throws IllegalStateException. If getAllocationByteCount throws, the size
     * is estimated as width * height * bytes per pixel. A 100 x 50 ARGB_8888 bitmap gives 20000.
     */
    public static final int bitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
                    + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message.toString());
        }
        int allocationByteCount;
        try {
            allocationByteCount = bitmap.getAllocationByteCount();
        } catch (Exception e) {
            int width = bitmap.getWidth();
            int pixels = bitmap.getHeight() * width;
            Bitmap.Config config = bitmap.getConfig();
            // 1 byte for ALPHA_8, 2 for RGB_565 and ARGB_4444, and 8 for RGBA_F16, checked only on
            // API 26+ where that constant exists; everything else counts 4.
            allocationByteCount = (config == Bitmap.Config.ALPHA_8 ? 1
                    : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                    : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4) * pixels;
        }
        return allocationByteCount;
    }

    /**
     * From API 34 this delegates to c1.b_2.a. Below that, the value is read untyped and returned
     * only if it is an f.a_2; a missing key or a value of another type gives null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return c1.b_2.a(key, bundle);
        }
        Class<f.a_2> type = f.a_2.class;
        Parcelable parcelable = bundle.getParcelable(key);
        return !type.isInstance(parcelable) ? null : parcelable;
    }

    /**
     * Keeps one J1.c_2 in holder.a. It is replaced when absent, or when Z3.k_2.a says its g is not
     * this database, so a different SQLiteDatabase object gets a new wrapper.
     */
    public static J1.c_2 wrapDatabase(J1.d_2 holder, SQLiteDatabase database) {
        J1.c_2 wrapper = holder.a;
        if (wrapper == null || !Z3.k_2.a(wrapper.g, database)) {
            wrapper = new J1.c_2(database);
            holder.a = wrapper;
        }
        return wrapper;
    }

    /**
     * Searches array[start] up to array[end - 1] and returns the first matching index, or -1. When
     * start >= end it returns -1 without reading the array.
     */
    public static int indexOfInt(int target, int start, int end, int[] array) {
        for (; start < end; start++) {
            if (array[start] == target) {
                return start;
            }
        }
        return -1;
    }

    /**
     * Five bits of value starting at shift, always 0–31 even for a negative value, since the mask
     * drops the sign-extended bits. bitSlice(0x3E0, 5) is 31.
     */
    public static final int bitSlice(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Only an R3.c_2 is asked for an intercepted form. If that returns null, or the continuation
     * is of another type, the argument itself is returned.
     */
    public static P3.d_2 intercepted(P3.d_2 continuation) {
        R3.c_2 continuationImpl;
        if (continuation instanceof R3.c_2) {
            continuationImpl = (R3.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            P3.d_2 interceptedContinuation = continuationImpl.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    /**
     * API 29 and up use M1.a_2.a. Older platforms reach Trace's TRACE_TAG_APP and isTagEnabled by
     * reflection, cached in the static fields after the first successful lookup. A failed lookup
     * returns false and leaves isTagEnabledMethod null, so it is tried again on the next call.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return M1.a_2.a();
        }
        boolean enabled;
        try {
            // Older platforms only expose the check through reflection.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown by isTagEnabled itself is unwrapped. A runtime cause is rethrown
            // as is; any other cause is wrapped in RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            enabled = false;
        }
        return enabled;
    }

    /**
     * HARDWARE exists only from API 26. The SDK test comes first so the constant is never touched
     * on older platforms.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Both feature lookups are cached in static fields after the first call. Returns true only
     * when the "cn.google" feature is present and the SDK is below 26 or at least 30; on SDK 28
     * with the feature it returns false.
     */
    public static boolean isCnGoogleDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatchDevice == null) {
            isWatchDevice = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        isWatchDevice.booleanValue();
        if (cnGoogleFeature == null) {
            cnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        if (cnGoogleFeature) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < 26 || sdk >= 30) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts "HTTP/1.0", "HTTP/1.1" and "ICY" status lines: a three-character code, then
     * optionally a space and a message. "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404, "Not Found".
     * "ICY 200 OK" gives HTTP_1_0, 200, "OK". "HTTP/1.1 200" gives an empty message. Any other
     * shape throws ProtocolException.
     */
    public static D.l_2 parseStatusLine(String statusLine) throws ProtocolException {
        boolean http1 = t_2.f0(statusLine, "HTTP/1.", false);
        w_2 protocol = w_2.HTTP_1_0;
        int codeStart;
        if (http1) {
            int length = statusLine.length();
            codeStart = 9;
            // The version takes indexes 0–7 and index 8 must be a space, so the code starts at 9.
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Only minor version 0 or 1; '2' or a non-digit throws.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = w_2.HTTP_1_1;
            }
        } else {
            if (!t_2.f0(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // For ICY the code follows "ICY " directly at index 4, and protocol stays HTTP_1_0.
            codeStart = 4;
        }
        int length = statusLine.length();
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        if (statusLine.length() > codeEnd) {
            // A longer line needs a space right after the code, so "HTTP/1.1 2000" throws instead
            // of reading 200.
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new D.l_2(protocol, code, message);
    }

    /**
     * Parses the first end chars of text as a cookie date. Tokens are runs of non-delimiter chars.
     * Each is tried against the B4.l_2 patterns for time, day of month, month and year, in that
     * order. The first token that matches a field sets it, and later matches for that field are
     * ignored. Returns millis from a calendar built on C4.c_2.d. Throws IllegalArgumentException
     * when a field is missing or out of range.
     */
    public static long parseCookieDate(int end, String text) {
        int pos = indexOfDelimiter(text, 0, end, false);
        Matcher matcher = B4.l_2.m.matcher(text);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        for (; pos < end; pos = indexOfDelimiter(text, tokenEnd, end, false)) {
            // tokenEnd is the first delimiter after pos. The region limits matching to this token,
            // and matches() needs the whole token to fit a pattern.
            tokenEnd = indexOfDelimiter(text, pos + 1, end, true);
            matcher.region(pos, tokenEnd);
            token: {
                // One time token sets hour, minute and second together, so checking hour alone
                // tells whether the time was seen.
                if (hour == -1 && matcher.usePattern(B4.l_2.m).matches()) {
                    hour = Integer.parseInt(matcher.group(1));
                    minute = Integer.parseInt(matcher.group(2));
                    second = Integer.parseInt(matcher.group(3));
                } else if (dayOfMonth == -1 && matcher.usePattern(B4.l_2.l).matches()) {
                    dayOfMonth = Integer.parseInt(matcher.group(1));
                } else {
                    if (month == -1) {
                        Pattern monthPattern = B4.l_2.k;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthName = matcher.group(1).toLowerCase(Locale.US);
                            String patternText = monthPattern.pattern();
                            // Month names are four characters apart in the pattern text.
                            month = h4.m_2.s0(patternText, monthName, 0, false, 6) / 4;
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(B4.l_2.j).matches()) {
                        year = Integer.parseInt(matcher.group(1));
                    }
                }
            }
            // Steps past the delimiter that ended the token before searching for the next token.
            tokenEnd++;
        }
        // Two-digit years: 70–99 get 1900 added and 0–69 get 2000 added. Larger years pass
        // unchanged, and the result must be at least 1601.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar calendar = new GregorianCalendar(C4.c_2.d);
        // Non-lenient, so an impossible combination such as day 31 of a 30-day month throws from
        // getTimeInMillis instead of rolling over.
        calendar.setLenient(false);
        // Fields 1, 2, 5, 11, 12, 13 and 14 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND.
        calendar.set(1, year);
        // Calendar.MONTH is zero-based, and month is taken as one-based here.
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Clamps instead of wrapping: 3000000000L gives Integer.MAX_VALUE, where a plain cast gives
     * -1294967296.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Parses an optional '-' followed by ASCII decimal digits into an Integer, or returns null.
     * There is no '+' sign and no whitespace, and a lone "-" or "" gives null. Chars below 0x80
     * are looked up in z3.c_2.a and must map to 0–9; any other char rejects the text. Null text
     * throws NullPointerException from getClass().
     */
    public static Integer tryParseInt(String text) {
        text.getClass();
        Long parsed;
        if (!text.isEmpty()) {
            int negative = 0;
            if (text.charAt(0) == '-') {
                negative = 1;
            }
            if (negative != text.length()) {
                int index = negative + 1;
                char charAt = text.charAt(negative);
                byte digit;
                if (charAt < '\u0080') {
                    digit = z3.c_2.a[charAt];
                } else {
                    byte[] digitTable = z3.c_2.a;
                    digit = -1;
                }
                if (digit >= 0 && digit < 10) {
                    // Accumulates negatively so that Long.MIN_VALUE stays representable.
                    long accumulator = -digit;
                    long radix = 10;
                    // limit is -922337203685477580. An accumulator below it would overflow when
                    // multiplied by 10.
                    long limit = Long.MIN_VALUE / radix;
                    while (true) {
                        if (index >= text.length()) {
                            if (negative != 0) {
                                parsed = accumulator;
                                // The value must also fit an int. "-2147483648" returns
                                // Integer.MIN_VALUE, while "-2147483649" parses as a long and then
                                // returns null.
                                return parsed != null && parsed.longValue() == parsed.intValue() ? Integer.valueOf(parsed.intValue()) : null;
                            }
                            // -Long.MIN_VALUE is not representable, so the positive text
                            // "9223372036854775808" fails here.
                            if (accumulator == Long.MIN_VALUE) {
                                break;
                            }
                            parsed = -accumulator;
                            return parsed != null && parsed.longValue() == parsed.intValue() ? Integer.valueOf(parsed.intValue()) : null;
                        }
                        int next = index + 1;
                        char nextChar = text.charAt(index);
                        byte nextDigit;
                        if (nextChar < '\u0080') {
                            nextDigit = z3.c_2.a[nextChar];
                        } else {
                            byte[] digitTable = z3.c_2.a;
                            nextDigit = -1;
                        }
                        if (nextDigit < 0 || nextDigit >= 10 || accumulator < limit) {
                            break;
                        }
                        long scaled = accumulator * radix;
                        long digitValue = nextDigit;
                        // scaled - digit must stay at or above Long.MIN_VALUE. Comparing against
                        // digit + Long.MIN_VALUE avoids wrapping in the subtraction itself.
                        if (scaled < digitValue + Long.MIN_VALUE) {
                            break;
                        }
                        accumulator = scaled - digitValue;
                        index = next;
                    }
                }
            }
        }
        parsed = null;
        return parsed != null && parsed.longValue() == parsed.intValue() ? Integer.valueOf(parsed.intValue()) : null;
    }

    /**
     * Converts only two corners through coordinates.e: localBounds' top-left (a, b) and
     * bottom-right (c, d). The result is the rectangle spanned by the two converted points.
     */
    public static final c0.d_2 windowBounds(t0.r_2 coordinates) {
        c0.d_2 localBounds = W_2.e(coordinates);
        long topLeft = coordinates.e(n0.c_2.c(localBounds.a, localBounds.b));
        long bottomRight = coordinates.e(n0.c_2.c(localBounds.c, localBounds.d));
        return new c0.d_2(c0.c_2.d(topLeft), c0.c_2.e(topLeft), c0.c_2.d(bottomRight), c0.c_2.e(bottomRight));
    }

    /**
     * Operations on a2 waiters and futures that concrete subclasses must provide.
     */
    public abstract void putNext(a2.g_2 waiter, a2.g_2 next);

    public abstract void putThread(a2.g_2 waiter, Thread thread);

    public abstract boolean compareAndSetListeners(a2.h_2 future, a2.c_2 expected, a2.c_2 update);

    public abstract boolean compareAndSetValue(a2.h_2 future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(a2.h_2 future, a2.g_2 expected, a2.g_2 update);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the throwable leaves as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
