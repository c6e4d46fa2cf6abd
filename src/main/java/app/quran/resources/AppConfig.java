/*
 * Singleton whose getValue returns a string decoded by Decoder from a fixed long.
 */
package app.quran.resources;

import strings.Decoder;

public final class AppConfig {
   public static final AppConfig INSTANCE = new AppConfig();

   private AppConfig() {
   }

   public static final String getValue() {
      return Decoder.decode(-43026580580771L);
   }
}
