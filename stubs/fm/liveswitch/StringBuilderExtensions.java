// Stand-in for the LiveSwitch SDK (served by no registry here): the .NET StringBuilder helpers that the SDK's translated code calls.
package fm.liveswitch;

public class StringBuilderExtensions {
    public static StringBuilder append(StringBuilder builder, String value) {
        return builder.append(value);
    }
}
