/*
 * Holds three mutable public integers, lower, upper and step, with no checks between them.
 */
package unnamed;

public final class RangeBounds {
    public int lower;
    public int upper;
    public int step;
}
