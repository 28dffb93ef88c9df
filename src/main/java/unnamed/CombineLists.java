/*
 * Two shared named vectors, one holding items and one holding results.
 */
package unnamed;

public final class CombineLists {
    public static NamedVector items = new NamedVector("combine");
    public static NamedVector results = new NamedVector("results");
}
