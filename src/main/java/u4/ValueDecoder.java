package u4;

import kotlinx.serialization.DeserializationStrategy;

/** A deserializer as the column readers name it. */
public interface ValueDecoder<T> extends DeserializationStrategy<T> {
}
