/*
 * Runnable that, after a delay, checks the engine's shared state and, if it is still waiting, runs
 * that state's service and restores the screen.
 */
package unnamed;

final class LaunchTask implements Runnable {
   private Engine engine;

   LaunchTask(Engine engine) {
      this.engine = engine;
   }

   public final void run() {
      // Wait 20 seconds, then reset the state if it is still waiting
      try {
         // An interrupt ends the sleep early without error, and the waiting check still runs.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
      }

      if (engine.state.waiting) {
         try {
            // Exceptions are swallowed so the flags and screen are reset even if the service
            // fails.
            Service.forState(engine.state).execute();
         } catch (Exception e) {
         }

         Service.timedOut = true;
         engine.state.waiting = false;
         engine.state.busy = false;
         engine.state.display.show(engine.state.screen);
      }

   }
}
