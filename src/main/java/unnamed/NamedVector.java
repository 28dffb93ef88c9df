/*
 * A Vector with a name attached; Screen uses that name as the title of a menu list.
 */
package unnamed;

import java.util.Vector;

public class NamedVector extends Vector {
    public String name;

    public NamedVector(String name) {
        this.name = name;
    }
}
