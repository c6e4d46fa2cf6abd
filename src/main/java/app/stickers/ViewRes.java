/*
 * Holds non-final public static int fields that other code reads as ids. The first five copy
 * values from the generated R.id class when this class is initialised. The rest are fixed
 * literals: twenty named viewA to viewT and twenty-six named layoutA to layoutZ. None is final, so
 * none is a compile-time constant; they cannot be used as switch case labels, and any code may
 * reassign them.
 */
package app.stickers;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public abstract class ViewRes {
    /**
     * These are read from R when the class loads, so they follow the generated ids.
     */
    public static int stickerListDestination = R.id.stickerListDestination;

    public static int stickerDetailDestination = R.id.stickerDetailDestination;

    public static int saveButton = R.id.save_button;

    public static int shareButton = R.id.share_image_button;

    public static int detailButton = R.id.extra_button;

    /**
     * Unlike the fields above, these literals do not follow the R class when it is regenerated, so
     * a changed id there is not reflected here.
     */
    public static int viewA = 2131428175;

    public static int viewB = 2131428181;

    public static int viewC = 2131428244;

    public static int viewD = 2131428256;

    public static int viewE = 2131428270;

    public static int viewF = 2131428274;

    public static int viewG = 2131428281;

    public static int viewH = 2131428700;

    public static int viewI = 2131428720;

    public static int viewJ = 2131428747;

    public static int viewK = 2131428791;

    public static int viewL = 2131429034;

    public static int viewM = 2131429072;

    public static int viewN = 2131429073;

    public static int viewO = 2131429113;

    public static int viewP = 2131429114;

    public static int viewQ = 2131429138;

    public static int viewR = 2131429183;

    public static int viewS = 2131429202;

    public static int viewT = 2131429288;

    public static int layoutA = 2131427407;

    public static int layoutB = 2131427408;

    public static int layoutC = 2131427446;

    public static int layoutD = 2131427449;

    public static int layoutE = 2131427450;

    public static int layoutF = 2131427451;

    public static int layoutG = 2131427452;

    public static int layoutH = 2131427453;

    public static int layoutI = 2131427454;

    public static int layoutJ = 2131427485;

    public static int layoutK = 2131427486;

    public static int layoutL = 2131427622;

    public static int layoutM = 2131427647;

    public static int layoutN = 2131427649;

    public static int layoutO = 2131427699;

    public static int layoutP = 2131427704;

    public static int layoutQ = 2131427705;

    public static int layoutR = 2131427865;

    public static int layoutS = 2131428005;

    public static int layoutT = 2131428006;

    public static int layoutU = 2131428018;

    public static int layoutV = 2131428094;

    public static int layoutW = 2131428112;

    public static int layoutX = 2131428154;

    public static int layoutY = 2131428155;

    public static int layoutZ = 2131428174;
}
