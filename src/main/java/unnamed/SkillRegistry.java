package unnamed;

/**
 * Skill entries stored in the "VSKILL" registry, keyed by their id.
 */
public final class SkillRegistry {
    public static NamedTable registry = new NamedTable("VSKILL");

    public static void register(SkillEntry entry) {
        // Keyed by entry.id, so a null entry throws NullPointerException here.
        registry.put(entry.id, entry);
    }

    public static SkillEntry lookup(short skillCode) {
        // A stored value that is not a SkillEntry makes this cast throw ClassCastException. A null
        // result passes through.
        return (SkillEntry) registry.get(skillCode);
    }
}
