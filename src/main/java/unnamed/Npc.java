/*
 * An NPC is a Char with an id; Network fills in its id, cx and cy, and GameUtils finds it by id.
 */
package unnamed;

public final class Npc extends Char {
    public int id;
}
