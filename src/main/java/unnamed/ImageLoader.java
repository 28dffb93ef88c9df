package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import main.Config;

public final class ImageLoader {

    private static byte[] key = {-22, 2, 12, 4, 5, 2, -10};
    private int position = 0;

    // Loads an XOR-obfuscated image resource, falling back to loading it as a plain image.
    public static Image loadImage(String s1) {
        Image image1 = null;
        // Resources are looked up under "/x" plus the configured folder, so s1 names only the file
        // inside that folder.
        String s2 = "/x" + Config.imageFolder + s1;

        try {
            DataInputStream dataInputStream;
            byte[] abyte0;
            ImageLoader imageLoader1;
            int i;

            // The buffer is sized from available() and filled by one read call.
            i = (abyte0 = new byte[(dataInputStream = new DataInputStream("".getClass().getResourceAsStream(s2))).available()]).length;

            dataInputStream.read(abyte0, 0, i);
            dataInputStream.close();

            (imageLoader1 = new ImageLoader()).position = 0;
            int j = 0;
            do {
                if (j >= i) {
                    image1 = Image.createImage(abyte0, 0, i);
                    break;
                } else {
                    int k = j;
                    byte byte0 = abyte0[j];
                    ImageLoader imageLoader2 = imageLoader1;
                    // Each byte is XORed with the key in a repeating cycle, so byte 9 uses key[2]
                    // (9 % 7).
                    abyte0[k] = (byte) (byte0 & 255 ^ (key[imageLoader2.position++]) & 255);
                    if (imageLoader2.position >= key.length) {
                        imageLoader2.position %= key.length;
                    }
                }

                j++;
            } while (true);
        } catch (IOException | IllegalArgumentException | NullPointerException ioexception) {
            image1 = null;
        }

        // The same path is retried unmodified; if that also fails, null is returned.
        if (image1 == null) {
            try {
                image1 = Image.createImage(s2);
            } catch (IOException ioexception1) {
                image1 = null;
            }
        }
        return image1;
    }
}
