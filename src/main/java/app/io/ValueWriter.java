/*
 * Declares a sink that accepts chars, strings, raw text and long values.
 */
package app.io;

public interface ValueWriter {
    void writeChar(char c);

    void writeString(String str);

    void writeRaw(String raw);

    void writeLong(long l);
}
