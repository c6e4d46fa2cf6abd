/*
 * Holds one non-final public static int field set to a literal.
 */
package app.stickers;

public abstract class StyleRes {
    public static int styleResA = 2132149164;
}
