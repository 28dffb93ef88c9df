/*
 * Runs as a background thread that sends one combine request at a time to upgrade the first
 * selected item until its option-107 value reaches targetLevel, then moves on to the next item. It
 * stops when the list is empty. onServerMessage reads the last server line for a gold shortfall.
 * When the shortfall is within the limit, it either stops the run or sets needGold. needGold makes
 * run leave map 5, loop NPC menus until gold reaches 200000000, return, speak to NPC 21 and
 * resume. running must be true before start(), or run skips straight to clearing the combine
 * lists.
 */
package unnamed;

import main.Config;

public final class Worker extends Thread {
    /**
     * Read only by onServerMessage, to choose between fetching gold and stopping the run.
     */
    public static boolean autoCollectGold;
    /**
     * Volatile so the loop in run sees a stop set from another thread; it is checked both by the
     * outer loop and by the gold-collecting loop.
     */
    public static volatile boolean running = false;
    public static int targetLevel;
    private static NamedVector items = new NamedVector("");
    /**
     * Set by onServerMessage and cleared by run once the trip back ends, so it hands control
     * between the upgrade branch and the gold branch.
     */
    private static volatile boolean needGold;

    /**
     * Called both when gold runs short and when run ends, so the combine screen never keeps stale
     * entries.
     */
    private static void clearCombine() {
        CombineLists.items.removeAllElements();
        CombineLists.results.removeAllElements();
        Config.screen.refresh();
    }

    /**
     * Sends useItem for every matching bag slot, not just the first, passing the slot position as
     * the index.
     */
    private static void useCapsule(int templateId) {
        for (int i = 0; i < Char.myChar().bagItems.length; i++) {
            if (Char.myChar().bagItems[i] != null && Char.myChar().bagItems[i].template.id == templateId) {
                Service.getInstance().useItem((byte) 0, (byte) 1, (byte) i, (short) -1);
            }
        }
    }

    /**
     * Map names are lowercased before matching, so name must already be lowercase. The first match
     * wins, and 0 is returned when nothing matches.
     */
    private static int findMapIndex(String name) {
        for (int i = 0; i < Config.panel.mapNames.length; i++) {
            if (Config.panel.mapNames[i].toLowerCase().contains(name)) {
                GameScreen.info.addInfo(" " + Config.panel.mapNames[i], 0);
                return i;
            }
        }
        return 0;
    }

