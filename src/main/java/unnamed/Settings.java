/*
 * Groups mutable public settings; prefix and suffix start empty, while label, pattern and parser
 * start null unless assigned.
 */
package unnamed;

public final class Settings {

    public int minValue;
    public int maxValue;
    public String prefix = "";
    public String suffix = "";
    public int count;
    public String label;
    public int flags = 0;
    public int limit = 50;
    public String pattern;
    public int size;
    public int capacity = 0;

    public Parser parser;
    public boolean enabled;
    public boolean ready;
    public long startTime;
    public long endTime;

    public Settings(String label)
    { 
        // Field initializers run first, so limit goes 50, then 70 here, then 20 below, which is
        // the value kept.
        this.limit = 70;
        this.label = label; 
        this.limit = 20;
    }

    /**
     * Leaves every field at its initial value, so limit is 50, not 20.
     */
    public Settings()
    {
    }
}
