/*
 * Turns an Integer into its string form; the format provider and culture arguments are never used.
 */
package fm.liveswitch;

public class IntegerExtensions {
	public static String toString(Integer i) {
		return i.toString();
	}

	public static String toString(Integer i, IFormatProvider formatProvider) {
		return i.toString();
	}
	public static String toString(Integer i, CultureInfo cultureInfo) {
		return i.toString();
	}
}
