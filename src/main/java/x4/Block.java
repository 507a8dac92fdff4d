package x4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A serial descriptor as the column readers name it. */
public interface Block extends SerialDescriptor {
}
