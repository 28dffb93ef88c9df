/*
 * Routes every screen change through one Display; Launcher.start must set it before the first call
 * to show.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public final class DisplayHelper {
    public static Display display;

    public static void show(Displayable displayable) {
        display.setCurrent(displayable);
    }
}
