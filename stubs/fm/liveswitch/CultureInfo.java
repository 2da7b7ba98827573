// Stand-in for the LiveSwitch SDK (served by no registry here): the .NET-style culture that formatting overloads take; the SDK's Java formatting ignores it.
package fm.liveswitch;

public class CultureInfo implements IFormatProvider {
}
