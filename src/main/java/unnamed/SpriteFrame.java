/*
 * Draws a whole image, or one cell of it, through Renderer. Either draw may also increment a
 * counter when the shared Config tick count is a multiple of 1000.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import main.Config;

public final class SpriteFrame {

    public Image image;
    public int frame;
    public int counter;
    public int lastCounter;
    public int offsetX;
    public int offsetY;

    public SpriteFrame(Image image, int frame) {
        this.image = image;
        this.frame = frame;

        // lastCounter is only ever set to counter right after it increments, so the two stay
        // equal.
        counter = lastCounter = 0;
    }

    public final void drawFrame(Renderer g, int transform, int x, int y, int anchor) {
        g.drawRegion(image, 0, Renderer.getWidth(image),
                Renderer.getHeight(image), transform, x, y, anchor);
        // every thousandth tick advances the counter
        if (Config.ticks % 1000 == 0) {
            counter++;
            lastCounter = counter;
        }
    }

    public final void drawFrameAt(Renderer g, int transform, int index, int x, int y,
            int h, int w, int anchor) {
        // Images exactly one pixel wide draw nothing and leave the counter unchanged.
        if (Renderer.getWidth(image) != 1) {

            // The source offset is index times h, so index 2 with h 16 starts at 32.
            g.drawRegion(image, index * h, h, w, transform, x, y, anchor);

            if (Config.ticks % 1000 == 0) {
                counter++;
                lastCounter = counter;
            }
        }
    }
}
