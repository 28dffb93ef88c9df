/*
 * The panel's shared data: the map names Network last received, and the items chosen from the bag.
 */
package unnamed;

public final class Panel {
    public String[] mapNames = new String[0];
    /** The items chosen in the bag, in the order chosen. */
    public NamedVector selectedItems = new NamedVector("selected");
}
