package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class Pool extends Entity {

   private Animation animation;
   private int frame, x, y;
   private short playsLeft = 0;

   /**
    * Creates an effect using animation type - 1, so type counts from 1, gives it two plays and
    * adds it to the shared entity list.
    */
   public static void spawn(int type, int x, int y) {
      Pool effect = new Pool();
      effect.animation = Effects.animations[type - 1];
      effect.x = x;
      effect.y = y;
      effect.playsLeft = 2;
      Entity.entities.addElement(effect);
   }

   public final void update(World world) {
      // The shared counter only rises in mode 1; in other modes the limit rests on whatever value
      // the counter already holds.
      if(World.mode == 1) { ++Effects.drawCount; }
      // at most eight effects are drawn
      if(Effects.drawCount < 8) {
         // The draw point is the stored position plus the current frame's offset, and the image is
         // centred on it.
         int x = this.x + this.animation.frames[this.frame].offsetX;
         int y = this.y + this.animation.frames[this.frame].offsetY;
         Renderer.drawImage(world, this.animation.frames[this.frame].image, x, y, Sprite.TRANS_NONE,
               Graphics.HCENTER | Graphics.VCENTER);
      }

   }

   public final void nextFrame() {
      if(0L != 0L) {
         ++this.frame;

         if(this.frame >= this.animation.frames.length) { this.frame = 0; }

         if(System.currentTimeMillis() > 0L) {
            Entity.entities.removeElement(this);
            return;
         }
      } else {
         // Example: with three frames and two plays, the frames shown are 0,1,2,0,1,2, and the
         // sixth call removes the effect.
         ++this.frame;

         // each finished run through the frames uses up one remaining play
         if(this.frame >= this.animation.frames.length) {
            --this.playsLeft;

            if(this.playsLeft <= 0) {
               Entity.entities.removeElement(this);
               return;
            }

            this.frame = 0;
         }
      }

   }


}
