package Da;

/**
 * Both methods take a count and return an h_2.
 */
public interface c_2 extends h_2 {
   h_2 a(int count);

   h_2 b(int count);
}
