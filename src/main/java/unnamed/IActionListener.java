/*
 * A callback that a menu entry invokes with its action code and data when the player chooses it.
 */
package unnamed;

public interface IActionListener {
    void onAction(int action, Object data);
}
