package n3;

import java.io.InputStream;

import kotlin.sequences.Sequence;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.DecodeSequenceMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

/** Json.decodeToSequence(stream, deserializer) with the default mode. */
public final class a_2 {
    private a_2() {}

    public static <T> Sequence<T> S(Json json, InputStream stream, DeserializationStrategy<T> deserializer) {
        return JvmStreamsKt.decodeToSequence(json, stream, deserializer, DecodeSequenceMode.AUTO_DETECT);
    }

    // TextUnit in its packed form: the unit type in bits 32-39, the value's float bits below.

    /** value.sp, packed. */
    public static long a0(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Checks that a packed TextUnit is not Unspecified, as arithmetic on it requires. */
    public static void M(long packed) {
        if ((packed & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** A packed TextUnit of the given unit type bits and value. */
    public static long g0(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
