/*
 * Holds one skill's numeric data in public fields with no constructor, so every array stays null
 * until assigned.
 */
package unnamed;

/**
 Raw value tables of one skill.
 */
public final class SkillData {

    public int code;

    public short[] baseValues;
    public short[] costValues;
    public short[] rangeValues;
    public short[][] effectTable;
    public short maxLevel;
    public short[] growthValues;
    public short[][] levelTable;
    public short iconId;
}
