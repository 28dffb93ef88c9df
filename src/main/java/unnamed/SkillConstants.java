/*
 * Shared static size values and a table of seventeen colour integers, used without creating an
 * instance.
 */
package unnamed;

/**
 Shared size values and a colour palette.
 */
public final class SkillConstants {
    /**
     * These are not final, unlike COLORS, so any code can reassign them.
     */
    public static int SLOT_A = 17;

    public static int SLOT_B = 24;

    public static int SLOT_C = 33;

    public static int SLOT_D = 36;

    public static int SLOT_E = 40;

    public static int SLOT_F = 3;

    /** RGB colour values. */
    public static final int[] COLORS = {1618168,
            1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 16026508, 1052688,
            13952747, 15268088, 1628316, 2631752, 4079166};
}
