/*
 * Declares typed accessors for a single value, a null check, and two operations that take an okio
 * Source to obtain a ColumnReader or a copy.
 */
package app.reader;

import okio.Source;

public interface Row {
    boolean getFlag();
    byte getByte();
    short getShort();
    int getInt();
    long getLong();
    float getFloat();
    double getDouble();
    char getChar();
    String getString();
    boolean isNull();

    ColumnReader getReader(Source reader);

    Row copy(Source source);
}
