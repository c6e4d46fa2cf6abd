/*
 * Stores one source for its subclasses and throws NullPointerException with the message "source is
 * null" when given null.
 */
package app.torrozo;

import java.util.Objects;

abstract class SourceWrapper extends aa.c_2 {
    protected final aa.c_2 source;

    SourceWrapper(aa.c_2 source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
