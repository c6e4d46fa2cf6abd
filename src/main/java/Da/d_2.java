/*
 * Shared empty c_2 sequence: a and b ignore count and return the same singleton, and iterator
 * always yields the empty iterator.
 */
package Da;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

final class d_2 implements Sequence, c_2 {
   public static final d_2 a = new d_2();

   private d_2() {
   }

   @Override
   public d_2 a(int count) {
      return a;
   }

   @Override
   public d_2 b(int count) {
      return a;
   }

   @Override
   public Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }
}
