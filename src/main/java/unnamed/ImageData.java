package unnamed;

public final class ImageData
{
    public int kind;
    public ImageData(final byte b, final short w, final short h,
                     final String name, final String info, final byte type)
    {
        // The byte sign-extends, so a byte of -1 gives kind -1.
        kind = b;
    }
}
