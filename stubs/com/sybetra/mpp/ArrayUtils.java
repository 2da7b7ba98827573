// Stand-in for the MPP SDK's internal class ArrayUtils: hex conversion and array copying.
package com.sybetra.mpp;

final class ArrayUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ArrayUtils() {
    }

    /** Two hex digits per byte; a character that is no hex digit counts as -1. */
    public static byte[] hexToBytes(String hex) {
        final byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4)
                    + Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        final char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[2 * i + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /** The bytes as a hex string. */
    public static String encode(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static void arrayCopy(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }
}
