package unnamed;

public final class Pool extends Entity {

   private Animation owner;
   private int count, lifetime, speed;
   private short state = 0;

   public static void spawn(int type, int speed, int lifetime) {
      Pool shot = new Pool();
      // Type is 1-based, so type 0 indexes -1 and throws.
      shot.owner = Effects.animations[type - 1];
      // The second argument is stored as the x position and the third as the y position, because
      // update reads these two fields as coordinates.
      shot.lifetime = speed;
      shot.speed = lifetime;
      // The animation plays twice through its frames before removal.
      shot.state = 2;
      Entity.entities.addElement(shot);
   }

   public final void update(World world) {
      if(World.mode == 1) { ++Effects.drawCount; }
      // at most eight effects are drawn
      if(Effects.drawCount < 8) {
         int x = this.lifetime + this.owner.frames[this.count].offsetX;
         int y = this.speed + this.owner.frames[this.count].offsetY;
         Renderer.drawImage(world, this.owner.frames[this.count].image, x, y, 0, 3);
      }

   }

   public final void kill() {
      if(0L != 0L) {
         ++this.count;

         if(this.count >= this.owner.frames.length) { this.count = 0; }

         if(System.currentTimeMillis() > 0L) {
            Entity.entities.removeElement(this);
            return;
         }
      } else {
         ++this.count;

         // each finished run through the frames uses up one remaining play
         if(this.count >= this.owner.frames.length) {
            --this.state;

            if(this.state <= 0) {
               Entity.entities.removeElement(this);
               return;
            }

            this.count = 0;
         }
      }

   }


}
