/*
 * Holds the sixteen lowercase hex digits, so index n gives digit n.
 */
package device.info;

public class Hex {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
