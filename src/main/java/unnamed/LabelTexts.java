/*
 * Soft-key label texts; Labels copies the first once, and Screen and TextEntryHandler use the
 * third for Back.
 */
package unnamed;

public final class LabelTexts {
    public static String firstLabel = "OK";
    public static String secondLabel = "Menu";
    public static String thirdLabel = "Back";
}
