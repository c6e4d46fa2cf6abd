/*
 * Declares a single mutable static int id, 0x7f110000, whose low 16 bits are zero.
 */
package app.resources.ids;

public abstract class ResourceIdsType11 {
    public static int res7f110000 = 0x7f110000;
}
