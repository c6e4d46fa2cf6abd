/*
 * Converts between font scale factors, percents and indexes offset by 50. percentToScale clamps to
 * 50–200 percent, so 250 becomes 2.0 and 30 becomes 0.5.
 */
package app.script;

public abstract class FontScaleUtils {
    public static int getDefaultPercent() {
        return 150;
    }

    public static int scaleToPercent(float scale) {
        return (int) (scale * 100);
    }

    public static float percentToScale(int percent) {
        return Math.min(Math.max(percent, 50), 200) / 100F;
    }

    public static int scaleToIndex(float scale) {
        return (int) (scale * 100) - 50;
    }

    public static int indexToPercent(int indx) {
        return indx + 50;
    }
}
