/*
 * Mutable position with size and offset fields; both constructors leave width, height and offset
 * at zero.
 */
package unnamed;

public final class Point {
	public int x;
	public int y;
	public int width;
	public int height;
	public int offset;

	public Point() {
		x = 0;
		y = 0;
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
