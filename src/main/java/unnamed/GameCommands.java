/*
 * Splits a typed command into a lowercase word and an optional number, then acts on known words:
 * "sp" sets the shared static delay, "nhanvang" toggles a Worker flag. Each known word shows a
 * message and returns true; others return false.
 */
package unnamed;

public final class GameCommands {
	public static long delay = 40L;

	public static boolean handleCommand(String str) {
		int arg = 0;
		StringBuffer commandBuffer = new StringBuffer();
		StringBuffer argBuffer = new StringBuffer();
		int i = 0;
		while (i < str.length()) {
			char ch = str.charAt(i);
			// The first digit or space ends the word, so "sp 30" yields "sp" and 30.
			if ((ch < '0' || ch > '9') && ch != ' ') {
				commandBuffer.append(ch);
				i++;
				continue;
			}
			// skip spaces between the command and its number
			while (i < str.length() && str.charAt(i) == ' ')
				i++;
			while (i < str.length() && (ch = str.charAt(i)) >= '0' && ch <= '9') {
				argBuffer.append(ch);
				i++;
			}
			break;
		}

		String command = commandBuffer.toString().toLowerCase();
		if (argBuffer.length() > 0) {
			try {
				// Digits too long for an int leave arg at 0.
				arg = Integer.parseInt(argBuffer.toString());
			} catch (Exception e) {
			}
		}

		if (command.equals("sp")) {
			if (arg >= 0 && arg <= 100) {
				GameScreen.instance.showMessage("T\u1ed1c \u0111\u1ed9 game: " + arg, 0);
				// Speed is inverted: 30 becomes delay 70, and 100 becomes 0.
				delay = 100 - arg;
			} else
				GameScreen.instance.showMessage("T\u1ed1c \u0111\u1ed9 game t\u1eeb 0 \u0111\u1ebfn 100", 0);
			return true;
		}

		if (command.equals("nhanvang")) {
			Worker.autoCollectGold = !Worker.autoCollectGold;
			GameScreen.instance.showMessage("Auto nh\u1eadn v\u00e0ng: "
					+ (Worker.autoCollectGold
					? "B\u1eadt"
					: "T\u1eaft"), 0);
			return true;
		}
		return false;
	}
}
