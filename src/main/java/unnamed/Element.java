/*
 * An id and name pair; Network stores option templates in Catalog by id and builds each bag item's
 * template from one.
 */
package unnamed;

/**
 * A template: an item's, or an option's, whose name holds "#" where the value goes.
 */
public final class Element {
    public int id;
    public String name;

    public Element(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
