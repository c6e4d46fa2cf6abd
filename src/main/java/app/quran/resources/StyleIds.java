/*
 * Mutable static style resource IDs for text appearances, all fixed integer literals.
 */
package app.quran.resources;

public abstract class StyleIds {
   public static int textPrimary = 2132083951;
   public static int textSecondary = 2132083954;
   public static int textAccent = 2132083957;
   public static int textSmall = 2132083961;
   public static int textLarge = 2132083962;
}
