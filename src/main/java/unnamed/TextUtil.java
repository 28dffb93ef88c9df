/*
 * replace swaps every occurrence of find for with, using String.replace on literal text rather
 * than patterns.
 */
package unnamed;

public final class TextUtil {
    public static String replace(String s, String find, String with) {
        return s.replace(find, with);
    }
}
