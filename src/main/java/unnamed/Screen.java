/*
 * The full-screen game canvas. It paints a status line and GameScreen's text lines, turns either
 * soft key into a three-entry menu, and shows any vector of MenuCommands as an implicit LCDUI
 * List. The player's choice comes back through commandAction to that entry's listener. Screen also
 * listens to its own game menu and to the bag list, so onAction tells them apart by action code.
 * Only one list is live at a time, because list and menu are replaced on every showMenu.
 * initialize must run before the first menu opens, so that back is set.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

import main.Config;
import main.GameMidlet;

/**
 * The game screen, in full screen mode: paints the game's lines; either soft key opens the game's
 * menu (Chat, Bag, Exit), and the lists of menus and the bag.
 */
public final class Screen extends Canvas implements CommandListener, IActionListener {
    private static Command back;

    private List list;
    private NamedVector menu;

    /** Makes the Back command of the lists. */
    public static void initialize() {
        back = new Command(LabelTexts.thirdLabel, Command.BACK, 1);
    }

    public Screen() {
        setFullScreenMode(true);
    }

    /**
     * Launcher's loop calls this on every tick; repaint only queues a paint, which later calls
     * paint.
     */
    public void refresh() {
        repaint();
    }

    protected void keyPressed(int keyCode) {
        // -6 and -7 are the left and right soft keys
        if (keyCode == -6 || keyCode == -7) {
            // The menu's title is secondLabel, carried as the vector's name; each key press builds
            // a new vector, replacing the previous menu.
            NamedVector commands = new NamedVector(LabelTexts.secondLabel);
            commands.addElement(new MenuCommand("Chat", this, 1, null));
            commands.addElement(new MenuCommand("Bag", this, 2, null));
            commands.addElement(new MenuCommand("Exit", this, 3, null));
            showMenu(commands);
        }
    }

    /** Shows the MenuCommands as a list; choosing one calls its listener. */
    public void showMenu(NamedVector commands) {
        // The labels are copied in vector order, so an index in the list is also the index of that
        // entry's MenuCommand in menu.
        String[] labels = new String[commands.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((MenuCommand) commands.elementAt(i)).label;
        }
        menu = commands;
        // An IMPLICIT list fires SELECT_COMMAND when an entry is chosen, and commandAction checks
        // for that.
        list = new List(commands.name, List.IMPLICIT, labels, null);
        list.addCommand(back);
        list.setCommandListener(this);
        DisplayHelper.show(list);
    }

    public void commandAction(Command command, Displayable displayable) {
        // The canvas comes back first, for Back too, so a listener that opens another list, as a
        // bag entry does, replaces it.
        DisplayHelper.show(this);
        // getSelectedIndex returns -1 on an empty list, such as the list for an empty bag, so then
        // no listener is called.
        if (command == List.SELECT_COMMAND && list.getSelectedIndex() >= 0) {
            MenuCommand chosen = (MenuCommand) menu.elementAt(list.getSelectedIndex());
            chosen.listener.onAction(chosen.action, chosen.data);
        }
    }

    /**
     * The game menu's Chat (1), Bag (2) and Exit (3); else an item chosen in the bag, which
     * becomes the selected item, and its menu opens.
     */
    public void onAction(int action, Object data) {
        if (action == 1) {
            GameScreen.instance.openTextBox("Chat");
        } else if (action == 2) {
            // Bag entries carry action 0 with the Item as data, which sends them to the last
            // branch; null places are skipped, so a list position may differ from the item's bag
            // index.
            NamedVector items = new NamedVector("Bag");
            Item[] bagItems = Char.myChar().bagItems;
            for (int i = 0; i < bagItems.length; i++) {
                if (bagItems[i] != null) {
                    items.addElement(new MenuCommand(bagItems[i].template.name, this, 0, bagItems[i]));
                }
            }
            showMenu(items);
        } else if (action == 3) {
            GameMidlet.instance.shutdown();
        } else {
            // The cast relies on data being an Item, which holds for the bag entries built above.
            Config.selectedItem = (Item) data;
            // contains compares with equals, and Item keeps identity equals, so choosing the same
            // item object twice records it once; ItemMenuTest expects a size of 1 after two
            // choices.
            if (!Config.panel.selectedItems.contains(data)) {
                Config.panel.selectedItems.addElement(data);
            }
            // Runs after the choice is recorded, so the item menu is built with the selection
            // already in place.
            ItemMenu.getInstance().buildMenu();
        }
    }

    protected void paint(Graphics g) {
        // Clears to black and draws in white, one font height per line: the status at y 0, then
        // text line i at (i + 1) times that height.
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        int height = g.getFont().getHeight();
        // Waiting takes priority over the time-out, which takes priority over the map and gold;
        // for example, map 5 with 200000000 gold reads "Map 5  Gold 200000000".
        String status = Launcher.engine.state.waiting ? "Connecting..."
                : Service.timedOut ? "Timed out"
                : "Map " + World.mapId + "  Gold " + Char.myChar().gold;
        g.drawString(status, 2, 0, Graphics.TOP | Graphics.LEFT);
        NamedVector lines = GameScreen.info.lines;
        // Takes the same lock as GameScreen.addInfo, so no line can be removed between size and
        // elementAt.
        synchronized (lines) {
            for (int i = 0; i < lines.size(); i++) {
                g.drawString((String) lines.elementAt(i), 2, (i + 1) * height, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
