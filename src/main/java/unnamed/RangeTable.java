/*
 * Wraps a public array of RangeBounds, which stays null until a caller assigns it.
 */
package unnamed;

public final class RangeTable {
    public RangeBounds[] ranges;
}
