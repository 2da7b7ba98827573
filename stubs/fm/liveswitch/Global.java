// Stand-in for the LiveSwitch SDK (served by no registry here): the null-safe equality that the SDK's translated code calls.
package fm.liveswitch;

public class Global {
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
