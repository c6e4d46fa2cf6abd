/*
 * Wraps a source and keeps itself in self, which is assigned after super(source) returns.
 */
package app.torrozo;

public final class SelfReferencingWrapper extends SourceWrapper implements ba.c_2 {
    final ba.c_2 self = this;

    public SelfReferencingWrapper(final aa.c_2 source) {
        super(source);
    }
}
