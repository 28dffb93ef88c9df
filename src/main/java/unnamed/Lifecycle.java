/*
 * Holds a static onCreate hook whose body is empty.
 */
package unnamed;

public final class Lifecycle {
    public static void onCreate() {
    }
}
