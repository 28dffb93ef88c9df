/*
 * Keeps a set of flag ids as the keys of one shared table; isSet checks only whether the key is
 * present, never its value.
 */
package unnamed;

public final class Flags {
    /** The ids of the flags that are set. */
    public static NamedTable flags = new NamedTable("flags");

    public static boolean isSet(int id) {
        return flags.containsKey(Integer.valueOf(id));
    }
}