    /**
     * Only the last line is examined, lowercased. The number is taken after skipping 9 characters
     * from the first marker up to the second marker, with commas removed, so "1,500,000" becomes
     * 1500000. Integer.parseInt throws on anything non-numeric, and this method does not catch it.
     */
    public static void onServerMessage(String[] lines) {
        if (running && lines.length > 0 && !lines[lines.length - 1].isEmpty()) {
            String line = lines[lines.length - 1].toLowerCase();
            int start = line.indexOf("c\u00f2n thi\u1ebfu");
            int end = line.indexOf("tr v\u00e0ng");
            if (start != -1 && end != -1) {
                int shortfall = Integer.parseInt(line.substring(start + 9, end).trim().replace(",", ""));
                // Example: a shortfall of 1500000 gives 150000000, which passes; a shortfall of
                // 3000000 gives 300000000, which falls through with no effect.
                if (shortfall * 100 <= 200000000L) {
                    if (autoCollectGold) {
                        clearCombine();
                        needGold = true;
                        // Returns with running still true, so the loop in run enters the gold
                        // branch on its next pass.
                        return;
                    } else {
                        running = false;
                        GameScreen.info.addInfo("Kh\u00f4ng \u0111\u1ee7 v\u00e0ng", 0);
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // Java assigns the reference here, so removals below also shrink the panel's own
        // selectedItems.
        items = Config.panel.selectedItems;
        while (running) {
            try {
                // Upgrading happens only on map 5 and never while a gold trip is pending.
                if (World.mapId == 5 && !needGold) {
                    if (items.size() <= 0) {
                        running = false;
                        GameScreen.info.addInfo("B\u1ea1n ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m", 0);
                        break;
                    }
                    Item item = (Item) items.elementAt(0);
                    // use the current copy of the selected item from the bag
                    for (int i = 0; i < Char.myChar().bagItems.length; i++) {
                        Item bagItem;
                        if ((bagItem = Char.myChar().bagItems[i]) != null) {
                            // Items are matched by their index field, so level changes reported
                            // through the bag are seen on later passes.
                            if (item.index == bagItem.index) {
                                item = bagItem;
                                break;
                            }
                        }
                    }
                    // option 107 holds the item's upgrade level
                    int level = 0;
                    for (int i = 0; i < item.options.length; i++) {
                        if (item.options[i].element.id == 107) {
                            level = item.options[i].value;
                            break;
                        }
                    }
                    // Once the target is reached the item is dropped, and the following lines
                    // combine the new first item in the same pass.
                    if (level >= targetLevel) {
                        items.removeElementAt(0);
                        if (items.size() <= 0) {
                            running = false;
                            GameScreen.info.addInfo("Xong", 0);
                            break;
                        }
                    }
                    NamedVector combineItems = new NamedVector("");
                    // Each request carries exactly one item, always the current first element.
                    combineItems.addElement(items.elementAt(0));
                    Service.getInstance().combine(combineItems);
                    Service.getInstance().confirmMenu((short) 21, (byte) 0);
                    Thread.sleep(250L);
                }
                // Travel home, collect gold until 200000000 is reached or the run stops, then go back
                // and speak to NPC 21 before upgrading resumes.
                if (needGold) {
                    // Only starts the trip from map 5. Because findMapIndex returns 0 when no name
                    // matches, map 0 is selected in that case.
                    if (World.mapId == 5) {
                        useCapsule(194);
                        Thread.sleep(1000L);
                        int i = findMapIndex("v\u1ec1 nh\u00e0");
                        Service.getInstance().selectMap(i);
                    }
                    Thread.sleep(3000L);
                    // Map 21 uses NPC 0 and map 23 uses NPC 1; any other map uses NPC 2. Each
                    // walks closer when farther than 50, then confirms menu option 3. Exceptions
                    // are swallowed per attempt, so one failure only costs one 2-second round.
                    while (running && Char.myChar().gold < 200000000L) {
                        if (World.mapId == 21) {
                            try {
                                Char npc;
                                if ((npc = GameUtils.findNpc(0)) != null) {
                                    int myX = Char.myChar().cx;
                                    int myY = Char.myChar().cy;
                                    if (ItemMenu.distance(myX, myY, npc.cx, npc.cy) > 50.0) {
                                        ItemMenu.moveTo(npc.cx, npc.cy);
                                        Thread.sleep(200L);
                                    }
                                }
                                Service.getInstance().openMenu(0);
                                Service.getInstance().confirmMenu((short) 0, (byte) 3);
                                Thread.sleep(250L);
                            } catch (Exception e) {}
                        } else if (World.mapId == 23) {
                            try {
                                Char npc;
                                if ((npc = GameUtils.findNpc(1)) != null) {
                                    int myX = Char.myChar().cx;
                                    int myY = Char.myChar().cy;
                                    if (ItemMenu.distance(myX, myY, npc.cx, npc.cy) > 50.0) {
                                        ItemMenu.moveTo(npc.cx, npc.cy);
                                        Thread.sleep(200L);
                                    }
                                }
                                Service.getInstance().openMenu(1);
                                Service.getInstance().confirmMenu((short) 1, (byte) 3);
                                Thread.sleep(250L);
                            } catch (Exception e) {}
                        } else {
                            try {
                                Char npc;
                                if ((npc = GameUtils.findNpc(2)) != null) {
                                    int myX = Char.myChar().cx;
                                    int myY = Char.myChar().cy;
                                    if (ItemMenu.distance(myX, myY, npc.cx, npc.cy) > 50.0) {
                                        ItemMenu.moveTo(npc.cx, npc.cy);
                                        Thread.sleep(200L);
                                    }
                                }
                                Service.getInstance().openMenu(2);
                                Service.getInstance().confirmMenu((short) 2, (byte) 3);
                                Thread.sleep(250L);
                            } catch (Exception e) {}
                        }
                        Thread.sleep(2000L);
                    }
                    // Returns by capsule only from maps 21, 22 or 23; from anywhere else it waits
                    // and tries NPC 21 where it stands.
                    if (World.mapId == 21 || World.mapId == 22 || World.mapId == 23) {
                        useCapsule(194);
                        Thread.sleep(1000L);
                        int i = findMapIndex("\u0111\u1ea3o kam\u00ea");
                        Service.getInstance().selectMap(i);
                    }
                    Thread.sleep(3000L);
                    try {
                        Char npc;
                        if ((npc = GameUtils.findNpc(21)) != null) {
                            int myX = Char.myChar().cx;
                            int myY = Char.myChar().cy;
                            if (ItemMenu.distance(myX, myY, npc.cx, npc.cy) > 50.0) {
                                ItemMenu.moveTo(npc.cx, npc.cy);
                                Thread.sleep(200L);
                            }
                        }
                        Service.getInstance().openMenu(21);
                        // Option 1 on NPC 21 is sent before needGold is cleared, so upgrading
                        // resumes only after this exchange.
                        Service.getInstance().confirmMenu((short) 21, (byte) 1);
                        Thread.sleep(250L);
                    } catch (Exception e) {}
                    Thread.sleep(500L);
                    needGold = false;
                }
                // Any exception inside the body is swallowed, and the loop retries after this
                // pause as long as running stays true.
                Thread.sleep(200L);
            } catch (Exception e) {}
        }
        // Reached after a break and also when running is cleared elsewhere, so the combine lists
        // are cleared on every exit.
        clearCombine();
        GameScreen.info.addInfo("Xong", 0);
    }
}
