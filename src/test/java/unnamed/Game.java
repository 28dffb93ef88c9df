/*
 * Boots the MIDlet once per JVM in a headless MicroEmulator, points it through the server.host and
 * server.port properties at the local port that GameServer.listen(0) returns, and gives tests
 * helpers. The helpers feed server lines, wait for lines the client sends, and drive LCDUI lists
 * as a user would. Each wait has a bound (5 seconds per received line, 200 checks 50 ms apart for
 * a shown line, 100 checks 20 ms apart for a display) and fails by reporting what it saw instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.app.Headless;

import main.Config;
import stubs.GameServer;

/** Starts the MIDlet headless once, connected to the game-server stand-in, and drives both. */
class Game {
    private static boolean started;

    /**
     * Synchronized along with the flag, so tests in different classes start the client only once;
     * later calls return at once, even if the first start failed partway.
     */
    static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        // The properties must be set before Headless.main, because Config's run reads them when
        // the MIDlet connects.
        System.setProperty("java.awt.headless", "true");
        System.setProperty("server.host", "127.0.0.1");
        System.setProperty("server.port", String.valueOf(GameServer.listen(0)));
        Headless.main(new String[] {"--appclassloader", "system", "main.GameMidlet"});
        // Waits for GameServer to report the connection and then for Config.screen to be shown, so
        // every test begins on the game screen.
        expect("client connected");
        showing(d -> d == Config.screen);
    }

    /** Clears the screen's lines, sends the stand-in's lines, and returns once the client has handled them. */
    static void send(String... lines) throws Exception {
        // Clearing first means awaitInfo can't match a "synced" line left over from an earlier
        // call.
        GameScreen.info.lines.removeAllElements();
        for (String line : lines) {
            GameServer.send(line);
        }
        // The final synced text travels after the others on the same connection, and Network
        // handles messages in order on one thread, so once its line shows, all earlier lines have
        // been handled.
        GameServer.send("text synced");
        awaitInfo("synced");
    }

    /** Waits for the stand-in to print the line, passing over the others. */
    static void expect(String line) throws Exception {
        // Lines before the wanted one are taken off the queue and lost, so calls to expect must
        // follow the order in which the client sends; a gap of 5 seconds fails.
        for (String got; (got = GameServer.received.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (got.equals(line)) {
                return;
            }
        }
        fail("the server did not get: " + line);
    }

    static void awaitInfo(String line) throws Exception {
        for (int i = 0; i < 200 && !GameScreen.info.lines.contains(line); i++) {
            Thread.sleep(50);
        }
        // On a time-out, the failure message shows all the current lines instead of the wanted
        // one.
        assertEquals(line, GameScreen.info.lines.contains(line) ? line : GameScreen.info.lines.toString());
    }

    /** Waits until the phone shows what the test wants, and returns it. */
    static Displayable showing(Predicate<Displayable> wanted) throws Exception {
        // Up to 100 checks 20 ms apart, so about 2 seconds in all.
        for (int i = 0; i < 100; i++) {
            Displayable current = DisplayHelper.display.getCurrent();
            if (wanted.test(current)) {
                return current;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not shown: " + DisplayHelper.display.getCurrent());
    }

    /** Waits for a list holding the label, and returns the label's index in it. */
    static List list(String label) throws Exception {
        // Waits for a list that contains the label, not just any list, so a list still open from
        // an earlier step doesn't match.
        return (List) showing(d -> d instanceof List && index((List) d, label) >= 0);
    }

    private static int index(List list, String label) {
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(label)) {
                return i;
            }
        }
        return -1;
    }

    /** Chooses the entry of the list on screen, as the phone's select key does. */
    static void choose(String label) throws Exception {
        List list = list(label);
        // Selects the entry and then calls commandAction with the SELECT_COMMAND that an implicit
        // list fires, which is the command Screen listens for.
        list.setSelectedIndex(index(list, label), true);
        Config.screen.commandAction(List.SELECT_COMMAND, list);
    }
}
