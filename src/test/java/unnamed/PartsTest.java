/*
 * Calls helper classes directly against the running client. It checks ImageEntry sending and
 * lookup by kind, Entry text filled from a Catalog template, SkillRegistry and LabelTable lookups,
 * ImageLoader's folder rule and its result for a missing file, and drawing by SpriteFrame and by a
 * Tracker effect on a real LCDUI image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import main.Config;

/** The first commit's calls that no screen reaches. */
public class PartsTest {
    @Before
    public void start() throws Exception {
        Game.start();
    }

    @Test
    public void imageEntrySendsTheKindsLowByteAndKeepsTheEntry() throws Exception {
        ImageEntry big = new ImageEntry();
        big.kind = 300;
        ImageEntry.addEntry(big);
        // Kind 300 is sent as its low byte, 44, because 300 minus 256 is 44.
        Game.expect("entry 44");
        ImageEntry small = new ImageEntry();
        small.kind = 5;
        ImageEntry.addEntry(small);
        assertSame(small, ImageEntry.findByKind((byte) 5));
        // The test expects lookup by kind to compare the full kind, so 44 does not find the entry
        // of kind 300, while containsKind(300) still finds it.
        assertNull(ImageEntry.findByKind((byte) 44));
        assertTrue(ImageEntry.containsKind(300));
    }

    @Test
    public void lookups() throws Exception {
        Game.send("templates 3=Tấn công +#%");
        // The # in the template is replaced by the value, so template 3 with the value 25 ends in
        // "+25%".
        assertEquals("Tấn công +25%", new Entry(3, 25).toString());
        SkillEntry skill = new SkillEntry();
        skill.id = 7;
        SkillRegistry.register(skill);
        assertSame(skill, SkillRegistry.lookup((short) 7));
        assertNull(SkillRegistry.lookup((short) 8));
        // labelFor(2) is expected to give thirdLabel, the Back text.
        assertEquals(LabelTexts.thirdLabel, LabelTable.labelFor(2));
        assertEquals("", LabelTable.labelFor(3));
        assertEquals("", LabelTable.labelFor(-1));
    }

    @Test
    public void imageLoaderLoadsAPlainImage() throws Exception {
        // The file goes under the test class path, in a folder named x plus Config.imageFolder
        // (here x1), where loadImage is expected to find /plain.png.
        File file = new File(getClass().getResource("/").toURI().resolve("x" + Config.imageFolder + "/plain.png"));
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", file);
        assertEquals(3, ImageLoader.loadImage("/plain.png").getWidth());
        // A missing file gives null rather than an exception.
        assertNull(ImageLoader.loadImage("/missing.png"));
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masks off alpha, so only the RGB part is compared.
        return rgb[0] & 0xffffff;
    }

    @Test
    public void effectsAndFramesDraw() {
        Image red = Image.createRGBImage(new int[] {0xffff0000, 0xffff0000, 0xffff0000, 0xffff0000}, 2, 2, false);
        Image canvas = Image.createImage(20, 20);
        Graphics g = canvas.getGraphics();
        // Drawn at 15, 15, the 2-by-2 red image covers pixels 15 and 16 on each axis, so pixel 16,
        // 16 is red.
        new SpriteFrame(red, 1).drawFrame(new Renderer(g), 0, 15, 15, Graphics.TOP | Graphics.LEFT);
        assertEquals(0xff0000, pixel(canvas, 16, 16));

        // Slot 59 serves effect type 60, by Effects' rule that type t plays animations[t - 1].
        Effects.animations[59] = new Animation(new SpriteFrame[] {new SpriteFrame(red, 1)});
        Entity.entities.removeAllElements();
        Tracker tracker = new Tracker();
        tracker.x = 5;
        tracker.y = 5;
        // refresh is expected to add one effect entity; its update, on a World over the same
        // Graphics, is expected to draw red at 5, 9.
        tracker.refresh();
        Entity effect = (Entity) Entity.entities.elementAt(0);
        effect.update(new World(g));
        assertEquals(0xff0000, pixel(canvas, 5, 9));
        // The animation has one frame, so the first nextFrame keeps the entity and the second
        // removes it from Entity.entities.
        effect.nextFrame();
        assertEquals(1, Entity.entities.size());
        effect.nextFrame();
        assertFalse(Entity.entities.contains(effect));
    }
}
