/*
 * Holds the client's shared static state (the game screen, image folder, chosen item, loop tick
 * count and panel) and, when run as a thread, opens the server connection through Network.
 */
package main;

import unnamed.Item;
import unnamed.Network;
import unnamed.Panel;
import unnamed.Screen;

/**
 * The client's shared state, and the thread that connects to the game's server.
 */
public class Config implements Runnable {
    public static Screen screen;
    public static String imageFolder = "1";
    public static Item selectedItem;
    /**
     * Launcher's loop raises this by one on each pass, and CommandsTest measures the loop's speed
     * by it.
     */
    public static int ticks;
    public static Panel panel = new Panel();

    /**
     * Connects to the server that the system properties server.host and server.port name;
     * GameMidlet's address and port are the defaults.
     */
    public void run() {
        // If server.port is missing or not a number, Integer.getInteger returns the default; the
        // tests set both properties to reach a local GameServer.
        Network.getInstance().connect(System.getProperty("server.host", GameMidlet.SERVER_ADDRESS),
                Integer.getInteger("server.port", GameMidlet.SERVER_PORT).intValue());
    }
}
