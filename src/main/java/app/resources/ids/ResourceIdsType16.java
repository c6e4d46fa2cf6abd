/*
 * Lists integer ids as public static, non-final int fields, each with 0x7f and 0x16 in the top two
 * bytes and named after its initial hex value.
 */
package app.resources.ids;

public abstract class ResourceIdsType16 {
    /**
     * Declaration order here is ascending, but the low 16 bits come in clusters with gaps, such as
     * 0x01a6 to 0x0232, so neighbouring fields are not consecutive numbers.
     */
    public static int res7f16014b = 0x7f16014b;
    public static int res7f16017c = 0x7f16017c;
    public static int res7f160199 = 0x7f160199;
    public static int res7f16019a = 0x7f16019a;
    public static int res7f16019b = 0x7f16019b;
    public static int res7f1601a3 = 0x7f1601a3;
    public static int res7f1601a5 = 0x7f1601a5;
    public static int res7f1601a6 = 0x7f1601a6;
    public static int res7f160232 = 0x7f160232;
    public static int res7f160233 = 0x7f160233;
    public static int res7f160234 = 0x7f160234;
    public static int res7f160236 = 0x7f160236;
    public static int res7f160237 = 0x7f160237;
    public static int res7f160238 = 0x7f160238;
    public static int res7f160239 = 0x7f160239;
    public static int res7f16023c = 0x7f16023c;
    public static int res7f1602ba = 0x7f1602ba;
    public static int res7f1602bb = 0x7f1602bb;
    public static int res7f1602bc = 0x7f1602bc;
    public static int res7f1602bd = 0x7f1602bd;
    public static int res7f160331 = 0x7f160331;
    public static int res7f160332 = 0x7f160332;
}
