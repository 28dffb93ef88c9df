/*
 * Groups one skill's tier, name, numbers, labels and entries, with two helpers that test the kind
 * field.
 */
package unnamed;

/**
 One skill's entries, display strings and kind.
 */
public final class SkillInfo {
    public byte tier;

    public String name;

    public int cooldown;

    public int sortOrder;

    public int kind;

    public int level;

    public String[] labels;

    public SkillEntry[] entries;

    public String title;

    /**
     * True only when kind is exactly 2, so the default kind of 0 gives false.
     */
    public final boolean isKindTwo() {
        if (kind == 2) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isKindTwo, but against 3.
     */
    public final boolean isKindThree() {
        if (kind == 3) {
            return true;
        }
        return false;
    }
}
