/*
 * Keeps the last twelve lines of game text that Screen paints, and passes each line the player
 * types to GameCommands.handleCommand.
 */
package unnamed;

/**
 * The lines of text that the game screen paints, and the player's typed commands.
 */
public final class GameScreen extends TextEntryHandler {
    public static GameScreen instance = new GameScreen();
    public static GameScreen info = instance;

    /** The last 12 lines, oldest first. */
    public NamedVector lines = new NamedVector("info");

    public void showMessage(String text, int type) {
        addInfo(text, type);
    }

    public void addInfo(String text, int type) {
        // Locked because Network's reader thread adds lines while Screen.paint reads them under
        // the same lock.
        synchronized (lines) {
            lines.addElement(text);
            // Dropping the oldest line after each add keeps at most 12, so a 13th line pushes out
            // the first.
            if (lines.size() > 12) {
                lines.removeElementAt(0);
            }
        }
    }

    public void onTextEntered(String text) {
        GameCommands.handleCommand(text);
    }
}
