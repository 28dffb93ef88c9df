/*
 * Holds a gold amount and an item array as public mutable fields with no checks.
 */
package unnamed;

public final class Inventory {
	public int gold;
	public Item[] items;
}
