/*
 * Sequence subtype adding two int-taking methods, a and b, each returning a Sequence.
 */
package Da;

import kotlin.sequences.Sequence;

public interface c_2 extends Sequence {
   Sequence a(int count);

   Sequence b(int count);
}
