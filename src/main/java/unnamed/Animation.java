/*
 * A sequence of sprite frames; Effects keeps one of these for each effect type.
 */
package unnamed;

public final class Animation {
    public SpriteFrame[] frames;

    public Animation(SpriteFrame[] frames) {
        this.frames = frames;
    }
}
