/*
 * Converts a Double to a string; the culture overload ignores its culture argument.
 */
package fm.liveswitch;

public class DoubleExtensions
{
    public static String toString(Double value)
    {
        return value.toString();
    }

    public static String toString(Double value, CultureInfo culture)
    {
        return value.toString();
    }
}
