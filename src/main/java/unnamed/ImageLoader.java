package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import main.Config;

public final class ImageLoader {

    private static byte[] key = {-22, 2, 12, 4, 5, 2, -10};
    private int position = 0;

    // Loads an XOR-obfuscated image resource, falling back to loading it as a plain image.
    public static Image loadImage(String fileName) {
        Image image = null;
        // Resources are looked up under "/x" plus the configured folder, so fileName names only the
        // file inside that folder.
        String path = "/x" + Config.imageFolder + fileName;

        try {
            DataInputStream dataInputStream = new DataInputStream("".getClass().getResourceAsStream(path));
            // The buffer is sized from available() and filled by one read call.
            byte[] data = new byte[dataInputStream.available()];
            int length = data.length;

            dataInputStream.read(data, 0, length);
            dataInputStream.close();

            ImageLoader loader = new ImageLoader();
            int j = 0;
            do {
                if (j >= length) {
                    image = Image.createImage(data, 0, length);
                    break;
                } else {
                    // Each byte is XORed with the key in a repeating cycle, so byte 9 uses key[2]
                    // (9 % 7).
                    data[j] = (byte) (data[j] & 255 ^ key[loader.position++] & 255);
                    if (loader.position >= key.length) {
                        loader.position %= key.length;
                    }
                }

                j++;
            } while (true);
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            image = null;
        }

        // The same path is retried unmodified; if that also fails, null is returned.
        if (image == null) {
            try {
                image = Image.createImage(path);
            } catch (IOException e) {
                image = null;
            }
        }
        return image;
    }
}
