/*
 * Starts the client from the MIDlet: binds the Display, shows Config.screen, runs a loop thread
 * that counts ticks and repaints every GameCommands.delay milliseconds, then hands the engine,
 * marked busy, to a LaunchTask thread.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import main.Config;
import main.GameMidlet;

/**
 * Shows the game screen, runs the game loop, and starts the watchdog of the connection.
 */
public final class Launcher implements Runnable {
    public static boolean running;
    public static Engine engine = new Engine();

    public static void start(GameMidlet midlet) {
        // This must come before show, because DisplayHelper.show uses this Display; Config.screen
        // must already exist.
        DisplayHelper.display = Display.getDisplay(midlet);
        DisplayHelper.show(Config.screen);
        running = true;
        new Thread(new Launcher()).start();
        engine.state.busy = true;
        engine.state.screen = Config.screen;
        new Thread(new LaunchTask(engine)).start();
    }

    public void run() {
        // The loop ends only once running is cleared, and it reads the delay on every pass, so a
        // new speed takes effect on the next sleep.
        while (running) {
            Config.ticks++;
            Config.screen.refresh();
            try {
                Thread.sleep(GameCommands.delay);
            } catch (InterruptedException e) {
            }
        }
    }
}
