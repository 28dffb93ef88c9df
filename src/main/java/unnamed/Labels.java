/*
 * CONFIRM_LABEL takes firstLabel's value when the class loads, so later changes to firstLabel
 * never reach it.
 */
package unnamed;

public final class Labels {
    public static final String CONFIRM_LABEL = LabelTexts.firstLabel;
}
