/*
 * A Renderer over a Graphics, plus the current map's shared state: the map id and the NPCs, which
 * Network replaces and Screen and GameUtils read.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The current map, and the surface that entities draw on.
 */
public final class World extends Renderer {
    public static int mapId;
    public static int mode;
    /** The current map's NPCs. */
    public static NamedVector npcs = new NamedVector("npcs");

    public World(Graphics g) {
        super(g);
    }
}
