/*
 * Holds an image kind; the constructor keeps only its kind byte, widened to int.
 */
package unnamed;

public final class ImageData
{
    public int kind;
    public ImageData(final byte kind, final short width, final short height,
                     final String name, final String info, final byte type)
    {
        this.kind = kind;
    }
}
