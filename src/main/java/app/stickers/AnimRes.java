/*
 * Holds ten public static int fields set to fixed literals. None is final, so any code can
 * reassign them, and the abstract class cannot be instantiated.
 */
package app.stickers;

public abstract class AnimRes {
    public static int animResA = 2131624456;

    public static int animResB = 2131624457;

    public static int animResC = 2131624458;

    public static int animResD = 2131624459;

    public static int animResE = 2131624460;

    public static int animResF = 2131624461;

    public static int animResG = 2131624462;

    public static int animResH = 2131624463;

    public static int animResI = 2131624464;

    public static int animResJ = 2131624465;
}
