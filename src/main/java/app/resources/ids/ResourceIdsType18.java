/*
 * Two mutable static int ids, 0x7f180007 and 0x7f180008, which share their top 16 bits.
 */
package app.resources.ids;

public abstract class ResourceIdsType18 {
    public static int res7f180007 = 0x7f180007;
    public static int res7f180008 = 0x7f180008;
}
