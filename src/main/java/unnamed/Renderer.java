/*
 * Wraps a Graphics and draws images through drawRegion, always from column 0 of the source;
 * drawImage passes the whole image's size, so the full image is drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws images on a Graphics.
 */
public class Renderer {
    public Graphics g;

    public Renderer(Graphics g) {
        this.g = g;
    }

    /** Draws the part of the image from row srcY, width by height, transformed and anchored at x, y. */
    public final void drawRegion(Image image, int srcY, int width, int height, int transform,
            int x, int y, int anchor) {
        // The source x is fixed at 0, so only a region that starts at the image's left edge can be
        // drawn.
        g.drawRegion(image, 0, srcY, width, height, transform, x, y, anchor);
    }

    public static int getWidth(Image image) {
        return image.getWidth();
    }

    public static int getHeight(Image image) {
        return image.getHeight();
    }

    public static void drawImage(World world, Image image, int x, int y, int transform, int anchor) {
        // Row 0 together with the image's own width and height covers the entire image.
        world.drawRegion(image, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
