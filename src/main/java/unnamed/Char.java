/*
 * The player's character as one shared instance, with its cx, cy, gold and bag; Npc reuses these
 * fields.
 */
package unnamed;

public class Char {
    private static Char myChar = new Char();
    public int cx;
    public int cy;
    public long gold;
    /** Indexed by bag place; empty places are null. */
    public Item[] bagItems = new Item[0];

    public static Char myChar() {
        return myChar;
    }
}
