/*
 * Two shared sessions, each wrapping a Network; sendMessage forwards only while the session is
 * active, and network must be set before the first send.
 */
package unnamed;

public final class Session {
    private static Session primary = new Session();
    private static Session secondary = new Session();

    public Network network;
    public boolean active = true;

    public static Session getPrimary() {
        return primary;
    }

    public static Session getSecondary() {
        return secondary;
    }

    /** An inactive session sends nothing. */
    public void sendMessage(Message message) {
        if (active) {
            network.send(message);
        }
    }
}
