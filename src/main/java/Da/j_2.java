package Da;

import ia.K_2;

import java.util.Iterator;

public abstract class j_2 {
   public abstract Object a(Object value, na.d_2 continuation);

   public abstract Object d(Iterator iterator, na.d_2 continuation);

   public final Object b(h_2 sequence, na.d_2 continuation) {
      Object result = this.d(sequence.iterator(), continuation);
      // Returns the result only when it equals oa.b_2.f(); any other result becomes K_2.a.
      return result == oa.b_2.f() ? result : K_2.a;
   }
}
