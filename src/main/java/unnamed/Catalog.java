/*
 * A single shared holder for the option templates; Network replaces the whole array, indexed by
 * id, when templates arrive.
 */
package unnamed;

/**
 * The option templates the server sent, indexed by their id.
 */
public final class Catalog {
    private static Catalog instance = new Catalog();
    public Element[] elements = new Element[0];

    public static Catalog getInstance() {
        return instance;
    }
}
