/*
 * A skill's short id; PartsTest registers an entry with SkillRegistry and looks it up by this id.
 */
package unnamed;

public final class SkillEntry {
    public short id;
}
