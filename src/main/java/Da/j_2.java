package Da;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public abstract class j_2 {
   public abstract Object a(Object value, Continuation continuation);

   public abstract Object d(Iterator iterator, Continuation continuation);

   public final Object b(Sequence sequence, Continuation continuation) {
      Object result = this.d(sequence.iterator(), continuation);
      // Returns the result only when it equals IntrinsicsKt.getCOROUTINE_SUSPENDED(); any other result becomes Unit.INSTANCE.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
