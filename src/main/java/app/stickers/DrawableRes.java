/*
 * Holds six non-final public static int fields set to fixed literals, which other code reads
 * through the class name.
 */
package app.stickers;

public abstract class DrawableRes {
    public static int drawableResA = 2131232106;

    public static int drawableResB = 2131232107;

    public static int drawableResC = 2131232108;

    public static int drawableResD = 2131232109;

    public static int drawableResE = 2131232110;

    public static int drawableResF = 2131232111;
}
