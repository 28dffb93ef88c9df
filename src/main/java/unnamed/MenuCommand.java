/*
 * A menu entry: its label, plus the listener, action code and data that Screen.commandAction hands
 * to onAction when the entry is chosen; Screen shows the labels in list order.
 */
package unnamed;

/**
 * One entry of a menu: choosing it calls listener.onAction(action, data).
 */
public final class MenuCommand {
    public String label;
    public IActionListener listener;
    public int action;
    public Object data;

    public MenuCommand(String label, IActionListener listener, int action, Object data) {
        this.label = label;
        this.listener = listener;
        this.action = action;
        this.data = data;
    }
}
