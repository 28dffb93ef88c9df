/*
 * Returns random integers from one shared Random; range needs b greater than a, so range(3, 5)
 * returns 3 or 4.
 */
package unnamed;

import java.util.Random;

public final class MathUtil {
    private static Random random = new Random();

    /** A random number from a up to, but not including, b. */
    public static int range(int a, int b) {
        return a + random.nextInt(b - a);
    }
}
