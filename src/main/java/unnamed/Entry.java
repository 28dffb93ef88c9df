/*
 * Pairs a catalog element with an integer value; its text passes the element's name, "#" and the
 * value's decimal digits to TextUtil.replace.
 */
package unnamed;

public final class Entry {
    public Element element;
    public int value;
    public byte tag;

    public Entry() {
    }

    public Entry(int index, int value) {
        this.value = value;
        // Index must lie within the catalog's elements array, or an ArrayIndexOutOfBoundsException
        // is thrown.
        this.element = Catalog.getInstance().elements[index];
    }

    /**
     * Needs a non-null element, which the no-argument constructor leaves unset.
     */
    public final String toString() {
        return TextUtil.replace(this.element.name,
                "#",
                String.valueOf(this.value));
    }
}
