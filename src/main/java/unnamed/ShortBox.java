/*
 * Mutable holder for one short, so holders of a reference share updates.
 */
package unnamed;

public final class ShortBox {

    public short value;

    public ShortBox(short value) {
        this.value = value;
    }
}
