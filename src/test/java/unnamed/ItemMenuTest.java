/*
 * Drives the bag and item menus end to end. Before each test, the selected items are cleared and
 * the client receives templates, map names, map 5 with NPC 21, and a player whose bag holds items
 * at places 2 and 3. Each test opens the bag with a soft key, picks the item at place 2, and
 * checks the menus and the requests the client sends in reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;

import main.Config;

public class ItemMenuTest {
    @Before
    public void start() throws Exception {
        Game.start();
        Config.panel.selectedItems.removeAllElements();
        Game.send("templates 107=+# sao", "mapnames Đảo Kamê|Về nhà", "map 5 21,100,100",
                "player 200000000 2,1,Áo vải,107=1;3,194,Capsule");
    }

    private static void chooseFromTheBag() throws Exception {
        // -6 is the left soft key, which opens the game menu.
        Config.screen.keyPressed(-6);
        Game.choose("Bag");
        Game.choose("Áo vải");
    }

    @Test
    public void menuByMapAndCrystallize() throws Exception {
        chooseFromTheBag();
        // The item menu depends on the map: the test expects two entries on map 5 and one after
        // the switch to map 7.
        List menu = Game.list("Thường");
        assertEquals(2, menu.size());
        assertEquals("Pha lê hóa trang bị", menu.getString(0));
        Game.choose("Thường");
        // The number sent is the item's bag place, 2.
        Game.expect("crystallize 2");
        Game.send("map 7");
        chooseFromTheBag();
        assertEquals(1, Game.list("Thường").size());
        // Choosing the same item object a second time still leaves one selected entry.
        assertEquals(1, Config.panel.selectedItems.size());
    }

    private static void upgrade(String stars) throws Exception {
        chooseFromTheBag();
        Game.choose("Pha lê hóa trang bị");
        Game.choose(stars);
        // The combine request sends a count of 1 and place 2; the client is then expected to
        // confirm NPC 21 with option 0.
        Game.expect("combine 1 2");
        Game.expect("confirmMenu 21 0");
    }

    @Test
    public void workerCombinesUntilTheTarget() throws Exception {
        upgrade("3 sao");
        // The new player data sets option 107 to 3, the chosen target, and the test waits for the
        // Xong line.
        Game.send("player 200000000 2,1,Áo vải,107=3;3,194,Capsule");
        Game.awaitInfo("Xong");
    }

    @Test
    public void goldShortfallStopsOrFetchesGold() throws Exception {
        // With gold collection off, the gold-shortfall text must lead to the two lines awaited
        // below.
        Worker.autoCollectGold = false;
        upgrade("8 sao");
        Game.send("text Bạn còn thiếu 1,500 tr vàng");
        Game.awaitInfo("Không đủ vàng");
        Game.awaitInfo("Xong");

        Worker.autoCollectGold = true;
        upgrade("8 sao");
        Game.send("text Bạn còn thiếu 1,500 tr vàng");
        // With collection on, the client is expected to use the item at bag place 3 with -1 as its
        // template, then select map 1.
        Game.expect("useItem 0 1 3 -1");
        Game.expect("selectMap 1");
        // After player data with less gold, the client is expected to confirm NPC 2 with option 3.
        Game.send("player 150000000 2,1,Áo vải,107=1;3,194,Capsule");
        Game.expect("confirmMenu 2 3");
        // Turned off again, so the next shortfall ends the run and later tests start with
        // collection off.
        Worker.autoCollectGold = false;
        Game.send("text Bạn còn thiếu 1,500 tr vàng");
        Game.awaitInfo("Không đủ vàng");
        Game.awaitInfo("Xong");
    }
}
