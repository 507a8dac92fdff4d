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
}
