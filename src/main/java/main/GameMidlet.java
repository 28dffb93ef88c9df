/*
 * Starts the game once: a Config runnable runs on its own thread, the primary and secondary
 * Sessions each get a Network from Network.getInstance(), the secondary is marked inactive, a
 * Screen is set up, and Launcher starts with this MIDlet.
 */
package main;

import javax.microedition.midlet.MIDlet;

import unnamed.Launcher;
import unnamed.Screen;
import unnamed.Network;
import unnamed.Session;

public class GameMidlet extends MIDlet {
    public static String SERVER_ADDRESS = "203.0.113.23";
    public static int SERVER_PORT = 14445;

    public static String serverPath;
    public static int retryCount;

    public static GameMidlet instance;

    private static boolean started;
    public static boolean ready;

    public GameMidlet() {
        instance = this;
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    public void startApp() {
        if (started)
            return;

        Config cfgThread = new Config();
        new Thread(cfgThread).start();

        Session primary = Session.getPrimary();
        Network primaryNetwork = Network.getInstance();
        primary.network = primaryNetwork;

        Session secondary = Session.getSecondary();
        Network secondaryNetwork = Network.getInstance();
        secondary.network = secondaryNetwork;

        Session.getSecondary().active = false;

        Screen.initialize();
        Config.screen = new Screen();

        Launcher.start(instance);

        // Set last, so if any step above throws, started stays false and a later startApp call
        // reruns the whole setup.
        started = true;
    }

    /**
     * Clears Launcher.running and requests garbage collection before telling the platform the
     * MIDlet has finished.
     */
    public final void shutdown() {
        Launcher.running = false;
        System.gc();
        this.notifyDestroyed();
    }
}
