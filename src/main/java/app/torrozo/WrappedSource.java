/*
 * Pairs a non-null source with a second object, other, which is not checked for null.
 */
package app.torrozo;

public final class WrappedSource extends SourceWrapper {
    final ba.c_2 other;

    public WrappedSource(final aa.c_2 source, final ba.c_2 other) {
        super(source);
        this.other = other;
    }
}
