/*
 * Abstract subclass of p_2 that declares nothing of its own.
 */
package Da;

public abstract class k_2 extends p_2 {
}
