/*
 * Owns the one socket to the game server. connect opens it and starts a reader thread that runs
 * run. That thread loops, reading frames of a command byte, an int length and that many payload
 * bytes, and decodes each frame through handle into the shared game state: Catalog, World, Char,
 * Config.panel and GameScreen. send writes outgoing frames in the same layout and is synchronized,
 * so two senders can't interleave their bytes. Errors while connecting, sending or reading become
 * a line on GameScreen; a failing handler only prints its stack trace, and the reader loop goes
 * on.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import main.Config;

/**
 * The connection to the game's server. Its thread reads the incoming messages and hands each
 * to handle.
 */
public final class Network implements Runnable {
    private static Network instance = new Network();

    private Socket socket;
    private DataOutputStream out;
    private DataInputStream in;

    public static Network getInstance() {
        return instance;
    }

    /**
     * Blocks the calling thread until the socket is connected; both streams are set before the
     * reader thread starts, so run always has in. If connecting fails, out is never set, so later
     * sends do nothing.
     */
    public void connect(String host, int port) {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port));
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            new Thread(this).start();
        } catch (IOException e) {
            GameScreen.info.addInfo(e.toString(), 0);
        }
    }

    /** Ends the connection, or the attempt to make it. */
    public void execute() throws IOException {
        // Closing the socket makes the reader thread's blocked read throw, which ends run after it
        // shows one line.
        socket.close();
    }

    /** Nothing is sent before the connection is made. */
    public synchronized void send(Message message) {
        if (out == null) {
            return;
        }
        try {
            // The whole payload is taken first so its length can be written ahead of it; for
            // example, sendMove's two shorts go out as command 10, length 4, then 4 bytes.
            byte[] payload = message.payload();
            out.writeByte(message.command);
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
        } catch (IOException e) {
            GameScreen.info.addInfo(e.toString(), 0);
        }
    }

    public void run() {
        try {
            while (true) {
                // readByte and readFully block until their bytes arrive; when the stream ends they
                // throw, which leaves the loop.
                byte command = in.readByte();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                Message message = new Message(command, payload);
                // Every message is handled on this one reader thread, in arrival order; catching
                // errors per message keeps one bad payload from ending the connection.
                try {
                    handle(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message.cleanup();
            }
        } catch (IOException e) {
            GameScreen.info.addInfo(e.toString(), 0);
        }
    }

    private void handle(Message message) throws IOException {
        // Any message at all ends the launch wait, so Screen replaces its connecting status with
        // the map and gold.
        Launcher.engine.state.waiting = false;
        DataInputStream r = message.reader();
        switch (message.command) {
            case 1: // option templates: the array's size, then each one's id and name
                // The first short is the array size and the second is the entry count; each entry
                // is stored at its own id, so every id must be below the size. For example, size 4
                // with one entry of id 3 leaves slots 0 to 2 null.
                Element[] elements = new Element[r.readShort()];
                for (int n = r.readShort(); n > 0; n--) {
                    Element element = new Element(r.readShort(), r.readUTF());
                    elements[element.id] = element;
                }
                // Assigned only after the array is filled, so the old catalog is replaced whole.
                Catalog.getInstance().elements = elements;
                break;
            case 2: // map: its id, then each NPC's id, cx and cy
                World.mapId = r.readShort();
                // The old NPCs are cleared first, so a count of zero leaves the map without NPCs.
                World.npcs.removeAllElements();
                // The count is read as a signed byte, so a count above 127 reads as negative and
                // no NPC is read.
                for (int n = r.readByte(); n > 0; n--) {
                    Npc npc = new Npc();
                    npc.id = r.readShort();
                    npc.cx = r.readShort();
                    npc.cy = r.readShort();
                    World.npcs.addElement(npc);
                }
                break;
            case 3: // player: gold, the bag's size, then each item with its options
                Char.myChar().gold = r.readLong();
                // The bag size comes before the item count; each item is stored at its own index,
                // so empty places stay null. An index at or past the size throws, and run's catch
                // reports it after gold has already changed.
                Item[] bag = new Item[r.readByte()];
                for (int n = r.readByte(); n > 0; n--) {
                    Item item = new Item();
                    item.index = r.readByte();
                    // The item's template is built from this message, not taken from Catalog.
                    item.template = new Element(r.readShort(), r.readUTF());
                    item.options = new Entry[r.readByte()];
                    for (int i = 0; i < item.options.length; i++) {
                        // Each option is read as a short and then an int.
                        item.options[i] = new Entry(r.readShort(), r.readInt());
                    }
                    bag[item.index] = item;
                }
                // The bag is replaced whole, so a bag menu built after this shows only this
                // message's items.
                Char.myChar().bagItems = bag;
                break;
            case 4: // the names of the maps to choose from
                // The names are read in order into a new array; the count is a signed byte.
                String[] names = new String[r.readByte()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = r.readUTF();
                }
                Config.panel.mapNames = names;
                break;
            case 5: // text, one or more lines
                // One UTF string is split on newlines; every line goes onto the screen before the
                // whole array is passed to Worker.onServerMessage.
                String[] lines = r.readUTF().split("\n");
                for (int i = 0; i < lines.length; i++) {
                    GameScreen.info.addInfo(lines[i], 0);
                }
                Worker.onServerMessage(lines);
                break;
            // An unknown command's payload is dropped unread, together with the message.
            default:
                break;
        }
    }
}
