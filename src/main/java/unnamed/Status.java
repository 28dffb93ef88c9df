/*
 * Pairs a byte flag with an int count as public mutable fields.
 */
package unnamed;

public final class Status {
	public byte flag;
	public int count;
}
