/*
 * Immutable, serializable page and line pair with value equality on both fields.
 */
package app.quran.layout;

import java.io.Serializable;

public final class PagePoint implements Serializable {
   private final int page;
   private final int line;

   public PagePoint(int page, int line) {
      this.page = page;
      this.line = line;
   }

   public final int page() {
      return this.page;
   }

   public final int line() {
      return this.line;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PagePoint) ? false : this.page == ((PagePoint) other).page && this.line == ((PagePoint) other).line;
      }
   }

   @Override
   public int hashCode() {
      return this.page * 31 + this.line;
   }

   @Override
   public String toString() {
      return "(" + this.page + ":" + this.line + ")";
   }
}
