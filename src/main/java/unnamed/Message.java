/*
 * Wraps one message in one of two ways: for sending, it buffers the payload through a
 * DataOutputStream; once received, it reads the payload through a DataInputStream. Only one of
 * writer and reader is ever set, so payload() works only on messages being sent, and reader()
 * returns null on them. Network frames every message as the command byte, the payload length as an
 * int, then the payload bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One message: a command byte and its payload. On the wire: command, int length, payload.
 */
public final class Message {
    public byte command;
    private ByteArrayOutputStream data;
    private DataOutputStream writer;
    private DataInputStream reader;

    /** A message to send, written through writer(). */
    public Message(byte command) {
        this.command = command;
        writer = new DataOutputStream(data = new ByteArrayOutputStream());
    }

    /** A received message, read through reader(). */
    public Message(byte command, byte[] payload) {
        this.command = command;
        reader = new DataInputStream(new ByteArrayInputStream(payload));
    }

    public DataOutputStream writer() {
        return writer;
    }

    public DataInputStream reader() {
        return reader;
    }

    public byte[] payload() {
        // Returns a copy of every byte written so far; Network calls it once, just before it
        // writes the frame.
        return data.toByteArray();
    }

    /**
     * Closes whichever stream this message has and drops any error from closing, so callers can
     * always call it after use.
     */
    public void cleanup() {
        try {
            if (writer != null) {
                writer.close();
            }
            if (reader != null) {
                reader.close();
            }
        } catch (IOException e) {
        }
    }
}
