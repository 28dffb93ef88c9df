/*
 * Keeps a shared list, vClanImage, that addEntry fills after sending each entry's kind to the
 * session, and that findByKind and containsKind scan by kind.
 */
package unnamed;

public final class ImageEntry
{
    public int   kind;
    public short[]   values;
    public int   count;
    public int   index;
    public String    label;
    public static NamedVector vClanImage = new NamedVector("vClanImage");
    public static NamedTable hIdImages = new NamedTable("h id images");
    
    // Sends the entry's kind in a message of type -62, then keeps the entry in vClanImage.
    public static void addEntry(final ImageEntry entry)
    {
        final Service service = Service.getInstance();
        // The cast keeps only the low 8 bits, so kind 300 is sent as 44.
        byte kind = (byte) entry.kind;
        Message message = null;
        try
        {
            message = new Message((byte) -62);
            message.writer().writeByte(kind);
            
            service.session.sendMessage(message);
        }
        catch (Exception ex) { ex.printStackTrace(); }
        finally { message.cleanup(); }
        // Runs after the try block, so the entry is stored even when sending failed.
        vClanImage.addElement(entry);
    }
    
    public static ImageEntry findByKind(final byte kind)
    {
        // With duplicate kinds, the earliest added entry is returned.
        for (int j = 0; j < vClanImage.size(); ++j)
        {
            final ImageEntry entry = (ImageEntry) vClanImage.elementAt(j);
            
            if (entry.kind == kind)
            {
                return entry;
            }
            
        }
        return null;
    }
    
    public static boolean containsKind(int kind)
    {
        for (int i = 0; i < vClanImage.size(); ++i)
        {
            // Takes an int, so it can match kinds above 127 that findByKind's byte argument
            // cannot.
            if (((ImageEntry) vClanImage.elementAt(i)).kind == kind) { return true; }
        }
        return false;
    }
    
    
}
