/*
 * Drives GameCommands' speed and gold commands through the chat box as a player would, checking
 * the loop delay, how often Launcher's loop ticks, and the lines shown. Game.start runs only once
 * for all tests, so state such as GameCommands.delay and Worker.autoCollectGold carries over
 * between them; the setup therefore resets the delay to 40 first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import main.Config;

public class CommandsTest {
    @Before
    public void start() throws Exception {
        Game.start();
        GameCommands.delay = 40;
    }

    private static void type(String text, String label) {
        TextBox box = new TextBox("Chat", text, 100, TextField.ANY);
        // Builds a TextBoxListener as openTextBox does and fires the command on it, so the label
        // decides between the confirm path and the Back path.
        new TextBoxListener(GameScreen.instance, box).commandAction(new Command(label, Command.OK, 1), box);
    }

    private static Object lastLine() {
        return GameScreen.info.lines.lastElement();
    }

    /**
     * Counts Launcher's loop passes during a sleep; more passes mean a shorter delay.
     */
    private static int ticksIn(long millis) throws InterruptedException {
        int before = Config.ticks;
        Thread.sleep(millis);
        return Config.ticks - before;
    }

    @Test
    public void speedTypedInTheChatSetsTheLoopsDelay() throws Exception {
        type("sp 0", "OK");
        int slow = ticksIn(600);
        type("sp 75", "OK");
        assertEquals("Tốc độ game: 75", lastLine());
        // Speed 75 gives a delay of 25, and later "SP 5" gives 95, so the delay is 100 minus the
        // speed.
        assertEquals(25, GameCommands.delay);
        // Speed 0 gives a delay of 100, so about 6 passes fit in 600 ms, against about 24 at a
        // delay of 25.
        assertTrue(ticksIn(600) > 2 * slow);
        type("sp 10", "Back");
        // Back leaves the delay as it was.
        assertEquals(25, GameCommands.delay);
    }

    @Test
    public void speedRules() {
        // Upper case and extra spaces in the command are still accepted.
        assertTrue(GameCommands.handleCommand("SP   5"));
        assertEquals(95, GameCommands.delay);
        assertTrue(GameCommands.handleCommand("sp 150"));
        // A speed outside the range is refused with a line, and the delay stays at 95.
        assertEquals("Tốc độ game từ 0 đến 100", lastLine());
        assertEquals(95, GameCommands.delay);
        // A longer word is not taken as sp, so handleCommand returns false.
        assertFalse(GameCommands.handleCommand("spx 5"));
    }

    @Test
    public void goldCollectionFlips() {
        // Read first, because another test may have left autoCollectGold either way.
        boolean before = Worker.autoCollectGold;
        type("nhanvang", "OK");
        assertEquals("Auto nhận vàng: " + (before ? "Tắt" : "Bật"), lastLine());
        type("nhanvang", "OK");
        assertEquals(before, Worker.autoCollectGold);
        assertEquals("Auto nhận vàng: " + (before ? "Bật" : "Tắt"), lastLine());
    }
}
