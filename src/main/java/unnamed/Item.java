/*
 * A bag item as Network reads it: its bag index, its template and its option entries.
 */
package unnamed;

public final class Item {
    /** The item's place in the bag. */
    public int index;
    public Element template;
    public Entry[] options;
}
