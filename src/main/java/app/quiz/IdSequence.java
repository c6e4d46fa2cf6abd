/*
 * A singleton whose getter returns a static int that starts at 1.
 */
package app.quiz;

public final class IdSequence {
    public static final IdSequence instance = new IdSequence();
    private static int value = 1;

    private IdSequence() {}

    public final int getValue() {
        return value;
    }
}
