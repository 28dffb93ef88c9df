/*
 * Opens a TextBox of up to 100 characters with a confirm command and a Back command, and hands it,
 * together with this handler, to a TextBoxListener; each subclass decides in onTextEntered what a
 * typed line does.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Takes a line of text from the player through a TextBox.
 */
public abstract class TextEntryHandler {
    public boolean inputFinished;

    public abstract void onTextEntered(String text);

    public void openTextBox(String title) {
        TextBox box = new TextBox(title, "", 100, TextField.ANY);
        box.addCommand(new Command(Labels.CONFIRM_LABEL, Command.OK, 1));
        box.addCommand(new Command(LabelTexts.thirdLabel, Command.BACK, 2));
        box.setCommandListener(new TextBoxListener(this, box));
        // Reset each time a box opens, so a flag left set by an earlier box does not carry over to
        // this one.
        inputFinished = false;
        DisplayHelper.show(box);
    }
}
