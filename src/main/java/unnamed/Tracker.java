/*
 * Holds position, size and status fields for one tracked object, plus a table with a count, offset
 * and limit window. The constructor installs a default table with count -1 and a random variant,
 * setTable swaps the window, and refresh spawns an effect just below the position.
 */
package unnamed;

import main.Config;

public final class Tracker {

    public short flag;
    public int state;
    public int variant;
    public int direction;
    public int y;
    public int timer;
    public int speed;
    public int health;
    public int x;
    public int width;
    public int height;
    public int count;
    public int offset;
    public int limit;

    int[] table;

    int total;

    public final void setTable(int count, int[] table, int offset, int limit) {
        // A zero or negative count leaves every field unchanged, so the previous table and window
        // stay in place.
        if (count <= 0) {
            return;
        }
        this.count = count;
        this.table = table;
        this.offset = offset;
        this.limit = limit;
    }

    public Tracker() {
        new Setup();
        count = -1;
        offset = 0;
        limit = 0;
        // The default table reads 0, 1, 2, 1.
        int[] initial = new int[4];
        initial[1] = 1;
        initial[2] = 2;
        initial[3] = 1;
        table = initial;
        variant = MathUtil.range(0, 3);
    }

    public final void refresh() {
        // shifted down by one more when the tick count's last digit is above 5
        Effects.spawn(60,
                x,
                y
                + 3
                + (Config.ticks
                % 10 > 5 ? 1 : 0), 1);
    }
}
