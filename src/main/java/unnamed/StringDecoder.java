/*
 * Recovers text by lowering each character by 556 plus its index modulo 9; the encoded field holds
 * one such input.
 */
package unnamed;

public final class StringDecoder {
    public static String encoded = "\u0294\u02a1\u02a2\u029f\u026a\u0260\u0261\u029b\u02a9\u029a\u0294\u025e\u0263\u0261\u0261\u0260\u02ab\u02a8\u0293\u0292\u029b\u025d\u0293\u02a0\u029f\u0262\u0282\u027e\u027c\u025d\u027d\u0282\u0280\u0279\u0282\u0278\u025a\u02a1\u02a6\u02a3";

    public static String decode(String text) {
        String decoded = "";
        for (int i = 0; i < text.length(); i++) {
            // For example, character 768 at index 10 is lowered by 556 + 1 = 557, giving 211.
            decoded += (char) (text.charAt(i) - 556 - i % 9);
        }
        return decoded;
    }
}
