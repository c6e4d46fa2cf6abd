/*
 * Wraps StringJoiner construction so callers pass only a separator.
 */
package app.chapters;

import java.util.StringJoiner;

public abstract class JoinerFactory {
    public static StringJoiner newJoiner(CharSequence separator) {
        return new StringJoiner(separator);
    }
}
