package unnamed;

public final class Settings
{

    public String label;
    public int limit;
    public Parser parser;
    public boolean enabled;
    public boolean ready;
    public int count;
    public long startTime;
    public long endTime;

    public Settings(String label)
    { 
        this.limit = 70;
        this.label = label; 
        this.limit = 20;
    }

    /**
     * Leaves every field at its Java default, so limit is 0, not 20.
     */
    public Settings()
    {
    }
}
