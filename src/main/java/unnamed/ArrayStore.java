/*
 * Holds global static arrays of three slots each for ints, int rows and Item references.
 */
package unnamed;

public final class ArrayStore
{
    public static int[] slotA = new int[3];
    public static int[] slotB = new int[3];
    public static int[] slotC = new int[3];
    public static int[] slotD = new int[3];
    /**
     * Inner rows start null until assigned.
     */
    public static int[][] rowsA = new int[3][];
    public static int[][] rowsB = new int[3][];
    public static Item[] items = new Item[3];
}
