/*
 * Base of all entities, which are listed in one shared vector; each is updated against a World and
 * stepped frame by frame.
 */
package unnamed;

public abstract class Entity {
    public static NamedVector entities = new NamedVector("entities");

    public abstract void update(World world);

    public abstract void nextFrame();
}
