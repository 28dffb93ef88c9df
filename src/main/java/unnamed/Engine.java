/*
 * Owns the launch State that Launcher, Network and Screen share through Launcher.engine.
 */
package unnamed;

public final class Engine {
    public State state = new State();
}
