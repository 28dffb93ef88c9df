/*
 * Drives the client against the stub server: a two-line text message must reach GameScreen.info
 * without leaving the engine waiting, and an interrupted LaunchTask must drop the connection, set
 * Service.timedOut and show Config.screen until a new Config run reconnects.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextBox;

import org.junit.Test;

import main.Config;
import stubs.GameServer;

public class StartTest {
    @Test
    public void connectsShowsTheGameScreenAndTheServersText() throws Exception {
        Game.start();
        GameServer.send("text Xin chào|Chúc vui");
        Game.awaitInfo("Chúc vui");
        assertTrue(GameScreen.info.lines.contains("Xin chào"));
        assertFalse(Launcher.engine.state.waiting);
    }

    @Test
    public void watchdogEndsAWaitWithNoAnswer() throws Exception {
        Game.start();
        Engine engine = new Engine();
        engine.state.screen = Config.screen;
        GameScreen.instance.openTextBox("Chat");
        Game.showing(d -> d instanceof TextBox);
        Thread watchdog = new Thread(new LaunchTask(engine));
        watchdog.start();
        watchdog.interrupt();
        watchdog.join();
        Game.expect("client gone");
        assertTrue(Service.timedOut);
        assertFalse(engine.state.waiting);
        Game.showing(d -> d == Config.screen);
        // Service.timedOut is static, so it is cleared here before reconnecting; otherwise it
        // would stay set for later checks.
        Service.timedOut = false;
        new Config().run();
        Game.expect("client connected");
    }
}
