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

    public SpriteFrame(Image image, int frames) {
        this.image = image;
        this.frame = frames;

        counter = lastCounter = 0;
    }

    public final void drawFrame(Renderer g, int frm, int x, int y, int a) {
        g.drawRegion(image, 0, Renderer.getWidth(image),
                Renderer.getHeight(image), frm, x, y, a);
        // every thousandth tick advances the counter
        if (Config.ticks % 1000 == 0) {
            counter++;
            // lastCounter always ends equal to counter after each advance.
            lastCounter = counter;
        }
    }

    public final void drawFrameAt(Renderer g, int frm, int index, int x, int y,
            int h, int w, int anc) {
        // Images exactly one pixel wide are neither drawn nor counted.
        if (Renderer.getWidth(image) != 1) {

            // Offset is index * h, so index 3 with h 16 reads from 48.
            g.drawRegion(image, index * h, h, w, frm, x, y, anc);

            if (Config.ticks % 1000 == 0) {
                counter++;
                lastCounter = counter;
            }
        }
    }
}
