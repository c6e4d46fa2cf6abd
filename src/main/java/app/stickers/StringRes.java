/*
 * Holds eight non-final public static int fields. The first three copy ids from the generated R
 * class, and the remaining five are fixed literals.
 */
package app.stickers;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public abstract class StringRes {
    public static int addPackFailed = R.string.add_pack_failed;

    public static int packAdded = R.string.pack_added;

    public static int addingPack = R.string.adding_pack;

    public static int stringResA = 2132083978;

    public static int stringResB = 2132083982;

    public static int stringResC = 2132083983;

    public static int stringResD = 2132083984;

    public static int stringResE = 2132083990;
}
