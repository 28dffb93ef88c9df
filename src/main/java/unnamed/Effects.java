/*
 * Holds the effect animations by type and starts effects through Pool; spawn makes n separate
 * Pool.spawn calls, and none when n is zero or less.
 */
package unnamed;

public final class Effects {
    /** The effects' animations; type t plays animations[t - 1]. */
    public static Animation[] animations = new Animation[64];
    public static int drawCount;

    /** Starts n effects of the type at x, y. */
    public static void spawn(int type, int x, int y, int n) {
        for (int i = 0; i < n; i++) {
            Pool.spawn(type, x, y);
        }
    }
}
