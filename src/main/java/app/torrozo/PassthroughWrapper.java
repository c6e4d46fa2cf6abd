/*
 * Wraps a source with no added state; SourceWrapper rejects a null source.
 */
package app.torrozo;

public final class PassthroughWrapper extends SourceWrapper {
    public PassthroughWrapper(final aa.c_2 source) {
        super(source);
    }
}
