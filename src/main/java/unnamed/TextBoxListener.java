/*
 * Handles commands from a text entry box: a confirm command passes the typed string to the
 * handler, and any command then restores the main screen in full screen mode and flags input as
 * finished.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.Config;

final class TextBoxListener implements CommandListener {

    private TextEntryHandler owner;

    private final TextBox textBox;

    TextBoxListener(TextEntryHandler handler, TextBox box) {
        owner = handler;
        textBox = box;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Commands are matched by label text, so only a command whose label equals the confirm
        // label delivers the text; any other command just closes the box.
        if (command.getLabel().equals(Labels.CONFIRM_LABEL)) {

            owner.onTextEntered(textBox.getString());
        }
        // Return to the main display in full screen mode, whichever command was chosen
        DisplayHelper.show(Config.screen);
        Config.screen.setFullScreenMode(true);
        // Set after the display switch.
        owner.inputFinished = true;
    }
}
