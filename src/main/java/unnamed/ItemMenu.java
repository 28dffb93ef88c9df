/*
 * Builds an item menu and carries out its commands. buildMenu offers a crystallize entry only on
 * maps 5, 20 and 13, plus a plain entry. onAction either opens a star-level submenu, starts a
 * Worker with the chosen level, or sends a crystallize request for the selected item. Static
 * helpers find bag items, measure distance and move the character.
 */
package unnamed;

import main.Config;

/**
 * Khung trang bi
 */
public class ItemMenu implements IActionListener {

    private static ItemMenu instance;

    /**
     * Scans the bag from the start and returns the first non-null slot whose template id matches,
     * or null when none does.
     */
    public static Item findItemById(int id) { // Tim vat pham bang ID
        Item item;
        for (int idx = 0; idx < Char.myChar().bagItems.length; idx++) {
            if ((item = Char.myChar().bagItems[idx]) != null && item.template.id == id) {
                return item;
            }
        }
        return null;
    }

    public static double distance(int x1, int y1, int x2, int y2) {
        // Euclidean distance, so (0,0) to (3,4) gives 5.
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public static void moveTo(int x, int y) { // Di chuyen den vi tri
        Char.myChar().cx = x;
        Char.myChar().cy = y;
        // With flag 4387 set, only the local position changes and nothing is sent.
        if (Flags.isSet(4387)) {
            return;
        }
        // The last of the three sends is (x, y) again, so the final reported position equals the
        // target.
        Service.getInstance().sendMove();
        // gui lai vi tri lech 1 roi tra ve vi tri cu
        Char.myChar().cx = x;
        Char.myChar().cy = y + 1;
        Service.getInstance().sendMove();
        Char.myChar().cx = x;
        Char.myChar().cy = y;
        Service.getInstance().sendMove();
    }

    public static ItemMenu getInstance() {
        if (instance == null) {
            instance = new ItemMenu();
        }
        return instance;
    }

    public void buildMenu() { // Khung trang bi
        NamedVector items = new NamedVector("");
        if (World.mapId == 5 || World.mapId == 20 || World.mapId == 13) {
            items.addElement(new MenuCommand("Pha lê hóa trang bị", this, 1, null));
        }
        items.addElement(new MenuCommand("Thường", getInstance(), 3, null));
        Config.screen.showMenu(items);
    }

    public void onAction(int action, Object data) {
        switch (action) {
            case 1:
                {
                    NamedVector menu = new NamedVector("");
                    // Each of the eight entries passes its own level as data, and case 2 unboxes
                    // it.
                    for (int n = 1; n <= 8; n++) {
                        menu.addElement(new MenuCommand("" + n + " sao", this, 2, Integer.valueOf(n)));
                    }
                    Config.screen.showMenu(menu);
                    return;
                }
            case 2:
                // The static Worker fields are set before start, so the new thread reads them from
                // its first step.
                Worker.running = true;
                Worker.targetLevel = (Integer) data;
                new Worker().start();
                return;
            case 3:
                // Config.selectedItem must be set when this runs.
                Service.getInstance().crystallize(Config.selectedItem.index);
                break;
            default:
                break;
        }
    }
}
