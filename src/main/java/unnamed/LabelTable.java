package unnamed;

public final class LabelTable {

    public int columnCount;
    public short minLength;
    public short maxLength;
    public short stepSize;
    public String title;
    public byte flag;
    public String footer;
    public int rowCount;
    public int rangeEnd;
    public int baseIndex;
    public int cellCount;
    public String caption;

    /** Returns the label text for the given index, or an empty string for any other index. */
    public static String labelFor(final int index) {
        if (index == 0) return LabelTexts.firstLabel;
        if (index == 1) return LabelTexts.secondLabel;
        if (index == 2) return LabelTexts.thirdLabel;
        // Negative indexes also end here, so only 0, 1 and 2 ever return a LabelTexts value.
        return "";
    }

}
