/*
 * Declares setters for a target and three on/off switches: fast mode, auto gold and active.
 */
package unnamed;

public interface GameControl {
	void setTarget(Target target);

	void setFastMode(boolean fastMode);

	void setAutoGold(boolean autoGold);

	void setActive(boolean active);
}
