/*
 * Launch flags and the target screen, shared through Launcher.engine; Launcher marks the state
 * busy and sets its screen, and Network clears waiting when any message arrives.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * What the launch waits on: the server's first message.
 */
public final class State {
    /** Cleared by the server's first message, or by the watchdog. */
    public boolean waiting = true;
    public boolean busy;
    public DisplayHelper display = new DisplayHelper();
    /** The screen to show when the wait ends. */
    public Displayable screen;
}
