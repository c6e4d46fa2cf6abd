/*
 * Extends aa.c_2 directly and keeps one aa.f_2 in a private field, with no null check.
 */
package app.torrozo;

public final class SingleSourceWrapper extends aa.c_2 {
    private final aa.f_2 source;

    public SingleSourceWrapper(final aa.f_2 source) {
        this.source = source;
    }
}
