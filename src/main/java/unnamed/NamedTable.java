/*
 * A Hashtable with a name attached; the name plays no part in lookups or in equals.
 */
package unnamed;

import java.util.Hashtable;

public class NamedTable extends Hashtable {
    public String name;

    public NamedTable(String name) {
        this.name = name;
    }
}
