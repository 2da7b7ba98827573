// Stand-in for the LiveSwitch SDK (served by no registry here): the .NET-style format provider marker that formatting overloads take.
package fm.liveswitch;

public interface IFormatProvider {
}
