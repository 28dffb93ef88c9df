/*
 * Finds an NPC in World.npcs by a linear scan; if ids repeat, the first match wins, and every
 * element must be an Npc or the cast fails.
 */
package unnamed;

public final class GameUtils {
    /** Returns the current map's NPC with that id, or null. */
    public static Char findNpc(int id) {
        for (int i = 0; i < World.npcs.size(); i++) {
            Npc npc = (Npc) World.npcs.elementAt(i);
            if (npc.id == id) {
                return npc;
            }
        }
        return null;
    }
}
