/*
 * Package-private abstract subclass of n_2 that adds no members.
 */
package Da;

abstract class o_2 extends n_2 {
}
