package unnamed;

/**
 * Each method sets a state outright rather than flipping it.
 */
public interface GameControl {
	void setTarget(Target p0);

	void setFastMode(boolean p0);

	void setAutoGold(boolean p0);

	void setActive(boolean p0);
}
