/*
 * Stand-in for the game's server, which is not rebuilt: it keeps no game rules. Run it with
 * `java stubs/GameServer.java [port]` (default 14445, on 127.0.0.1). It prints a line for each
 * message the client sends, and sends each line typed on its standard input as one message:
 *   templates ID=NAME;ID=NAME...               option templates; # in a name stands for the value
 *   map ID [NPC,X,Y ...]                       the current map and its NPCs
 *   player GOLD [INDEX,TEMPLATE,NAME[,OPTION=VALUE...];...]   gold, and the items in the bag
 *   mapnames NAME|NAME...                      the maps to choose from
 *   text LINE|LINE...                          text for the player
 */
package stubs;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

public class GameServer {
    /** The client's messages by command, as a name and the types of their values (b byte, s short). */
    static final String[] SENT = {"-62 entry b", "10 move ss", "11 crystallize b", "12 combine b",
            "13 confirmMenu sb", "14 openMenu s", "15 useItem bbbs", "16 selectMap b"};
    static final String[] KINDS = {"templates", "map", "player", "mapnames", "text"};

    /** A line for each message the client sent, and for its comings and goings. */
    public static final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
    static volatile DataOutputStream out;

    public static void main(String[] args) throws Exception {
        int port = listen(args.length > 0 ? Integer.parseInt(args[0]) : 14445);
        System.out.println("listening on 127.0.0.1:" + port + "; kinds: " + String.join(", ", KINDS));
        new Thread(() -> {
            try {
                BufferedReader console = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                for (String line; (line = console.readLine()) != null; ) {
                    try {
                        send(line);
                    } catch (Exception e) {
                        System.out.println("not sent: " + e);
                    }
                }
            } catch (IOException e) {
            }
        }).start();
        while (true) {
            System.out.println(received.take());
        }
    }

    /** Listens on 127.0.0.1 (port 0 takes a free one), one client at a time; returns the port. */
    public static int listen(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            while (true) {
                try (Socket client = server.accept()) {
                    out = new DataOutputStream(client.getOutputStream());
                    received.add("client connected");
                    DataInputStream in = new DataInputStream(client.getInputStream());
                    while (true) {
                        byte command = in.readByte();
                        byte[] payload = new byte[in.readInt()];
                        in.readFully(payload);
                        received.add(describe(command, payload));
                    }
                } catch (IOException e) {
                    received.add("client gone");
                }
            }
        }).start();
        return server.getLocalPort();
    }

    static String describe(byte command, byte[] payload) throws IOException {
        String[] kind = {"command", String.valueOf(command), "b"};
        for (String sent : SENT) {
            if (sent.startsWith(command + " ")) {
                kind = sent.split(" ");
            }
        }
        StringBuilder line = new StringBuilder(kind[1]);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
        for (int i = 0; in.available() > 0; i++) {
            boolean isShort = kind[2].charAt(Math.min(i, kind[2].length() - 1)) == 's';
            line.append(' ').append(isShort ? in.readShort() : in.readByte());
        }
        return line.toString();
    }

    /** Sends one typed line to the client as a message of its kind. */
    public static synchronized void send(String line) throws IOException {
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(bytes);
        int command = java.util.Arrays.asList(KINDS).indexOf(words[0]) + 1;
        if (command == 1) {
            String[] templates = rest.split(";");
            int size = 0;
            for (String t : templates) {
                size = Math.max(size, Integer.parseInt(t.split("=")[0]) + 1);
            }
            w.writeShort(size);
            w.writeShort(templates.length);
            for (String t : templates) {
                String[] idName = t.split("=", 2);
                w.writeShort(Integer.parseInt(idName[0]));
                w.writeUTF(idName[1]);
            }
        } else if (command == 2) {
            String[] values = rest.split(" ");
            w.writeShort(Integer.parseInt(values[0]));
            w.writeByte(values.length - 1);
            for (int i = 1; i < values.length; i++) {
                for (String v : values[i].split(",")) {
                    w.writeShort(Integer.parseInt(v));
                }
            }
        } else if (command == 3) {
            String[] goldItems = rest.split(" ", 2);
            String[] items = goldItems.length > 1 ? goldItems[1].split(";") : new String[0];
            int size = 0;
            for (String item : items) {
                size = Math.max(size, Integer.parseInt(item.split(",")[0]) + 1);
            }
            w.writeLong(Long.parseLong(goldItems[0]));
            w.writeByte(size);
            w.writeByte(items.length);
            for (String item : items) {
                String[] v = item.split(",");
                w.writeByte(Integer.parseInt(v[0]));
                w.writeShort(Integer.parseInt(v[1]));
                w.writeUTF(v[2]);
                w.writeByte(v.length - 3);
                for (int i = 3; i < v.length; i++) {
                    String[] option = v[i].split("=");
                    w.writeShort(Integer.parseInt(option[0]));
                    w.writeInt(Integer.parseInt(option[1]));
                }
            }
        } else if (command == 4) {
            String[] names = rest.split("\\|");
            w.writeByte(names.length);
            for (String name : names) {
                w.writeUTF(name);
            }
        } else if (command == 5) {
            w.writeUTF(rest.replace('|', '\n'));
        } else {
            throw new IOException("unknown kind " + words[0] + "; kinds: " + String.join(", ", KINDS));
        }
        if (out == null) {
            throw new IOException("no client");
        }
        out.writeByte(command);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
        out.flush();
    }
}
