/*
 * Checks strings for blankness by trimming, and copies slices of string arrays.
 */
package fm.liveswitch;

public class StringAssistant {
	public static boolean isNullOrWhiteSpace(String value) {
		return value == null || StringExtensions.isNullOrEmpty(value.trim());
	}

    public static String[] subArray(String[] array, int startIndex) {
        return subArray(array, startIndex, ArrayExtensions.getLength(array) - startIndex);
    }

    /**
     * Copies length elements starting at startIndex, so startIndex 2 and length 3 copies indices 2
     * to 4. An array too short for that throws ArrayIndexOutOfBoundsException.
     */
    public static String[] subArray(String[] array, int startIndex, int length) {
        String[] result = new String[length];

        for (int index = 0; index < length; ++index) {
            result[index] = array[startIndex + index];
        }

        return result;
    }
}
