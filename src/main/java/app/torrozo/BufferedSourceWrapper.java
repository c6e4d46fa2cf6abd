/*
 * Keeps a source, which SourceWrapper checks is non-null, plus a buffer size, two boolean flags
 * and two further objects. All of them are stored unchanged in package-visible final fields.
 */
package app.torrozo;

public final class BufferedSourceWrapper extends SourceWrapper {
    final int bufferSize;
    final boolean delayErrors;
    final boolean refillOnEmpty;
    final ba.a_2 consumer;
    final ba.c_2 predicate;

    public BufferedSourceWrapper(
            final aa.c_2 source,
            final int bufferSize,
            final boolean delayErrors,
            final boolean refillOnEmpty,
            final ba.a_2 consumer,
            final ba.c_2 predicate) {

        // A null source throws NullPointerException here, before any field of this class is set.
        super(source);
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
        this.refillOnEmpty = refillOnEmpty;
        this.consumer = consumer;
        this.predicate = predicate;
    }
}
