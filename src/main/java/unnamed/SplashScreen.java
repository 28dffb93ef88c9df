/*
 * Holds a splash image with its start time, state and mode, and calls Lifecycle.onCreate on
 * construction.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SplashScreen {
   public Image image;
   /**
    * Stays -1 with the no-argument constructor; the image constructor sets it to 0.
    */
   public long startTime = -1L;
   public int state = 0;
   public byte mode = 1;

   public SplashScreen() {
      Lifecycle.onCreate();
   }

   public SplashScreen(Image image, byte mode) {
      Lifecycle.onCreate();
      this.image = image;
      this.startTime = 0L;
      this.mode = mode;
   }
}
