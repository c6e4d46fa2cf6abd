package app.stickers;

/**
 * stringResB supplies the text of the download-finished toast.
 */
public abstract class StringRes {
    public static int stringResA = 2132083978;

    public static int stringResB = 2132083982;

    public static int stringResC = 2132083983;

    public static int stringResD = 2132083984;

    public static int stringResE = 2132083990;
}
