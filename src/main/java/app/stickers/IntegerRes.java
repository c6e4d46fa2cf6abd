/*
 * Holds two non-final public static int fields set to fixed literals.
 */
package app.stickers;

public abstract class IntegerRes {
    public static int integerResA = 2131100720;

    public static int integerResB = 2131100723;
}
