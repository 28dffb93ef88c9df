/*
 * Holds parallel Item key and value arrays with a count and offset.
 */
package unnamed;

public final class Table {
    public Item[] keys;
    public Item[] values;
    public int count;
    public int offset;
}
