/*
 * Turns each player request into one Message and hands it to the primary Session, which forwards
 * it to its Network unless the session is inactive. Every request is a command number plus a list
 * of ints, and send encodes each int as a byte or a short by a letter pattern. The message is
 * cleaned up right after sending, once Network has written its bytes.
 */
package unnamed;

import java.io.IOException;

/**
 * Sends the player's requests to the server, one message each.
 */
public final class Service {
    private static Service instance = new Service();
    public static boolean timedOut;

    public Session session = Session.getPrimary();

    public static Service getInstance() {
        return instance;
    }

    /** What the watchdog ends when the state waits too long: the connection it waits on. */
    public static Network forState(State state) {
        // Every state maps to the primary session's network, whatever state is passed in.
        return getInstance().session.network;
    }

    /**
     * Sends the values in a message of the command, each written as a short where types has 's'
     * at its place, else as a byte; the last letter of types serves the values past its end.
     */
    private void send(int command, String types, int[] values) {
        // The command is cast to a byte; the commands used here run from 10 to 16.
        Message message = new Message((byte) command);
        try {
            for (int i = 0; i < values.length; i++) {
                // For example, types "sb" with the values 21 and 0 writes a short and then a byte;
                // types "b" with three values writes three bytes, because the last letter repeats.
                if (types.charAt(Math.min(i, types.length() - 1)) == 's') {
                    message.writer().writeShort(values[i]);
                } else {
                    // writeByte keeps only the low eight bits, so a value of 300 goes out as 44.
                    message.writer().writeByte(values[i]);
                }
            }
        } catch (IOException e) {
        }
        session.sendMessage(message);
        message.cleanup();
    }

    public void sendMove() {
        send(10, "ss", new int[] {Char.myChar().cx, Char.myChar().cy});
    }

    public void crystallize(int index) {
        send(11, "b", new int[] {index});
    }

    /** Sends the count, then each item's bag index. */
    public void combine(NamedVector items) {
        // The count goes first; for example, two items at bag places 2 and 5 send 2, 2, 5, all as
        // bytes.
        int[] values = new int[items.size() + 1];
        values[0] = items.size();
        for (int i = 0; i < items.size(); i++) {
            values[i + 1] = ((Item) items.elementAt(i)).index;
        }
        send(12, "b", values);
    }

    public void confirmMenu(short npcId, byte option) {
        // npcId goes out as a short and option as a byte; ItemMenuTest expects "confirmMenu 21 0"
        // after a combine.
        send(13, "sb", new int[] {npcId, option});
    }

    public void openMenu(int npcId) {
        send(14, "s", new int[] {npcId});
    }

    public void useItem(byte type, byte where, byte index, short template) {
        // Three bytes, then the template as a short, so a template of -1 is written as two 0xFF
        // bytes.
        send(15, "bbbs", new int[] {type, where, index, template});
    }

    public void selectMap(int index) {
        send(16, "b", new int[] {index});
    }
}
