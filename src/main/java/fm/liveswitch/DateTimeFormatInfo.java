/*
 * Each getInvariantInfo call returns a new provider that has no fields.
 */
package fm.liveswitch;

public class DateTimeFormatInfo implements IFormatProvider
{
    public static DateTimeFormatInfo getInvariantInfo()
    {
        return new DateTimeFormatInfo();
    }
}
