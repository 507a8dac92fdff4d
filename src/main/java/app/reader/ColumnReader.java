/*
 * Declares typed reads from a Block by index for each primitive type, plus size, object, row and
 * release operations that take an okio Source. readObject also receives a ValueDecoder and a
 * default value along with the index.
 */
package app.reader;

import u4.ValueDecoder;

import okio.Source;

import x4.Block;

public interface ColumnReader {

    int size(Source source);

    boolean readBoolean(Block block, int index);

    byte readByte(Block block, int index);

    short readShort(Block block, int index);

    int readInt(Block block, int index);

    long readLong(Block block, int index);

    float readFloat(Block block, int index);

    double readDouble(Block block, int index);

    char readChar(Block block, int index);

    Object readObject(Source source, int index, ValueDecoder decoder, Object defaultValue);

    Row readRow(Block block, int index);

    void release(Source source);
}
