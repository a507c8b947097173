/*
 * Throws a NullPointerException with no message whenever it is called.
 */
package app.id;

public final class Preconditions {
    public static void throwNpe() {
        throw new NullPointerException();
    }
}
